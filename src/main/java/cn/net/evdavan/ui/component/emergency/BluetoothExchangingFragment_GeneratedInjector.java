/*
 * Declares one method that injects dependencies into a BluetoothExchangingFragment instance.
 */
package cn.net.evdavan.ui.component.emergency;

public interface BluetoothExchangingFragment_GeneratedInjector {
  void injectBluetoothExchangingFragment(BluetoothExchangingFragment bluetoothExchangingFragment);
}
