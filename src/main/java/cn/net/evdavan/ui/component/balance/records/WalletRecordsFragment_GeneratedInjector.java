/*
 * Injection entry point: a single method taking a WalletRecordsFragment instance.
 */
package cn.net.evdavan.ui.component.balance.records;

public interface WalletRecordsFragment_GeneratedInjector {
  void injectWalletRecordsFragment(WalletRecordsFragment walletRecordsFragment);
}
