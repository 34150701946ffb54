/*
 * Injection hook that fills a BalanceRefundListFragment instance's injected fields.
 */
package cn.net.evdavan.ui.component.balance;

public interface BalanceRefundListFragment_GeneratedInjector {
  void injectBalanceRefundListFragment(BalanceRefundListFragment balanceRefundListFragment);
}
