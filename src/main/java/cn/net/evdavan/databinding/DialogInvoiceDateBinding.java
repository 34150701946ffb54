/*
 * Static factories for the dialog_invoice_date layout: inflate with an optional parent, inflate
 * detached, or bind an existing view. Overloads without a component use
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated forms, which name the
 * layout id to the superclass. No child views or variables are exposed, only the root.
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
 * Views and variables of dialog_invoice_date.xml.
 */
public abstract class DialogInvoiceDateBinding extends ViewDataBinding {
  protected DialogInvoiceDateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // The count is passed through to ViewDataBinding; the subclass supplies 0.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogInvoiceDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // This overload adds only the default component, then calls the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInvoiceDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogInvoiceDateBinding>inflateInternal(inflater, cn.net.evdavan.R.layout.dialog_invoice_date, root, attachToRoot, component);
  }

  @NonNull
  public static DialogInvoiceDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInvoiceDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null and false returns an unattached root, which the caller must add to a parent or
    // dialog.
    return ViewDataBinding.<DialogInvoiceDateBinding>inflateInternal(inflater, cn.net.evdavan.R.layout.dialog_invoice_date, null, false, component);
  }

  public static DialogInvoiceDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogInvoiceDateBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only when view is the root of a dialog_invoice_date layout.
    return (DialogInvoiceDateBinding)bind(component, view, cn.net.evdavan.R.layout.dialog_invoice_date);
  }
}
