package cn.net.evdavan.ui.component.home

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import cn.net.evdavan.CABINET_ID
import cn.net.evdavan.R
import cn.net.evdavan.library.repository.entity.domain.LocationDO
import cn.net.evdavan.library.repository.entity.dto.ShopOutlet
import cn.net.evdavan.repository.GlobalRepository
import cn.net.evdavan.repository.entity.CabinetOperate
import cn.net.evdavan.repository.entity.domain.GeoSearchDO
import cn.net.evdavan.repository.entity.dto.ActiveDayPoolOrderDTO
import cn.net.evdavan.repository.entity.dto.ActiveDayPoolSuccessDTO
import cn.net.evdavan.repository.entity.dto.ActivePreCheckDTO
import cn.net.evdavan.repository.entity.dto.BikeCabinet
import cn.net.evdavan.repository.entity.dto.BookingBatterySwitchDTO
import cn.net.evdavan.repository.entity.dto.CertificationReferer
import cn.net.evdavan.repository.entity.dto.CrossCityExpirationRemindDTO
import cn.net.evdavan.repository.entity.dto.DayPoolOrderListDTO
import cn.net.evdavan.repository.entity.dto.ExtendEntranceDTO
import cn.net.evdavan.repository.entity.dto.ExtendInfoDTO
import cn.net.evdavan.repository.entity.dto.FrequencyCabinetDTO
import cn.net.evdavan.repository.entity.dto.HomePagePromptDTO
import cn.net.evdavan.repository.entity.dto.InviteActivityEntryDTO
import cn.net.evdavan.repository.entity.dto.LeaseGuideTipsDTO
import cn.net.evdavan.repository.entity.dto.MallInletInfoDTO
import cn.net.evdavan.repository.entity.dto.NeedPayOrderDTO
import cn.net.evdavan.repository.entity.dto.NoScanOrderCityDTO
import cn.net.evdavan.repository.entity.dto.OrderListDTO
import cn.net.evdavan.repository.entity.dto.ReadAndRemoveDTO
import cn.net.evdavan.repository.entity.dto.ReturnBatteryDTO
import cn.net.evdavan.repository.entity.dto.SpringFestivalInfo26DTO
import cn.net.evdavan.repository.entity.dto.TypeInfoDTO
import cn.net.evdavan.repository.entity.dto.UnifiedConfigDTO
import cn.net.evdavan.repository.entity.dto.UserCertificationStatusDTO
import cn.net.evdavan.repository.entity.dto.WireOnOffDTO
import cn.net.evdavan.repository.remote.Resource
import cn.net.evdavan.ui.component.battery.ExchangeType
import cn.net.evdavan.ui.component.home.cabinet.HomeBikeCabinetListFragment
import cn.net.evdavan.ui.component.home.shop.HomeShopListFragment
import cn.net.evdavan.ui.dialog.CommonTipsDialog
import cn.net.evdavan.util.offline.H5BusinessType
import cn.net.evdavan.util.statistics.page.Home
import cn.net.evdavan.util.toast
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior

// What the home screen's observers draw: map markers and modes, sheets, banners and popups.

fun HomeFragment.observePaySuccessOrderInfo(order: OrderListDTO.OrderItem) {
    orderViewModel.fetchOrderList()
}

/** A cabinet page asked home to start a business again for the order (second is the rentNo). */
fun HomeFragment.observeNeedLaunchBusiness(business: Pair<CabinetOperate, String>) {
    GlobalRepository.needLaunchBusiness.value = null
    val (operate, rentNo) = business
    when (operate) {
        is CabinetOperate.Exchange -> scanExchangeBattery(rentNo)
        is CabinetOperate.Take -> clickProxy.cardOrderTakeBattery(orderOf(rentNo) ?: return)
        is CabinetOperate.Deposit -> clickProxy.cardOrderDeposit(orderOf(rentNo) ?: return)
        is CabinetOperate.Return -> batteryViewModel.returnBatteryHaveBattery(this, rentNo)
    }
}

private fun HomeFragment.orderOf(rentNo: String): OrderListDTO.OrderItem? =
    orderViewModel.orderListLiveData.value?.data?.firstOrNull { it.rentNo == rentNo }

