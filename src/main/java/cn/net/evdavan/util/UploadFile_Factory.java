/*
 * Creates UploadFile objects from a data repository and an application Context. get() resolves
 * both providers per call and passes them to newInstance, which calls the UploadFile constructor.
 */
package cn.net.evdavan.util;

import android.content.Context;

import cn.net.evdavan.repository.DataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UploadFile_Factory implements Factory<UploadFile> {
  private final Provider<DataRepository> dataRepositoryProvider;

  /**
   * Supplies the Context passed as the constructor's appContext argument. Which Context it yields
   * depends on how the provider is bound.
   */
  private final Provider<Context> appContextProvider;

  public UploadFile_Factory(Provider<DataRepository> dataRepositoryProvider,
      Provider<Context> appContextProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public UploadFile get() {
    // Repository first, then Context, matching newInstance's parameter order.
    return newInstance(dataRepositoryProvider.get(), appContextProvider.get());
  }

  public static UploadFile_Factory create(Provider<DataRepository> dataRepositoryProvider,
      Provider<Context> appContextProvider) {
    return new UploadFile_Factory(dataRepositoryProvider, appContextProvider);
  }

  public static UploadFile newInstance(DataRepository dataRepository, Context appContext) {
    return new UploadFile(dataRepository, appContext);
  }
}
