/*
 * One method through which a ReceivingAccountFragment receives its injected dependencies.
 */
package cn.net.evdavan.ui.component.balance.receivingaccount;

public interface ReceivingAccountFragment_GeneratedInjector {
  void injectReceivingAccountFragment(ReceivingAccountFragment receivingAccountFragment);
}