fun HomeFragment.observeOperationSuccessful(result: Pair<CabinetOperate, Boolean>) {
    GlobalRepository.operationSuccessful.value = null
    if (result.second) orderViewModel.fetchOrderList()
}

/** (opened from outside, url): opens the page once. */
fun HomeFragment.observeSchemeWebUrl(scheme: Pair<Boolean, String?>) {
    val url = scheme.second
    if (!scheme.first || url.isNullOrBlank()) return
    GlobalRepository.schemeWebUrl.value = Pair(false, null)
    findNavController().navigate(R.id.web_native_fragment, bundleOf("url" to url))
}

fun HomeFragment.observerHiddenBottomView(hidden: Boolean?) {
    if (hidden != true) return
    bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
    orderListSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
}

/** Login page closed: the sms link lease waits for a login, so it is tried again. */
fun HomeFragment.observerLoginPageCloseNotify(closed: Boolean) {
    if (closed && userViewModel.isUserExist()) smsLinkToNoCodeLease()
}

fun HomeFragment.observeSearchResult(geo: GeoSearchDO?) {
    val lat = geo?.latitude ?: return
    val lng = geo.longitude ?: return
    binding.map.isGeoSearchMoveMap = true
    binding.map.moveToLocation(lat, lng, isSearchMap = true)
    homeViewModel.refreshHomeMapData(searchLatLng = lat to lng)
}

fun HomeFragment.observerDayPoolActiveSuccessTakeDialog(info: ActiveDayPoolSuccessDTO.ActiveDayPoolSuccessInfo?) {
    info ?: return
    GlobalRepository.dayPoolActiveSuccessTakeDialog.value = null
    val rentNo = info.rentNo
    CommonTipsDialog(
        requireContext(),
        title = info.title ?: "激活成功",
        describe = info.content ?: "",
        confirmText = "立即取电",
        cancelText = "稍后",
        tipsConfirm = {
            cosBuriedPoint.send(Home().dayPoolTakeBatteryTipsClick())
            if (!rentNo.isNullOrBlank()) batteryViewModel.take(this, rentNo, devId = info.devId)
        },
    ).show()
    orderViewModel.fetchOrderList()
}

/** The notice queue is done: the advent popup may show now. */
fun HomeFragment.observeNoticeHandleOver(completed: Boolean?) {
    if (completed == true) handleAdventPop()
}

/**
 * The lease-expiry popup: once per fragment, for the first order asking for it, at most the
 * order's adventPopNum times a day.
 */
fun HomeFragment.handleAdventPop() {
    if (GlobalRepository.adventDialogShowed || isHidden) return
    val order = orderViewModel.orderListLiveData.value?.data?.firstOrNull { it.adventPop == true } ?: return
    val today = homeViewModel.getAdventTimeStampIsToday()
    val count = if (today) homeViewModel.getAdventPopCount() else 0
    if (count >= (order.adventPopNum ?: 1)) return
    GlobalRepository.adventDialogShowed = true
    homeViewModel.saveAdventTimeStamp()
    homeViewModel.saveAdventPopCount(count + 1)
    cosBuriedPoint.send(Home().adventPopBrowse(order.adventType))
    CommonTipsDialog(
        requireContext(),
        title = "租期提醒",
        describe = order.adventContent ?: "",
        confirmText = "立即续租",
        cancelText = "稍后再说",
        tipsConfirm = {
            cosBuriedPoint.send(Home().adventPopConfirm(order.adventType))
            clickProxy.cardOrderRenew(order)
        },
        tipsCancel = {
            cosBuriedPoint.send(Home().adventPopCancel(order.adventType))
        }
    ).show()
}

/** The first order offering a free renewal after overdue; [browse] logs that its banner shows. */
fun HomeFragment.checkOverdueFreeRenewBanner(
    list: List<OrderListDTO.OrderItem>?,
    browse: Boolean
): OrderListDTO.OrderItem? {
    val item = list?.firstOrNull { it.showRenewFreeOverdue == true }
    if (item != null && browse) cosBuriedPoint.send(Home().renewFreeOverdueTipBrowse(item))
    return item
}

/** The battery model change notice of the unified config. */
fun HomeFragment.showChangeModelDialog() {
    val config = homeViewModel.unifiedConfig.value ?: return
    CommonTipsDialog(
        requireContext(),
        title = config.title ?: "",
        describe = config.content ?: "",
        confirmText = "我知道了",
        hideCancel = true
    ).show()
}

