/*
 * Hilt calls this injection method to fill a ChangePhoneFragment's fields.
 */
package cn.net.evdavan.ui.component.usercenter.replacephone;

public interface ChangePhoneFragment_GeneratedInjector {
  void injectChangePhoneFragment(ChangePhoneFragment changePhoneFragment);
}
