/*
 * Declares the tree of Dagger components that Hilt uses to inject this app. SingletonC is the
 * root, with ActivityRetainedC and ServiceC below it. ViewModelC and ActivityC sit below the
 * retained component, FragmentC and ViewC below the activity component, and ViewWithFragmentC
 * below the fragment component. A parent gains a child by including a builder module whose
 * subcomponents attribute names that child, and each such module binds the child's Builder to the
 * matching Hilt builder type so Hilt's component managers can create children at runtime through
 * the entry points each parent implements. Bindings flow only downward: a child sees everything
 * its ancestors provide, and a parent never sees a child's bindings.
 */
package cn.net.evdavan;

import cn.net.evdavan.library.view.download.DownLoadingViewModel_HiltModules;
import cn.net.evdavan.service.getui.CosIntentService_GeneratedInjector;
import cn.net.evdavan.ui.MainActivity_GeneratedInjector;
import cn.net.evdavan.ui.SplashActivity_GeneratedInjector;
import cn.net.evdavan.ui.component.BuriedLogViewModel_HiltModules;
import cn.net.evdavan.ui.component.FaqViewModel_HiltModules;
import cn.net.evdavan.ui.component.LocationViewModel_HiltModules;
import cn.net.evdavan.ui.component.OrderViewModel_HiltModules;
import cn.net.evdavan.ui.component.SplashViewModel_HiltModules;
import cn.net.evdavan.ui.component.UserViewModel_HiltModules;
import cn.net.evdavan.ui.component.about.AboutFragment_GeneratedInjector;
import cn.net.evdavan.ui.component.balance.BalanceRefundListFragment_GeneratedInjector;
import cn.net.evdavan.ui.component.balance.BalanceRefundListViewModel_HiltModules;
import cn.net.evdavan.ui.component.balance.WalletFragment_GeneratedInjector;
import cn.net.evdavan.ui.component.balance.WalletViewModel_HiltModules;
import cn.net.evdavan.ui.component.balance.bindaccount.BindReceivingAccountFragment_GeneratedInjector;
import cn.net.evdavan.ui.component.balance.bindaccount.BindReceivingAccountViewModel_HiltModules;
import cn.net.evdavan.ui.component.balance.receivingaccount.ReceivingAccountFragment_GeneratedInjector;
import cn.net.evdavan.ui.component.balance.receivingaccount.ReceivingAccountViewModel_HiltModules;
import cn.net.evdavan.ui.component.balance.records.WalletRecordsFragment_GeneratedInjector;
import cn.net.evdavan.ui.component.balance.records.WalletRecordsViewModel_HiltModules;
import cn.net.evdavan.ui.component.battery.BatteryViewModel_HiltModules;
import cn.net.evdavan.ui.component.cabinet.CabinetOperateResultFragment_GeneratedInjector;
import cn.net.evdavan.ui.component.cabinet.CabinetOperateViewModel_HiltModules;
import cn.net.evdavan.ui.component.cabinet.RecommendBikeCabinetListFragment_GeneratedInjector;
import cn.net.evdavan.ui.component.cabinet.RecommendBikeCabinetListViewModel_HiltModules;
import cn.net.evdavan.ui.component.cabinet.SelfExchangeCabinetDetailFragment_GeneratedInjector;
import cn.net.evdavan.ui.component.cabinet.SelfExchangeCabinetDetailViewModel_HiltModules;
import cn.net.evdavan.ui.component.certification.CertificationFragment_GeneratedInjector;
import cn.net.evdavan.ui.component.certification.CertificationViewModel_HiltModules;
import cn.net.evdavan.ui.component.certification.result.CertificationResultFragment_GeneratedInjector;
import cn.net.evdavan.ui.component.certification.result.CertificationResultViewModel_HiltModules;
import cn.net.evdavan.ui.component.debugTest.DebugTestFragment_GeneratedInjector;
import cn.net.evdavan.ui.component.debugTest.DebugTestViewModel_HiltModules;
import cn.net.evdavan.ui.component.emergency.BluetoothExchangeBatteryFragment_GeneratedInjector;
import cn.net.evdavan.ui.component.emergency.BluetoothExchangingFragment_GeneratedInjector;
import cn.net.evdavan.ui.component.emergency.BluetoothExchangingViewModel_HiltModules;
import cn.net.evdavan.ui.component.faq.FaqFragment_GeneratedInjector;
import cn.net.evdavan.ui.component.home.HomeFragment_GeneratedInjector;
import cn.net.evdavan.ui.component.home.HomeOrderListFragment_GeneratedInjector;
import cn.net.evdavan.ui.component.home.HomeOrderListShowSourceViewModel_HiltModules;
import cn.net.evdavan.ui.component.home.HomeViewModel_HiltModules;
import cn.net.evdavan.ui.component.home.dayPool.ActivationDayPoolOperate;
import cn.net.evdavan.ui.component.home.dayPool.DayPoolOrderListFragment_GeneratedInjector;
import cn.net.evdavan.ui.component.home.notice.ui.NoticeDialog_GeneratedInjector;
import cn.net.evdavan.ui.component.home.search.HomeSearchFragment_GeneratedInjector;
import cn.net.evdavan.ui.component.home.search.HomeSearchViewModel_HiltModules;
import cn.net.evdavan.ui.component.home.search.SearchGeoListFragment_GeneratedInjector;
import cn.net.evdavan.ui.component.home.search.SearchShopListFragment_GeneratedInjector;
import cn.net.evdavan.ui.component.home.shop.ShopDetailFragment_GeneratedInjector;
import cn.net.evdavan.ui.component.home.shop.ShopDetailViewModel_HiltModules;
import cn.net.evdavan.ui.component.login.LoginCustomerServiceActivity_GeneratedInjector;
import cn.net.evdavan.ui.component.map.MapActivity_GeneratedInjector;
import cn.net.evdavan.ui.component.netdiagnostics.NetDiagnosticsActivity_GeneratedInjector;
import cn.net.evdavan.ui.component.netdiagnostics.NetDiagnosticsViewModel_HiltModules;
import cn.net.evdavan.ui.component.netdiagnostics.RouterDialog_GeneratedInjector;
import cn.net.evdavan.ui.component.order.LeaseOperate;
import cn.net.evdavan.ui.component.order.RenewOperate;
import cn.net.evdavan.ui.component.order.invoice.InvoiceDetailFragment_GeneratedInjector;
import cn.net.evdavan.ui.component.order.invoice.InvoiceDetailViewModel_HiltModules;
import cn.net.evdavan.ui.component.order.offLease.OffLeaseActivityDialog_GeneratedInjector;
import cn.net.evdavan.ui.component.order.offLease.OffLeaseOperate;
import cn.net.evdavan.ui.component.order.offLease.SpringFestivalOffLeaseDialog_GeneratedInjector;
import cn.net.evdavan.ui.component.pdf.ProtocolsFragment_GeneratedInjector;
import cn.net.evdavan.ui.component.photo.PhotoActivity_GeneratedInjector;
import cn.net.evdavan.ui.component.returnbattery.ReturnBatteryFragment_GeneratedInjector;
import cn.net.evdavan.ui.component.returnbattery.ReturnBatteryViewModel_HiltModules;
import cn.net.evdavan.ui.component.scanCapture.ScanCaptureActivity_GeneratedInjector;
import cn.net.evdavan.ui.component.scanCapture.ScanCaptureViewModel_HiltModules;
import cn.net.evdavan.ui.component.scanner.ScannerActivity_GeneratedInjector;
import cn.net.evdavan.ui.component.scanner.ScannerViewModel_HiltModules;
import cn.net.evdavan.ui.component.subscription.SubscriptionDialog_GeneratedInjector;
import cn.net.evdavan.ui.component.subscription.SubscriptionViewModel_HiltModules;
import cn.net.evdavan.ui.component.update.UpdateViewModel_HiltModules;
import cn.net.evdavan.ui.component.usercenter.UserCenterFragment_GeneratedInjector;
import cn.net.evdavan.ui.component.usercenter.UserCenterViewModel_HiltModules;
import cn.net.evdavan.ui.component.usercenter.batterytypechange.BatteryTypeChangeFragment_GeneratedInjector;
import cn.net.evdavan.ui.component.usercenter.batterytypechange.BatteryTypeChangeViewModel_HiltModules;
import cn.net.evdavan.ui.component.usercenter.pushSwitch.PushSwitchFragment_GeneratedInjector;
import cn.net.evdavan.ui.component.usercenter.replacephone.ChangePhoneFragment_GeneratedInjector;
import cn.net.evdavan.ui.component.usercenter.replacephone.ChangePhoneOrFaceResultFragment_GeneratedInjector;
import cn.net.evdavan.ui.component.usercenter.replacephone.ChangePhoneViewModel_HiltModules;
import cn.net.evdavan.ui.component.usercenter.replacephone.IdentityAuthenticationFragment_GeneratedInjector;
import cn.net.evdavan.ui.component.usercenter.replacephone.IdentityAuthenticationViewModel_HiltModules;
import cn.net.evdavan.ui.component.usercenter.replacephone.PersonalVerificationFragment_GeneratedInjector;
import cn.net.evdavan.ui.component.web.WebNativeFragmentDialog_GeneratedInjector;
import cn.net.evdavan.ui.component.web.WebNativeFragment_GeneratedInjector;
import cn.net.evdavan.ui.component.web.WebNativeViewModel_HiltModules;
import cn.net.evdavan.ui.component.wire.WireFragment_GeneratedInjector;
import cn.net.evdavan.ui.component.wire.WireResultFragment_GeneratedInjector;
import cn.net.evdavan.ui.component.wire.WireViewModel_HiltModules;
import cn.net.evdavan.ui.component.wire.history.TakeWireHistoryFragment_GeneratedInjector;
import cn.net.evdavan.ui.component.wire.history.TakeWireHistoryViewModel_HiltModules;
import cn.net.evdavan.ui.component.wire.nocode.NoCodeWireCabinetFragment_GeneratedInjector;
import cn.net.evdavan.ui.component.wire.nocode.NoCodeWireCabinetViewModel_HiltModules;
import cn.net.evdavan.ui.dialog.DownloadingDialog_GeneratedInjector;
import cn.net.evdavan.ui.service.DownService_GeneratedInjector;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import dagger.hilt.android.scopes.ActivityRetainedScoped;
import javax.inject.Singleton;

