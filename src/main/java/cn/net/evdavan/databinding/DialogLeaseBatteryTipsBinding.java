/*
 * Provides inflate and bind factories for the dialog_lease_battery_tips layout, which exposes no
 * named views or variables, only its root. Every overload that leaves out a component reads
 * DataBindingUtil.getDefaultComponent() and forwards it. The component-taking overloads then pass
 * this layout's id to the superclass, either with a parent or detached.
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
 * Views and variables of dialog_lease_battery_tips.xml.
 */
public abstract class DialogLeaseBatteryTipsBinding extends ViewDataBinding {
  protected DialogLeaseBatteryTipsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Forwards the local field count, which this layout's implementation sets to 0.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogLeaseBatteryTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is added here, so callers do not need to obtain one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLeaseBatteryTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot travel unchanged with the layout id; only this id selects
    // dialog_lease_battery_tips.
    return ViewDataBinding.<DialogLeaseBatteryTipsBinding>inflateInternal(inflater, cn.net.evdavan.R.layout.dialog_lease_battery_tips, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLeaseBatteryTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLeaseBatteryTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, the result is detached, and the caller is responsible for
    // placing it.
    return ViewDataBinding.<DialogLeaseBatteryTipsBinding>inflateInternal(inflater, cn.net.evdavan.R.layout.dialog_lease_battery_tips, null, false, component);
  }

  public static DialogLeaseBatteryTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLeaseBatteryTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a dialog_lease_battery_tips layout.
    return (DialogLeaseBatteryTipsBinding)bind(component, view, cn.net.evdavan.R.layout.dialog_lease_battery_tips);
  }
}
