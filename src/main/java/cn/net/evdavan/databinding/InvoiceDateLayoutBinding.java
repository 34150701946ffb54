/*
 * Supplies typed inflate and bind entry points for invoice_date_layout and holds no fields, since
 * the layout names no views or variables. Overloads without a component fill in DataBindingUtil's
 * default one and call the deprecated overloads. Those overloads give the layout id to
 * ViewDataBinding.inflateInternal or bind.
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
 * Views and variables of invoice_date_layout.xml.
 */
public abstract class InvoiceDateLayoutBinding extends ViewDataBinding {
  /**
   * Only forwards to the base class; the Impl in this package supplies zero local observable
   * fields.
   */
  protected InvoiceDateLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static InvoiceDateLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InvoiceDateLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new root is added to root, which then must not be null.
    return ViewDataBinding.<InvoiceDateLayoutBinding>inflateInternal(inflater, cn.net.evdavan.R.layout.invoice_date_layout, root, attachToRoot, component);
  }

  @NonNull
  public static InvoiceDateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InvoiceDateLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<InvoiceDateLayoutBinding>inflateInternal(inflater, cn.net.evdavan.R.layout.invoice_date_layout, null, false, component);
  }

  public static InvoiceDateLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InvoiceDateLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (InvoiceDateLayoutBinding)bind(component, view, cn.net.evdavan.R.layout.invoice_date_layout);
  }
}