/** The first fix loads the map data around it. */
fun HomeFragment.observeLocation(location: LocationDO) {
    binding.map.updateLocation(location)
    if (isRequestData) {
        isRequestData = false
        homeViewModel.refreshHomeMapData()
    }
}

fun HomeFragment.observeLocationGrant(granted: Boolean?) {
    binding.positionTitle.visibility = if (granted == false) View.VISIBLE else View.GONE
    if (granted == false) binding.positionDescriptionTv.text = "开启定位，查看附近换电柜"
    if (granted == true) locationRepository.start()
}

fun HomeFragment.observeReturnBattery(result: Resource<ReturnBatteryDTO.ReturnBattery>) {
    when (result) {
        is Resource.Success -> {
            toast(result.data?.message ?: "操作成功")
            orderViewModel.fetchOrderList()
        }
        is Resource.DataError -> toast(result.safeErrorMessage)
        else -> {}
    }
}

/** The banner asks a logged-in user without a passed certification to certify. */
fun HomeFragment.observeCertificationState(
    result: Resource<UserCertificationStatusDTO.UserCertificationStatus>?
) {
    val status = (result as? Resource.Success)?.data
    val show = userViewModel.isUserExist() && status != null && !status.hasCertification() &&
        GlobalRepository.isNeedFaceVerify().value != true
    binding.certificationStateView.visibility = if (show) View.VISIBLE else View.GONE
    if (!show || status == null) return
    binding.certificationStateText.text = when {
        status.waitShopCertification() || status.waitPlatformCertification() -> "实名认证审核中"
        status.hasFailCertification() -> "实名认证未通过，请重新认证"
        else -> "您还未完成实名认证"
    }
}

/** Login changes what home shows: a user gets their orders, entries and tips; a guest none. */
fun HomeFragment.observeLoginState(exist: Boolean?) {
    noticePopupManager.fetchAndProcessNotices()
    orderViewModel.fetchLeaseGuideTips()
    if (exist == true) {
        orderViewModel.fetchOrderList()
        orderViewModel.fetchOrderListByOperate()
        orderViewModel.fetchNeedPayOrder()
        orderViewModel.fetchWireOnOff()
        userViewModel.fetchUserCertificationStatus()
        userViewModel.fetchExtendInfo()
        homeViewModel.fetchUnifiedConfig()
        homeViewModel.fetchOrderStateTips()
        homeViewModel.fetchIllegalChargeTips()
        homeViewModel.fetchTypeInfo()
        homeViewModel.crossCityCardRemind()
        homeViewModel.fetchSpringFestivalInfo26()
        homeViewModel.fetchMallInletInfo()
        smsLinkToNoCodeLease()
        checkNotificationPermission(requireContext())
    } else {
        orderViewModel.cleanOrderList()
        orderListSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        binding.certificationStateView.visibility = View.GONE
        binding.extendIcon.visibility = View.GONE
        binding.mcRenewBannerLayout.visibility = View.GONE
        binding.damagesLayout.visibility = View.GONE
    }
}

/** Card fold state is kept per user. */
fun HomeFragment.observeUserCode(userCode: String?) {
    homeOrderListFragment.setOrderFoldedState(homeViewModel.getOrderFoldedState(userCode))
}

fun HomeFragment.observeExtendEntrance(entrance: ExtendEntranceDTO.ExtendEntrance?) {
    val show = !entrance?.activityUrl.isNullOrBlank()
    binding.clExtendEntrance.visibility = if (show) View.VISIBLE else View.GONE
    if (show) cosBuriedPoint.send(Home().onlineExtendOptimize())
}

/** A page asked for certification with a referer: open it once. */
fun HomeFragment.observeCertificationReferer(referer: CertificationReferer) {
    if (referer == CertificationReferer.DEFAULT) return
    userViewModel.setCertificationReferer(CertificationReferer.DEFAULT)
    openVerified(referer)
}

fun HomeFragment.observeExtend(info: ExtendInfoDTO.ExtendInfo?) {
    val show = info?.showExtendIcon() == true
    binding.extendIcon.visibility = if (show) View.VISIBLE else View.GONE
    if (show) cosBuriedPoint.send(Home().extendIconBrowse())
}

