/*
 * Declares one call, injectRenewOrderFragment, which takes the RenewOrderFragment instance to be
 * injected.
 */
package cn.net.evdavan.ui.component.order.renew;

public interface RenewOrderFragment_GeneratedInjector {
  void injectRenewOrderFragment(RenewOrderFragment renewOrderFragment);
}
