/*
 * Supplies BookingBatteryTipsOperate objects for Dagger by resolving a DataRepository and a
 * GlobalRepository and passing both to the constructor. create builds the factory from the two
 * providers, while newInstance skips the providers and builds the object from values already in
 * hand.
 */
package cn.net.evdavan.ui.component.home;

import cn.net.evdavan.repository.DataRepository;
import cn.net.evdavan.repository.GlobalRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookingBatteryTipsOperate_Factory implements Factory<BookingBatteryTipsOperate> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<GlobalRepository> globalRepositoryProvider;

  public BookingBatteryTipsOperate_Factory(Provider<DataRepository> dataRepositoryProvider,
      Provider<GlobalRepository> globalRepositoryProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.globalRepositoryProvider = globalRepositoryProvider;
  }

  @Override
  public BookingBatteryTipsOperate get() {
    // Both providers are resolved on each get, data repository first, and a new object is
    // constructed every time. Repeated calls therefore never return the same instance from this
    // factory.
    return newInstance(dataRepositoryProvider.get(), globalRepositoryProvider.get());
  }

  public static BookingBatteryTipsOperate_Factory create(
      Provider<DataRepository> dataRepositoryProvider,
      Provider<GlobalRepository> globalRepositoryProvider) {
    return new BookingBatteryTipsOperate_Factory(dataRepositoryProvider, globalRepositoryProvider);
  }

  public static BookingBatteryTipsOperate newInstance(DataRepository dataRepository,
      GlobalRepository globalRepository) {
    return new BookingBatteryTipsOperate(dataRepository, globalRepository);
  }
}
