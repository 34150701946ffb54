/*
 * Builds DataRepository objects for dependency injection from five providers, one for each
 * constructor argument. The constructor or the static create method stores the providers. Each get
 * call then reads one value from every provider, in constructor-argument order, and passes them to
 * newInstance, which calls the DataRepository constructor. newInstance can also be called directly
 * with objects already in hand, skipping the providers.
 */
package cn.net.evdavan.repository;

import cn.net.evdavan.repository.local.LocalData;
import cn.net.evdavan.repository.remote.RemoteData;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataRepository_Factory implements Factory<DataRepository> {
  private final Provider<RemoteData> remoteProvider;

  private final Provider<LocalData> localProvider;

  private final Provider<IOTCabinetOperate> iotProvider;

  private final Provider<GlobalRepository> globalRepositoryProvider;

  private final Provider<ExchangeManager> exchangeManagerProvider;

  public DataRepository_Factory(Provider<RemoteData> remoteProvider,
      Provider<LocalData> localProvider, Provider<IOTCabinetOperate> iotProvider,
      Provider<GlobalRepository> globalRepositoryProvider,
      Provider<ExchangeManager> exchangeManagerProvider) {
    this.remoteProvider = remoteProvider;
    this.localProvider = localProvider;
    this.iotProvider = iotProvider;
    this.globalRepositoryProvider = globalRepositoryProvider;
    this.exchangeManagerProvider = exchangeManagerProvider;
  }

  @Override
  public DataRepository get() {
    // Every call creates a new DataRepository with the new operator. Whether the five dependencies
    // are new or shared depends on how each provider was bound, not on this class. If any provider
    // throws, the providers after it are not read.
    return newInstance(remoteProvider.get(), localProvider.get(), iotProvider.get(), globalRepositoryProvider.get(), exchangeManagerProvider.get());
  }

  public static DataRepository_Factory create(Provider<RemoteData> remoteProvider,
      Provider<LocalData> localProvider, Provider<IOTCabinetOperate> iotProvider,
      Provider<GlobalRepository> globalRepositoryProvider,
      Provider<ExchangeManager> exchangeManagerProvider) {
    return new DataRepository_Factory(remoteProvider, localProvider, iotProvider, globalRepositoryProvider, exchangeManagerProvider);
  }

  public static DataRepository newInstance(RemoteData remote, LocalData local,
      IOTCabinetOperate iot, GlobalRepository globalRepository, ExchangeManager exchangeManager) {
    return new DataRepository(remote, local, iot, globalRepository, exchangeManager);
  }
}
