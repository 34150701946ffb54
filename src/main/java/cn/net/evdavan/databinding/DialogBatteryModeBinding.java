/*
 * Turns dialog_battery_mode into a typed binding, either by inflating the layout or by attaching
 * to an existing view. Each short overload adds DataBindingUtil's default component and forwards
 * to a deprecated overload. The deprecated overloads pass the layout id to inflateInternal or
 * bind. The layout exposes no named views or variables, only the base class's root.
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
 * Views and variables of dialog_battery_mode.xml.
 */
public abstract class DialogBatteryModeBinding extends ViewDataBinding {
  /**
   * _localFieldCount reserves listener slots for observable fields; DialogBatteryModeBindingImpl
   * passes 0.
   */
  protected DialogBatteryModeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogBatteryModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is shared across the process and stays null until the app sets one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBatteryModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root only supplies layout params.
    return ViewDataBinding.<DialogBatteryModeBinding>inflateInternal(inflater, cn.net.evdavan.R.layout.dialog_battery_mode, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBatteryModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBatteryModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Here the parent is null and attachToRoot is false, so the root comes back detached with no
    // parent layout params applied.
    return ViewDataBinding.<DialogBatteryModeBinding>inflateInternal(inflater, cn.net.evdavan.R.layout.dialog_battery_mode, null, false, component);
  }

  public static DialogBatteryModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBatteryModeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view from dialog_battery_mode, because the tag on the view
    // decides which binding class is made.
    return (DialogBatteryModeBinding)bind(component, view, cn.net.evdavan.R.layout.dialog_battery_mode);
  }
}
