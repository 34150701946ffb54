/*
 * Builds WebNativeProxy objects in two stages. Five dependencies go through the constructor: a
 * login controller, a CosBuriedPoint, and the global, location and data repositories. Two more, an
 * AuthenticationManager and a UAIDToken, are then assigned to fields through
 * WebNativeProxy_MembersInjector's static methods. get() runs both stages per call, resolving all
 * seven providers. newInstance performs only the constructor stage.
 */
package cn.net.evdavan.ui.component.web;

import cn.net.evdavan.repository.DataRepository;
import cn.net.evdavan.repository.GlobalRepository;
import cn.net.evdavan.repository.LocationRepository;
import cn.net.evdavan.ui.component.faceVerification.AuthenticationManager;
import cn.net.evdavan.ui.component.login.LoginController;
import cn.net.evdavan.util.statistics.CosBuriedPoint;
import cn.net.evdavan.util.uaid.UAIDToken;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebNativeProxy_Factory implements Factory<WebNativeProxy> {
  private final Provider<LoginController> loginControllerProvider;

  private final Provider<CosBuriedPoint> cosBuriedPointProvider;

  private final Provider<GlobalRepository> globalRepositoryProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  private final Provider<DataRepository> dataRepositoryProvider;

  /**
   * Not passed to the constructor; used only for the field assignment after construction.
   */
  private final Provider<AuthenticationManager> authenticationManagerProvider;

  private final Provider<UAIDToken> uaidProvider;

  public WebNativeProxy_Factory(Provider<LoginController> loginControllerProvider,
      Provider<CosBuriedPoint> cosBuriedPointProvider,
      Provider<GlobalRepository> globalRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<UAIDToken> uaidProvider) {
    this.loginControllerProvider = loginControllerProvider;
    this.cosBuriedPointProvider = cosBuriedPointProvider;
    this.globalRepositoryProvider = globalRepositoryProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.authenticationManagerProvider = authenticationManagerProvider;
    this.uaidProvider = uaidProvider;
  }

  @Override
  public WebNativeProxy get() {
    // The constructor runs first, so code inside the WebNativeProxy constructor can't yet see
    // authenticationManager or uaid as assigned by this factory.
    WebNativeProxy instance = newInstance(loginControllerProvider.get(), cosBuriedPointProvider.get(), globalRepositoryProvider.get(), locationRepositoryProvider.get(), dataRepositoryProvider.get());
    // The two field assignments reuse the injector's static helpers, so this path and
    // injectMembers set the same fields the same way.
    WebNativeProxy_MembersInjector.injectAuthenticationManager(instance, authenticationManagerProvider.get());
    WebNativeProxy_MembersInjector.injectUaid(instance, uaidProvider.get());
    return instance;
  }

  /**
   * Takes seven providers, while newInstance takes five values. The extra two exist only for the
   * post-construction field step in get().
   */
  public static WebNativeProxy_Factory create(Provider<LoginController> loginControllerProvider,
      Provider<CosBuriedPoint> cosBuriedPointProvider,
      Provider<GlobalRepository> globalRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<UAIDToken> uaidProvider) {
    return new WebNativeProxy_Factory(loginControllerProvider, cosBuriedPointProvider, globalRepositoryProvider, locationRepositoryProvider, dataRepositoryProvider, authenticationManagerProvider, uaidProvider);
  }

  /**
   * Returns an object whose authenticationManager and uaid fields have not been assigned here. A
   * direct caller who needs them must also call the injector's static methods.
   */
  public static WebNativeProxy newInstance(LoginController loginController,
      CosBuriedPoint cosBuriedPoint, GlobalRepository globalRepository,
      LocationRepository locationRepository, DataRepository dataRepository) {
    return new WebNativeProxy(loginController, cosBuriedPoint, globalRepository, locationRepository, dataRepository);
  }
}
