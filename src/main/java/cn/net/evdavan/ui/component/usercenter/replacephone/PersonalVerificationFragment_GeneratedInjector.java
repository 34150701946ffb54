/*
 * Hilt uses this method to inject a PersonalVerificationFragment's fields.
 */
package cn.net.evdavan.ui.component.usercenter.replacephone;

public interface PersonalVerificationFragment_GeneratedInjector {
  void injectPersonalVerificationFragment(PersonalVerificationFragment personalVerificationFragment);
}
