/*
 * Declares one method that injects dependencies into a BluetoothExchangeBatteryFragment instance.
 */
package cn.net.evdavan.ui.component.emergency;

public interface BluetoothExchangeBatteryFragment_GeneratedInjector {
  void injectBluetoothExchangeBatteryFragment(
      BluetoothExchangeBatteryFragment bluetoothExchangeBatteryFragment);
}
