/*
 * Gives access to the cabinet_exchange_battery_item layout, which declares no bound views or
 * variables. The inflate overloads produce and bind that layout with or without a parent, and bind
 * wraps a view already inflated from it.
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
 * Views and variables of cabinet_exchange_battery_item.xml.
 */
public abstract class CabinetExchangeBatteryItemBinding extends ViewDataBinding {
  /**
   * Zero is passed by the implementation, since there is nothing to observe.
   */
  protected CabinetExchangeBatteryItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CabinetExchangeBatteryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CabinetExchangeBatteryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true inserts the result into root; false uses root for layout parameters only.
    return ViewDataBinding.<CabinetExchangeBatteryItemBinding>inflateInternal(inflater, cn.net.evdavan.R.layout.cabinet_exchange_battery_item, root, attachToRoot, component);
  }

  @NonNull
  public static CabinetExchangeBatteryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CabinetExchangeBatteryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is used, so the caller attaches the returned root.
    return ViewDataBinding.<CabinetExchangeBatteryItemBinding>inflateInternal(inflater, cn.net.evdavan.R.layout.cabinet_exchange_battery_item, null, false, component);
  }

  public static CabinetExchangeBatteryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CabinetExchangeBatteryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from cabinet_exchange_battery_item.
    return (CabinetExchangeBatteryItemBinding)bind(component, view, cn.net.evdavan.R.layout.cabinet_exchange_battery_item);
  }
}
