/*
 * Supplies OrderWaitViewModel objects through Dagger's Factory interface. The three repository
 * Providers are stored at construction. get() resolves them in a fixed order and passes the
 * results to newInstance, which calls the view model's constructor. The static create method wraps
 * a set of providers, and newInstance can also be called alone when the repositories are already
 * at hand.
 */
package cn.net.evdavan.ui.component.order.wait;

import cn.net.evdavan.repository.DataRepository;
import cn.net.evdavan.repository.GlobalRepository;
import cn.net.evdavan.repository.LocationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderWaitViewModel_Factory implements Factory<OrderWaitViewModel> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<GlobalRepository> globalRepositoryProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  public OrderWaitViewModel_Factory(Provider<DataRepository> dataRepositoryProvider,
      Provider<GlobalRepository> globalRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.globalRepositoryProvider = globalRepositoryProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
  }

  @Override
  public OrderWaitViewModel get() {
    // Every call builds a new view model. Repository instances are reused only if the providers
    // themselves return the same object.
    return newInstance(dataRepositoryProvider.get(), globalRepositoryProvider.get(), locationRepositoryProvider.get());
  }

  public static OrderWaitViewModel_Factory create(
      Provider<DataRepository> dataRepositoryProvider,
      Provider<GlobalRepository> globalRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider) {
    return new OrderWaitViewModel_Factory(dataRepositoryProvider, globalRepositoryProvider, locationRepositoryProvider);
  }

  public static OrderWaitViewModel newInstance(DataRepository dataRepository,
      GlobalRepository globalRepository, LocationRepository locationRepository) {
    // The parameter order here (data, global, location) is the order the constructor expects.
    return new OrderWaitViewModel(dataRepository, globalRepository, locationRepository);
  }
}
