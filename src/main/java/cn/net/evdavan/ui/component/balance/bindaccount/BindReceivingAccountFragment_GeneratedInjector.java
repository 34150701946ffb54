/*
 * Exposes one method that injects dependencies into a BindReceivingAccountFragment instance.
 */
package cn.net.evdavan.ui.component.balance.bindaccount;

public interface BindReceivingAccountFragment_GeneratedInjector {
  void injectBindReceivingAccountFragment(BindReceivingAccountFragment bindReceivingAccountFragment);
}
