/*
 * Declares the member-injection method Hilt calls to populate a UserCenterFragment.
 */
package cn.net.evdavan.ui.component.usercenter;

public interface UserCenterFragment_GeneratedInjector {
  void injectUserCenterFragment(UserCenterFragment userCenterFragment);
}
