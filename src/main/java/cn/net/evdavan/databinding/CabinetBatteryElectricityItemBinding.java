/*
 * Gives access to the cabinet_battery_electricity_item layout, which declares no bound views or
 * variables. The inflate overloads create and bind the layout, with or without a parent, and bind
 * wraps an existing view of that layout; callers reach the views through the root only.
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
 * Views and variables of cabinet_battery_electricity_item.xml.
 */
public abstract class CabinetBatteryElectricityItemBinding extends ViewDataBinding {
  /**
   * _localFieldCount states how many observable fields the subclass watches; the implementation
   * passes zero.
   */
  protected CabinetBatteryElectricityItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CabinetBatteryElectricityItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CabinetBatteryElectricityItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated root to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<CabinetBatteryElectricityItemBinding>inflateInternal(inflater, cn.net.evdavan.R.layout.cabinet_battery_electricity_item, root, attachToRoot, component);
  }

  @NonNull
  public static CabinetBatteryElectricityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CabinetBatteryElectricityItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root.
    return ViewDataBinding.<CabinetBatteryElectricityItemBinding>inflateInternal(inflater, cn.net.evdavan.R.layout.cabinet_battery_electricity_item, null, false, component);
  }

  public static CabinetBatteryElectricityItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CabinetBatteryElectricityItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from cabinet_battery_electricity_item.
    return (CabinetBatteryElectricityItemBinding)bind(component, view, cn.net.evdavan.R.layout.cabinet_battery_electricity_item);
  }
}
