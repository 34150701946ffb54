/*
 * Declares one call, injectSubscriptionDialog, which takes the SubscriptionDialog instance to be
 * injected.
 */
package cn.net.evdavan.ui.component.subscription;

public interface SubscriptionDialog_GeneratedInjector {
  void injectSubscriptionDialog(SubscriptionDialog subscriptionDialog);
}