/** The cabinet command last taken back to its result page, so each command is resumed once. */
private var resumedCabinetCommand: String? = null

/** An order still in a cabinet operation goes back to its result page, once per command. */
fun HomeFragment.observeOperateOrderList(result: Resource<List<OrderListDTO.OrderItem>?>) {
    if (result !is Resource.Success || isHidden) return
    val item = orderViewModel.getOrderItemForCabinetOperate(result) ?: return
    val type = CabinetOperate.transformDoing(item.cabinetStatus) ?: return
    if (resumedCabinetCommand == item.sendCommandCode) return
    resumedCabinetCommand = item.sendCommandCode
    findNavController().navigate(R.id.cabinetOperateResultFragment, Bundle().apply {
        putSerializable("type", type)
        putString("rentNo", item.rentNo)
        putString("sendCommandCode", item.sendCommandCode)
        putString("cabinetId", item.cabinetId)
    })
}

/**
 * The order cards: shown when orders exist, unless the user is looking at a cabinet/shop sheet
 * and came from no card flow; with the renew banner, the lease button text and the data the
 * emergency Bluetooth exchange needs.
 */
fun HomeFragment.observeOrderList(result: Resource<List<OrderListDTO.OrderItem>?>) {
    if (result is Resource.Loading || result is Resource.Init) return
    val list = result.data.orEmpty()
    binding.tvLease.text = if (list.isEmpty()) "租电池" else "续租"
    val renewItem = checkOverdueFreeRenewBanner(list, true)
    binding.mcRenewBannerLayout.visibility = if (renewItem != null) View.VISIBLE else View.GONE
    // A no-code lease link that came while the app ran (MainActivity.outsideOpenApp) is taken here.
    smsLinkToNoCodeLease()
    if (list.isEmpty()) {
        if (childFragmentManager.findFragmentById(R.id.orderListFragment) is HomeOrderListFragment) {
            orderListSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        }
        return
    }
    val first = list.first()
    homeViewModel.saveOrderId(first.rentNo)
    homeViewModel.saveOrderCompanyId(first.companyId)
    first.userToken?.let { homeViewModel.saveBluetoothUserToken(it) }
    homeViewModel.saveBluetoothCapacityList(first.capacityList)
    first.bleExtVal?.let { homeViewModel.saveBluetoothBleExtVal(it) }
    smsLinkByOrder(first)
    homeOrderListFragment.setOrderList(list)
    // An open cabinet/shop sheet keeps the screen unless a card flow sent the user back here.
    val source = homeOrderListShowSourceViewModel.takeHomeOrderListShowSource()
    val browsingSheet = bottomSheetBehavior.state != BottomSheetBehavior.STATE_HIDDEN
    if (!isHidden && (source != null || !browsingSheet)) {
        showOrderListFragment(homeOrderListFragment)
        cosBuriedPoint.send(Home().orderCardShow())
    }
}

fun HomeFragment.observeCloseOrder(result: Resource<Any?>) {
    when (result) {
        is Resource.Success -> {
            toast(result.safeSuccessMessage.ifBlank { "订单已取消" })
            orderViewModel.fetchOrderList()
        }
        is Resource.DataError -> toast(result.safeErrorMessage)
        else -> {}
    }
}

private fun WireOnOffDTO.WireOnOffInfo.toTriple() =
    Triple(open == true, msg ?: "", companyIds ?: emptyList())

fun HomeFragment.observeWireOnOffInfo(info: WireOnOffDTO.WireOnOffInfo?) {
    info ?: return
    homeOrderListFragment.setWireOnOff(info.toTriple())
}

fun HomeFragment.observeWireOnOffSecondInfo(info: WireOnOffDTO.WireOnOffInfo?) {
    info ?: return
    homeOrderListFragment.setWireOnOff(info.toTriple(), true)
}

/** Once both home requests are answered, an order that can exchange exchanges once at the NFC tag's cabinet; with none, the tag's cabinet is dropped. */
fun HomeFragment.observeNfcExchange(states: Map<HomeUrlRequestType, HomeUrlRequestState>) {
    if (states.values.any { it != HomeUrlRequestState.PASS }) return
    val order = orderViewModel.orderListLiveData.value?.data?.firstOrNull { it.canExchange() } ?: run { CABINET_ID = ""; return }
    if (CABINET_ID.isNotEmpty()) batteryViewModel.exchange(
        this, ExchangeType.NFC, order.rentNo, CABINET_ID.also { CABINET_ID = "" },
        onQuitLease = { orderViewModel.offLease(this, rentNo = it.rentNo) }
    )
}

