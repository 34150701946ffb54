/*
 * Builds ExchangeManager objects from a RemoteData provider and an IOTCabinetOperate provider. get
 * reads both providers, remote first, and passes the values to newInstance, which calls the
 * ExchangeManager constructor, so each get yields a new ExchangeManager.
 */
package cn.net.evdavan.repository;

import cn.net.evdavan.repository.remote.RemoteData;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExchangeManager_Factory implements Factory<ExchangeManager> {
  private final Provider<RemoteData> remoteProvider;

  private final Provider<IOTCabinetOperate> iotProvider;

  public ExchangeManager_Factory(Provider<RemoteData> remoteProvider,
      Provider<IOTCabinetOperate> iotProvider) {
    this.remoteProvider = remoteProvider;
    this.iotProvider = iotProvider;
  }

  @Override
  public ExchangeManager get() {
    return newInstance(remoteProvider.get(), iotProvider.get());
  }

  public static ExchangeManager_Factory create(Provider<RemoteData> remoteProvider,
      Provider<IOTCabinetOperate> iotProvider) {
    return new ExchangeManager_Factory(remoteProvider, iotProvider);
  }

  /**
   * Argument order must match the ExchangeManager constructor, with remote before iot.
   */
  public static ExchangeManager newInstance(RemoteData remote, IOTCabinetOperate iot) {
    return new ExchangeManager(remote, iot);
  }
}
