/*
 * Assigns WebNativeProxy's authenticationManager and uaid fields, either from stored providers
 * through injectMembers or from given values through static helpers. WebNativeProxy_Factory calls
 * the helpers right after construction.
 */
package cn.net.evdavan.ui.component.web;

import cn.net.evdavan.ui.component.faceVerification.AuthenticationManager;
import cn.net.evdavan.util.uaid.UAIDToken;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Writes the fields directly, so WebNativeProxy must keep them non-private and in this package for
 * this class to compile.
 */
public final class WebNativeProxy_MembersInjector implements MembersInjector<WebNativeProxy> {
  private final Provider<AuthenticationManager> authenticationManagerProvider;

  private final Provider<UAIDToken> uaidProvider;

  public WebNativeProxy_MembersInjector(
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<UAIDToken> uaidProvider) {
    this.authenticationManagerProvider = authenticationManagerProvider;
    this.uaidProvider = uaidProvider;
  }

  /**
   * Typed as the MembersInjector interface, so callers depend only on injectMembers.
   */
  public static MembersInjector<WebNativeProxy> create(
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<UAIDToken> uaidProvider) {
    return new WebNativeProxy_MembersInjector(authenticationManagerProvider, uaidProvider);
  }

  @Override
  public void injectMembers(WebNativeProxy instance) {
    // Each injectMembers call resolves both providers afresh. Calling it twice on one object
    // overwrites both fields with whatever the providers return then.
    injectAuthenticationManager(instance, authenticationManagerProvider.get());
    injectUaid(instance, uaidProvider.get());
  }

  /**
   * Plain field assignment with no checks. A null argument is stored as-is.
   */
  public static void injectAuthenticationManager(WebNativeProxy instance,
      AuthenticationManager authenticationManager) {
    instance.authenticationManager = authenticationManager;
  }

  public static void injectUaid(WebNativeProxy instance, UAIDToken uaid) {
    instance.uaid = uaid;
  }
}
