/*
 * Declares one method that takes the LoginCustomerServiceActivity instance to inject.
 */
package cn.net.evdavan.ui.component.login;

public interface LoginCustomerServiceActivity_GeneratedInjector {
  void injectLoginCustomerServiceActivity(LoginCustomerServiceActivity loginCustomerServiceActivity);
}
