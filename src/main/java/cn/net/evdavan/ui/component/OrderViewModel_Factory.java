/*
 * Assembles OrderViewModel objects in two stages: constructor injection of three repositories,
 * then field injection of four operation objects. get first calls newInstance with the data,
 * global and location repositories. It then uses the static helpers of
 * OrderViewModel_MembersInjector to set the off-lease, renew, lease and day-pool activation fields
 * on the new instance. The seven providers are stored once by the constructor or by create, and
 * all of them are read on every get call.
 */
package cn.net.evdavan.ui.component;

import cn.net.evdavan.repository.DataRepository;
import cn.net.evdavan.repository.GlobalRepository;
import cn.net.evdavan.repository.LocationRepository;
import cn.net.evdavan.ui.component.home.dayPool.ActivationDayPoolOperate;
import cn.net.evdavan.ui.component.order.LeaseOperate;
import cn.net.evdavan.ui.component.order.RenewOperate;
import cn.net.evdavan.ui.component.order.offLease.OffLeaseOperate;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderViewModel_Factory implements Factory<OrderViewModel> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<GlobalRepository> globalRepositoryProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  /**
   * This provider and the three that follow are not passed to the constructor. They supply the
   * field assignments made after construction.
   */
  private final Provider<OffLeaseOperate> offLeaseOperateProvider;

  private final Provider<RenewOperate> renewOperateProvider;

  private final Provider<LeaseOperate> leaseOperateProvider;

  private final Provider<ActivationDayPoolOperate> activationDayPoolOperateProvider;

  public OrderViewModel_Factory(Provider<DataRepository> dataRepositoryProvider,
      Provider<GlobalRepository> globalRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<OffLeaseOperate> offLeaseOperateProvider,
      Provider<RenewOperate> renewOperateProvider,
      Provider<LeaseOperate> leaseOperateProvider,
      Provider<ActivationDayPoolOperate> activationDayPoolOperateProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.globalRepositoryProvider = globalRepositoryProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.offLeaseOperateProvider = offLeaseOperateProvider;
    this.renewOperateProvider = renewOperateProvider;
    this.leaseOperateProvider = leaseOperateProvider;
    this.activationDayPoolOperateProvider = activationDayPoolOperateProvider;
  }

  @Override
  public OrderViewModel get() {
    // Only three dependencies go through the constructor. The four operation fields are assigned
    // only after this line, so the OrderViewModel constructor runs before any of them is set by
    // this factory.
    OrderViewModel instance = newInstance(dataRepositoryProvider.get(), globalRepositoryProvider.get(), locationRepositoryProvider.get());
    OrderViewModel_MembersInjector.injectOffLeaseOperate(instance, offLeaseOperateProvider.get());
    OrderViewModel_MembersInjector.injectRenewOperate(instance, renewOperateProvider.get());
    OrderViewModel_MembersInjector.injectLeaseOperate(instance, leaseOperateProvider.get());
    OrderViewModel_MembersInjector.injectActivationDayPoolOperate(instance, activationDayPoolOperateProvider.get());
    // The instance is returned only after all four fields have been assigned, so callers of get
    // receive an object with both stages applied.
    return instance;
  }

  public static OrderViewModel_Factory create(
      Provider<DataRepository> dataRepositoryProvider,
      Provider<GlobalRepository> globalRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<OffLeaseOperate> offLeaseOperateProvider,
      Provider<RenewOperate> renewOperateProvider,
      Provider<LeaseOperate> leaseOperateProvider,
      Provider<ActivationDayPoolOperate> activationDayPoolOperateProvider) {
    return new OrderViewModel_Factory(dataRepositoryProvider, globalRepositoryProvider, locationRepositoryProvider, offLeaseOperateProvider, renewOperateProvider, leaseOperateProvider, activationDayPoolOperateProvider);
  }

  /**
   * newInstance does only constructor injection. A caller that uses it directly must set the four
   * operation fields itself, for example through the static inject methods of
   * OrderViewModel_MembersInjector.
   */
  public static OrderViewModel newInstance(DataRepository dataRepository,
      GlobalRepository globalRepository, LocationRepository locationRepository) {
    return new OrderViewModel(dataRepository, globalRepository, locationRepository);
  }
}
