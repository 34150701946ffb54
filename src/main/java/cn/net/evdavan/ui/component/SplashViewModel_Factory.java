/*
 * Builds SplashViewModel objects. get reads the DataRepository provider, then the LocalData
 * provider, and passes both to newInstance, which calls the SplashViewModel constructor, so every
 * get yields a new SplashViewModel.
 */
package cn.net.evdavan.ui.component;

import cn.net.evdavan.repository.DataRepository;
import cn.net.evdavan.repository.local.LocalData;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<LocalData> localDataProvider;

  public SplashViewModel_Factory(Provider<DataRepository> dataRepositoryProvider,
      Provider<LocalData> localDataProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.localDataProvider = localDataProvider;
  }

  @Override
  public SplashViewModel get() {
    return newInstance(dataRepositoryProvider.get(), localDataProvider.get());
  }

  public static SplashViewModel_Factory create(Provider<DataRepository> dataRepositoryProvider,
      Provider<LocalData> localDataProvider) {
    return new SplashViewModel_Factory(dataRepositoryProvider, localDataProvider);
  }

  /**
   * Builds a SplashViewModel from objects already in hand. No provider is consulted, and each call
   * creates a separate instance.
   */
  public static SplashViewModel newInstance(DataRepository dataRepository, LocalData localData) {
    return new SplashViewModel(dataRepository, localData);
  }
}