/** The change-model countdown: the model-change banner's button shows the seconds left. */
fun HomeFragment.observeFaqChangeModelCountDownTime(seconds: Long?) {
    binding.changeModelTv.text = if (seconds != null && seconds > 0) "${seconds}s" else ""
}

/** A quit-lease order still waiting for its payment gets the damages banner. */
fun HomeFragment.observeNeedExitLeaseWaitPay(result: Resource<NeedPayOrderDTO.NeedPayOrderInfo?>?) {
    val rentNo = (result as? Resource.Success)?.data?.rentNo
    binding.damagesLayout.visibility = if (rentNo.isNullOrBlank()) View.GONE else View.VISIBLE
}

/** Day-pool orders take the order sheet when there are no lease orders. */
fun HomeFragment.observeDayPoolOrderList(list: List<DayPoolOrderListDTO.DayPoolOrderInfo>?) {
    if (list.isNullOrEmpty()) return
    dayPoolOrderListFragment.setList(list)
    if (orderViewModel.orderListLiveData.value?.data.isNullOrEmpty() && !isHidden) {
        showOrderListFragment(dayPoolOrderListFragment)
    }
    passiveActivationDayPoolOrder()
}

/** The pre-check passed: the order is activated at the checked cabinet, then offered for taking. */
fun HomeFragment.observeActivatePreCheck(info: ActivePreCheckDTO.ActivePreCheckInfo) {
    val sellOrderNo = info.sellOrderNo ?: return
    orderViewModel.dayPoolOrderList.value?.firstOrNull { it.sellOrderNo == sellOrderNo }
        ?.let { orderViewModel.activationDayPoolOrder(this, takeOrder = it.copy(useDevId = info.devId)) }
}

fun HomeFragment.observeActiveDayPool(result: Resource<ActiveDayPoolOrderDTO.ActiveDayPoolOrderInfo?>?) {
    if (result !is Resource.Success) return
    result.data?.message?.takeIf { it.isNotBlank() }?.let { toast(it) }
    orderViewModel.fetchOrderList()
}

/** The booking-find-cabinet mode is offered only while the switch is on. */
fun HomeFragment.observeBookingBatterySwitch(info: BookingBatterySwitchDTO.BookingBatterySwitchInfo?) {
    val show = info?.showIcon == true
    binding.llBookingFindCabinet.visibility = if (show) View.VISIBLE else View.GONE
    if (!show && homeViewModel.currentSelectTypeLiveData.value == HomeShowType.BOOKING_FIND_CABINET) {
        switchShowType(HomeShowType.CABINET)
    }
}

fun HomeFragment.observeCancelBookingBattery(result: Resource<Any?>) {
    when (result) {
        is Resource.Success -> {
            toast(result.safeSuccessMessage.ifBlank { "预约已取消" })
            orderViewModel.fetchOrderList()
        }
        is Resource.DataError -> toast(result.safeErrorMessage)
        else -> {}
    }
}

fun HomeFragment.observeLeaseGuideTips(tips: LeaseGuideTipsDTO.LeaseGuideTips?) {
    tips ?: return
    val hasOrder = !orderViewModel.orderListLiveData.value?.data.isNullOrEmpty()
    binding.leaseGuideTips.show(tips, hasOrder, binding.leaseIcon)
}

/** Shop mode: one marker per place, the shops at it behind it. */
fun HomeFragment.observeShopOutlets(list: List<ShopOutlet>) {
    if (homeViewModel.currentSelectTypeLiveData.value != HomeShowType.SHOP) return
    val grouped = list.filter { it.latitude != null && it.longitude != null }
        .groupBy { it.latitude to it.longitude }
        .map { it.key to it.value }
    binding.map.addShopOutletMarkersToMap(grouped)
}

