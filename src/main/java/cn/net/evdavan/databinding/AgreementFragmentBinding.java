/*
 * Exposes the views of the agreement_fragment layout as typed fields, and offers static factories
 * that inflate that layout or attach to a view already inflated from it. Every inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.agreement_fragment. When the caller gives no component, DataBindingUtil's default
 * component is used. A concrete subclass fills the two final view fields through the protected
 * constructor.
 */
package cn.net.evdavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.net.evdavan.library.dsbridge.DWebView;

/**
 * Views and variables of agreement_fragment.xml.
 */
public abstract class AgreementFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlClose;

  @NonNull
  public final DWebView webview;

  /**
   * Only subclasses call this. The views arrive already cast and are stored unchanged.
   * _localFieldCount goes to ViewDataBinding as the number of observed fields this binding tracks.
   */
  protected AgreementFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlClose,
      DWebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlClose = rlClose;
    this.webview = webview;
  }

  @NonNull
  public static AgreementFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The three-argument form only adds the default component. Whether the inflated tree joins
    // root depends on attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AgreementFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AgreementFragmentBinding>inflateInternal(inflater, cn.net.evdavan.R.layout.agreement_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AgreementFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AgreementFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the inflated tree is never attached to any parent here.
    return ViewDataBinding.<AgreementFragmentBinding>inflateInternal(inflater, cn.net.evdavan.R.layout.agreement_fragment, null, false, component);
  }

  public static AgreementFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AgreementFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from agreement_fragment, since the layout id is
    // passed along with it.
    return (AgreementFragmentBinding)bind(component, view, cn.net.evdavan.R.layout.agreement_fragment);
  }
}
