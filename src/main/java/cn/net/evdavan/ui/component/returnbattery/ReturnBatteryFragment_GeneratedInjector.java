/*
 * Hilt's member-injection entry for ReturnBatteryFragment, filling its injected fields.
 */
package cn.net.evdavan.ui.component.returnbattery;

public interface ReturnBatteryFragment_GeneratedInjector {
  void injectReturnBatteryFragment(ReturnBatteryFragment returnBatteryFragment);
}
