/*
 * Creates ScanCaptureViewModel objects from providers of a data repository, a location repository
 * and an UploadFile. get() resolves all three providers per call and hands the values to
 * newInstance. newInstance can also be called directly when the values are already at hand.
 */
package cn.net.evdavan.ui.component.scanCapture;

import cn.net.evdavan.repository.DataRepository;
import cn.net.evdavan.repository.LocationRepository;
import cn.net.evdavan.util.UploadFile;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScanCaptureViewModel_Factory implements Factory<ScanCaptureViewModel> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  /**
   * UploadFile itself has a factory, UploadFile_Factory, so this provider may build a new
   * UploadFile on each get() unless it is scoped.
   */
  private final Provider<UploadFile> uploadFileProvider;

  public ScanCaptureViewModel_Factory(Provider<DataRepository> dataRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<UploadFile> uploadFileProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.uploadFileProvider = uploadFileProvider;
  }

  @Override
  public ScanCaptureViewModel get() {
    // Provider order here must line up with newInstance's parameters. Swapping the two repository
    // providers would still fail to compile only if their types differ, as they do here.
    return newInstance(dataRepositoryProvider.get(), locationRepositoryProvider.get(), uploadFileProvider.get());
  }

  public static ScanCaptureViewModel_Factory create(Provider<DataRepository> dataRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<UploadFile> uploadFileProvider) {
    return new ScanCaptureViewModel_Factory(dataRepositoryProvider, locationRepositoryProvider, uploadFileProvider);
  }

  public static ScanCaptureViewModel newInstance(DataRepository dataRepository,
      LocationRepository locationRepository, UploadFile uploadFile) {
    return new ScanCaptureViewModel(dataRepository, locationRepository, uploadFile);
  }
}
