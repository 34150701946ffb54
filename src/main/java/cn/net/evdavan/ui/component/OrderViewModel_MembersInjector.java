/*
 * Sets the four operation fields of an existing OrderViewModel: the off-lease, renew, lease and
 * day-pool activation objects. injectMembers reads each stored provider once and passes the value
 * to a static setter, which assigns it directly to the matching field. OrderViewModel_Factory also
 * calls these static setters after it constructs an instance, so both paths share the same
 * assignments.
 */
package cn.net.evdavan.ui.component;

import cn.net.evdavan.ui.component.home.dayPool.ActivationDayPoolOperate;
import cn.net.evdavan.ui.component.order.LeaseOperate;
import cn.net.evdavan.ui.component.order.RenewOperate;
import cn.net.evdavan.ui.component.order.offLease.OffLeaseOperate;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderViewModel_MembersInjector implements MembersInjector<OrderViewModel> {
  private final Provider<OffLeaseOperate> offLeaseOperateProvider;

  private final Provider<RenewOperate> renewOperateProvider;

  private final Provider<LeaseOperate> leaseOperateProvider;

  private final Provider<ActivationDayPoolOperate> activationDayPoolOperateProvider;

  public OrderViewModel_MembersInjector(Provider<OffLeaseOperate> offLeaseOperateProvider,
      Provider<RenewOperate> renewOperateProvider, Provider<LeaseOperate> leaseOperateProvider,
      Provider<ActivationDayPoolOperate> activationDayPoolOperateProvider) {
    this.offLeaseOperateProvider = offLeaseOperateProvider;
    this.renewOperateProvider = renewOperateProvider;
    this.leaseOperateProvider = leaseOperateProvider;
    this.activationDayPoolOperateProvider = activationDayPoolOperateProvider;
  }

  public static MembersInjector<OrderViewModel> create(
      Provider<OffLeaseOperate> offLeaseOperateProvider,
      Provider<RenewOperate> renewOperateProvider,
      Provider<LeaseOperate> leaseOperateProvider,
      Provider<ActivationDayPoolOperate> activationDayPoolOperateProvider) {
    return new OrderViewModel_MembersInjector(offLeaseOperateProvider, renewOperateProvider, leaseOperateProvider, activationDayPoolOperateProvider);
  }

  @Override
  public void injectMembers(OrderViewModel instance) {
    injectOffLeaseOperate(instance, offLeaseOperateProvider.get());
    injectRenewOperate(instance, renewOperateProvider.get());
    injectLeaseOperate(instance, leaseOperateProvider.get());
    injectActivationDayPoolOperate(instance, activationDayPoolOperateProvider.get());
  }

  public static void injectOffLeaseOperate(OrderViewModel instance,
      OffLeaseOperate offLeaseOperate) {
    // Direct field assignment from this class means the field cannot be private in OrderViewModel;
    // it must be visible within this package. The same holds for the other three setters.
    instance.offLeaseOperate = offLeaseOperate;
  }

  public static void injectRenewOperate(OrderViewModel instance, RenewOperate renewOperate) {
    instance.renewOperate = renewOperate;
  }

  public static void injectLeaseOperate(OrderViewModel instance, LeaseOperate leaseOperate) {
    instance.leaseOperate = leaseOperate;
  }

  public static void injectActivationDayPoolOperate(OrderViewModel instance,
      ActivationDayPoolOperate activationDayPoolOperate) {
    instance.activationDayPoolOperate = activationDayPoolOperate;
  }
}
