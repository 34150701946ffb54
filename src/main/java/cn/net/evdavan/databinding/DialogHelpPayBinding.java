/*
 * Supplies static factories that inflate the dialog_help_pay layout or bind a view that already
 * holds it; no named child views or variables are declared. Calls that leave out the component use
 * DataBindingUtil.getDefaultComponent() and delegate. As a result, every path ends in a superclass
 * call keyed by the same layout id.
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
 * Views and variables of dialog_help_pay.xml.
 */
public abstract class DialogHelpPayBinding extends ViewDataBinding {
  protected DialogHelpPayBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogHelpPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The three-argument form fills in the default component and defers to the deprecated
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHelpPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogHelpPayBinding>inflateInternal(inflater, cn.net.evdavan.R.layout.dialog_help_pay, root, attachToRoot, component);
  }

  @NonNull
  public static DialogHelpPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHelpPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Root is null and attachToRoot is false, so the returned binding's root has no parent yet.
    return ViewDataBinding.<DialogHelpPayBinding>inflateInternal(inflater, cn.net.evdavan.R.layout.dialog_help_pay, null, false, component);
  }

  public static DialogHelpPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogHelpPayBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a dialog_help_pay layout for this cast to hold.
    return (DialogHelpPayBinding)bind(component, view, cn.net.evdavan.R.layout.dialog_help_pay);
  }
}
