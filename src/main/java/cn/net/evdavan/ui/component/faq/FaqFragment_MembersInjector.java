/*
 * Fills a FaqFragment's loginController and dataRepository fields from Dagger providers. The
 * providers are only stored at construction. injectMembers resolves each one once per call and
 * hands the value to a static setter that writes the field directly. The setters can also be
 * called on their own to set one field without resolving the other provider.
 */
package cn.net.evdavan.ui.component.faq;

import cn.net.evdavan.repository.DataRepository;
import cn.net.evdavan.ui.component.login.LoginController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FaqFragment_MembersInjector implements MembersInjector<FaqFragment> {
  private final Provider<LoginController> loginControllerProvider;

  private final Provider<DataRepository> dataRepositoryProvider;

  public FaqFragment_MembersInjector(Provider<LoginController> loginControllerProvider,
      Provider<DataRepository> dataRepositoryProvider) {
    this.loginControllerProvider = loginControllerProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  public static MembersInjector<FaqFragment> create(
      Provider<LoginController> loginControllerProvider,
      Provider<DataRepository> dataRepositoryProvider) {
    return new FaqFragment_MembersInjector(loginControllerProvider, dataRepositoryProvider);
  }

  @Override
  public void injectMembers(FaqFragment instance) {
    // The login controller is set before the repository. If the second provider throws, the first
    // field stays set.
    injectLoginController(instance, loginControllerProvider.get());
    injectDataRepository(instance, dataRepositoryProvider.get());
  }

  public static void injectLoginController(FaqFragment instance,
      LoginController loginController) {
    instance.loginController = loginController;
  }

  public static void injectDataRepository(FaqFragment instance,
      DataRepository dataRepository) {
    instance.dataRepository = dataRepository;
  }
}
