/*
 * Supplies NoticePopupManager objects for Dagger. It resolves a DataRepository, a
 * LocationRepository and a CosBuriedPoint from held providers and passes them to the constructor
 * in that order. create wraps the three providers in a factory, and newInstance builds the manager
 * directly from values already resolved, bypassing the providers.
 */
package cn.net.evdavan.ui.component.home.notice;

import cn.net.evdavan.repository.DataRepository;
import cn.net.evdavan.repository.LocationRepository;
import cn.net.evdavan.util.statistics.CosBuriedPoint;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NoticePopupManager_Factory implements Factory<NoticePopupManager> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  private final Provider<CosBuriedPoint> cosBuriedPointProvider;

  public NoticePopupManager_Factory(Provider<DataRepository> dataRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<CosBuriedPoint> cosBuriedPointProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.cosBuriedPointProvider = cosBuriedPointProvider;
  }

  @Override
  public NoticePopupManager get() {
    // All three providers are resolved on every get, in argument order, and a new manager is
    // constructed each time.
    return newInstance(dataRepositoryProvider.get(), locationRepositoryProvider.get(), cosBuriedPointProvider.get());
  }

  public static NoticePopupManager_Factory create(
      Provider<DataRepository> dataRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<CosBuriedPoint> cosBuriedPointProvider) {
    return new NoticePopupManager_Factory(dataRepositoryProvider, locationRepositoryProvider, cosBuriedPointProvider);
  }

  /**
   * The parameter order here must match NoticePopupManager's constructor, which get relies on when
   * it forwards resolved values.
   */
  public static NoticePopupManager newInstance(DataRepository dataRepository,
      LocationRepository locationRepository, CosBuriedPoint cosBuriedPoint) {
    return new NoticePopupManager(dataRepository, locationRepository, cosBuriedPoint);
  }
}
