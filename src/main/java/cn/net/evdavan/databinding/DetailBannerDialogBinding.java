/*
 * Turns detail_banner_dialog into a typed binding, either by inflating the layout or by binding a
 * view that already exists. Overloads without a component use DataBindingUtil's default and
 * forward to the deprecated forms. Those forms call inflateInternal or bind with the layout id. No
 * views or variables are exposed beyond the root view in the base class.
 */
package cn.net.evdavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of detail_banner_dialog.xml.
 */
public abstract class DetailBannerDialogBinding extends ViewDataBinding {
  /**
   * DetailBannerDialogBindingImpl passes 0 for _localFieldCount, so no observable-field listeners
   * are reserved.
   */
  protected DetailBannerDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DetailBannerDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is shared by the whole process and is null until the app sets one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailBannerDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only shapes the layout params and does not receive the view.
    return ViewDataBinding.<DetailBannerDialogBinding>inflateInternal(inflater, cn.net.evdavan.R.layout.detail_banner_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static DetailBannerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailBannerDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root without parent-derived layout
    // params.
    return ViewDataBinding.<DetailBannerDialogBinding>inflateInternal(inflater, cn.net.evdavan.R.layout.detail_banner_dialog, null, false, component);
  }

  public static DetailBannerDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailBannerDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from detail_banner_dialog, because the
    // library selects the class by the view's tag.
    return (DetailBannerDialogBinding)bind(component, view, cn.net.evdavan.R.layout.detail_banner_dialog);
  }
}
