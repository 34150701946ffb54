/*
 * Turns dialog_change_battery_model into a typed binding, either by inflating the layout or by
 * binding a view that already exists. Overloads that take no component use DataBindingUtil's
 * default and delegate to the deprecated overloads. Those overloads call inflateInternal or bind
 * with the layout id. No views or variables beyond the base class's root are exposed.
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
 * Views and variables of dialog_change_battery_model.xml.
 */
public abstract class DialogChangeBatteryModelBinding extends ViewDataBinding {
  /**
   * DialogChangeBatteryModelBindingImpl passes 0 for _localFieldCount, so the base class reserves
   * no listener slots for observable fields.
   */
  protected DialogChangeBatteryModelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogChangeBatteryModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is process-wide and is null until the app sets one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChangeBatteryModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root only lends layout params and does not receive the inflated
    // view.
    return ViewDataBinding.<DialogChangeBatteryModelBinding>inflateInternal(inflater, cn.net.evdavan.R.layout.dialog_change_battery_model, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChangeBatteryModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChangeBatteryModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached root whose layout_* attributes are
    // not applied.
    return ViewDataBinding.<DialogChangeBatteryModelBinding>inflateInternal(inflater, cn.net.evdavan.R.layout.dialog_change_battery_model, null, false, component);
  }

  public static DialogChangeBatteryModelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChangeBatteryModelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view coming from dialog_change_battery_model, because the library
    // chooses the binding class by the view's tag.
    return (DialogChangeBatteryModelBinding)bind(component, view, cn.net.evdavan.R.layout.dialog_change_battery_model);
  }
}
