/*
 * Hilt calls injectChangePhoneOrFaceResultFragment to fill that fragment's injected fields.
 */
package cn.net.evdavan.ui.component.usercenter.replacephone;

public interface ChangePhoneOrFaceResultFragment_GeneratedInjector {
  void injectChangePhoneOrFaceResultFragment(ChangePhoneOrFaceResultFragment changePhoneOrFaceResultFragment);
}
