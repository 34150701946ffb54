/*
 * Builds BluetoothExchangingViewModel instances for Dagger from a held DataRepository provider.
 * The static create wraps a provider in a factory, and newInstance constructs the view model from
 * a repository that has already been resolved.
 */
package cn.net.evdavan.ui.component.emergency;

import cn.net.evdavan.repository.DataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BluetoothExchangingViewModel_Factory implements Factory<BluetoothExchangingViewModel> {
  private final Provider<DataRepository> dataRepositoryProvider;

  public BluetoothExchangingViewModel_Factory(
      Provider<DataRepository> dataRepositoryProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  @Override
  public BluetoothExchangingViewModel get() {
    // The provider is resolved on every call, and newInstance always uses new, so each get returns
    // a fresh view model.
    return newInstance(dataRepositoryProvider.get());
  }

  public static BluetoothExchangingViewModel_Factory create(
      Provider<DataRepository> dataRepositoryProvider) {
    return new BluetoothExchangingViewModel_Factory(dataRepositoryProvider);
  }

  public static BluetoothExchangingViewModel newInstance(DataRepository dataRepository) {
    return new BluetoothExchangingViewModel(dataRepository);
  }
}