/** The mode's icon is highlighted and the map reloads for it. */
fun HomeFragment.observeShowType(type: HomeShowType) {
    val items = listOf(
        Triple(HomeShowType.CABINET, binding.ivIconCabinet, binding.tvCabinetText),
        Triple(HomeShowType.SHOP, binding.ivIconShop, binding.tvShopText),
        Triple(HomeShowType.EMPTY_DOOR_CABINET, binding.ivIconEmptyDoorCabinet, binding.tvEmptyDoorCabinetText),
        Triple(HomeShowType.BOOKING_FIND_CABINET, binding.ivIconBookingFindCabinet, binding.tvBookingFindCabinetText),
    )
    items.forEach { (itemType, icon, text) ->
        icon.isSelected = itemType == type
        text.isSelected = itemType == type
    }
    bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
    homeViewModel.refreshHomeMapData()
}

/** Company ids of the given companies that take no-code orders in this city. */
private fun HomeFragment.openNoCodeCompanyIds(companyIds: List<String?>): List<String?> =
    companyIds.filter { homeViewModel.checkNoScanEnable(it) }

/** The no-code state arrived: the open sheet redraws its rent buttons with it. */
fun HomeFragment.checkNoScanOrderState(city: NoScanOrderCityDTO.NoScanOrderCity) {
    when (childFragmentManager.findFragmentById(R.id.fc_bottom)) {
        is HomeBikeCabinetListFragment -> homeViewModel.bikeCabinetDetail.value?.let { observeBikeCabinetDetail(it) }
        is HomeShopListFragment -> homeViewModel.shopOutletList.value?.let { observeShopOutletsForNoScan(it) }
        else -> {}
    }
}

private fun HomeFragment.showTips(list: List<ReadAndRemoveDTO.ReadAndRemove>) {
    val content = list.mapNotNull { it.content?.takeIf { c -> c.isNotBlank() } }.joinToString("\n")
    if (content.isEmpty()) return
    CommonTipsDialog(
        requireContext(),
        title = "提示",
        describe = content,
        confirmText = "我知道了",
        hideCancel = true
    ).show()
}

fun HomeFragment.observeAutoCloseOrder(list: List<ReadAndRemoveDTO.ReadAndRemove>) = showTips(list)

fun HomeFragment.observeOrderStateTip(list: List<ReadAndRemoveDTO.ReadAndRemove>) = showTips(list)

fun HomeFragment.observeIllegalChargeTip(list: List<ReadAndRemoveDTO.ReadAndRemove>) = showTips(list)

/** The shops under a tapped marker, in the shop sheet (shown first, so its list view exists). */
fun HomeFragment.observeShopOutletsForNoScan(list: List<ShopOutlet>) {
    if (list.isEmpty()) return
    showBottomView(homeSelectShopListFragment)
    homeSelectShopListFragment.setSelectShopList(list, openNoCodeCompanyIds(list.map { it.companyId?.toString() }))
}

/** The cabinets under a tapped marker, in the cabinet sheet (shown first, so its list view exists). */
fun HomeFragment.observeBikeCabinetDetail(list: List<BikeCabinet>?) {
    if (list.isNullOrEmpty()) return
    showBottomView(homeSelectCabinetListFragment)
    homeSelectCabinetListFragment.setSelectBikeCabinetList(
        list,
        orderViewModel.bookingBatterySwitch.value?.showIcon == true,
        openNoCodeCompanyIds(list.map { it.companyId })
    )
}

internal fun FrequencyCabinetDTO.CacheLowFrequencyList.toBikeCabinet() = BikeCabinet(
    devId = devId,
    companyId = companyId,
    name = name,
    address = address,
    latitudeManual = latitudeManual,
    longitudeManual = longitudeManual,
    installPosition = installPosition,
    useNum = useNum,
    emptyDoorNum = emptyDoorNum,
    distance = distance,
    busy = busy,
    realConnect = true,
    put = true,
)

/**
 * Cabinet modes: one marker per place. The empty-door mode counts empty doors; a manual refresh
 * (first = true) shows the counts of available cabinets only.
 */
fun HomeFragment.observeFrequencyCabinet(data: Pair<Boolean, FrequencyCabinetDTO.FrequencyCabinet>) {
    val type = homeViewModel.currentSelectTypeLiveData.value
    if (!type.isCabinetShowType()) return
    val grouped = data.second.cacheLowFrequencyList.orEmpty()
        .map { it.toBikeCabinet() }
        .groupBy { it.latitudeManual to it.longitudeManual }
        .map { it.key to it.value }
    binding.map.addBikeCabinetMarkersToMap(
        grouped,
        isAvailableCabinet = type == HomeShowType.EMPTY_DOOR_CABINET,
        isShowCabinetCount = true,
        canContinue = CabinetMarkersRenderCheck(this, cabinetMarkerRenderVersion.get())
    )
}

