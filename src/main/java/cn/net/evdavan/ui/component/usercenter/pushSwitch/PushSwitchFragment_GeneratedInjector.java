/*
 * The hook through which Hilt injects fields into a PushSwitchFragment.
 */
package cn.net.evdavan.ui.component.usercenter.pushSwitch;

public interface PushSwitchFragment_GeneratedInjector {
  void injectPushSwitchFragment(PushSwitchFragment pushSwitchFragment);
}
