/*
 * Populates the eight dependency fields of a HomeFragment from Dagger providers. The constructor
 * and the static create only store the providers. Nothing is resolved until injectMembers runs,
 * which calls get on each provider once and passes the result to a matching static setter. Each
 * setter writes one field on the fragment directly, so calling injectMembers again replaces every
 * field with newly resolved values. NoticePopupManager and BookingBatteryTipsOperate are among the
 * injected types, and factories that construct both appear alongside this class.
 */
package cn.net.evdavan.ui.component.home;

import cn.net.evdavan.repository.DataRepository;
import cn.net.evdavan.repository.GlobalRepository;
import cn.net.evdavan.repository.LocationRepository;
import cn.net.evdavan.ui.component.faceVerification.AuthenticationManager;
import cn.net.evdavan.ui.component.home.notice.NoticePopupManager;
import cn.net.evdavan.ui.component.login.LoginController;
import cn.net.evdavan.util.statistics.CosBuriedPoint;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Callers typed as MembersInjector see only injectMembers. The public static setters serve code
 * that already holds the values and wants to bypass the providers.
 */
public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<LoginController> loginControllerProvider;

  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  private final Provider<AuthenticationManager> authenticationManagerProvider;

  private final Provider<CosBuriedPoint> cosBuriedPointProvider;

  private final Provider<NoticePopupManager> noticePopupManagerProvider;

  private final Provider<GlobalRepository> globalRepositoryProvider;

  private final Provider<BookingBatteryTipsOperate> bookingBatteryTipsOperateProvider;

  /**
   * Providers are kept as given and not called here, so a dependency that cannot be built fails
   * only when injection runs, not when this injector is created.
   */
  public HomeFragment_MembersInjector(Provider<LoginController> loginControllerProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<CosBuriedPoint> cosBuriedPointProvider,
      Provider<NoticePopupManager> noticePopupManagerProvider,
      Provider<GlobalRepository> globalRepositoryProvider,
      Provider<BookingBatteryTipsOperate> bookingBatteryTipsOperateProvider) {
    this.loginControllerProvider = loginControllerProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.authenticationManagerProvider = authenticationManagerProvider;
    this.cosBuriedPointProvider = cosBuriedPointProvider;
    this.noticePopupManagerProvider = noticePopupManagerProvider;
    this.globalRepositoryProvider = globalRepositoryProvider;
    this.bookingBatteryTipsOperateProvider = bookingBatteryTipsOperateProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<LoginController> loginControllerProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<CosBuriedPoint> cosBuriedPointProvider,
      Provider<NoticePopupManager> noticePopupManagerProvider,
      Provider<GlobalRepository> globalRepositoryProvider,
      Provider<BookingBatteryTipsOperate> bookingBatteryTipsOperateProvider) {
    return new HomeFragment_MembersInjector(loginControllerProvider, dataRepositoryProvider, locationRepositoryProvider, authenticationManagerProvider, cosBuriedPointProvider, noticePopupManagerProvider, globalRepositoryProvider, bookingBatteryTipsOperateProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // Fields are filled in declaration order, login controller first and booking tips last. If one
    // provider throws, the fields before it stay set and those after it keep whatever values they
    // held before.
    injectLoginController(instance, loginControllerProvider.get());
    injectDataRepository(instance, dataRepositoryProvider.get());
    injectLocationRepository(instance, locationRepositoryProvider.get());
    injectAuthenticationManager(instance, authenticationManagerProvider.get());
    injectCosBuriedPoint(instance, cosBuriedPointProvider.get());
    injectNoticePopupManager(instance, noticePopupManagerProvider.get());
    injectGlobalRepository(instance, globalRepositoryProvider.get());
    injectBookingBatteryTipsOperate(instance, bookingBatteryTipsOperateProvider.get());
  }

  /**
   * Each static setter assigns its argument as given, null included, and touches no other field or
   * provider.
   */
  public static void injectLoginController(HomeFragment instance,
      LoginController loginController) {
    instance.loginController = loginController;
  }

  public static void injectDataRepository(HomeFragment instance, DataRepository dataRepository) {
    instance.dataRepository = dataRepository;
  }

  public static void injectLocationRepository(HomeFragment instance,
      LocationRepository locationRepository) {
    instance.locationRepository = locationRepository;
  }

  public static void injectAuthenticationManager(HomeFragment instance,
      AuthenticationManager authenticationManager) {
    instance.authenticationManager = authenticationManager;
  }

  public static void injectCosBuriedPoint(HomeFragment instance, CosBuriedPoint cosBuriedPoint) {
    instance.cosBuriedPoint = cosBuriedPoint;
  }

  public static void injectNoticePopupManager(HomeFragment instance,
      NoticePopupManager noticePopupManager) {
    instance.noticePopupManager = noticePopupManager;
  }

  public static void injectGlobalRepository(HomeFragment instance,
      GlobalRepository globalRepository) {
    instance.globalRepository = globalRepository;
  }

  public static void injectBookingBatteryTipsOperate(HomeFragment instance,
      BookingBatteryTipsOperate bookingBatteryTipsOperate) {
    instance.bookingBatteryTipsOperate = bookingBatteryTipsOperate;
  }
}
