/*
 * Declares one method that takes a WalletFragment for injection.
 */
package cn.net.evdavan.ui.component.balance;

public interface WalletFragment_GeneratedInjector {
  void injectWalletFragment(WalletFragment walletFragment);
}
