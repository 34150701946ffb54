/*
 * The injection hook Hilt invokes to populate an IdentityAuthenticationFragment's fields.
 */
package cn.net.evdavan.ui.component.usercenter.replacephone;

public interface IdentityAuthenticationFragment_GeneratedInjector {
  void injectIdentityAuthenticationFragment(IdentityAuthenticationFragment identityAuthenticationFragment);
}
