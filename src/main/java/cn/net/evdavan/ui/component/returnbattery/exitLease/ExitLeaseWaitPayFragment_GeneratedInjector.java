/*
 * Hilt's member-injection entry for ExitLeaseWaitPayFragment, filling its injected fields.
 */
package cn.net.evdavan.ui.component.returnbattery.exitLease;

public interface ExitLeaseWaitPayFragment_GeneratedInjector {
  void injectExitLeaseWaitPayFragment(ExitLeaseWaitPayFragment exitLeaseWaitPayFragment);
}
