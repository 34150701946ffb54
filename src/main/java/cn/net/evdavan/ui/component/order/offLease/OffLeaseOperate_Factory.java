/*
 * Builds OffLeaseOperate objects from four providers: a data repository, a global repository, a
 * location repository and a CosBuriedPoint. The providers are stored at construction. Nothing is
 * resolved until get() runs, which reads each provider once and passes the values to newInstance.
 * The static create and newInstance methods offer two routes: a provider-backed factory, or direct
 * construction from values the caller already holds.
 */
package cn.net.evdavan.ui.component.order.offLease;

import cn.net.evdavan.repository.DataRepository;
import cn.net.evdavan.repository.GlobalRepository;
import cn.net.evdavan.repository.LocationRepository;
import cn.net.evdavan.util.statistics.CosBuriedPoint;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OffLeaseOperate_Factory implements Factory<OffLeaseOperate> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<GlobalRepository> globalRepositoryProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  private final Provider<CosBuriedPoint> cosBuriedPointProvider;

  public OffLeaseOperate_Factory(Provider<DataRepository> dataRepositoryProvider,
      Provider<GlobalRepository> globalRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<CosBuriedPoint> cosBuriedPointProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.globalRepositoryProvider = globalRepositoryProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.cosBuriedPointProvider = cosBuriedPointProvider;
  }

  @Override
  public OffLeaseOperate get() {
    // Each call asks every provider again, in constructor-argument order. Whether two
    // OffLeaseOperate objects share a repository therefore depends on how each provider is scoped,
    // not on this factory.
    return newInstance(dataRepositoryProvider.get(), globalRepositoryProvider.get(), locationRepositoryProvider.get(), cosBuriedPointProvider.get());
  }

  /**
   * Only wraps the providers and calls none of them, so an unsatisfiable dependency shows up at
   * the first get(), not here.
   */
  public static OffLeaseOperate_Factory create(Provider<DataRepository> dataRepositoryProvider,
      Provider<GlobalRepository> globalRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<CosBuriedPoint> cosBuriedPointProvider) {
    return new OffLeaseOperate_Factory(dataRepositoryProvider, globalRepositoryProvider, locationRepositoryProvider, cosBuriedPointProvider);
  }

  /**
   * Skips the providers entirely. The argument order must match the OffLeaseOperate constructor,
   * since the values are passed straight through.
   */
  public static OffLeaseOperate newInstance(DataRepository dataRepository,
      GlobalRepository globalRepository, LocationRepository locationRepository,
      CosBuriedPoint cosBuriedPoint) {
    return new OffLeaseOperate(dataRepository, globalRepository, locationRepository, cosBuriedPoint);
  }
}
