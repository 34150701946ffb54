/*
 * Binding type for battery_type_layout that declares no view fields and no variables. It exists
 * for its static factories, which inflate the layout or bind an existing view, and for the root
 * that ViewDataBinding keeps. Every factory passes R.layout.battery_type_layout to the library,
 * using the default component when none is given.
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
 * Views and variables of battery_type_layout.xml.
 */
public abstract class BatteryTypeLayoutBinding extends ViewDataBinding {
  /**
   * Only the root and the observed-field count reach the base class, because no child views are
   * exposed.
   */
  protected BatteryTypeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static BatteryTypeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // This overload adds the default component and forwards to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BatteryTypeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The caller's parent and attach flag go straight through to inflation.
    return ViewDataBinding.<BatteryTypeLayoutBinding>inflateInternal(inflater, cn.net.evdavan.R.layout.battery_type_layout, root, attachToRoot, component);
  }

  @NonNull
  public static BatteryTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BatteryTypeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null parent and false flag mean the result is never attached to a container here.
    return ViewDataBinding.<BatteryTypeLayoutBinding>inflateInternal(inflater, cn.net.evdavan.R.layout.battery_type_layout, null, false, component);
  }

  public static BatteryTypeLayoutBinding bind(@NonNull View view) {
    // This overload delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BatteryTypeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets the library choose the binding for view before the cast.
    return (BatteryTypeLayoutBinding)bind(component, view, cn.net.evdavan.R.layout.battery_type_layout);
  }
}