/** The prompt to follow the official account, when the server asks for it: copies its name. */
fun HomeFragment.observeSubscriptionInfo(info: TypeInfoDTO.TypeInfo?) {
    if (info?.show != true) return
    val name = info.name.orEmpty()
    CommonTipsDialog(
        requireContext(),
        title = "关注公众号",
        describe = info.content ?: "",
        confirmText = "复制公众号",
        tipsConfirm = {
            val clipboard = requireContext().getSystemService(ClipboardManager::class.java)
            clipboard?.setPrimaryClip(ClipData.newPlainText("officialAccount", name))
            toast("已复制")
        }
    ).show()
}

/** The battery model change notice: a banner when it alerts, the dialog at once when forced. */
fun HomeFragment.observeUnifiedConfig(config: UnifiedConfigDTO.UnifiedConfigInfo?) {
    val show = config?.alert == true || config?.force == true
    binding.changeModelBanner.visibility = if (show) View.VISIBLE else View.GONE
    if (show) binding.changeModelDescriptionTv.text = config?.title ?: ""
    if (config?.force == true) showChangeModelDialog()
}

fun HomeFragment.observeMallInletInfo(info: MallInletInfoDTO.MallInletInfo?) {
    val show = !info?.mobileRiderUrl.isNullOrBlank()
    binding.iconMallInlet.visibility = if (show) View.VISIBLE else View.GONE
    if (show) cosBuriedPoint.send(Home().mallInletBrowse())
}

fun HomeFragment.observeSpringFestivalInfo(info: SpringFestivalInfo26DTO.SpringFestivalInfo26Info?) {
    binding.iconSpringFestival.visibility = if (info?.link.isNullOrBlank()) View.GONE else View.VISIBLE
    Glide.with(requireActivity()).load(info?.smallIcon).placeholder(R.drawable.home_spring_festival).into(binding.iconSpringFestival)
}

/** The cross-city card icon, and its expiry reminder. */
fun HomeFragment.observeCrossCityExpirationDialog(remind: CrossCityExpirationRemindDTO.CrossCityExpirationRemind?) {
    binding.iconCrossCityCard.visibility = if (remind != null) View.VISIBLE else View.GONE
    remind ?: return
    cosBuriedPoint.send(Home().crossCityCardIconBrowse())
    if (remind.needRemind != true) return
    cosBuriedPoint.send(Home().crossCityCardRemindBrowse(remind))
    CommonTipsDialog(
        requireContext(),
        title = "跨城卡到期提醒",
        describe = remind.remindContent ?: "",
        confirmText = "去续费",
        cancelText = "取消",
        tipsConfirm = {
            cosBuriedPoint.send(Home().crossCityCardRemindPay(remind))
            findNavController().navigate(R.id.web_native_fragment, H5BusinessType.CrossCityCard().get("homePop"))
        },
        tipsCancel = {
            cosBuriedPoint.send(Home().crossCityCardRemindCancel(remind))
        }
    ).show()
}

fun HomeFragment.observeInviteActivityEntry(entry: InviteActivityEntryDTO.InviteActivityEntry?) {
    binding.iconInviteActivityEntry.visibility = if (entry?.show == true) View.VISIBLE else View.GONE
}

/** The prompt bar above the map: its text, and a tap that renews, rents or opens a link. */
fun HomeFragment.observeHomePagePrompt(prompt: HomePagePromptDTO.PromptItem?) {
    binding.mcCommonBanner.visibility = if (prompt == null) View.GONE else View.VISIBLE
    prompt ?: return
    binding.tvBannerTipsText.text = prompt.content ?: ""
    binding.tvBannerActionText.text = prompt.secondContent ?: ""
    binding.mcCommonBanner.setOnClickListener {
        when {
            prompt.gotoRenewPage() -> clickProxy.bikeLease()
            prompt.gotoRentPage() -> orderViewModel.rent(this)
            prompt.gotoWebNative() ->
                findNavController().navigate(R.id.web_native_fragment, bundleOf("url" to prompt.skipContent))
        }
    }
}
