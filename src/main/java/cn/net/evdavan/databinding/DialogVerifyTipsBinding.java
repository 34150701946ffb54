/*
 * Typed wrapper for the dialog_verify_tips layout, which has no named views or variables in this
 * class. Calls that omit the binding component use the default one and forward to a deprecated
 * overload. That overload passes this layout's resource id to ViewDataBinding, which performs the
 * inflate or bind and returns the concrete binding.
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
 * Views and variables of dialog_verify_tips.xml.
 */
public abstract class DialogVerifyTipsBinding extends ViewDataBinding {
  /**
   * The Impl supplies 0 local fields because nothing in the layout is observed.
   */
  protected DialogVerifyTipsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogVerifyTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVerifyTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false only borrows root's layout params.
    return ViewDataBinding.<DialogVerifyTipsBinding>inflateInternal(inflater, cn.net.evdavan.R.layout.dialog_verify_tips, root, attachToRoot, component);
  }

  @NonNull
  public static DialogVerifyTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVerifyTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, the returned root carries no container layout params.
    return ViewDataBinding.<DialogVerifyTipsBinding>inflateInternal(inflater, cn.net.evdavan.R.layout.dialog_verify_tips, null, false, component);
  }

  public static DialogVerifyTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVerifyTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an inflated dialog_verify_tips layout, or the cast cannot
    // hold.
    return (DialogVerifyTipsBinding)bind(component, view, cn.net.evdavan.R.layout.dialog_verify_tips);
  }
}
