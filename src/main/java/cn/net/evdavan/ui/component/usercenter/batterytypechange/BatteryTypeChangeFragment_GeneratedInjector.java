/*
 * The member-injection entry Hilt calls to fill a BatteryTypeChangeFragment's injected fields.
 */
package cn.net.evdavan.ui.component.usercenter.batterytypechange;

public interface BatteryTypeChangeFragment_GeneratedInjector {
  void injectBatteryTypeChangeFragment(BatteryTypeChangeFragment batteryTypeChangeFragment);
}
