/*
 * Gives typed access to the four action text views and the included toolbar of the
 * bluetooth_exchange_battery_activity layout, plus one bound variable, the event proxy that
 * receives taps. Instances come from the inflate or bind overloads, which resolve to the layout's
 * concrete subclass. That subclass implements setEventProxy, stores the proxy and schedules a
 * rebind. The view fields are final and set once, while mEventProxy changes only through the
 * setter.
 */
package cn.net.evdavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of bluetooth_exchange_battery_activity.xml.
 */
public abstract class BluetoothExchangeBatteryActivityBinding extends ViewDataBinding {
  /**
   * One of four tappable views; the subclass installs its click handling and routes taps to the
   * event proxy.
   */
  @NonNull
  public final TextView bluetoothExchange;

  @NonNull
  public final TextView callFaq;

  @NonNull
  public final TextView netDiagnostics;

  @NonNull
  public final TextView scanExchange;

  /**
   * Nested binding of the included toolbar, through which the subclass sets the title.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbar;

  /**
   * May stay null; the subclass drops taps made while it is null.
   */
  @Bindable
  protected cn.net.evdavan.ui.component.emergency.BluetoothExchangeBatteryActivity.EventProxy mEventProxy;

  /**
   * Stores views the subclass has already cast from its bindings array.
   */
  protected BluetoothExchangeBatteryActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bluetoothExchange,
      TextView callFaq,
      TextView netDiagnostics,
      TextView scanExchange,
      ToolbarLayoutBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bluetoothExchange = bluetoothExchange;
    this.callFaq = callFaq;
    this.netDiagnostics = netDiagnostics;
    this.scanExchange = scanExchange;
    this.toolbar = toolbar;
  }

  /**
   * Implemented by the subclass, which flags the change and requests a rebind.
   */
  public abstract void setEventProxy(@Nullable cn.net.evdavan.ui.component.emergency.BluetoothExchangeBatteryActivity.EventProxy EventProxy);

  @Nullable
  public cn.net.evdavan.ui.component.emergency.BluetoothExchangeBatteryActivity.EventProxy getEventProxy() {
    return mEventProxy;
  }

  /**
   * Uses the default component; root and attachToRoot behave as in LayoutInflater.inflate.
   */
  @NonNull
  public static BluetoothExchangeBatteryActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BluetoothExchangeBatteryActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BluetoothExchangeBatteryActivityBinding>inflateInternal(inflater, cn.net.evdavan.R.layout.bluetooth_exchange_battery_activity, root, attachToRoot, component);
  }

  /**
   * No parent and not attached; the caller places the returned root view.
   */
  @NonNull
  public static BluetoothExchangeBatteryActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BluetoothExchangeBatteryActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BluetoothExchangeBatteryActivityBinding>inflateInternal(inflater, cn.net.evdavan.R.layout.bluetooth_exchange_battery_activity, null, false, component);
  }

  /**
   * Wraps an existing view inflated from this layout.
   */
  public static BluetoothExchangeBatteryActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BluetoothExchangeBatteryActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (BluetoothExchangeBatteryActivityBinding)bind(component, view, cn.net.evdavan.R.layout.bluetooth_exchange_battery_activity);
  }
}