/**
 * Serves only as a namespace for the component and module declarations, so other code refers to
 * them as App_HiltComponents.SingletonC, App_HiltComponents.ActivityC and so on.
 */
public final class App_HiltComponents {
  /**
   * The private constructor keeps the holder from being instantiated; every member is a static
   * nested class or an interface, so no instance is ever needed.
   */
  private App_HiltComponents() {
  }

  /**
   * Only SingletonC includes this module, which is what makes ActivityRetainedC a child of the
   * root component rather than of any other component.
   */
  @dagger.Module(subcomponents = ActivityRetainedC.class)
  interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Only ActivityRetainedC includes this module, so ViewModelC is a sibling of ActivityC and not
   * its child. A ViewModel's bindings can reach retained and singleton bindings but none that
   * exist only in the activity, fragment or view components.
   */
  @dagger.Module(subcomponents = ViewModelC.class)
  interface ViewModelCBuilderModule {
    /**
     * Lets Hilt's ViewModel factory request the generic ViewModelComponentBuilder and get
     * ViewModelC.Builder, keeping that factory unaware of this app's concrete types.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  @dagger.Module(subcomponents = ActivityC.class)
  interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Only ActivityC includes this module, so each FragmentC is built from an activity component and
   * can see the bindings ActivityC's modules add.
   */
  @dagger.Module(subcomponents = FragmentC.class)
  interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Also included only by ActivityC, which places ViewC beside FragmentC. A plain view component
   * sees activity bindings but not fragment bindings.
   */
  @dagger.Module(subcomponents = ViewC.class)
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Only FragmentC includes this module, so ViewWithFragmentC is the one view-level component that
   * can reach fragment bindings.
   */
  @dagger.Module(subcomponents = ViewWithFragmentC.class)
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Only SingletonC includes this module, so ServiceC hangs directly off the root and its services
   * can use singleton bindings but nothing tied to an activity.
   */
  @dagger.Module(subcomponents = ServiceC.class)
  interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  @Component(
      modules = {
          AppModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          ApplicationContextModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements App_GeneratedInjector,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Activity-level component. The two HiltWrapper modules come from Hilt's own internals, and
   * DefaultViewModelFactories.ActivityEntryPoint is how an injected activity obtains its ViewModel
   * factory. Extending an activity's injector interface is what gives this component that
   * activity's injection method. An activity annotated for Hilt but left out of this list has no
   * method here to inject it. The component carries no scope annotation, so Dagger rejects any
   * scoped binding installed in it.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public abstract static class ActivityC implements MainActivity_GeneratedInjector,
      SplashActivity_GeneratedInjector,
      LoginCustomerServiceActivity_GeneratedInjector,
      MapActivity_GeneratedInjector,
      NetDiagnosticsActivity_GeneratedInjector,
      PhotoActivity_GeneratedInjector,
      ScanCaptureActivity_GeneratedInjector,
      ScannerActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // The nested Builder is the type ActivityCBuilderModule binds. Renaming or moving it breaks
    // that @Binds method, and because it extends ActivityComponentBuilder, Hilt can hand in the
    // activity before calling build().
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          BalanceRefundListViewModel_HiltModules.KeyModule.class,
          BatteryTypeChangeViewModel_HiltModules.KeyModule.class,
          BatteryViewModel_HiltModules.KeyModule.class,
          BindReceivingAccountViewModel_HiltModules.KeyModule.class,
          BluetoothExchangingViewModel_HiltModules.KeyModule.class,
          BuriedLogViewModel_HiltModules.KeyModule.class,
          CabinetOperateViewModel_HiltModules.KeyModule.class,
          CertificationResultViewModel_HiltModules.KeyModule.class,
          CertificationViewModel_HiltModules.KeyModule.class,
          ChangePhoneViewModel_HiltModules.KeyModule.class,
          DebugTestViewModel_HiltModules.KeyModule.class,
          DownLoadingViewModel_HiltModules.KeyModule.class,
          FaqViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HomeOrderListShowSourceViewModel_HiltModules.KeyModule.class,
          HomeSearchViewModel_HiltModules.KeyModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          IdentityAuthenticationViewModel_HiltModules.KeyModule.class,
          InvoiceDetailViewModel_HiltModules.KeyModule.class,
          LocationViewModel_HiltModules.KeyModule.class,
          NetDiagnosticsViewModel_HiltModules.KeyModule.class,
          NoCodeWireCabinetViewModel_HiltModules.KeyModule.class,
          OrderViewModel_HiltModules.KeyModule.class,
          ReceivingAccountViewModel_HiltModules.KeyModule.class,
          RecommendBikeCabinetListViewModel_HiltModules.KeyModule.class,
          ReturnBatteryViewModel_HiltModules.KeyModule.class,
          ScanCaptureViewModel_HiltModules.KeyModule.class,
          ScannerViewModel_HiltModules.KeyModule.class,
          SelfExchangeCabinetDetailViewModel_HiltModules.KeyModule.class,
          ShopDetailViewModel_HiltModules.KeyModule.class,
          SplashViewModel_HiltModules.KeyModule.class,
          SubscriptionViewModel_HiltModules.KeyModule.class,
          TakeWireHistoryViewModel_HiltModules.KeyModule.class,
          UpdateViewModel_HiltModules.KeyModule.class,
          UserCenterViewModel_HiltModules.KeyModule.class,
          UserViewModel_HiltModules.KeyModule.class,
          WalletRecordsViewModel_HiltModules.KeyModule.class,
          WalletViewModel_HiltModules.KeyModule.class,
          WebNativeViewModel_HiltModules.KeyModule.class,
          WireViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Bound by ActivityRetainedCBuilderModule; Hilt's retained component manager obtains it from
    // SingletonC and builds one of these for each retained activity scope.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Service-level component with no modules of its own, so the two listed services can use only
   * bindings from SingletonC. With no scope annotation, it can hold no scoped bindings.
   */
  @Subcomponent
  public abstract static class ServiceC implements CosIntentService_GeneratedInjector,
      DownService_GeneratedInjector,
      ServiceComponent,
      GeneratedComponent {
    /**
     * Bound by ServiceCBuilderModule. Extending ServiceComponentBuilder lets Hilt pass in the
     * service instance before build().
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Per-ViewModel component: Hilt builds a fresh instance of it for each ViewModel its factory
   * creates, so unscoped bindings here are never shared between two ViewModels. Each BindsModule
   * maps one ViewModel class to its provider, and the HiltViewModelFactory wrapper module and
   * ViewModelFactoriesEntryPoint let the factory read that map. ActivationDayPoolOperate,
   * LeaseOperate, OffLeaseOperate and RenewOperate are installed directly as modules. Whatever
   * they bind is therefore visible only to ViewModels and their dependencies, not to activities,
   * fragments or services.
   */
  @Subcomponent(
      modules = {
          ActivationDayPoolOperate.class,
          BalanceRefundListViewModel_HiltModules.BindsModule.class,
          BatteryTypeChangeViewModel_HiltModules.BindsModule.class,
          BatteryViewModel_HiltModules.BindsModule.class,
          BindReceivingAccountViewModel_HiltModules.BindsModule.class,
          BluetoothExchangingViewModel_HiltModules.BindsModule.class,
          BuriedLogViewModel_HiltModules.BindsModule.class,
          CabinetOperateViewModel_HiltModules.BindsModule.class,
          CertificationResultViewModel_HiltModules.BindsModule.class,
          CertificationViewModel_HiltModules.BindsModule.class,
          ChangePhoneViewModel_HiltModules.BindsModule.class,
          DebugTestViewModel_HiltModules.BindsModule.class,
          DownLoadingViewModel_HiltModules.BindsModule.class,
          FaqViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HomeOrderListShowSourceViewModel_HiltModules.BindsModule.class,
          HomeSearchViewModel_HiltModules.BindsModule.class,
          HomeViewModel_HiltModules.BindsModule.class,
          IdentityAuthenticationViewModel_HiltModules.BindsModule.class,
          InvoiceDetailViewModel_HiltModules.BindsModule.class,
          LeaseOperate.class,
          LocationViewModel_HiltModules.BindsModule.class,
          NetDiagnosticsViewModel_HiltModules.BindsModule.class,
          NoCodeWireCabinetViewModel_HiltModules.BindsModule.class,
          OffLeaseOperate.class,
          OrderViewModel_HiltModules.BindsModule.class,
          ReceivingAccountViewModel_HiltModules.BindsModule.class,
          RecommendBikeCabinetListViewModel_HiltModules.BindsModule.class,
          RenewOperate.class,
          ReturnBatteryViewModel_HiltModules.BindsModule.class,
          ScanCaptureViewModel_HiltModules.BindsModule.class,
          ScannerViewModel_HiltModules.BindsModule.class,
          SelfExchangeCabinetDetailViewModel_HiltModules.BindsModule.class,
          ShopDetailViewModel_HiltModules.BindsModule.class,
          SplashViewModel_HiltModules.BindsModule.class,
          SubscriptionViewModel_HiltModules.BindsModule.class,
          TakeWireHistoryViewModel_HiltModules.BindsModule.class,
          UpdateViewModel_HiltModules.BindsModule.class,
          UserCenterViewModel_HiltModules.BindsModule.class,
          UserViewModel_HiltModules.BindsModule.class,
          WalletRecordsViewModel_HiltModules.BindsModule.class,
          WalletViewModel_HiltModules.BindsModule.class,
          WebNativeViewModel_HiltModules.BindsModule.class,
          WireViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Bound by ViewModelCBuilderModule. The methods it inherits from ViewModelComponentBuilder are
    // how the factory hands in the ViewModel's SavedStateHandle before build(), which makes that
    // handle injectable into the ViewModel's constructor.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Adds no modules and no injector interfaces of its own, so everything it can provide comes from
   * ActivityC and the components above it.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Bound by ViewCBuilderModule. Extending ViewComponentBuilder lets Hilt pass the view being
     * injected before build().
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Fragment-level component for every fragment and dialog fragment listed. As with ActivityC, a
   * class gains an injection method here only through its injector interface, so a new Hilt
   * fragment or dialog must appear in this list. DefaultViewModelFactories.FragmentEntryPoint
   * supplies the fragment's ViewModel factory. The view-with-fragment builder entry point lets
   * Hilt create ViewWithFragmentC from a fragment's component.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements AboutFragment_GeneratedInjector,
      BalanceRefundListFragment_GeneratedInjector,
      WalletFragment_GeneratedInjector,
      BindReceivingAccountFragment_GeneratedInjector,
      ReceivingAccountFragment_GeneratedInjector,
      WalletRecordsFragment_GeneratedInjector,
      CabinetOperateResultFragment_GeneratedInjector,
      RecommendBikeCabinetListFragment_GeneratedInjector,
      SelfExchangeCabinetDetailFragment_GeneratedInjector,
      CertificationFragment_GeneratedInjector,
      CertificationResultFragment_GeneratedInjector,
      DebugTestFragment_GeneratedInjector,
      BluetoothExchangeBatteryFragment_GeneratedInjector,
      BluetoothExchangingFragment_GeneratedInjector,
      FaqFragment_GeneratedInjector,
      HomeFragment_GeneratedInjector,
      HomeOrderListFragment_GeneratedInjector,
      DayPoolOrderListFragment_GeneratedInjector,
      NoticeDialog_GeneratedInjector,
      HomeSearchFragment_GeneratedInjector,
      SearchGeoListFragment_GeneratedInjector,
      SearchShopListFragment_GeneratedInjector,
      ShopDetailFragment_GeneratedInjector,
      RouterDialog_GeneratedInjector,
      InvoiceDetailFragment_GeneratedInjector,
      OffLeaseActivityDialog_GeneratedInjector,
      SpringFestivalOffLeaseDialog_GeneratedInjector,
      ProtocolsFragment_GeneratedInjector,
      ReturnBatteryFragment_GeneratedInjector,
      SubscriptionDialog_GeneratedInjector,
      UserCenterFragment_GeneratedInjector,
      BatteryTypeChangeFragment_GeneratedInjector,
      PushSwitchFragment_GeneratedInjector,
      ChangePhoneFragment_GeneratedInjector,
      ChangePhoneOrFaceResultFragment_GeneratedInjector,
      IdentityAuthenticationFragment_GeneratedInjector,
      PersonalVerificationFragment_GeneratedInjector,
      WebNativeFragmentDialog_GeneratedInjector,
      WebNativeFragment_GeneratedInjector,
      WireFragment_GeneratedInjector,
      WireResultFragment_GeneratedInjector,
      TakeWireHistoryFragment_GeneratedInjector,
      NoCodeWireCabinetFragment_GeneratedInjector,
      DownloadingDialog_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // Bound by FragmentCBuilderModule. Extending FragmentComponentBuilder lets Hilt pass the
    // fragment in before build(), after the owning activity's ActivityC already exists.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Exists so views built inside a fragment can see that fragment's bindings as well as the
   * activity's. It adds no modules or injector interfaces beyond that parentage.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    /**
     * Bound by ViewWithFragmentCBuilderModule and obtained through FragmentC's entry point, so it
     * can only be built once a fragment component exists.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }
}
