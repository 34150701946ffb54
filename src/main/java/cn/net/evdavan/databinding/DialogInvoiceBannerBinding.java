/*
 * Entry points for the dialog_invoice_banner layout: overloads that inflate it, with or without a
 * parent, and overloads that bind an existing view. Variants without a component argument pick up
 * DataBindingUtil.getDefaultComponent() and defer to the deprecated variants, which call the
 * superclass with this layout's id. The layout exposes no fields, so callers work from the root
 * view.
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
 * Views and variables of dialog_invoice_banner.xml.
 */
public abstract class DialogInvoiceBannerBinding extends ViewDataBinding {
  protected DialogInvoiceBannerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Receives the local field count from the subclass, which is 0 for this layout.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogInvoiceBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInvoiceBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogInvoiceBannerBinding>inflateInternal(inflater, cn.net.evdavan.R.layout.dialog_invoice_banner, root, attachToRoot, component);
  }

  @NonNull
  public static DialogInvoiceBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInvoiceBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is supplied, so the tree is not attached, and the caller adds it where needed.
    return ViewDataBinding.<DialogInvoiceBannerBinding>inflateInternal(inflater, cn.net.evdavan.R.layout.dialog_invoice_banner, null, false, component);
  }

  public static DialogInvoiceBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogInvoiceBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here must match the view; the cast assumes a dialog_invoice_banner
    // root.
    return (DialogInvoiceBannerBinding)bind(component, view, cn.net.evdavan.R.layout.dialog_invoice_banner);
  }
}
