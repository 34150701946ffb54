/*
 * Builds CertificationViewModel objects from four providers: the data, global and location
 * repositories and an UploadFile. Every get call reads all four providers in constructor-argument
 * order and passes the results to newInstance, which calls the CertificationViewModel constructor.
 * create is a static equivalent of the constructor for callers that already hold the providers.
 */
package cn.net.evdavan.ui.component.certification;

import cn.net.evdavan.repository.DataRepository;
import cn.net.evdavan.repository.GlobalRepository;
import cn.net.evdavan.repository.LocationRepository;
import cn.net.evdavan.util.UploadFile;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CertificationViewModel_Factory implements Factory<CertificationViewModel> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<GlobalRepository> globalRepositoryProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  private final Provider<UploadFile> uploadFileProvider;

  public CertificationViewModel_Factory(Provider<DataRepository> dataRepositoryProvider,
      Provider<GlobalRepository> globalRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<UploadFile> uploadFileProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.globalRepositoryProvider = globalRepositoryProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.uploadFileProvider = uploadFileProvider;
  }

  @Override
  public CertificationViewModel get() {
    // Unlike OrderViewModel_Factory, no field injection follows construction here, so the
    // constructor receives every dependency this factory supplies.
    return newInstance(dataRepositoryProvider.get(), globalRepositoryProvider.get(), locationRepositoryProvider.get(), uploadFileProvider.get());
  }

  public static CertificationViewModel_Factory create(
      Provider<DataRepository> dataRepositoryProvider,
      Provider<GlobalRepository> globalRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<UploadFile> uploadFileProvider) {
    return new CertificationViewModel_Factory(dataRepositoryProvider, globalRepositoryProvider, locationRepositoryProvider, uploadFileProvider);
  }

  /**
   * Builds the view model from objects already in hand, skipping the providers. Each call creates
   * a separate instance.
   */
  public static CertificationViewModel newInstance(DataRepository dataRepository,
      GlobalRepository globalRepository, LocationRepository locationRepository,
      UploadFile uploadFile) {
    return new CertificationViewModel(dataRepository, globalRepository, locationRepository, uploadFile);
  }
}
