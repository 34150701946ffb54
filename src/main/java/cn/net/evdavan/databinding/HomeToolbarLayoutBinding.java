/*
 * Exposes the home toolbar layout's collected views as final fields: three ImageViews and the
 * binding of an included toolbar layout, all set once by the constructor. The static inflate
 * overloads create the tree from home_toolbar_layout, and bind wraps an existing one. Overloads
 * without a component fill in DataBindingUtil's default and delegate.
 */
package cn.net.evdavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of home_toolbar_layout.xml.
 */
public abstract class HomeToolbarLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView faqView;

  @NonNull
  public final ImageView scanView;

  /**
   * A nested binding rather than a View: its own views are reached through it, and the
   * implementation forwards invalidation and lifecycle calls to it.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbar;

  @NonNull
  public final ImageView userCenter;

  /**
   * The implementation passes slots 4, 3, 1 and 2 of its bindings array, in this order.
   */
  protected HomeToolbarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView faqView,
      ImageView scanView,
      ToolbarLayoutBinding toolbar,
      ImageView userCenter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.faqView = faqView;
    this.scanView = scanView;
    this.toolbar = toolbar;
    this.userCenter = userCenter;
  }

  @NonNull
  public static HomeToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeToolbarLayoutBinding>inflateInternal(inflater, cn.net.evdavan.R.layout.home_toolbar_layout, root, attachToRoot, component);
  }

  @NonNull
  public static HomeToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must add the returned root.
    return ViewDataBinding.<HomeToolbarLayoutBinding>inflateInternal(inflater, cn.net.evdavan.R.layout.home_toolbar_layout, null, false, component);
  }

  public static HomeToolbarLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeToolbarLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class before the cast.
    return (HomeToolbarLayoutBinding)bind(component, view, cn.net.evdavan.R.layout.home_toolbar_layout);
  }
}
