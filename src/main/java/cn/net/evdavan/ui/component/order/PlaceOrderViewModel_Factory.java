/*
 * Creates PlaceOrderViewModel instances for Dagger. The factory holds three Providers. Each get()
 * call takes a DataRepository, a GlobalRepository and a LocationRepository from them and hands
 * them, in that order, to the view model's constructor. create wraps the providers in a factory,
 * and newInstance builds a view model from repositories passed in directly.
 */
package cn.net.evdavan.ui.component.order;

import cn.net.evdavan.repository.DataRepository;
import cn.net.evdavan.repository.GlobalRepository;
import cn.net.evdavan.repository.LocationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlaceOrderViewModel_Factory implements Factory<PlaceOrderViewModel> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<GlobalRepository> globalRepositoryProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  public PlaceOrderViewModel_Factory(Provider<DataRepository> dataRepositoryProvider,
      Provider<GlobalRepository> globalRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.globalRepositoryProvider = globalRepositoryProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
  }

  @Override
  public PlaceOrderViewModel get() {
    // Each call asks all three providers again and returns a new view model. Whether the
    // repositories are shared depends on how each provider is scoped.
    return newInstance(dataRepositoryProvider.get(), globalRepositoryProvider.get(), locationRepositoryProvider.get());
  }

  public static PlaceOrderViewModel_Factory create(
      Provider<DataRepository> dataRepositoryProvider,
      Provider<GlobalRepository> globalRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider) {
    return new PlaceOrderViewModel_Factory(dataRepositoryProvider, globalRepositoryProvider, locationRepositoryProvider);
  }

  public static PlaceOrderViewModel newInstance(DataRepository dataRepository,
      GlobalRepository globalRepository, LocationRepository locationRepository) {
    // The arguments must stay in the constructor's order: data, global, location.
    return new PlaceOrderViewModel(dataRepository, globalRepository, locationRepository);
  }
}
