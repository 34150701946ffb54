/*
 * Declares one method that takes the OffLeaseActivityDialog instance to inject.
 */
package cn.net.evdavan.ui.component.order.offLease;

public interface OffLeaseActivityDialog_GeneratedInjector {
  void injectOffLeaseActivityDialog(OffLeaseActivityDialog offLeaseActivityDialog);
}
