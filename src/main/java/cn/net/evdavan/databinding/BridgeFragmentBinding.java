/*
 * Exposes the DWebView of bridge_fragment and offers static ways to obtain a binding for that
 * layout. The inflate overloads create the view tree and bind it, optionally attaching it to a
 * parent, and bind wraps a view already inflated from that layout. No variables are declared, so
 * only the web view field is available to callers.
 */
package cn.net.evdavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.net.evdavan.library.dsbridge.DWebView;

/**
 * Views and variables of bridge_fragment.xml.
 */
public abstract class BridgeFragmentBinding extends ViewDataBinding {
  /**
   * Located by id rather than by binding tag, as the implementation's id table shows.
   */
  @NonNull
  public final DWebView webview;

  protected BridgeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DWebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webview = webview;
  }

  @NonNull
  public static BridgeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BridgeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the result to root; false uses root only for layout parameters.
    return ViewDataBinding.<BridgeFragmentBinding>inflateInternal(inflater, cn.net.evdavan.R.layout.bridge_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static BridgeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BridgeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<BridgeFragmentBinding>inflateInternal(inflater, cn.net.evdavan.R.layout.bridge_fragment, null, false, component);
  }

  public static BridgeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BridgeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from bridge_fragment for the cast to hold.
    return (BridgeFragmentBinding)bind(component, view, cn.net.evdavan.R.layout.bridge_fragment);
  }
}
