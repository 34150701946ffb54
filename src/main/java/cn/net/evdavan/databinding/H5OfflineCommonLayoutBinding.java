/*
 * Abstract data binding for h5_offline_common_layout, exposing the included toolbar binding as
 * titleBar, a DWebView and a bindable title string. The concrete subclass implements setTitle to
 * mark the title for rebinding, while getTitle only returns the stored field. The static inflate
 * overloads create the layout through ViewDataBinding, the bind overloads attach to an existing
 * view, and the forms without a component use DataBindingUtil's default.
 */
package cn.net.evdavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.net.evdavan.library.dsbridge.DWebView;

/**
 * Views and variables of h5_offline_common_layout.xml.
 */
public abstract class H5OfflineCommonLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarLayoutBinding titleBar;

  @NonNull
  public final DWebView webview;

  @Bindable
  protected java.lang.String mTitle;

  protected H5OfflineCommonLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarLayoutBinding titleBar,
      DWebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.webview = webview;
  }

  /**
   * Abstract so the concrete binding can flag the change and request a rebind that pushes the
   * title into titleBar.
   */
  public abstract void setTitle(@Nullable java.lang.String Title);

  @Nullable
  public java.lang.String getTitle() {
    return mTitle;
  }

  @NonNull
  public static H5OfflineCommonLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static H5OfflineCommonLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Root and attachToRoot are passed through as is, so LayoutInflater's rules decide whether the
    // inflated view joins root.
    return ViewDataBinding.<H5OfflineCommonLayoutBinding>inflateInternal(inflater, cn.net.evdavan.R.layout.h5_offline_common_layout, root, attachToRoot, component);
  }

  @NonNull
  public static H5OfflineCommonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static H5OfflineCommonLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is used, so the returned root view is not attached anywhere and the caller must
    // add it.
    return ViewDataBinding.<H5OfflineCommonLayoutBinding>inflateInternal(inflater, cn.net.evdavan.R.layout.h5_offline_common_layout, null, false, component);
  }

  public static H5OfflineCommonLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static H5OfflineCommonLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an inflated h5_offline_common_layout, since the cast relies on that
    // layout id yielding this binding type.
    return (H5OfflineCommonLayoutBinding)bind(component, view, cn.net.evdavan.R.layout.h5_offline_common_layout);
  }
}
