/*
 * Builds the binding object for a root view of one of this module's layouts, and answers two
 * reverse questions: which R.layout id a tag string names, and which property name a small integer
 * stands for. getDataBinder runs a fixed sequence. It turns the R.layout id into a dense internal
 * number through INTERNAL_LAYOUT_ID_LOOKUP, switches on that number, tests the root view's tag
 * against one exact string, and then constructs the binding. getLayoutId and convertBrIdToString
 * read the static maps held in the InnerLayoutIdLookup and InnerBrLookup holder classes. All
 * tables are filled once during class initialisation and are only read afterwards.
 * collectDependencies hands back mappers from three other packages.
 */
package cn.net.evdavan;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.net.evdavan.databinding.AboutFragmentBindingImpl;
import cn.net.evdavan.databinding.AgreementFragmentBindingImpl;
import cn.net.evdavan.databinding.BalanceRefundFragmentBindingImpl;
import cn.net.evdavan.databinding.BatteryTypeChangeFragmentBindingImpl;
import cn.net.evdavan.databinding.BatteryTypeLayoutBindingImpl;
import cn.net.evdavan.databinding.BigiconCommonDialogLayoutBindingImpl;
import cn.net.evdavan.databinding.BikeCabinetLayoutBindingImpl;
import cn.net.evdavan.databinding.BikeTypeItemBindingImpl;
import cn.net.evdavan.databinding.BillingRecordsItemBindingImpl;
import cn.net.evdavan.databinding.BindReceivingAccountFragmentBindingImpl;
import cn.net.evdavan.databinding.BluetoothExchangeBatteryFragmentBindingImpl;
import cn.net.evdavan.databinding.BluetoothExchangingFragmentBindingImpl;
import cn.net.evdavan.databinding.BridgeFragmentBindingImpl;
import cn.net.evdavan.databinding.CabinetBatteryElectricityItemBindingImpl;
import cn.net.evdavan.databinding.CabinetDetailBarndoorItemBindingImpl;
import cn.net.evdavan.databinding.CabinetExchangeBatteryItemBindingImpl;
import cn.net.evdavan.databinding.CabinetOperateResultFragmentBindingImpl;
import cn.net.evdavan.databinding.CertificationFragmentBindingImpl;
import cn.net.evdavan.databinding.CertificationResultFragmentBindingImpl;
import cn.net.evdavan.databinding.ChangePhoneFragmentBindingImpl;
import cn.net.evdavan.databinding.ChangePhoneOrFaceResultFragmentBindingImpl;
import cn.net.evdavan.databinding.DayPoolOrderFragmentBindingImpl;
import cn.net.evdavan.databinding.DayPoolOrderItemLayoutBindingImpl;
import cn.net.evdavan.databinding.DebugTestFragmentBindingImpl;
import cn.net.evdavan.databinding.DetailBannerDialogBindingImpl;
import cn.net.evdavan.databinding.DialogBatteryModeBindingImpl;
import cn.net.evdavan.databinding.DialogBatteryModelLimitBindingImpl;
import cn.net.evdavan.databinding.DialogBatteryTypeListBindingImpl;
import cn.net.evdavan.databinding.DialogBuyComboBindingImpl;
import cn.net.evdavan.databinding.DialogChangeBatteryModelBindingImpl;
import cn.net.evdavan.databinding.DialogCommonTipsBindingImpl;
import cn.net.evdavan.databinding.DialogCommonWarnBindingImpl;
import cn.net.evdavan.databinding.DialogCommonWithCloseBindingImpl;
import cn.net.evdavan.databinding.DialogFreezeTipsBindingImpl;
import cn.net.evdavan.databinding.DialogHelpPayBindingImpl;
import cn.net.evdavan.databinding.DialogInvoiceBannerBindingImpl;
import cn.net.evdavan.databinding.DialogInvoiceDateBindingImpl;
import cn.net.evdavan.databinding.DialogLeaseBatteryTipsBindingImpl;
import cn.net.evdavan.databinding.DialogNoCodeBatteryTypeItemBindingImpl;
import cn.net.evdavan.databinding.DialogNoticeBindingImpl;
import cn.net.evdavan.databinding.DialogNoticeInfoBindingImpl;
import cn.net.evdavan.databinding.DialogOffLeaseActivityBindingImpl;
import cn.net.evdavan.databinding.DialogOrderCancelBindingImpl;
import cn.net.evdavan.databinding.DialogPrivacyAgreementBindingImpl;
import cn.net.evdavan.databinding.DialogRestrictionNoticeBindingImpl;
import cn.net.evdavan.databinding.DialogRestrictionNoticeImagePreviewBindingImpl;
import cn.net.evdavan.databinding.DialogReturnBatteryBindingImpl;
import cn.net.evdavan.databinding.DialogScanCaptureImagePreviewBindingImpl;
import cn.net.evdavan.databinding.DialogScanCapturePreviewBindingImpl;
import cn.net.evdavan.databinding.DialogSpringFestivalOffLeaseBindingImpl;
import cn.net.evdavan.databinding.DialogUpdateEmergencyContactPhoneBindingImpl;
import cn.net.evdavan.databinding.DialogVerifyTipsBindingImpl;
import cn.net.evdavan.databinding.FaqFragmentBindingImpl;
import cn.net.evdavan.databinding.HomeActivityCardFloatLayoutBindingImpl;
import cn.net.evdavan.databinding.HomeBikeCabinetFragmentBindingImpl;
import cn.net.evdavan.databinding.HomeFragmentBindingImpl;
import cn.net.evdavan.databinding.HomeNoCodeCabinetFragmentBindingImpl;
import cn.net.evdavan.databinding.HomeOrderLayoutBindingImpl;
import cn.net.evdavan.databinding.HomeSearchFragmentBindingImpl;
import cn.net.evdavan.databinding.HomeSearchTabLayoutBindingImpl;
import cn.net.evdavan.databinding.HomeShopFragmentBindingImpl;
import cn.net.evdavan.databinding.HomeToolbarLayoutBindingImpl;
import cn.net.evdavan.databinding.HorizontalBikeTypeItemBindingImpl;
import cn.net.evdavan.databinding.IdentityAuthenticationFragmentBindingImpl;
import cn.net.evdavan.databinding.InvoiceDateLayoutBindingImpl;
import cn.net.evdavan.databinding.InvoiceDetailFragmentBindingImpl;
import cn.net.evdavan.databinding.LeaseGuideTipsContentBindingImpl;
import cn.net.evdavan.databinding.LeaseTypeLayoutBindingImpl;
import cn.net.evdavan.databinding.LoginLayoutBindingImpl;
import cn.net.evdavan.databinding.MapActivityBindingImpl;
import cn.net.evdavan.databinding.MeituanDayPoolActivationLayoutBindingImpl;
import cn.net.evdavan.databinding.NetErrorViewBindingImpl;
import cn.net.evdavan.databinding.NetNiagnosticsFragmentBindingImpl;
import cn.net.evdavan.databinding.NetNiagnosticsItemBindingImpl;
import cn.net.evdavan.databinding.NoCodeCabinetLayoutBindingImpl;
import cn.net.evdavan.databinding.NoCodeWireCabinetFragmentBindingImpl;
import cn.net.evdavan.databinding.NoCodeWireCabinetItemLayoutBindingImpl;
import cn.net.evdavan.databinding.OrderCardItemLayoutBindingImpl;
import cn.net.evdavan.databinding.OrderDetailBatteryUsageItemBindingImpl;
import cn.net.evdavan.databinding.PermissionTipLayoutBindingImpl;
import cn.net.evdavan.databinding.PersonalVerificationFragmentBindingImpl;
import cn.net.evdavan.databinding.PhotoActivityBindingImpl;
import cn.net.evdavan.databinding.PhotoToolbarLayoutBindingImpl;
import cn.net.evdavan.databinding.PollingBottomDialogBindingImpl;
import cn.net.evdavan.databinding.ProtocolsFragmentBindingImpl;
import cn.net.evdavan.databinding.ReceivingAccountFragmentBindingImpl;
import cn.net.evdavan.databinding.RecommendBikeCabinetFragmentBindingImpl;
import cn.net.evdavan.databinding.RecommendBikeCabinetItemBindingImpl;
import cn.net.evdavan.databinding.RecommendCabinetItemViewBindingImpl;
import cn.net.evdavan.databinding.ReturnBatteryCabinetItemBindingImpl;
import cn.net.evdavan.databinding.ReturnBatteryFragmentBindingImpl;
import cn.net.evdavan.databinding.ReturnBatteryShopItemBindingImpl;
import cn.net.evdavan.databinding.RouterItemBindingImpl;
import cn.net.evdavan.databinding.RouterNodeDialogBindingImpl;
import cn.net.evdavan.databinding.ScanActivityBindingImpl;
import cn.net.evdavan.databinding.ScanCaptureActivityBindingImpl;
import cn.net.evdavan.databinding.ScannerActivityBindingImpl;
import cn.net.evdavan.databinding.SearchGeoFragmentBindingImpl;
import cn.net.evdavan.databinding.SearchGeoItemBindingImpl;
import cn.net.evdavan.databinding.SearchShopFragmentBindingImpl;
import cn.net.evdavan.databinding.SearchShopItemBindingImpl;
import cn.net.evdavan.databinding.SelectBatteryItemBindingImpl;
import cn.net.evdavan.databinding.SelectBatteryModelLayoutBindingImpl;
import cn.net.evdavan.databinding.SelectGroupBatteryItemBindingImpl;
import cn.net.evdavan.databinding.SelfExchangeCabinetFragmentBindingImpl;
import cn.net.evdavan.databinding.ShareDialogBindingImpl;
import cn.net.evdavan.databinding.ShopBikeTypeItemBindingImpl;
import cn.net.evdavan.databinding.ShopDetailFragmentBindingImpl;
import cn.net.evdavan.databinding.ShopOutletLayoutBindingImpl;
import cn.net.evdavan.databinding.SplashFragmentBindingImpl;
import cn.net.evdavan.databinding.SubscriptionFragmentBindingImpl;
import cn.net.evdavan.databinding.SwitchPushFragmentBindingImpl;
import cn.net.evdavan.databinding.TakeWireHistoryFragmentBindingImpl;
import cn.net.evdavan.databinding.TakeWireHistoryItemLayoutBindingImpl;
import cn.net.evdavan.databinding.ToolbarLayoutBackgroundBindingImpl;
import cn.net.evdavan.databinding.ToolbarLayoutBindingImpl;
import cn.net.evdavan.databinding.TransparentFragmentDialogBindingImpl;
import cn.net.evdavan.databinding.UpdateDownloadLayoutBindingImpl;
import cn.net.evdavan.databinding.UserCenterFragmentBindingImpl;
import cn.net.evdavan.databinding.UserRefundBalanceItemBindingImpl;
import cn.net.evdavan.databinding.WalletFragmentBindingImpl;
import cn.net.evdavan.databinding.WalletRecordsFragmentBindingImpl;
import cn.net.evdavan.databinding.WebNativeLayoutBindingImpl;
import cn.net.evdavan.databinding.WidgetBannerBindingImpl;
import cn.net.evdavan.databinding.WidgetBookingCabinetBarBindingImpl;
import cn.net.evdavan.databinding.WidgetCabinetBarndoorElectticityBindingImpl;
import cn.net.evdavan.databinding.WidgetCabinetDetailBindingImpl;
import cn.net.evdavan.databinding.WidgetCabinetPositionBindingImpl;
import cn.net.evdavan.databinding.WidgetOrderBatteryModelItemBindingImpl;
import cn.net.evdavan.databinding.WidgetOrderCardFoldedBindingImpl;
import cn.net.evdavan.databinding.WidgetOrderConfirmPayBindingImpl;
import cn.net.evdavan.databinding.WidgetPowerBarBindingImpl;
import cn.net.evdavan.databinding.WireCabinetItemLayoutBindingImpl;
import cn.net.evdavan.databinding.WireFragmentBindingImpl;
import cn.net.evdavan.databinding.WireOrderItemBindingImpl;
import cn.net.evdavan.databinding.WireResultFragmentBindingImpl;
import cn.net.evdavan.databinding.WithDrawItemBindingImpl;
import cn.net.evdavan.databinding.BluetoothExchangeBatteryActivityBindingImpl;
import cn.net.evdavan.databinding.BluetoothExchangingActivityBindingImpl;
import cn.net.evdavan.databinding.DepositTypeLayoutBindingImpl;
import cn.net.evdavan.databinding.ExitLeaseWaitPayFragmentBindingImpl;
import cn.net.evdavan.databinding.H5OfflineCommonLayoutBindingImpl;
import cn.net.evdavan.databinding.HistoryOrderFragmentBindingImpl;
import cn.net.evdavan.databinding.OrderDetailFragmentBindingImpl;
import cn.net.evdavan.databinding.OrderLayoutBindingImpl;
import cn.net.evdavan.databinding.OrderPaySuccessFragmentBindingImpl;
import cn.net.evdavan.databinding.OrderPrePayInfoLayoutBindingImpl;
import cn.net.evdavan.databinding.OrderWaitFragmentBindingImpl;
import cn.net.evdavan.databinding.PlaceOrderFragmentBindingImpl;
import cn.net.evdavan.databinding.RenewOrderFragmentBindingImpl;
import cn.net.evdavan.databinding.RentTypeLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's 151 data-bound layouts to their binding classes. It also maps binding tags
 * back to layout ids and BR ids to property names. Each layout appears in four places: its LAYOUT_
 * constant, INTERNAL_LAYOUT_ID_LOOKUP, a case in getDataBinder and InnerLayoutIdLookup. If it is
 * left out of the lookup or the switch, getDataBinder returns null for it. If it is left out of
 * InnerLayoutIdLookup, getLayoutId returns 0 for its tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The internal ids run from 1 to 151 with no gaps, one per layout, in order of the layout name:
   * 1 to 137, then 138 to 151 for the layouts added after them.
   * 0 is reserved as the lookup's miss value. A new layout takes the next free number, never 0. It
   * must also be added to INTERNAL_LAYOUT_ID_LOOKUP, to the switch in getDataBinder and to
   * InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ABOUTFRAGMENT = 1;

  /**
   * Each LAYOUT_ constant is used in exactly two places: as a value put into
   * INTERNAL_LAYOUT_ID_LOOKUP and as a case label in getDataBinder. A value can therefore change
   * without other edits, provided it stays positive and distinct from the rest. Setting one to 0
   * or below makes its layout look like a lookup miss, so getDataBinder returns null for it.
   */
  private static final int LAYOUT_AGREEMENTFRAGMENT = 2;

  private static final int LAYOUT_BALANCEREFUNDFRAGMENT = 3;

  private static final int LAYOUT_BATTERYTYPECHANGEFRAGMENT = 4;

  private static final int LAYOUT_BATTERYTYPELAYOUT = 5;

  private static final int LAYOUT_BIGICONCOMMONDIALOGLAYOUT = 6;

  private static final int LAYOUT_BIKECABINETLAYOUT = 7;

  private static final int LAYOUT_BIKETYPEITEM = 8;

  private static final int LAYOUT_BILLINGRECORDSITEM = 9;

  private static final int LAYOUT_BINDRECEIVINGACCOUNTFRAGMENT = 10;

  private static final int LAYOUT_BLUETOOTHEXCHANGEBATTERYFRAGMENT = 11;

  private static final int LAYOUT_BLUETOOTHEXCHANGINGFRAGMENT = 12;

  private static final int LAYOUT_BRIDGEFRAGMENT = 13;

  private static final int LAYOUT_CABINETBATTERYELECTRICITYITEM = 14;

  private static final int LAYOUT_CABINETDETAILBARNDOORITEM = 15;

  private static final int LAYOUT_CABINETEXCHANGEBATTERYITEM = 16;

  private static final int LAYOUT_CABINETOPERATERESULTFRAGMENT = 17;

  private static final int LAYOUT_CERTIFICATIONFRAGMENT = 18;

  private static final int LAYOUT_CERTIFICATIONRESULTFRAGMENT = 19;

  private static final int LAYOUT_CHANGEPHONEFRAGMENT = 20;

  private static final int LAYOUT_CHANGEPHONEORFACERESULTFRAGMENT = 21;

  private static final int LAYOUT_DAYPOOLORDERFRAGMENT = 22;

  private static final int LAYOUT_DAYPOOLORDERITEMLAYOUT = 23;

  private static final int LAYOUT_DEBUGTESTFRAGMENT = 24;

  private static final int LAYOUT_DETAILBANNERDIALOG = 25;

  /**
   * Ids 26 and 27 (dialog_battery_model_limit) sit next to each other only because of name order.
   * Nothing compares internal ids numerically except the > 0 test, so being adjacent means nothing
   * to the lookup or the switch.
   */
  private static final int LAYOUT_DIALOGBATTERYMODE = 26;

  private static final int LAYOUT_DIALOGBATTERYMODELLIMIT = 27;

  private static final int LAYOUT_DIALOGBATTERYTYPELIST = 28;

  private static final int LAYOUT_DIALOGBUYCOMBO = 29;

  private static final int LAYOUT_DIALOGCHANGEBATTERYMODEL = 30;

  private static final int LAYOUT_DIALOGCOMMONTIPS = 31;

  private static final int LAYOUT_DIALOGCOMMONWARN = 32;

  private static final int LAYOUT_DIALOGCOMMONWITHCLOSE = 33;

  private static final int LAYOUT_DIALOGFREEZETIPS = 34;

  private static final int LAYOUT_DIALOGHELPPAY = 35;

  private static final int LAYOUT_DIALOGINVOICEBANNER = 36;

  private static final int LAYOUT_DIALOGINVOICEDATE = 37;

  private static final int LAYOUT_DIALOGLEASEBATTERYTIPS = 38;

  private static final int LAYOUT_DIALOGNOCODEBATTERYTYPEITEM = 39;

  private static final int LAYOUT_DIALOGNOTICE = 40;

  private static final int LAYOUT_DIALOGNOTICEINFO = 41;

  private static final int LAYOUT_DIALOGOFFLEASEACTIVITY = 42;

  private static final int LAYOUT_DIALOGORDERCANCEL = 43;

  private static final int LAYOUT_DIALOGPRIVACYAGREEMENT = 44;

  private static final int LAYOUT_DIALOGRESTRICTIONNOTICE = 45;

  private static final int LAYOUT_DIALOGRESTRICTIONNOTICEIMAGEPREVIEW = 46;

  private static final int LAYOUT_DIALOGRETURNBATTERY = 47;

  private static final int LAYOUT_DIALOGSCANCAPTUREIMAGEPREVIEW = 48;

  private static final int LAYOUT_DIALOGSCANCAPTUREPREVIEW = 49;

  private static final int LAYOUT_DIALOGSPRINGFESTIVALOFFLEASE = 50;

  private static final int LAYOUT_DIALOGUPDATEEMERGENCYCONTACTPHONE = 51;

  private static final int LAYOUT_DIALOGVERIFYTIPS = 52;

  private static final int LAYOUT_FAQFRAGMENT = 53;

  private static final int LAYOUT_HOMEACTIVITYCARDFLOATLAYOUT = 54;

  private static final int LAYOUT_HOMEBIKECABINETFRAGMENT = 55;

  private static final int LAYOUT_HOMEFRAGMENT = 56;

  private static final int LAYOUT_HOMENOCODECABINETFRAGMENT = 57;

  private static final int LAYOUT_HOMEORDERLAYOUT = 58;

  private static final int LAYOUT_HOMESEARCHFRAGMENT = 59;

  private static final int LAYOUT_HOMESEARCHTABLAYOUT = 60;

  private static final int LAYOUT_HOMESHOPFRAGMENT = 61;

  private static final int LAYOUT_HOMETOOLBARLAYOUT = 62;

  private static final int LAYOUT_HORIZONTALBIKETYPEITEM = 63;

  private static final int LAYOUT_IDENTITYAUTHENTICATIONFRAGMENT = 64;

  private static final int LAYOUT_INVOICEDATELAYOUT = 65;

  private static final int LAYOUT_INVOICEDETAILFRAGMENT = 66;

  private static final int LAYOUT_LEASEGUIDETIPSCONTENT = 67;

  private static final int LAYOUT_LEASETYPELAYOUT = 68;

  private static final int LAYOUT_LOGINLAYOUT = 69;

  private static final int LAYOUT_MAPACTIVITY = 70;

  private static final int LAYOUT_MEITUANDAYPOOLACTIVATIONLAYOUT = 71;

  private static final int LAYOUT_NETERRORVIEW = 72;

  private static final int LAYOUT_NETNIAGNOSTICSFRAGMENT = 73;

  private static final int LAYOUT_NETNIAGNOSTICSITEM = 74;

  private static final int LAYOUT_NOCODECABINETLAYOUT = 75;

  private static final int LAYOUT_NOCODEWIRECABINETFRAGMENT = 76;

  private static final int LAYOUT_NOCODEWIRECABINETITEMLAYOUT = 77;

  private static final int LAYOUT_ORDERCARDITEMLAYOUT = 78;

  private static final int LAYOUT_ORDERDETAILBATTERYUSAGEITEM = 79;

  private static final int LAYOUT_PERMISSIONTIPLAYOUT = 80;

  private static final int LAYOUT_PERSONALVERIFICATIONFRAGMENT = 81;

  private static final int LAYOUT_PHOTOACTIVITY = 82;

  private static final int LAYOUT_PHOTOTOOLBARLAYOUT = 83;

  private static final int LAYOUT_POLLINGBOTTOMDIALOG = 84;

  private static final int LAYOUT_PROTOCOLSFRAGMENT = 85;

  private static final int LAYOUT_RECEIVINGACCOUNTFRAGMENT = 86;

  private static final int LAYOUT_RECOMMENDBIKECABINETFRAGMENT = 87;

  private static final int LAYOUT_RECOMMENDBIKECABINETITEM = 88;

  private static final int LAYOUT_RECOMMENDCABINETITEMVIEW = 89;

  private static final int LAYOUT_RETURNBATTERYCABINETITEM = 90;

  private static final int LAYOUT_RETURNBATTERYFRAGMENT = 91;

  private static final int LAYOUT_RETURNBATTERYSHOPITEM = 92;

  private static final int LAYOUT_ROUTERITEM = 93;

  private static final int LAYOUT_ROUTERNODEDIALOG = 94;

  private static final int LAYOUT_SCANACTIVITY = 95;

  private static final int LAYOUT_SCANCAPTUREACTIVITY = 96;

  /**
   * The three scan-named layouts hold 95, 96 and 97, and each has its own tag. Take a view tagged
   * "layout/scan_activity_0" passed with layoutId R.layout.scanner_activity. It reaches case 97
   * and throws there, because layoutId alone picks the case.
   */
  private static final int LAYOUT_SCANNERACTIVITY = 97;

  private static final int LAYOUT_SEARCHGEOFRAGMENT = 98;

  private static final int LAYOUT_SEARCHGEOITEM = 99;

  private static final int LAYOUT_SEARCHSHOPFRAGMENT = 100;

  private static final int LAYOUT_SEARCHSHOPITEM = 101;

  private static final int LAYOUT_SELECTBATTERYITEM = 102;

  private static final int LAYOUT_SELECTBATTERYMODELLAYOUT = 103;

  private static final int LAYOUT_SELECTGROUPBATTERYITEM = 104;

  private static final int LAYOUT_SELFEXCHANGECABINETFRAGMENT = 105;

  private static final int LAYOUT_SHAREDIALOG = 106;

  private static final int LAYOUT_SHOPBIKETYPEITEM = 107;

  private static final int LAYOUT_SHOPDETAILFRAGMENT = 108;

  private static final int LAYOUT_SHOPOUTLETLAYOUT = 109;

  private static final int LAYOUT_SPLASHFRAGMENT = 110;

  private static final int LAYOUT_SUBSCRIPTIONFRAGMENT = 111;

  private static final int LAYOUT_SWITCHPUSHFRAGMENT = 112;

  private static final int LAYOUT_TAKEWIREHISTORYFRAGMENT = 113;

  private static final int LAYOUT_TAKEWIREHISTORYITEMLAYOUT = 114;

  private static final int LAYOUT_TOOLBARLAYOUT = 115;

  private static final int LAYOUT_TOOLBARLAYOUTBACKGROUND = 116;

  private static final int LAYOUT_TRANSPARENTFRAGMENTDIALOG = 117;

  private static final int LAYOUT_UPDATEDOWNLOADLAYOUT = 118;

  private static final int LAYOUT_USERCENTERFRAGMENT = 119;

  private static final int LAYOUT_USERREFUNDBALANCEITEM = 120;

  private static final int LAYOUT_WALLETFRAGMENT = 121;

  private static final int LAYOUT_WALLETRECORDSFRAGMENT = 122;

  private static final int LAYOUT_WEBNATIVELAYOUT = 123;

  private static final int LAYOUT_WIDGETBANNER = 124;

  private static final int LAYOUT_WIDGETBOOKINGCABINETBAR = 125;

  private static final int LAYOUT_WIDGETCABINETBARNDOORELECTTICITY = 126;

  private static final int LAYOUT_WIDGETCABINETDETAIL = 127;

  private static final int LAYOUT_WIDGETCABINETPOSITION = 128;

  private static final int LAYOUT_WIDGETORDERBATTERYMODELITEM = 129;

  private static final int LAYOUT_WIDGETORDERCARDFOLDED = 130;

  private static final int LAYOUT_WIDGETORDERCONFIRMPAY = 131;

  private static final int LAYOUT_WIDGETPOWERBAR = 132;

  private static final int LAYOUT_WIRECABINETITEMLAYOUT = 133;

  private static final int LAYOUT_WIREFRAGMENT = 134;

  private static final int LAYOUT_WIREORDERITEM = 135;

  private static final int LAYOUT_WIRERESULTFRAGMENT = 136;

  private static final int LAYOUT_WITHDRAWITEM = 137;

  /**
   * 138 opens the second name-ordered run, so numbers no longer follow one sort. For example,
   * bluetooth_exchange_battery_activity is 138 while bluetooth_exchange_battery_fragment is 11.
   * Lookup and dispatch go by the constant, not by its position, so this split changes no result.
   */
  private static final int LAYOUT_BLUETOOTHEXCHANGEBATTERYACTIVITY = 138;

  private static final int LAYOUT_BLUETOOTHEXCHANGINGACTIVITY = 139;

  private static final int LAYOUT_DEPOSITTYPELAYOUT = 140;

  private static final int LAYOUT_EXITLEASEWAITPAYFRAGMENT = 141;

  private static final int LAYOUT_H5OFFLINECOMMONLAYOUT = 142;

  private static final int LAYOUT_HISTORYORDERFRAGMENT = 143;

  private static final int LAYOUT_ORDERDETAILFRAGMENT = 144;

  private static final int LAYOUT_ORDERLAYOUT = 145;

  private static final int LAYOUT_ORDERPAYSUCCESSFRAGMENT = 146;

  private static final int LAYOUT_ORDERPREPAYINFOLAYOUT = 147;

  private static final int LAYOUT_ORDERWAITFRAGMENT = 148;

  private static final int LAYOUT_PLACEORDERFRAGMENT = 149;

  private static final int LAYOUT_RENEWORDERFRAGMENT = 150;

  /**
   * This is the highest id. A new layout would take 152. SparseIntArray grows its arrays when they
   * fill, so a capacity below the entry count costs a copy, not a wrong lookup.
   */
  private static final int LAYOUT_RENTTYPELAYOUT = 151;

  /**
   * This is sized for exactly the 151 entries below, so filling it never reallocates. Keys are
   * R.layout ids and values are the internal ids from 1 to 151. SparseIntArray keeps its keys
   * sorted and finds one by binary search: at most 8 probes for 151 keys, since 2^7 = 128 < 151 ≤
   * 256 = 2^8.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(151);

  static {
    // This block runs after the field initialiser above, because static initialisers run in
    // textual order. Placing the puts before the declaration would be an illegal forward reference
    // and would not compile.
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.net.evdavan.R.layout.about_fragment, LAYOUT_ABOUTFRAGMENT);
    // The order of these puts does not change any lookup result. SparseIntArray keeps its keys
    // sorted by R.layout value and binary-searches them whatever order they arrive in. Put order
    // only affects how many elements each insert shifts.
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.net.evdavan.R.layout.agreement_fragment, LAYOUT_AGREEMENTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.net.evdavan.R.layout.balance_refund_fragment, LAYOUT_BALANCEREFUNDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.net.evdavan.R.layout.battery_type_change_fragment, LAYOUT_BATTERYTYPECHANGEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.net.evdavan.R.layout.battery_type_layout, LAYOUT_BATTERYTYPELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.net.evdavan.R.layout.bigicon_common_dialog_layout, LAYOUT_BIGICONCOMMONDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.net.evdavan.R.layout.bike_cabinet_layout, LAYOUT_BIKECABINETLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.net.evdavan.R.layout.bike_type_item, LAYOUT_BIKETYPEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.net.evdavan.R.layout.billing_records_item, LAYOUT_BILLINGRECORDSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.net.evdavan.R.layout.bind_receiving_account_fragment, LAYOUT_BINDRECEIVINGACCOUNTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.net.evdavan.R.layout.bluetooth_exchange_battery_fragment, LAYOUT_BLUETOOTHEXCHANGEBATTERYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.net.evdavan.R.layout.bluetooth_exchanging_fragment, LAYOUT_BLUETOOTHEXCHANGINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.net.evdavan.R.layout.bridge_fragment, LAYOUT_BRIDGEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.net.evdavan.R.layout.cabinet_battery_electricity_item, LAYOUT_CABINETBATTERYELECTRICITYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.net.evdavan.R.layout.cabinet_detail_barndoor_item, LAYOUT_CABINETDETAILBARNDOORITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.net.evdavan.R.layout.cabinet_exchange_battery_item, LAYOUT_CABINETEXCHANGEBATTERYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.net.evdavan.R.layout.cabinet_operate_result_fragment, LAYOUT_CABINETOPERATERESULTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.net.evdavan.R.layout.certification_fragment, LAYOUT_CERTIFICATIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.net.evdavan.R.layout.certification_result_fragment, LAYOUT_CERTIFICATIONRESULTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.net.evdavan.R.layout.change_phone_fragment, LAYOUT_CHANGEPHONEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.net.evdavan.R.layout.change_phone_or_face_result_fragment, LAYOUT_CHANGEPHONEORFACERESULTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.net.evdavan.R.layout.day_pool_order_fragment, LAYOUT_DAYPOOLORDERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.net.evdavan.R.layout.day_pool_order_item_layout, LAYOUT_DAYPOOLORDERITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.net.evdavan.R.layout.debug_test_fragment, LAYOUT_DEBUGTESTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.net.evdavan.R.layout.detail_banner_dialog, LAYOUT_DETAILBANNERDIALOG);
    // dialog_battery_mode and dialog_battery_model_limit are separate resources with separate int
    // keys, so both entries stay. A put on a key already present would replace the earlier value,
    // and the first layout would then dispatch to the second one's case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.net.evdavan.R.layout.dialog_battery_mode, LAYOUT_DIALOGBATTERYMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.net.evdavan.R.layout.dialog_battery_model_limit, LAYOUT_DIALOGBATTERYMODELLIMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.net.evdavan.R.layout.dialog_battery_type_list, LAYOUT_DIALOGBATTERYTYPELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.net.evdavan.R.layout.dialog_buy_combo, LAYOUT_DIALOGBUYCOMBO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.net.evdavan.R.layout.dialog_change_battery_model, LAYOUT_DIALOGCHANGEBATTERYMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.net.evdavan.R.layout.dialog_common_tips, LAYOUT_DIALOGCOMMONTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.net.evdavan.R.layout.dialog_common_warn, LAYOUT_DIALOGCOMMONWARN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.net.evdavan.R.layout.dialog_common_with_close, LAYOUT_DIALOGCOMMONWITHCLOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.net.evdavan.R.layout.dialog_freeze_tips, LAYOUT_DIALOGFREEZETIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.net.evdavan.R.layout.dialog_help_pay, LAYOUT_DIALOGHELPPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.net.evdavan.R.layout.dialog_invoice_banner, LAYOUT_DIALOGINVOICEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.net.evdavan.R.layout.dialog_invoice_date, LAYOUT_DIALOGINVOICEDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.net.evdavan.R.layout.dialog_lease_battery_tips, LAYOUT_DIALOGLEASEBATTERYTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.net.evdavan.R.layout.dialog_no_code_battery_type_item, LAYOUT_DIALOGNOCODEBATTERYTYPEITEM);
    // dialog_notice (40) and dialog_notice_info (41) share a name prefix, but the keys are int
    // resource ids, so no prefix relation exists between them in the table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.net.evdavan.R.layout.dialog_notice, LAYOUT_DIALOGNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.net.evdavan.R.layout.dialog_notice_info, LAYOUT_DIALOGNOTICEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.net.evdavan.R.layout.dialog_off_lease_activity, LAYOUT_DIALOGOFFLEASEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.net.evdavan.R.layout.dialog_order_cancel, LAYOUT_DIALOGORDERCANCEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.net.evdavan.R.layout.dialog_privacy_agreement, LAYOUT_DIALOGPRIVACYAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.net.evdavan.R.layout.dialog_restriction_notice, LAYOUT_DIALOGRESTRICTIONNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.net.evdavan.R.layout.dialog_restriction_notice_image_preview, LAYOUT_DIALOGRESTRICTIONNOTICEIMAGEPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.net.evdavan.R.layout.dialog_return_battery, LAYOUT_DIALOGRETURNBATTERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.net.evdavan.R.layout.dialog_scan_capture_image_preview, LAYOUT_DIALOGSCANCAPTUREIMAGEPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.net.evdavan.R.layout.dialog_scan_capture_preview, LAYOUT_DIALOGSCANCAPTUREPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.net.evdavan.R.layout.dialog_spring_festival_off_lease, LAYOUT_DIALOGSPRINGFESTIVALOFFLEASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.net.evdavan.R.layout.dialog_update_emergency_contact_phone, LAYOUT_DIALOGUPDATEEMERGENCYCONTACTPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.net.evdavan.R.layout.dialog_verify_tips, LAYOUT_DIALOGVERIFYTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.net.evdavan.R.layout.faq_fragment, LAYOUT_FAQFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.net.evdavan.R.layout.home_activity_card_float_layout, LAYOUT_HOMEACTIVITYCARDFLOATLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.net.evdavan.R.layout.home_bike_cabinet_fragment, LAYOUT_HOMEBIKECABINETFRAGMENT);
    // home_fragment maps to 56. It sits between home_bike_cabinet_fragment (55) and
    // home_no_code_cabinet_fragment (57), and each of the three keys leads to its own case and
    // binding class.
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.net.evdavan.R.layout.home_fragment, LAYOUT_HOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.net.evdavan.R.layout.home_no_code_cabinet_fragment, LAYOUT_HOMENOCODECABINETFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.net.evdavan.R.layout.home_order_layout, LAYOUT_HOMEORDERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.net.evdavan.R.layout.home_search_fragment, LAYOUT_HOMESEARCHFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.net.evdavan.R.layout.home_search_tab_layout, LAYOUT_HOMESEARCHTABLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.net.evdavan.R.layout.home_shop_fragment, LAYOUT_HOMESHOPFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.net.evdavan.R.layout.home_toolbar_layout, LAYOUT_HOMETOOLBARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.net.evdavan.R.layout.horizontal_bike_type_item, LAYOUT_HORIZONTALBIKETYPEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.net.evdavan.R.layout.identity_authentication_fragment, LAYOUT_IDENTITYAUTHENTICATIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.net.evdavan.R.layout.invoice_date_layout, LAYOUT_INVOICEDATELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.net.evdavan.R.layout.invoice_detail_fragment, LAYOUT_INVOICEDETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.net.evdavan.R.layout.lease_guide_tips_content, LAYOUT_LEASEGUIDETIPSCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.net.evdavan.R.layout.lease_type_layout, LAYOUT_LEASETYPELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.net.evdavan.R.layout.login_layout, LAYOUT_LOGINLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.net.evdavan.R.layout.map_activity, LAYOUT_MAPACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.net.evdavan.R.layout.meituan_day_pool_activation_layout, LAYOUT_MEITUANDAYPOOLACTIVATIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.net.evdavan.R.layout.net_error_view, LAYOUT_NETERRORVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.net.evdavan.R.layout.net_niagnostics_fragment, LAYOUT_NETNIAGNOSTICSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.net.evdavan.R.layout.net_niagnostics_item, LAYOUT_NETNIAGNOSTICSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.net.evdavan.R.layout.no_code_cabinet_layout, LAYOUT_NOCODECABINETLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.net.evdavan.R.layout.no_code_wire_cabinet_fragment, LAYOUT_NOCODEWIRECABINETFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.net.evdavan.R.layout.no_code_wire_cabinet_item_layout, LAYOUT_NOCODEWIRECABINETITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.net.evdavan.R.layout.order_card_item_layout, LAYOUT_ORDERCARDITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.net.evdavan.R.layout.order_detail_battery_usage_item, LAYOUT_ORDERDETAILBATTERYUSAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.net.evdavan.R.layout.permission_tip_layout, LAYOUT_PERMISSIONTIPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.net.evdavan.R.layout.personal_verification_fragment, LAYOUT_PERSONALVERIFICATIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.net.evdavan.R.layout.photo_activity, LAYOUT_PHOTOACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.net.evdavan.R.layout.photo_toolbar_layout, LAYOUT_PHOTOTOOLBARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.net.evdavan.R.layout.polling_bottom_dialog, LAYOUT_POLLINGBOTTOMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.net.evdavan.R.layout.protocols_fragment, LAYOUT_PROTOCOLSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.net.evdavan.R.layout.receiving_account_fragment, LAYOUT_RECEIVINGACCOUNTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.net.evdavan.R.layout.recommend_bike_cabinet_fragment, LAYOUT_RECOMMENDBIKECABINETFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.net.evdavan.R.layout.recommend_bike_cabinet_item, LAYOUT_RECOMMENDBIKECABINETITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.net.evdavan.R.layout.recommend_cabinet_item_view, LAYOUT_RECOMMENDCABINETITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.net.evdavan.R.layout.return_battery_cabinet_item, LAYOUT_RETURNBATTERYCABINETITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.net.evdavan.R.layout.return_battery_fragment, LAYOUT_RETURNBATTERYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.net.evdavan.R.layout.return_battery_shop_item, LAYOUT_RETURNBATTERYSHOPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.net.evdavan.R.layout.router_item, LAYOUT_ROUTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.net.evdavan.R.layout.router_node_dialog, LAYOUT_ROUTERNODEDIALOG);
    // The three scan layouts get 95, 96 and 97 in name order. Any of them missing here would make
    // getDataBinder return null for it, even though its case below still exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.net.evdavan.R.layout.scan_activity, LAYOUT_SCANACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.net.evdavan.R.layout.scan_capture_activity, LAYOUT_SCANCAPTUREACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.net.evdavan.R.layout.scanner_activity, LAYOUT_SCANNERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.net.evdavan.R.layout.search_geo_fragment, LAYOUT_SEARCHGEOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.net.evdavan.R.layout.search_geo_item, LAYOUT_SEARCHGEOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.net.evdavan.R.layout.search_shop_fragment, LAYOUT_SEARCHSHOPFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.net.evdavan.R.layout.search_shop_item, LAYOUT_SEARCHSHOPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.net.evdavan.R.layout.select_battery_item, LAYOUT_SELECTBATTERYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.net.evdavan.R.layout.select_battery_model_layout, LAYOUT_SELECTBATTERYMODELLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.net.evdavan.R.layout.select_group_battery_item, LAYOUT_SELECTGROUPBATTERYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.net.evdavan.R.layout.self_exchange_cabinet_fragment, LAYOUT_SELFEXCHANGECABINETFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.net.evdavan.R.layout.share_dialog, LAYOUT_SHAREDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.net.evdavan.R.layout.shop_bike_type_item, LAYOUT_SHOPBIKETYPEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.net.evdavan.R.layout.shop_detail_fragment, LAYOUT_SHOPDETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.net.evdavan.R.layout.shop_outlet_layout, LAYOUT_SHOPOUTLETLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.net.evdavan.R.layout.splash_fragment, LAYOUT_SPLASHFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.net.evdavan.R.layout.subscription_fragment, LAYOUT_SUBSCRIPTIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.net.evdavan.R.layout.switch_push_fragment, LAYOUT_SWITCHPUSHFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.net.evdavan.R.layout.take_wire_history_fragment, LAYOUT_TAKEWIREHISTORYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.net.evdavan.R.layout.take_wire_history_item_layout, LAYOUT_TAKEWIREHISTORYITEMLAYOUT);
    // toolbar_layout (115) and toolbar_layout_background (116) are distinct keys. A root inflated
    // from one cannot be bound through the other's layoutId, because the tag test in the matching
    // case rejects it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.net.evdavan.R.layout.toolbar_layout, LAYOUT_TOOLBARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.net.evdavan.R.layout.toolbar_layout_background, LAYOUT_TOOLBARLAYOUTBACKGROUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.net.evdavan.R.layout.transparent_fragment_dialog, LAYOUT_TRANSPARENTFRAGMENTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.net.evdavan.R.layout.update_download_layout, LAYOUT_UPDATEDOWNLOADLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.net.evdavan.R.layout.user_center_fragment, LAYOUT_USERCENTERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.net.evdavan.R.layout.user_refund_balance_item, LAYOUT_USERREFUNDBALANCEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.net.evdavan.R.layout.wallet_fragment, LAYOUT_WALLETFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.net.evdavan.R.layout.wallet_records_fragment, LAYOUT_WALLETRECORDSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.net.evdavan.R.layout.web_native_layout, LAYOUT_WEBNATIVELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.net.evdavan.R.layout.widget_banner, LAYOUT_WIDGETBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.net.evdavan.R.layout.widget_booking_cabinet_bar, LAYOUT_WIDGETBOOKINGCABINETBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.net.evdavan.R.layout.widget_cabinet_barndoor_electticity, LAYOUT_WIDGETCABINETBARNDOORELECTTICITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.net.evdavan.R.layout.widget_cabinet_detail, LAYOUT_WIDGETCABINETDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.net.evdavan.R.layout.widget_cabinet_position, LAYOUT_WIDGETCABINETPOSITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.net.evdavan.R.layout.widget_order_battery_model_item, LAYOUT_WIDGETORDERBATTERYMODELITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.net.evdavan.R.layout.widget_order_card_folded, LAYOUT_WIDGETORDERCARDFOLDED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.net.evdavan.R.layout.widget_order_confirm_pay, LAYOUT_WIDGETORDERCONFIRMPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.net.evdavan.R.layout.widget_power_bar, LAYOUT_WIDGETPOWERBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.net.evdavan.R.layout.wire_cabinet_item_layout, LAYOUT_WIRECABINETITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.net.evdavan.R.layout.wire_fragment, LAYOUT_WIREFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.net.evdavan.R.layout.wire_order_item, LAYOUT_WIREORDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.net.evdavan.R.layout.wire_result_fragment, LAYOUT_WIRERESULTFRAGMENT);
    // with_draw_item closes the run from 1 to 137. The fourteen puts that follow use 138 to 151 in
    // the same key-to-constant form.
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.net.evdavan.R.layout.with_draw_item, LAYOUT_WITHDRAWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.net.evdavan.R.layout.bluetooth_exchange_battery_activity, LAYOUT_BLUETOOTHEXCHANGEBATTERYACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.net.evdavan.R.layout.bluetooth_exchanging_activity, LAYOUT_BLUETOOTHEXCHANGINGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.net.evdavan.R.layout.deposit_type_layout, LAYOUT_DEPOSITTYPELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.net.evdavan.R.layout.exit_lease_wait_pay_fragment, LAYOUT_EXITLEASEWAITPAYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.net.evdavan.R.layout.h5_offline_common_layout, LAYOUT_H5OFFLINECOMMONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.net.evdavan.R.layout.history_order_fragment, LAYOUT_HISTORYORDERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.net.evdavan.R.layout.order_detail_fragment, LAYOUT_ORDERDETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.net.evdavan.R.layout.order_layout, LAYOUT_ORDERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.net.evdavan.R.layout.order_pay_success_fragment, LAYOUT_ORDERPAYSUCCESSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.net.evdavan.R.layout.order_pre_pay_info_layout, LAYOUT_ORDERPREPAYINFOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.net.evdavan.R.layout.order_wait_fragment, LAYOUT_ORDERWAITFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.net.evdavan.R.layout.place_order_fragment, LAYOUT_PLACEORDERFRAGMENT);
    // renew_order_fragment maps to 150, one below the last entry that follows.
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.net.evdavan.R.layout.renew_order_fragment, LAYOUT_RENEWORDERFRAGMENT);
    // This is the last of the 151 entries. The entry count here, the capacity of both lookup
    // tables and the highest constant (151) have to change together.
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.net.evdavan.R.layout.rent_type_layout, LAYOUT_RENTTYPELAYOUT);
  }

  /**
   * Builds the binding for a single root view, and its outcome depends on layoutId and the view's
   * tag. A layoutId not in the table gives null. A listed layout whose view has no tag throws
   * RuntimeException. A listed layout with the wrong tag throws IllegalArgumentException.
   * Otherwise the result is a new binding built from component and view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key. For example, R.layout.login_layout gives 69,
    // while an id that was never put, such as a plain view id, gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The stored values run from 1 to 151, so this test separates hits from misses. A miss skips
    // straight to the final return null without touching the view.
    if(localizedLayoutId > 0) {
      // The tag is read only after a hit. Views of layouts not listed here are never inspected, so
      // an untagged root of an unlisted layout still yields null instead of an exception.
      final Object tag = view.getTag();
      // A null tag is rejected here with its own message. Without this test, a null tag would
      // reach equals, which returns false for null. The case would then throw
      // IllegalArgumentException ending in "Received: null".
      if(tag == null) {
        // This is a plain RuntimeException, not IllegalArgumentException. A caller that catches
        // IllegalArgumentException for bad tags does not catch the missing-tag case.
        throw new RuntimeException("view must have a tag");
      }
      // layoutId alone chooses the case, and the tag only confirms it. Java rejects duplicate case
      // labels, so two LAYOUT_ constants given the same number fail to compile here, even though
      // the lookup table would accept both.
      switch(localizedLayoutId) {
        // Internal id 1, traced. R.layout.about_fragment gives 1 from the lookup. A root tagged
        // "layout/about_fragment_0" then yields a new AboutFragmentBindingImpl. On the same call,
        // a root tagged "layout/agreement_fragment_0" throws, because each case accepts only its
        // own tag.
        case  LAYOUT_ABOUTFRAGMENT: {
          // The literal is the receiver of equals, so the Object tag needs no cast. The comparison
          // is whole-string and case-sensitive: "Layout/about_fragment_0", a trailing space, or
          // "layout/about_fragment_1" all fail.
          if ("layout/about_fragment_0".equals(tag)) {
            // A new binding is built on every call, and this mapper keeps no reference to it.
            return new AboutFragmentBindingImpl(component, view);
          }
          // Reached for any non-null tag that is not exactly this String. This includes tags that
          // are not Strings at all: String.equals returns false for other types, so the mismatch
          // surfaces here rather than as a ClassCastException. The message uses the tag's string
          // form.
          throw new IllegalArgumentException("The tag for about_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_AGREEMENTFRAGMENT: {
          if ("layout/agreement_fragment_0".equals(tag)) {
            return new AgreementFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for agreement_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_BALANCEREFUNDFRAGMENT: {
          if ("layout/balance_refund_fragment_0".equals(tag)) {
            return new BalanceRefundFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for balance_refund_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_BATTERYTYPECHANGEFRAGMENT: {
          if ("layout/battery_type_change_fragment_0".equals(tag)) {
            return new BatteryTypeChangeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for battery_type_change_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_BATTERYTYPELAYOUT: {
          if ("layout/battery_type_layout_0".equals(tag)) {
            return new BatteryTypeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for battery_type_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_BIGICONCOMMONDIALOGLAYOUT: {
          if ("layout/bigicon_common_dialog_layout_0".equals(tag)) {
            return new BigiconCommonDialogLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bigicon_common_dialog_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_BIKECABINETLAYOUT: {
          if ("layout/bike_cabinet_layout_0".equals(tag)) {
            return new BikeCabinetLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bike_cabinet_layout is invalid. Received: " + tag);
        }
        // Id 8. bike_type_item, horizontal_bike_type_item (63) and shop_bike_type_item (107) each
        // have their own case and binding class. A root of one passed with another's layoutId
        // throws in that other case.
        case  LAYOUT_BIKETYPEITEM: {
          if ("layout/bike_type_item_0".equals(tag)) {
            return new BikeTypeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bike_type_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BILLINGRECORDSITEM: {
          if ("layout/billing_records_item_0".equals(tag)) {
            return new BillingRecordsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for billing_records_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BINDRECEIVINGACCOUNTFRAGMENT: {
          if ("layout/bind_receiving_account_fragment_0".equals(tag)) {
            return new BindReceivingAccountFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bind_receiving_account_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_BLUETOOTHEXCHANGEBATTERYFRAGMENT: {
          if ("layout/bluetooth_exchange_battery_fragment_0".equals(tag)) {
            return new BluetoothExchangeBatteryFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bluetooth_exchange_battery_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_BLUETOOTHEXCHANGINGFRAGMENT: {
          if ("layout/bluetooth_exchanging_fragment_0".equals(tag)) {
            return new BluetoothExchangingFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bluetooth_exchanging_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_BRIDGEFRAGMENT: {
          if ("layout/bridge_fragment_0".equals(tag)) {
            return new BridgeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bridge_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CABINETBATTERYELECTRICITYITEM: {
          if ("layout/cabinet_battery_electricity_item_0".equals(tag)) {
            return new CabinetBatteryElectricityItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cabinet_battery_electricity_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CABINETDETAILBARNDOORITEM: {
          if ("layout/cabinet_detail_barndoor_item_0".equals(tag)) {
            return new CabinetDetailBarndoorItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cabinet_detail_barndoor_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CABINETEXCHANGEBATTERYITEM: {
          if ("layout/cabinet_exchange_battery_item_0".equals(tag)) {
            return new CabinetExchangeBatteryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cabinet_exchange_battery_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CABINETOPERATERESULTFRAGMENT: {
          if ("layout/cabinet_operate_result_fragment_0".equals(tag)) {
            return new CabinetOperateResultFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cabinet_operate_result_fragment is invalid. Received: " + tag);
        }
        // Id 18. certification_fragment and certification_result_fragment (19) differ only in a
        // middle word. Whole-string equality on the tag is what tells their roots apart.
        case  LAYOUT_CERTIFICATIONFRAGMENT: {
          if ("layout/certification_fragment_0".equals(tag)) {
            return new CertificationFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for certification_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CERTIFICATIONRESULTFRAGMENT: {
          if ("layout/certification_result_fragment_0".equals(tag)) {
            return new CertificationResultFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for certification_result_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CHANGEPHONEFRAGMENT: {
          if ("layout/change_phone_fragment_0".equals(tag)) {
            return new ChangePhoneFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for change_phone_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CHANGEPHONEORFACERESULTFRAGMENT: {
          if ("layout/change_phone_or_face_result_fragment_0".equals(tag)) {
            return new ChangePhoneOrFaceResultFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for change_phone_or_face_result_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_DAYPOOLORDERFRAGMENT: {
          if ("layout/day_pool_order_fragment_0".equals(tag)) {
            return new DayPoolOrderFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for day_pool_order_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_DAYPOOLORDERITEMLAYOUT: {
          if ("layout/day_pool_order_item_layout_0".equals(tag)) {
            return new DayPoolOrderItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for day_pool_order_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DEBUGTESTFRAGMENT: {
          if ("layout/debug_test_fragment_0".equals(tag)) {
            return new DebugTestFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for debug_test_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_DETAILBANNERDIALOG: {
          if ("layout/detail_banner_dialog_0".equals(tag)) {
            return new DetailBannerDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for detail_banner_dialog is invalid. Received: " + tag);
        }
        // Id 26. "layout/dialog_battery_mode_0" is not a prefix match for the model-limit tag,
        // because equals compares the whole string. A root from layout 27 passed with this
        // layoutId throws here.
        case  LAYOUT_DIALOGBATTERYMODE: {
          if ("layout/dialog_battery_mode_0".equals(tag)) {
            return new DialogBatteryModeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_battery_mode is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBATTERYMODELLIMIT: {
          if ("layout/dialog_battery_model_limit_0".equals(tag)) {
            return new DialogBatteryModelLimitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_battery_model_limit is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBATTERYTYPELIST: {
          if ("layout/dialog_battery_type_list_0".equals(tag)) {
            return new DialogBatteryTypeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_battery_type_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBUYCOMBO: {
          if ("layout/dialog_buy_combo_0".equals(tag)) {
            return new DialogBuyComboBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_buy_combo is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHANGEBATTERYMODEL: {
          if ("layout/dialog_change_battery_model_0".equals(tag)) {
            return new DialogChangeBatteryModelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_change_battery_model is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMMONTIPS: {
          if ("layout/dialog_common_tips_0".equals(tag)) {
            return new DialogCommonTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_common_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMMONWARN: {
          if ("layout/dialog_common_warn_0".equals(tag)) {
            return new DialogCommonWarnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_common_warn is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMMONWITHCLOSE: {
          if ("layout/dialog_common_with_close_0".equals(tag)) {
            return new DialogCommonWithCloseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_common_with_close is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFREEZETIPS: {
          if ("layout/dialog_freeze_tips_0".equals(tag)) {
            return new DialogFreezeTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_freeze_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGHELPPAY: {
          if ("layout/dialog_help_pay_0".equals(tag)) {
            return new DialogHelpPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_help_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINVOICEBANNER: {
          if ("layout/dialog_invoice_banner_0".equals(tag)) {
            return new DialogInvoiceBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_invoice_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINVOICEDATE: {
          if ("layout/dialog_invoice_date_0".equals(tag)) {
            return new DialogInvoiceDateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_invoice_date is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLEASEBATTERYTIPS: {
          if ("layout/dialog_lease_battery_tips_0".equals(tag)) {
            return new DialogLeaseBatteryTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_lease_battery_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNOCODEBATTERYTYPEITEM: {
          if ("layout/dialog_no_code_battery_type_item_0".equals(tag)) {
            return new DialogNoCodeBatteryTypeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_no_code_battery_type_item is invalid. Received: " + tag);
        }
        // Id 40. The tag "layout/dialog_notice_0" must match exactly. A root tagged
        // "layout/dialog_notice_info_0" fails here, because the "_0" ending sits at a different
        // place in the longer name.
        case  LAYOUT_DIALOGNOTICE: {
          if ("layout/dialog_notice_0".equals(tag)) {
            return new DialogNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNOTICEINFO: {
          if ("layout/dialog_notice_info_0".equals(tag)) {
            return new DialogNoticeInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_notice_info is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGOFFLEASEACTIVITY: {
          if ("layout/dialog_off_lease_activity_0".equals(tag)) {
            return new DialogOffLeaseActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_off_lease_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGORDERCANCEL: {
          if ("layout/dialog_order_cancel_0".equals(tag)) {
            return new DialogOrderCancelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_order_cancel is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPRIVACYAGREEMENT: {
          if ("layout/dialog_privacy_agreement_0".equals(tag)) {
            return new DialogPrivacyAgreementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_privacy_agreement is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRESTRICTIONNOTICE: {
          if ("layout/dialog_restriction_notice_0".equals(tag)) {
            return new DialogRestrictionNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_restriction_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRESTRICTIONNOTICEIMAGEPREVIEW: {
          if ("layout/dialog_restriction_notice_image_preview_0".equals(tag)) {
            return new DialogRestrictionNoticeImagePreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_restriction_notice_image_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRETURNBATTERY: {
          if ("layout/dialog_return_battery_0".equals(tag)) {
            return new DialogReturnBatteryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_return_battery is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSCANCAPTUREIMAGEPREVIEW: {
          if ("layout/dialog_scan_capture_image_preview_0".equals(tag)) {
            return new DialogScanCaptureImagePreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_scan_capture_image_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSCANCAPTUREPREVIEW: {
          if ("layout/dialog_scan_capture_preview_0".equals(tag)) {
            return new DialogScanCapturePreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_scan_capture_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSPRINGFESTIVALOFFLEASE: {
          if ("layout/dialog_spring_festival_off_lease_0".equals(tag)) {
            return new DialogSpringFestivalOffLeaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_spring_festival_off_lease is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUPDATEEMERGENCYCONTACTPHONE: {
          if ("layout/dialog_update_emergency_contact_phone_0".equals(tag)) {
            return new DialogUpdateEmergencyContactPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_update_emergency_contact_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVERIFYTIPS: {
          if ("layout/dialog_verify_tips_0".equals(tag)) {
            return new DialogVerifyTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_verify_tips is invalid. Received: " + tag);
        }
        // Id 53, traced round trip. getLayoutId("layout/faq_fragment_0") returns
        // R.layout.faq_fragment. Passing that back as layoutId gives 53 from the lookup and lands
        // in this case, where the same tag passes and FaqFragmentBindingImpl is built.
        case  LAYOUT_FAQFRAGMENT: {
          if ("layout/faq_fragment_0".equals(tag)) {
            return new FaqFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for faq_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITYCARDFLOATLAYOUT: {
          if ("layout/home_activity_card_float_layout_0".equals(tag)) {
            return new HomeActivityCardFloatLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_card_float_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEBIKECABINETFRAGMENT: {
          if ("layout/home_bike_cabinet_fragment_0".equals(tag)) {
            return new HomeBikeCabinetFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_bike_cabinet_fragment is invalid. Received: " + tag);
        }
        // Id 56. The three home_ fragment layouts at 55, 56 and 57 each check their own tag. A
        // root inflated from one cannot be bound through another's layoutId without this case
        // throwing.
        case  LAYOUT_HOMEFRAGMENT: {
          if ("layout/home_fragment_0".equals(tag)) {
            return new HomeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMENOCODECABINETFRAGMENT: {
          if ("layout/home_no_code_cabinet_fragment_0".equals(tag)) {
            return new HomeNoCodeCabinetFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_no_code_cabinet_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEORDERLAYOUT: {
          if ("layout/home_order_layout_0".equals(tag)) {
            return new HomeOrderLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_order_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMESEARCHFRAGMENT: {
          if ("layout/home_search_fragment_0".equals(tag)) {
            return new HomeSearchFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_search_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMESEARCHTABLAYOUT: {
          if ("layout/home_search_tab_layout_0".equals(tag)) {
            return new HomeSearchTabLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_search_tab_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMESHOPFRAGMENT: {
          if ("layout/home_shop_fragment_0".equals(tag)) {
            return new HomeShopFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_shop_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMETOOLBARLAYOUT: {
          if ("layout/home_toolbar_layout_0".equals(tag)) {
            return new HomeToolbarLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_toolbar_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_HORIZONTALBIKETYPEITEM: {
          if ("layout/horizontal_bike_type_item_0".equals(tag)) {
            return new HorizontalBikeTypeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for horizontal_bike_type_item is invalid. Received: " + tag);
        }
        case  LAYOUT_IDENTITYAUTHENTICATIONFRAGMENT: {
          if ("layout/identity_authentication_fragment_0".equals(tag)) {
            return new IdentityAuthenticationFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for identity_authentication_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_INVOICEDATELAYOUT: {
          if ("layout/invoice_date_layout_0".equals(tag)) {
            return new InvoiceDateLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for invoice_date_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_INVOICEDETAILFRAGMENT: {
          if ("layout/invoice_detail_fragment_0".equals(tag)) {
            return new InvoiceDetailFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for invoice_detail_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LEASEGUIDETIPSCONTENT: {
          if ("layout/lease_guide_tips_content_0".equals(tag)) {
            return new LeaseGuideTipsContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lease_guide_tips_content is invalid. Received: " + tag);
        }
        case  LAYOUT_LEASETYPELAYOUT: {
          if ("layout/lease_type_layout_0".equals(tag)) {
            return new LeaseTypeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lease_type_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINLAYOUT: {
          if ("layout/login_layout_0".equals(tag)) {
            return new LoginLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MAPACTIVITY: {
          if ("layout/map_activity_0".equals(tag)) {
            return new MapActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for map_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MEITUANDAYPOOLACTIVATIONLAYOUT: {
          if ("layout/meituan_day_pool_activation_layout_0".equals(tag)) {
            return new MeituanDayPoolActivationLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for meituan_day_pool_activation_layout is invalid. Received: " + tag);
        }
        // Id 72. Like every case, this block ends in either return or throw, so control never
        // falls through into the case for 73 below.
        case  LAYOUT_NETERRORVIEW: {
          if ("layout/net_error_view_0".equals(tag)) {
            return new NetErrorViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for net_error_view is invalid. Received: " + tag);
        }
        // Id 73. The item layout at 74 differs only in its last word, and the tag test tells the
        // two apart when a caller passes the wrong layoutId. The names are used as the resources
        // spell them.
        case  LAYOUT_NETNIAGNOSTICSFRAGMENT: {
          if ("layout/net_niagnostics_fragment_0".equals(tag)) {
            return new NetNiagnosticsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for net_niagnostics_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_NETNIAGNOSTICSITEM: {
          if ("layout/net_niagnostics_item_0".equals(tag)) {
            return new NetNiagnosticsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for net_niagnostics_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NOCODECABINETLAYOUT: {
          if ("layout/no_code_cabinet_layout_0".equals(tag)) {
            return new NoCodeCabinetLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for no_code_cabinet_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_NOCODEWIRECABINETFRAGMENT: {
          if ("layout/no_code_wire_cabinet_fragment_0".equals(tag)) {
            return new NoCodeWireCabinetFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for no_code_wire_cabinet_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_NOCODEWIRECABINETITEMLAYOUT: {
          if ("layout/no_code_wire_cabinet_item_layout_0".equals(tag)) {
            return new NoCodeWireCabinetItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for no_code_wire_cabinet_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERCARDITEMLAYOUT: {
          if ("layout/order_card_item_layout_0".equals(tag)) {
            return new OrderCardItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_card_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERDETAILBATTERYUSAGEITEM: {
          if ("layout/order_detail_battery_usage_item_0".equals(tag)) {
            return new OrderDetailBatteryUsageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_detail_battery_usage_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PERMISSIONTIPLAYOUT: {
          if ("layout/permission_tip_layout_0".equals(tag)) {
            return new PermissionTipLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for permission_tip_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONALVERIFICATIONFRAGMENT: {
          if ("layout/personal_verification_fragment_0".equals(tag)) {
            return new PersonalVerificationFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for personal_verification_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PHOTOACTIVITY: {
          if ("layout/photo_activity_0".equals(tag)) {
            return new PhotoActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for photo_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_PHOTOTOOLBARLAYOUT: {
          if ("layout/photo_toolbar_layout_0".equals(tag)) {
            return new PhotoToolbarLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for photo_toolbar_layout is invalid. Received: " + tag);
        }
        // Id 84, a worked mismatch. A share_dialog root passed with R.layout.polling_bottom_dialog
        // gets the message "The tag for polling_bottom_dialog is invalid. Received:
        // layout/share_dialog_0".
        case  LAYOUT_POLLINGBOTTOMDIALOG: {
          if ("layout/polling_bottom_dialog_0".equals(tag)) {
            return new PollingBottomDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for polling_bottom_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_PROTOCOLSFRAGMENT: {
          if ("layout/protocols_fragment_0".equals(tag)) {
            return new ProtocolsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for protocols_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_RECEIVINGACCOUNTFRAGMENT: {
          if ("layout/receiving_account_fragment_0".equals(tag)) {
            return new ReceivingAccountFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for receiving_account_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_RECOMMENDBIKECABINETFRAGMENT: {
          if ("layout/recommend_bike_cabinet_fragment_0".equals(tag)) {
            return new RecommendBikeCabinetFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recommend_bike_cabinet_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_RECOMMENDBIKECABINETITEM: {
          if ("layout/recommend_bike_cabinet_item_0".equals(tag)) {
            return new RecommendBikeCabinetItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recommend_bike_cabinet_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RECOMMENDCABINETITEMVIEW: {
          if ("layout/recommend_cabinet_item_view_0".equals(tag)) {
            return new RecommendCabinetItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recommend_cabinet_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_RETURNBATTERYCABINETITEM: {
          if ("layout/return_battery_cabinet_item_0".equals(tag)) {
            return new ReturnBatteryCabinetItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for return_battery_cabinet_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RETURNBATTERYFRAGMENT: {
          if ("layout/return_battery_fragment_0".equals(tag)) {
            return new ReturnBatteryFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for return_battery_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_RETURNBATTERYSHOPITEM: {
          if ("layout/return_battery_shop_item_0".equals(tag)) {
            return new ReturnBatteryShopItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for return_battery_shop_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ROUTERITEM: {
          if ("layout/router_item_0".equals(tag)) {
            return new RouterItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for router_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ROUTERNODEDIALOG: {
          if ("layout/router_node_dialog_0".equals(tag)) {
            return new RouterNodeDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for router_node_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_SCANACTIVITY: {
          if ("layout/scan_activity_0".equals(tag)) {
            return new ScanActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scan_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_SCANCAPTUREACTIVITY: {
          if ("layout/scan_capture_activity_0".equals(tag)) {
            return new ScanCaptureActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scan_capture_activity is invalid. Received: " + tag);
        }
        // Id 97, the last of the three scan layouts. A root tagged
        // "layout/scan_capture_activity_0" fails here, even though it shares the scan prefix.
        case  LAYOUT_SCANNERACTIVITY: {
          if ("layout/scanner_activity_0".equals(tag)) {
            return new ScannerActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scanner_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHGEOFRAGMENT: {
          if ("layout/search_geo_fragment_0".equals(tag)) {
            return new SearchGeoFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_geo_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHGEOITEM: {
          if ("layout/search_geo_item_0".equals(tag)) {
            return new SearchGeoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_geo_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHSHOPFRAGMENT: {
          if ("layout/search_shop_fragment_0".equals(tag)) {
            return new SearchShopFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_shop_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHSHOPITEM: {
          if ("layout/search_shop_item_0".equals(tag)) {
            return new SearchShopItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_shop_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTBATTERYITEM: {
          if ("layout/select_battery_item_0".equals(tag)) {
            return new SelectBatteryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for select_battery_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTBATTERYMODELLAYOUT: {
          if ("layout/select_battery_model_layout_0".equals(tag)) {
            return new SelectBatteryModelLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for select_battery_model_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTGROUPBATTERYITEM: {
          if ("layout/select_group_battery_item_0".equals(tag)) {
            return new SelectGroupBatteryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for select_group_battery_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SELFEXCHANGECABINETFRAGMENT: {
          if ("layout/self_exchange_cabinet_fragment_0".equals(tag)) {
            return new SelfExchangeCabinetFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for self_exchange_cabinet_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SHAREDIALOG: {
          if ("layout/share_dialog_0".equals(tag)) {
            return new ShareDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for share_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOPBIKETYPEITEM: {
          if ("layout/shop_bike_type_item_0".equals(tag)) {
            return new ShopBikeTypeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shop_bike_type_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOPDETAILFRAGMENT: {
          if ("layout/shop_detail_fragment_0".equals(tag)) {
            return new ShopDetailFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shop_detail_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOPOUTLETLAYOUT: {
          if ("layout/shop_outlet_layout_0".equals(tag)) {
            return new ShopOutletLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shop_outlet_layout is invalid. Received: " + tag);
        }
        // Id 110. The binding class is chosen only by the case, never by reflection on the tag, so
        // renaming a binding class means editing the new expression here as well.
        case  LAYOUT_SPLASHFRAGMENT: {
          if ("layout/splash_fragment_0".equals(tag)) {
            return new SplashFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for splash_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SUBSCRIPTIONFRAGMENT: {
          if ("layout/subscription_fragment_0".equals(tag)) {
            return new SubscriptionFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for subscription_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SWITCHPUSHFRAGMENT: {
          if ("layout/switch_push_fragment_0".equals(tag)) {
            return new SwitchPushFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for switch_push_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_TAKEWIREHISTORYFRAGMENT: {
          if ("layout/take_wire_history_fragment_0".equals(tag)) {
            return new TakeWireHistoryFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for take_wire_history_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_TAKEWIREHISTORYITEMLAYOUT: {
          if ("layout/take_wire_history_item_layout_0".equals(tag)) {
            return new TakeWireHistoryItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for take_wire_history_item_layout is invalid. Received: " + tag);
        }
        // Id 115. A toolbar_layout_background root arriving with this layoutId carries
        // "layout/toolbar_layout_background_0". That does not equal "layout/toolbar_layout_0", so
        // it throws here.
        case  LAYOUT_TOOLBARLAYOUT: {
          if ("layout/toolbar_layout_0".equals(tag)) {
            return new ToolbarLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARLAYOUTBACKGROUND: {
          if ("layout/toolbar_layout_background_0".equals(tag)) {
            return new ToolbarLayoutBackgroundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_layout_background is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSPARENTFRAGMENTDIALOG: {
          if ("layout/transparent_fragment_dialog_0".equals(tag)) {
            return new TransparentFragmentDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for transparent_fragment_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_UPDATEDOWNLOADLAYOUT: {
          if ("layout/update_download_layout_0".equals(tag)) {
            return new UpdateDownloadLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for update_download_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_USERCENTERFRAGMENT: {
          if ("layout/user_center_fragment_0".equals(tag)) {
            return new UserCenterFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_center_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_USERREFUNDBALANCEITEM: {
          if ("layout/user_refund_balance_item_0".equals(tag)) {
            return new UserRefundBalanceItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_refund_balance_item is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLETFRAGMENT: {
          if ("layout/wallet_fragment_0".equals(tag)) {
            return new WalletFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wallet_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLETRECORDSFRAGMENT: {
          if ("layout/wallet_records_fragment_0".equals(tag)) {
            return new WalletRecordsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wallet_records_fragment is invalid. Received: " + tag);
        }
        // Id 123. A non-String tag also ends here. For example, an Integer tag of 5 makes equals
        // return false, and the message ends with "Received: 5".
        case  LAYOUT_WEBNATIVELAYOUT: {
          if ("layout/web_native_layout_0".equals(tag)) {
            return new WebNativeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for web_native_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETBANNER: {
          if ("layout/widget_banner_0".equals(tag)) {
            return new WidgetBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETBOOKINGCABINETBAR: {
          if ("layout/widget_booking_cabinet_bar_0".equals(tag)) {
            return new WidgetBookingCabinetBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_booking_cabinet_bar is invalid. Received: " + tag);
        }
        // Id 126. The tag literal and the message spell the layout name exactly as the resource
        // does. The test compares characters only, so this string must match the key for the same
        // layout in InnerLayoutIdLookup.
        case  LAYOUT_WIDGETCABINETBARNDOORELECTTICITY: {
          if ("layout/widget_cabinet_barndoor_electticity_0".equals(tag)) {
            return new WidgetCabinetBarndoorElectticityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_cabinet_barndoor_electticity is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETCABINETDETAIL: {
          if ("layout/widget_cabinet_detail_0".equals(tag)) {
            return new WidgetCabinetDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_cabinet_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETCABINETPOSITION: {
          if ("layout/widget_cabinet_position_0".equals(tag)) {
            return new WidgetCabinetPositionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_cabinet_position is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETORDERBATTERYMODELITEM: {
          if ("layout/widget_order_battery_model_item_0".equals(tag)) {
            return new WidgetOrderBatteryModelItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_order_battery_model_item is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETORDERCARDFOLDED: {
          if ("layout/widget_order_card_folded_0".equals(tag)) {
            return new WidgetOrderCardFoldedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_order_card_folded is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETORDERCONFIRMPAY: {
          if ("layout/widget_order_confirm_pay_0".equals(tag)) {
            return new WidgetOrderConfirmPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_order_confirm_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETPOWERBAR: {
          if ("layout/widget_power_bar_0".equals(tag)) {
            return new WidgetPowerBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_power_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_WIRECABINETITEMLAYOUT: {
          if ("layout/wire_cabinet_item_layout_0".equals(tag)) {
            return new WireCabinetItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wire_cabinet_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_WIREFRAGMENT: {
          if ("layout/wire_fragment_0".equals(tag)) {
            return new WireFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wire_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_WIREORDERITEM: {
          if ("layout/wire_order_item_0".equals(tag)) {
            return new WireOrderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wire_order_item is invalid. Received: " + tag);
        }
        case  LAYOUT_WIRERESULTFRAGMENT: {
          if ("layout/wire_result_fragment_0".equals(tag)) {
            return new WireResultFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wire_result_fragment is invalid. Received: " + tag);
        }
        // Id 137, the last case of the first run. The cases for 138 to 151 follow with the same
        // shape.
        case  LAYOUT_WITHDRAWITEM: {
          if ("layout/with_draw_item_0".equals(tag)) {
            return new WithDrawItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for with_draw_item is invalid. Received: " + tag);
        }
        // Id 138. This activity layout and bluetooth_exchange_battery_fragment (11) have different
        // tags and classes, so passing one's layoutId with the other's root throws.
        case  LAYOUT_BLUETOOTHEXCHANGEBATTERYACTIVITY: {
          if ("layout/bluetooth_exchange_battery_activity_0".equals(tag)) {
            return new BluetoothExchangeBatteryActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bluetooth_exchange_battery_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_BLUETOOTHEXCHANGINGACTIVITY: {
          if ("layout/bluetooth_exchanging_activity_0".equals(tag)) {
            return new BluetoothExchangingActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bluetooth_exchanging_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_DEPOSITTYPELAYOUT: {
          if ("layout/deposit_type_layout_0".equals(tag)) {
            return new DepositTypeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for deposit_type_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_EXITLEASEWAITPAYFRAGMENT: {
          if ("layout/exit_lease_wait_pay_fragment_0".equals(tag)) {
            return new ExitLeaseWaitPayFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for exit_lease_wait_pay_fragment is invalid. Received: " + tag);
        }
        // Id 142. The tag literal begins with the same "layout/" prefix as every other case. The
        // name part is used exactly as the resource names it.
        case  LAYOUT_H5OFFLINECOMMONLAYOUT: {
          if ("layout/h5_offline_common_layout_0".equals(tag)) {
            return new H5OfflineCommonLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for h5_offline_common_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_HISTORYORDERFRAGMENT: {
          if ("layout/history_order_fragment_0".equals(tag)) {
            return new HistoryOrderFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for history_order_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERDETAILFRAGMENT: {
          if ("layout/order_detail_fragment_0".equals(tag)) {
            return new OrderDetailFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_detail_fragment is invalid. Received: " + tag);
        }
        // Id 145. order_layout shares its opening word with the order_ layouts at 144 and 146 to
        // 148, but equality on the full tag keeps each case to its own root.
        case  LAYOUT_ORDERLAYOUT: {
          if ("layout/order_layout_0".equals(tag)) {
            return new OrderLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERPAYSUCCESSFRAGMENT: {
          if ("layout/order_pay_success_fragment_0".equals(tag)) {
            return new OrderPaySuccessFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_pay_success_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERPREPAYINFOLAYOUT: {
          if ("layout/order_pre_pay_info_layout_0".equals(tag)) {
            return new OrderPrePayInfoLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_pre_pay_info_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERWAITFRAGMENT: {
          if ("layout/order_wait_fragment_0".equals(tag)) {
            return new OrderWaitFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_wait_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PLACEORDERFRAGMENT: {
          if ("layout/place_order_fragment_0".equals(tag)) {
            return new PlaceOrderFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for place_order_fragment is invalid. Received: " + tag);
        }
        // Id 150, the second-highest internal id.
        case  LAYOUT_RENEWORDERFRAGMENT: {
          if ("layout/renew_order_fragment_0".equals(tag)) {
            return new RenewOrderFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for renew_order_fragment is invalid. Received: " + tag);
        }
        // This is the case for the highest internal id, 151. A layout added after it needs its own
        // case here, or getDataBinder returns null for it.
        case  LAYOUT_RENTTYPELAYOUT: {
          // This is the tag test for id 151. On a match, a new RentTypeLayoutBindingImpl is
          // returned.
          if ("layout/rent_type_layout_0".equals(tag)) {
            return new RentTypeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rent_type_layout is invalid. Received: " + tag);
        }
      }
    }
    // This is reached only when the lookup missed. Every case above either returns a binding or
    // throws. The lookup holds only the values 1 to 151, and each of them has a case.
    return null;
  }

  /**
   * Overload for bindings whose layout has several root views. It shares the lookup and the
   * null-tag check with the single-view overload, taking the tag from views[0]. Its switch holds
   * no cases, so every call ends in null or in an exception.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checking for null and for length 0 before reading views[0] keeps an empty array from
    // throwing ArrayIndexOutOfBoundsException. Both cases return null, just as a lookup miss does.
    if(views == null || views.length == 0) {
      return null;
    }
    // This uses the same table as the single-view overload: R.layout.order_layout gives 145, and
    // an unlisted id gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read, and later elements are never examined. A null element
      // at index 0 throws NullPointerException here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // As in the single-view overload, a listed layout whose first view has no tag throws a
        // plain RuntimeException, not an IllegalArgumentException.
        throw new RuntimeException("view must have a tag");
      }
      // With no case labels, every id that reaches this switch falls through to the return below.
      // A tagged view of a listed layout therefore still yields null.
      switch(localizedLayoutId) {
      }
    }
    // Returned for a lookup miss, and for every hit as well, since the switch above matches
    // nothing.
    return null;
  }

  /**
   * Maps a tag string to its R.layout id, the inverse of the tag tests in getDataBinder. The two
   * can be chained: "layout/wallet_fragment_0" gives R.layout.wallet_fragment, which getDataBinder
   * turns into internal id 121 and then a WalletFragmentBindingImpl.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the holder class is touched, so null lookups never trigger
    // building the map. HashMap.get(null) would also give null here, since no null key is stored,
    // so the result is the same 0.
    if (tag == null) {
      return 0;
    }
    // Reading sKeys loads InnerLayoutIdLookup for the first time. Its 151 entries are therefore
    // built on the first tag lookup, not when this mapper loads. Class initialisation runs once
    // and is thread-safe, and the map is only read after that.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The conditional's type is int. The null branch keeps a missing Integer from being unboxed,
    // which would throw NullPointerException. An unknown tag such as "layout/wallet_fragment_1"
    // therefore returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the name for a small integer id through InnerBrLookup; the first call loads that
   * class and fills its ten entries. Ids 0 to 9 have names: 7 gives "title" and 9 gives "vm". Any
   * other int, negatives included, gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, so no default value or range check is
    // needed. An out-of-range id such as 10 throws nothing.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // The stored string is returned as it is. An unknown id yields null, not an empty string, so
    // callers must handle null.
    return tmpVal;
  }

  /**
   * Names the mappers of three other packages. Every call builds a new list holding new mapper
   * instances, and this class keeps no reference to either.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three adds below, so the backing array is never regrown.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // Each mapper is built with a no-argument constructor. The order of these adds is the order of
    // the returned list: androidx first, then the cn.net.evdavan.library mapper, then the
    // com.chad.library one.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.net.evdavan.library.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    // The returned ArrayList is mutable. A caller may add to it or clear it without affecting
    // later calls, because each call builds a fresh one.
    return result;
  }

  /**
   * Holder class whose table is built on the first convertBrIdToString call, not when the outer
   * class loads. Class initialisation runs once under the JVM's class-init lock, so concurrent
   * first calls all see the filled table.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 10 matches the ten keys 0 to 9 put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      // Keys go in ascending order from 0 to 9, so each binary-search insert lands at the end of
      // the sorted arrays and shifts nothing. Key 0 maps to "_all".
      sKeys.put(0, "_all");
      sKeys.put(1, "background");
      sKeys.put(2, "clickProxy");
      sKeys.put(3, "context");
      sKeys.put(4, "eventProxy");
      sKeys.put(5, "isLightTheme");
      sKeys.put(6, "shopOutlet");
      sKeys.put(7, "title");
      sKeys.put(8, "userVM");
      // 9 is the highest key. A new name taking 10 would exceed the capacity of 10, which
      // SparseArray absorbs by growing its arrays.
      sKeys.put(9, "vm");
    }
  }

  /**
   * Holds the inverse of the tag tests in getDataBinder. Each key is the exact tag a case accepts,
   * and each value is the R.layout id whose lookup leads to that case. A key spelled differently
   * here and in its case makes getLayoutId and getDataBinder disagree about the same layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap(151) rounds its table up to 256 buckets. At the default load factor of 0.75 it
     * resizes only after 192 entries, so the 151 entries below fit without a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(151);

    static {
      // Keys are matched through String.hashCode and equals, so matching is exact and
      // case-sensitive, with no prefix matching. "layout/about_fragment" without the "_0" ending
      // returns null, and getLayoutId gives 0. The int values are autoboxed to Integer on put.
      sKeys.put("layout/about_fragment_0", cn.net.evdavan.R.layout.about_fragment);
      sKeys.put("layout/agreement_fragment_0", cn.net.evdavan.R.layout.agreement_fragment);
      sKeys.put("layout/balance_refund_fragment_0", cn.net.evdavan.R.layout.balance_refund_fragment);
      sKeys.put("layout/battery_type_change_fragment_0", cn.net.evdavan.R.layout.battery_type_change_fragment);
      sKeys.put("layout/battery_type_layout_0", cn.net.evdavan.R.layout.battery_type_layout);
      sKeys.put("layout/bigicon_common_dialog_layout_0", cn.net.evdavan.R.layout.bigicon_common_dialog_layout);
      sKeys.put("layout/bike_cabinet_layout_0", cn.net.evdavan.R.layout.bike_cabinet_layout);
      sKeys.put("layout/bike_type_item_0", cn.net.evdavan.R.layout.bike_type_item);
      sKeys.put("layout/billing_records_item_0", cn.net.evdavan.R.layout.billing_records_item);
      sKeys.put("layout/bind_receiving_account_fragment_0", cn.net.evdavan.R.layout.bind_receiving_account_fragment);
      sKeys.put("layout/bluetooth_exchange_battery_fragment_0", cn.net.evdavan.R.layout.bluetooth_exchange_battery_fragment);
      sKeys.put("layout/bluetooth_exchanging_fragment_0", cn.net.evdavan.R.layout.bluetooth_exchanging_fragment);
      sKeys.put("layout/bridge_fragment_0", cn.net.evdavan.R.layout.bridge_fragment);
      sKeys.put("layout/cabinet_battery_electricity_item_0", cn.net.evdavan.R.layout.cabinet_battery_electricity_item);
      sKeys.put("layout/cabinet_detail_barndoor_item_0", cn.net.evdavan.R.layout.cabinet_detail_barndoor_item);
      sKeys.put("layout/cabinet_exchange_battery_item_0", cn.net.evdavan.R.layout.cabinet_exchange_battery_item);
      sKeys.put("layout/cabinet_operate_result_fragment_0", cn.net.evdavan.R.layout.cabinet_operate_result_fragment);
      sKeys.put("layout/certification_fragment_0", cn.net.evdavan.R.layout.certification_fragment);
      sKeys.put("layout/certification_result_fragment_0", cn.net.evdavan.R.layout.certification_result_fragment);
      sKeys.put("layout/change_phone_fragment_0", cn.net.evdavan.R.layout.change_phone_fragment);
      sKeys.put("layout/change_phone_or_face_result_fragment_0", cn.net.evdavan.R.layout.change_phone_or_face_result_fragment);
      sKeys.put("layout/day_pool_order_fragment_0", cn.net.evdavan.R.layout.day_pool_order_fragment);
      sKeys.put("layout/day_pool_order_item_layout_0", cn.net.evdavan.R.layout.day_pool_order_item_layout);
      sKeys.put("layout/debug_test_fragment_0", cn.net.evdavan.R.layout.debug_test_fragment);
      sKeys.put("layout/detail_banner_dialog_0", cn.net.evdavan.R.layout.detail_banner_dialog);
      sKeys.put("layout/dialog_battery_mode_0", cn.net.evdavan.R.layout.dialog_battery_mode);
      sKeys.put("layout/dialog_battery_model_limit_0", cn.net.evdavan.R.layout.dialog_battery_model_limit);
      sKeys.put("layout/dialog_battery_type_list_0", cn.net.evdavan.R.layout.dialog_battery_type_list);
      sKeys.put("layout/dialog_buy_combo_0", cn.net.evdavan.R.layout.dialog_buy_combo);
      sKeys.put("layout/dialog_change_battery_model_0", cn.net.evdavan.R.layout.dialog_change_battery_model);
      sKeys.put("layout/dialog_common_tips_0", cn.net.evdavan.R.layout.dialog_common_tips);
      sKeys.put("layout/dialog_common_warn_0", cn.net.evdavan.R.layout.dialog_common_warn);
      sKeys.put("layout/dialog_common_with_close_0", cn.net.evdavan.R.layout.dialog_common_with_close);
      sKeys.put("layout/dialog_freeze_tips_0", cn.net.evdavan.R.layout.dialog_freeze_tips);
      sKeys.put("layout/dialog_help_pay_0", cn.net.evdavan.R.layout.dialog_help_pay);
      sKeys.put("layout/dialog_invoice_banner_0", cn.net.evdavan.R.layout.dialog_invoice_banner);
      sKeys.put("layout/dialog_invoice_date_0", cn.net.evdavan.R.layout.dialog_invoice_date);
      sKeys.put("layout/dialog_lease_battery_tips_0", cn.net.evdavan.R.layout.dialog_lease_battery_tips);
      sKeys.put("layout/dialog_no_code_battery_type_item_0", cn.net.evdavan.R.layout.dialog_no_code_battery_type_item);
      // "layout/dialog_notice_0" and "layout/dialog_notice_info_0" share a prefix but are distinct
      // whole keys. Repeating a key would make HashMap.put replace the earlier value with no
      // error.
      sKeys.put("layout/dialog_notice_0", cn.net.evdavan.R.layout.dialog_notice);
      sKeys.put("layout/dialog_notice_info_0", cn.net.evdavan.R.layout.dialog_notice_info);
      sKeys.put("layout/dialog_off_lease_activity_0", cn.net.evdavan.R.layout.dialog_off_lease_activity);
      sKeys.put("layout/dialog_order_cancel_0", cn.net.evdavan.R.layout.dialog_order_cancel);
      sKeys.put("layout/dialog_privacy_agreement_0", cn.net.evdavan.R.layout.dialog_privacy_agreement);
      sKeys.put("layout/dialog_restriction_notice_0", cn.net.evdavan.R.layout.dialog_restriction_notice);
      sKeys.put("layout/dialog_restriction_notice_image_preview_0", cn.net.evdavan.R.layout.dialog_restriction_notice_image_preview);
      sKeys.put("layout/dialog_return_battery_0", cn.net.evdavan.R.layout.dialog_return_battery);
      sKeys.put("layout/dialog_scan_capture_image_preview_0", cn.net.evdavan.R.layout.dialog_scan_capture_image_preview);
      sKeys.put("layout/dialog_scan_capture_preview_0", cn.net.evdavan.R.layout.dialog_scan_capture_preview);
      sKeys.put("layout/dialog_spring_festival_off_lease_0", cn.net.evdavan.R.layout.dialog_spring_festival_off_lease);
      sKeys.put("layout/dialog_update_emergency_contact_phone_0", cn.net.evdavan.R.layout.dialog_update_emergency_contact_phone);
      sKeys.put("layout/dialog_verify_tips_0", cn.net.evdavan.R.layout.dialog_verify_tips);
      sKeys.put("layout/faq_fragment_0", cn.net.evdavan.R.layout.faq_fragment);
      sKeys.put("layout/home_activity_card_float_layout_0", cn.net.evdavan.R.layout.home_activity_card_float_layout);
      sKeys.put("layout/home_bike_cabinet_fragment_0", cn.net.evdavan.R.layout.home_bike_cabinet_fragment);
      sKeys.put("layout/home_fragment_0", cn.net.evdavan.R.layout.home_fragment);
      sKeys.put("layout/home_no_code_cabinet_fragment_0", cn.net.evdavan.R.layout.home_no_code_cabinet_fragment);
      sKeys.put("layout/home_order_layout_0", cn.net.evdavan.R.layout.home_order_layout);
      sKeys.put("layout/home_search_fragment_0", cn.net.evdavan.R.layout.home_search_fragment);
      sKeys.put("layout/home_search_tab_layout_0", cn.net.evdavan.R.layout.home_search_tab_layout);
      sKeys.put("layout/home_shop_fragment_0", cn.net.evdavan.R.layout.home_shop_fragment);
      sKeys.put("layout/home_toolbar_layout_0", cn.net.evdavan.R.layout.home_toolbar_layout);
      sKeys.put("layout/horizontal_bike_type_item_0", cn.net.evdavan.R.layout.horizontal_bike_type_item);
      sKeys.put("layout/identity_authentication_fragment_0", cn.net.evdavan.R.layout.identity_authentication_fragment);
      sKeys.put("layout/invoice_date_layout_0", cn.net.evdavan.R.layout.invoice_date_layout);
      sKeys.put("layout/invoice_detail_fragment_0", cn.net.evdavan.R.layout.invoice_detail_fragment);
      sKeys.put("layout/lease_guide_tips_content_0", cn.net.evdavan.R.layout.lease_guide_tips_content);
      sKeys.put("layout/lease_type_layout_0", cn.net.evdavan.R.layout.lease_type_layout);
      sKeys.put("layout/login_layout_0", cn.net.evdavan.R.layout.login_layout);
      sKeys.put("layout/map_activity_0", cn.net.evdavan.R.layout.map_activity);
      sKeys.put("layout/meituan_day_pool_activation_layout_0", cn.net.evdavan.R.layout.meituan_day_pool_activation_layout);
      sKeys.put("layout/net_error_view_0", cn.net.evdavan.R.layout.net_error_view);
      sKeys.put("layout/net_niagnostics_fragment_0", cn.net.evdavan.R.layout.net_niagnostics_fragment);
      sKeys.put("layout/net_niagnostics_item_0", cn.net.evdavan.R.layout.net_niagnostics_item);
      sKeys.put("layout/no_code_cabinet_layout_0", cn.net.evdavan.R.layout.no_code_cabinet_layout);
      sKeys.put("layout/no_code_wire_cabinet_fragment_0", cn.net.evdavan.R.layout.no_code_wire_cabinet_fragment);
      sKeys.put("layout/no_code_wire_cabinet_item_layout_0", cn.net.evdavan.R.layout.no_code_wire_cabinet_item_layout);
      sKeys.put("layout/order_card_item_layout_0", cn.net.evdavan.R.layout.order_card_item_layout);
      sKeys.put("layout/order_detail_battery_usage_item_0", cn.net.evdavan.R.layout.order_detail_battery_usage_item);
      sKeys.put("layout/permission_tip_layout_0", cn.net.evdavan.R.layout.permission_tip_layout);
      sKeys.put("layout/personal_verification_fragment_0", cn.net.evdavan.R.layout.personal_verification_fragment);
      sKeys.put("layout/photo_activity_0", cn.net.evdavan.R.layout.photo_activity);
      sKeys.put("layout/photo_toolbar_layout_0", cn.net.evdavan.R.layout.photo_toolbar_layout);
      sKeys.put("layout/polling_bottom_dialog_0", cn.net.evdavan.R.layout.polling_bottom_dialog);
      sKeys.put("layout/protocols_fragment_0", cn.net.evdavan.R.layout.protocols_fragment);
      sKeys.put("layout/receiving_account_fragment_0", cn.net.evdavan.R.layout.receiving_account_fragment);
      sKeys.put("layout/recommend_bike_cabinet_fragment_0", cn.net.evdavan.R.layout.recommend_bike_cabinet_fragment);
      sKeys.put("layout/recommend_bike_cabinet_item_0", cn.net.evdavan.R.layout.recommend_bike_cabinet_item);
      sKeys.put("layout/recommend_cabinet_item_view_0", cn.net.evdavan.R.layout.recommend_cabinet_item_view);
      sKeys.put("layout/return_battery_cabinet_item_0", cn.net.evdavan.R.layout.return_battery_cabinet_item);
      sKeys.put("layout/return_battery_fragment_0", cn.net.evdavan.R.layout.return_battery_fragment);
      sKeys.put("layout/return_battery_shop_item_0", cn.net.evdavan.R.layout.return_battery_shop_item);
      sKeys.put("layout/router_item_0", cn.net.evdavan.R.layout.router_item);
      sKeys.put("layout/router_node_dialog_0", cn.net.evdavan.R.layout.router_node_dialog);
      sKeys.put("layout/scan_activity_0", cn.net.evdavan.R.layout.scan_activity);
      sKeys.put("layout/scan_capture_activity_0", cn.net.evdavan.R.layout.scan_capture_activity);
      sKeys.put("layout/scanner_activity_0", cn.net.evdavan.R.layout.scanner_activity);
      sKeys.put("layout/search_geo_fragment_0", cn.net.evdavan.R.layout.search_geo_fragment);
      sKeys.put("layout/search_geo_item_0", cn.net.evdavan.R.layout.search_geo_item);
      sKeys.put("layout/search_shop_fragment_0", cn.net.evdavan.R.layout.search_shop_fragment);
      sKeys.put("layout/search_shop_item_0", cn.net.evdavan.R.layout.search_shop_item);
      sKeys.put("layout/select_battery_item_0", cn.net.evdavan.R.layout.select_battery_item);
      sKeys.put("layout/select_battery_model_layout_0", cn.net.evdavan.R.layout.select_battery_model_layout);
      sKeys.put("layout/select_group_battery_item_0", cn.net.evdavan.R.layout.select_group_battery_item);
      sKeys.put("layout/self_exchange_cabinet_fragment_0", cn.net.evdavan.R.layout.self_exchange_cabinet_fragment);
      sKeys.put("layout/share_dialog_0", cn.net.evdavan.R.layout.share_dialog);
      sKeys.put("layout/shop_bike_type_item_0", cn.net.evdavan.R.layout.shop_bike_type_item);
      sKeys.put("layout/shop_detail_fragment_0", cn.net.evdavan.R.layout.shop_detail_fragment);
      sKeys.put("layout/shop_outlet_layout_0", cn.net.evdavan.R.layout.shop_outlet_layout);
      sKeys.put("layout/splash_fragment_0", cn.net.evdavan.R.layout.splash_fragment);
      sKeys.put("layout/subscription_fragment_0", cn.net.evdavan.R.layout.subscription_fragment);
      sKeys.put("layout/switch_push_fragment_0", cn.net.evdavan.R.layout.switch_push_fragment);
      sKeys.put("layout/take_wire_history_fragment_0", cn.net.evdavan.R.layout.take_wire_history_fragment);
      sKeys.put("layout/take_wire_history_item_layout_0", cn.net.evdavan.R.layout.take_wire_history_item_layout);
      // The two toolbar keys differ only by the "_background" part before "_0". Each leads to its
      // own R.layout id, so getLayoutId keeps them apart.
      sKeys.put("layout/toolbar_layout_0", cn.net.evdavan.R.layout.toolbar_layout);
      sKeys.put("layout/toolbar_layout_background_0", cn.net.evdavan.R.layout.toolbar_layout_background);
      sKeys.put("layout/transparent_fragment_dialog_0", cn.net.evdavan.R.layout.transparent_fragment_dialog);
      sKeys.put("layout/update_download_layout_0", cn.net.evdavan.R.layout.update_download_layout);
      sKeys.put("layout/user_center_fragment_0", cn.net.evdavan.R.layout.user_center_fragment);
      sKeys.put("layout/user_refund_balance_item_0", cn.net.evdavan.R.layout.user_refund_balance_item);
      sKeys.put("layout/wallet_fragment_0", cn.net.evdavan.R.layout.wallet_fragment);
      sKeys.put("layout/wallet_records_fragment_0", cn.net.evdavan.R.layout.wallet_records_fragment);
      sKeys.put("layout/web_native_layout_0", cn.net.evdavan.R.layout.web_native_layout);
      sKeys.put("layout/widget_banner_0", cn.net.evdavan.R.layout.widget_banner);
      sKeys.put("layout/widget_booking_cabinet_bar_0", cn.net.evdavan.R.layout.widget_booking_cabinet_bar);
      sKeys.put("layout/widget_cabinet_barndoor_electticity_0", cn.net.evdavan.R.layout.widget_cabinet_barndoor_electticity);
      sKeys.put("layout/widget_cabinet_detail_0", cn.net.evdavan.R.layout.widget_cabinet_detail);
      sKeys.put("layout/widget_cabinet_position_0", cn.net.evdavan.R.layout.widget_cabinet_position);
      sKeys.put("layout/widget_order_battery_model_item_0", cn.net.evdavan.R.layout.widget_order_battery_model_item);
      sKeys.put("layout/widget_order_card_folded_0", cn.net.evdavan.R.layout.widget_order_card_folded);
      sKeys.put("layout/widget_order_confirm_pay_0", cn.net.evdavan.R.layout.widget_order_confirm_pay);
      sKeys.put("layout/widget_power_bar_0", cn.net.evdavan.R.layout.widget_power_bar);
      sKeys.put("layout/wire_cabinet_item_layout_0", cn.net.evdavan.R.layout.wire_cabinet_item_layout);
      sKeys.put("layout/wire_fragment_0", cn.net.evdavan.R.layout.wire_fragment);
      sKeys.put("layout/wire_order_item_0", cn.net.evdavan.R.layout.wire_order_item);
      sKeys.put("layout/wire_result_fragment_0", cn.net.evdavan.R.layout.wire_result_fragment);
      sKeys.put("layout/with_draw_item_0", cn.net.evdavan.R.layout.with_draw_item);
      // The last fourteen keys belong to the layouts with internal ids 138 to 151. Like the rest,
      // they store R.layout ids, which is what getDataBinder expects as layoutId, not its internal
      // switch numbers.
      sKeys.put("layout/bluetooth_exchange_battery_activity_0", cn.net.evdavan.R.layout.bluetooth_exchange_battery_activity);
      sKeys.put("layout/bluetooth_exchanging_activity_0", cn.net.evdavan.R.layout.bluetooth_exchanging_activity);
      sKeys.put("layout/deposit_type_layout_0", cn.net.evdavan.R.layout.deposit_type_layout);
      sKeys.put("layout/exit_lease_wait_pay_fragment_0", cn.net.evdavan.R.layout.exit_lease_wait_pay_fragment);
      sKeys.put("layout/h5_offline_common_layout_0", cn.net.evdavan.R.layout.h5_offline_common_layout);
      sKeys.put("layout/history_order_fragment_0", cn.net.evdavan.R.layout.history_order_fragment);
      sKeys.put("layout/order_detail_fragment_0", cn.net.evdavan.R.layout.order_detail_fragment);
      sKeys.put("layout/order_layout_0", cn.net.evdavan.R.layout.order_layout);
      sKeys.put("layout/order_pay_success_fragment_0", cn.net.evdavan.R.layout.order_pay_success_fragment);
      sKeys.put("layout/order_pre_pay_info_layout_0", cn.net.evdavan.R.layout.order_pre_pay_info_layout);
      sKeys.put("layout/order_wait_fragment_0", cn.net.evdavan.R.layout.order_wait_fragment);
      sKeys.put("layout/place_order_fragment_0", cn.net.evdavan.R.layout.place_order_fragment);
      sKeys.put("layout/renew_order_fragment_0", cn.net.evdavan.R.layout.renew_order_fragment);
      // This is the 151st key, matching the count in INTERNAL_LAYOUT_ID_LOOKUP. A layout present
      // in one table but not the other leaves getLayoutId and getDataBinder disagreeing for it.
      sKeys.put("layout/rent_type_layout_0", cn.net.evdavan.R.layout.rent_type_layout);
    }
  }
}
