/*
 * Supplies the typed factory methods for lease_type_layout on top of ViewDataBinding, and holds no
 * fields because the layout names no views or variables. Overloads that lack a component fill in
 * DataBindingUtil's default one and call the deprecated overloads. Those overloads hand the layout
 * id to the library.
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
 * Views and variables of lease_type_layout.xml.
 */
public abstract class LeaseTypeLayoutBinding extends ViewDataBinding {
  /**
   * Protected, so a concrete subclass builds it; the Impl here passes zero observable fields.
   */
  protected LeaseTypeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LeaseTypeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LeaseTypeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LeaseTypeLayoutBinding>inflateInternal(inflater, cn.net.evdavan.R.layout.lease_type_layout, root, attachToRoot, component);
  }

  @NonNull
  public static LeaseTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LeaseTypeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LeaseTypeLayoutBinding>inflateInternal(inflater, cn.net.evdavan.R.layout.lease_type_layout, null, false, component);
  }

  public static LeaseTypeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LeaseTypeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view should be the root of a lease_type_layout
    // inflation.
    return (LeaseTypeLayoutBinding)bind(component, view, cn.net.evdavan.R.layout.lease_type_layout);
  }
}
