package cn.net.evdavan.ui.component.home

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
import android.provider.Settings.ACTION_MANAGE_APPLICATIONS_SETTINGS
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast

import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import cn.net.evdavan.Constants
import cn.net.evdavan.R
import cn.net.evdavan.library.utils.getDp
import cn.net.evdavan.repository.GlobalRepository
import cn.net.evdavan.repository.entity.OrderState
import cn.net.evdavan.repository.entity.SelfExchangeState
import cn.net.evdavan.repository.entity.dto.BikeCabinet
import cn.net.evdavan.repository.entity.dto.CertificationReferer
import cn.net.evdavan.repository.entity.dto.DayPoolOrderListDTO
import cn.net.evdavan.repository.entity.dto.OrderListDTO
import cn.net.evdavan.repository.entity.dto.QrDetail
import cn.net.evdavan.repository.entity.dto.combineStatus
import cn.net.evdavan.repository.entity.dto.hasCertification
import cn.net.evdavan.repository.entity.dto.hasFailCertification
import cn.net.evdavan.repository.entity.dto.waitPlatformCertification
import cn.net.evdavan.repository.entity.dto.waitShopCertification
import cn.net.evdavan.repository.remote.Resource
import cn.net.evdavan.ui.component.battery.ExchangeType
import cn.net.evdavan.ui.component.home.cabinet.HomeBikeCabinetListFragment
import cn.net.evdavan.ui.component.home.dayPool.DayPoolOrderListFragment
import cn.net.evdavan.ui.component.home.shop.HomeShopListFragment
import cn.net.evdavan.ui.component.order.NoCodeEnterType
import cn.net.evdavan.ui.component.scanner.startScanner
import cn.net.evdavan.ui.dialog.BigIconCommonDialog
import cn.net.evdavan.ui.dialog.CommonTipsDialog
import cn.net.evdavan.ui.dialog.FreezeTipsDialog
import cn.net.evdavan.util.PermissionUtil
import cn.net.evdavan.util.offline.H5BusinessType
import cn.net.evdavan.util.safeNavigate
import cn.net.evdavan.util.statistics.business.ExchangeBP
import cn.net.evdavan.util.statistics.page.Home
import cn.net.evdavan.util.statistics.page.PushSwitch
import cn.net.evdavan.util.toast

import com.google.android.material.bottomsheet.BottomSheetBehavior

fun HomeFragment.scanExchangeBattery(rentNo: String? = null) {
    batteryViewModel.exchange(
        this@scanExchangeBattery,
        ExchangeType.HOME_NORMAL,
        rentNo,
        lunchExchange = {
            orderViewModel.offLease(this@scanExchangeBattery, rentNo = it.rentNo)
        },
        lunchLeaseContainAbortIng = {
            orderViewModel.renewContainAbort(this@scanExchangeBattery, rentNo = it.rentNo)
        },
        lunchRentBattery = {
            orderViewModel.rent(this@scanExchangeBattery)
        }
    )

    cosBuriedPoint.send(Home().onClickScanCodeBtn())
}

fun HomeFragment.userValidation(
    needCertification: Boolean = true,
    needJudgeMoreThanFail: Boolean = false,
    autoNavigationCert: Boolean = false,
    certificationReferer: CertificationReferer = CertificationReferer.DEFAULT,
): Boolean {
    if (!userViewModel.isUserExist()) {
        CommonTipsDialog(
            requireContext(),
            "提示",
            "请登录后使用平台服务",
            "立即登录",
            "关闭",
            tipsConfirm = {
                loginController.doLogin(userViewModel)
            }
        ).show()
        return false
    }

    if (GlobalRepository.isNeedFaceVerify().value == true) {
        GlobalRepository.isShowFaceVerifyDialog()
        //弹出弹框
        val value = GlobalRepository.faceVerifyResult.value
        if (value != null) {
            GlobalRepository.faceVerifyResult.value = value
        } else {
            toast("安全验证信息加载中，请稍后重试")
        }
        return false
    }

    if (!needCertification) {
        return true
    }

    val resourceState = userViewModel.userCertificationStatusLiveData.value
    val certificationInfo = if (resourceState is Resource.Success) {
        val data = resourceState.data
        if (data != null) {
            data
        } else {
            toast("获取实名状态失败，请稍后重试")
            return false
        }
    } else {
        toast("当前未获取到实名状态，请稍后重试")
        return false
    }
    //正常情况直接返回
    if (certificationInfo.hasCertification()) {
        return true
    }
    //失败的时候需要根据其其他参数判定
    if (certificationInfo.hasFailCertification() && needJudgeMoreThanFail &&
        certificationInfo.isMoreThanFail == false
    ) {
        return true
    }
    if (autoNavigationCert) {
        openVerified(certificationReferer)
        return false
    }
    CommonTipsDialog(
        requireContext(),
        "提示",
        "请实名后使用平台服务",
        "立即实名",
        "关闭",
        tipsConfirm = {
            openVerified(certificationReferer)
        }
    ).show()
    return false
}

fun HomeFragment.showOrderListFragment(view: Fragment) {
    bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
    if (GlobalRepository.isNeedFaceVerify().value == true) {
        return
    }
    if ((view is HomeOrderListFragment) || (view is DayPoolOrderListFragment)) {
        binding.map.resetCurrentClickMarker()
    }
    childFragmentManager.beginTransaction().apply {
        replace(R.id.orderListFragment, view)
        commitNowAllowingStateLoss()
    }
    orderListSheetBehavior.isHideable = true
    orderListSheetBehavior.skipCollapsed = true
    orderListSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
}

fun HomeFragment.showBottomView(fragment: Fragment) {
    orderListSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
    childFragmentManager.beginTransaction().apply {
        replace(R.id.fc_bottom, fragment)
        commitNowAllowingStateLoss()
    }
    when (fragment) {
        is HomeBikeCabinetListFragment -> {
            val detailList = homeViewModel.getBikeCabinetDetail().value
            configureBottomSheet(
                itemHeight = 210,    // 电柜模式的item高度210dp
                peekHeight = 250,     // 电柜模式隐藏时的高度
                dataSize = detailList?.size ?: 0
            )
        }

        is HomeShopListFragment -> {
            val shopList = homeViewModel.getShopOutletArray().value
            configureBottomSheet(
                itemHeight = 172,     // 商铺模式的item高度172dp
                peekHeight = 178,       // 商铺模式隐藏时的高度
                dataSize = shopList?.size ?: 0
            )
        }

        else -> {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}

private fun HomeFragment.configureBottomSheet(itemHeight: Int, peekHeight: Int, dataSize: Int) {
    // 负责设置自定义halfExpandedRatio
    setHalfExpandedRatio(itemHeight)
    // 然后再单独设置peekHeight
    bottomSheetBehavior.peekHeight = getDp(peekHeight).toInt()
    // 确定最终状态（核心逻辑）
    bottomSheetBehavior.state =
        if (dataSize in 0..2) BottomSheetBehavior.STATE_EXPANDED
        else BottomSheetBehavior.STATE_HALF_EXPANDED
}

fun HomeFragment.setHalfExpandedRatio(itemHeight: Int) {
    val realScreenHeight = Constants.deviceHeight
    val statusBarHeight = Constants.statusHeight
    val bulldozerBarHeight = getDp(50)
    val expandedHeight = 2.4 * getDp(itemHeight)
    val ratio = expandedHeight / (realScreenHeight - statusBarHeight - bulldozerBarHeight)
    bottomSheetBehavior.halfExpandedRatio = ratio.toFloat().coerceIn(0f, 1f)
}

// 通知权限检测
fun HomeFragment.checkNotificationPermission(context: Context) {
    val notificationManagerCompat = NotificationManagerCompat.from(context)
    val isOpened = notificationManagerCompat.areNotificationsEnabled()
    cosBuriedPoint.send(PushSwitch(context).notificationEnable(isOpened))
    if (isOpened) {
        return
    }
    if (!homeViewModel.isOpenPushDialog()) {
        return
    }
    val dialog = com.afollestad.materialdialogs.MaterialDialog(
        context,
        com.afollestad.materialdialogs.bottomsheets.BottomSheet(
            com.afollestad.materialdialogs.LayoutMode.WRAP_CONTENT
        )
    )
    val settings =
        dialog.title(text = "提示").message(text = "请尽快开启通知权限，避免错过电量过低提醒！")
            .noAutoDismiss().cancelable(false)
    settings.positiveButton(text = "去设置") {
        try {
            val intent = Intent()
            intent.action = ACTION_APPLICATION_DETAILS_SETTINGS
            intent.data = Uri.parse("package:" + context.packageName)
            context.startActivity(intent)
        } catch (ignore: Exception) {
            try {
                val intent = Intent()
                intent.action = ACTION_MANAGE_APPLICATIONS_SETTINGS
                context.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        homeViewModel.saveOpenPushDialogFlag()
        dialog.dismiss()
    }
    settings.negativeButton(text = "取消") {
        homeViewModel.saveOpenPushDialogFlag()
        dialog.dismiss()
    }
    settings.show()
}

fun HomeFragment.locationPermission() {
    PermissionUtil().location(this@locationPermission) { allApproval ->
        if (!allApproval) {
            userViewModel.saveCurrentTimeStamp()
        }
    }
}

fun HomeFragment.smsLinkByOrder(orderItemData: OrderListDTO.OrderItem) {
    smsLinkToOffLease(orderItemData)
    smsLinkToRenew(orderItemData)
}

fun HomeFragment.smsLinkToOffLease(orderItem: OrderListDTO.OrderItem) {
    val enterAppInfo = GlobalRepository.getSmsLinkEnterAppInfo()
    enterAppInfo?.let {
        val (enterApp, params) = it
        if (enterApp) {
            if (params?.get("businessType") == "offLeaseWaitPay") {
                GlobalRepository.resetSmsLinkEnterApp()
                if ((orderItem.newLeaseStep ?: 0) == 4
                    && orderItem.status != "finish"
                ) {
                    findNavController().navigate(
                        R.id.web_native_fragment,
                        H5BusinessType.OffLease().get(
                            orderItem.rentNo,
                            orderItem.modelType ?: "",
                            "msg",
                        )
                    )
                }
            }
        }
    }
}

fun HomeFragment.smsLinkToRenew(orderItem: OrderListDTO.OrderItem) {
    val enterAppInfo = GlobalRepository.getSmsLinkEnterAppInfo()
    enterAppInfo?.let {
        val (enterApp, params) = it
        if (enterApp) {
            if (params?.get("businessType") == "renew") {
                GlobalRepository.resetSmsLinkEnterApp()
                if (orderItem.combineStatus == OrderState.FREEZING) {
                    Toast.makeText(context, "冻结中的电池不支持续租操作，请解冻后使用", Toast.LENGTH_SHORT).show()
                    return
                }
                clickProxy.cardOrderRenew(orderItem)
            }
        }
    }
}

fun HomeFragment.smsLinkToNoCodeLease() {
    val enterAppInfo = GlobalRepository.getSmsLinkEnterAppInfo()
    enterAppInfo?.let {
        val (enterApp, params) = it
        if (enterApp) {
            if (params?.get("businessType") == "noCodeLease") {
                if (!userViewModel.isUserExist()) {
                    loginController.doLogin(userViewModel)
                    return
                }
                orderViewModel.rent(this, noCodeEnterType = NoCodeEnterType.Home)
                GlobalRepository.resetSmsLinkEnterApp()
            }
        }
    }
}

fun HomeFragment.showFreezeToast(message: String) {
    val inflater = LayoutInflater.from(requireActivity())
    val toast = Toast(requireActivity())
    val view = inflater.inflate(R.layout.freeze_success_dialog, null)
    val messageView = view.findViewById<TextView>(R.id.freeze_success_text)
    messageView.text = message
    toast.setGravity(Gravity.CENTER, 0, 0)
    toast.view = view
    toast.show()
}

fun HomeFragment.exitLeaseClick(dayPoolOrder: DayPoolOrderListDTO.DayPoolOrderInfo?) {
    val sellOrderNo = dayPoolOrder?.sellOrderNo
    val channelType = dayPoolOrder?.channelType
    if (dayPoolOrder == null || sellOrderNo.isNullOrBlank() || channelType.isNullOrBlank()) {
        toast("订单信息错误")
        return
    }
    BigIconCommonDialog(
        requireContext(),
        confirmText = "确定",
        cancelText = "取消",
        title = "确定要退租吗？",
        btnLeftClick = {
            orderViewModel.fetchReturnDayPoolOrder(sellOrderNo, channelType)
        }
    ).show()
}

fun HomeFragment.navbarScan() {
    if (GlobalRepository.isShowFaceVerifyDialog()) return
    startScanner(requireContext(), "请扫描平台推广码") { data ->
        when (data) {
            is QrDetail.NoScanner -> {
            }

            is QrDetail.Extend -> {
                val validTime = data.validTime ?: ""
                val content = data.data ?: ""
                val concessionNo = data.concessionNo ?: ""
                navigateWebPage(H5BusinessType.PromotionBind().get(validTime, content, concessionNo))
            }

            is QrDetail.BaseQr -> {
                val appUrl = kotlin.runCatching {
                    data.data?.toUri()
                }.getOrNull()?.getQueryParameter("appUrl")
                if (appUrl.isNullOrBlank()) {
                    toast("二维码格式错误")
                } else {
                    navigateWebPage(Bundle().apply {
                        putString("url", appUrl)
                    })
                }
            }

            is QrDetail.Recommend -> {
                navigateWebPage(H5BusinessType.InviteActivityBind().get(data.data ?: ""))
            }

            else -> {
                toast("二维码格式错误")
            }
        }
    }
}

private fun Fragment.navigateWebPage(bundle: Bundle) {
    findNavController().navigate(R.id.web_native_fragment, bundle)
}

fun HomeFragment.activateTakeClick(dayPoolOrder: DayPoolOrderListDTO.DayPoolOrderInfo?) {
    if (!userValidation(needJudgeMoreThanFail = true, autoNavigationCert = true)) {
        return
    }
    if (dayPoolOrder == null) {
        toast("订单信息错误")
        return
    }
    val sellOrderNo = dayPoolOrder.sellOrderNo
    val channelType = dayPoolOrder.channelType
    if (sellOrderNo.isNullOrBlank() || channelType.isNullOrBlank()) {
        toast("订单信息错误")
        return
    }
    val canCabinetActivate = dayPoolOrder.onlyCabinetActivate ?: true
    val batteryNo = dayPoolOrder.batteryNo
    if (!batteryNo.isNullOrBlank() && !canCabinetActivate) {
        orderViewModel.checkOrderBeforeActive(
            sellOrderNo,
            channelType,
            bindBatteryNo = batteryNo,
            isPassive = false
        )
        return
    }
    val titleStr = if (canCabinetActivate) "请扫描换电柜二维码" else "请扫描换电柜/电池二维码"
    val toastStr =
        if (canCabinetActivate) "请扫描正确的换电柜二维码" else "请扫描正确的换电柜/电池二维码"
    val context = requireContext()
    startScanner(context, titleStr) {
        val scanRes = it.data ?: return@startScanner
        when (it) {
            is QrDetail.Cabinet -> {
                orderViewModel.checkOrderBeforeActive(sellOrderNo, channelType, activeOutletNo = scanRes)
            }

            is QrDetail.Battery -> {
                if (canCabinetActivate) {
                    toast(toastStr)
                } else {
                    CommonTipsDialog(
                        context,
                        title = "请确认扫描的电池编码",
                        describe = scanRes,
                        titleTextSize = 14f,
                        descTextSize = 16f,
                        confirmTextColor = ContextCompat.getColor(
                            context,
                            R.color.text_common_grey2
                        ),
                        cancelTextColor = ContextCompat.getColor(context, R.color.text_common),
                        confirmText = "确认",
                        cancelText = "取消",
                        tipsConfirm = {
                            cosBuriedPoint.send(Home().dayPoolTakeBatteryTipsClick())
                            orderViewModel.checkOrderBeforeActive(
                                sellOrderNo,
                                channelType,
                                bindBatteryNo = scanRes,
                            )
                        },
                        contentAlignCenter = true
                    ).show()
                }
            }

            is QrDetail.NoScanner -> {
            }

            else -> toast(toastStr)
        }
    }
}

fun HomeFragment.passiveActivationDayPoolOrder() {
    if (GlobalRepository.getDayPoolDialogShowed_2()) {
        return
    }
    orderViewModel.activationDayPoolOrder(this@passiveActivationDayPoolOrder, false)
}

fun HomeFragment.switchShowType(type: HomeShowType, event: String? = null) {
    if (homeViewModel.currentSelectTypeLiveData.value == type) {
        //相同的if快速返回
        return
    }
    cabinetMarkerRenderVersion.incrementAndGet()
    homeViewModel.switchHomeShowType(type)
    binding.map.run {
        //清除所有的marker
        removeMarker()
        removeNeatestMarker()
        removeGeoSearchMarker()
    }
    //重新绘制MyMarker
    locationViewModel.locationLiveData.value?.let { location ->
        binding.map.showCurrentLocation(location)
    }
    if (event != null) {
        buriedLogViewModel.sendBuriedLog(eventType = "app_home_page_button_click", eventValue = event)
    }
}

fun HomeFragment.canRenderCabinetMarkers(expectedVersion: Int): Boolean {
    return isAdded &&
            view != null &&
            homeViewModel.currentSelectTypeLiveData.value.isCabinetShowType() &&
            cabinetMarkerRenderVersion.get() == expectedVersion
}

fun HomeShowType?.isCabinetShowType(): Boolean {
    return this == HomeShowType.CABINET ||
            this == HomeShowType.EMPTY_DOOR_CABINET ||
            this == HomeShowType.BOOKING_FIND_CABINET
}

fun HomeFragment.openVerified(certificationReferer: CertificationReferer = CertificationReferer.DEFAULT) {
    val userCertificationStatus =
        userViewModel.userCertificationStatusLiveData.value?.data ?: return

    if (waitShopCertification(userCertificationStatus) || waitPlatformCertification(
            userCertificationStatus
        )
    ) {
        safeNavigate(
            findNavController(),
            HomeFragmentDirections.actionHomeFragmentToCertificationResultFragment()
        )
    } else {
        safeNavigate(
            findNavController(),
            HomeFragmentDirections.actionHomeFragmentToCertificationFragment(certificationReferer)
        )
    }
}

fun HomeFragment.cancelBookingBattery(orderItem: OrderListDTO.OrderItem) {
    bookingBatteryTipsOperate.checkBookingBatteryTips(
        this@cancelBookingBattery,
        refreshOrderList = {
            orderViewModel.fetchOrderList(showProgressDialog = true)
        },
        todo = {
            CommonTipsDialog(
                requireContext(),
                title = "确认取消当前预约订单？",
                confirmText = "取消预约",
                cancelText = "我再想想",
                tipsConfirm = {
                    orderViewModel.cancelBookingBattery(
                        orderItem.changeAppointmentCardView?.code
                    )
                }
            ).show()
        }
    )
}

fun HomeFragment.bookingBatteryNoCodeExchange(orderItem: OrderListDTO.OrderItem) {
    bookingBatteryTipsOperate.checkBookingBatteryTips(
        this@bookingBatteryNoCodeExchange,
        refreshOrderList = {
            orderViewModel.fetchOrderList(showProgressDialog = true)
        },
        todo = {
            noCodeExchange(orderItem)
        })
}

fun HomeFragment.noCodeExchange(orderItem: OrderListDTO.OrderItem) {
    batteryViewModel.exchange(
        this@noCodeExchange,
        ExchangeType.NO_CODE,
        orderItem.rentNo,
        selfExchangePage = SelfExchangeState.NoCode(),
        lunchExchange = {
            orderViewModel.offLease(this@noCodeExchange, rentNo = it.rentNo)
        },
        lunchLeaseContainAbortIng = {
            orderViewModel.renewContainAbort(this@noCodeExchange, rentNo = it.rentNo)
        },
        lunchRentBattery = {
            orderViewModel.rent(this@noCodeExchange)
        }
    )
}

fun HomeFragment.selfExchange(orderItem: OrderListDTO.OrderItem) {
    batteryViewModel.exchange(
        this@selfExchange,
        ExchangeType.SELECT_DOOR,
        orderItem.rentNo,
        selfExchangePage = SelfExchangeState.Active(),
        lunchExchange = {
            orderViewModel.offLease(this@selfExchange, rentNo = it.rentNo)
        },
        lunchLeaseContainAbortIng = {
            orderViewModel.renewContainAbort(this@selfExchange, rentNo = it.rentNo)
        },
        lunchRentBattery = {
            orderViewModel.rent(this@selfExchange)
        }
    )
    cosBuriedPoint.send(ExchangeBP().activeEnterSelectDoor())
}

fun HomeFragment.gotoCabinetDetail(bikeCabinet: BikeCabinet?) {
    if (!userValidation(autoNavigationCert = true)) {
        return
    }
    val cabinetId = bikeCabinet?.devId
    if (bikeCabinet == null || cabinetId.isNullOrBlank()) {
        toast("未获取到电柜编码，请刷新后重试")
        return
    }
    homeOrderListShowSourceViewModel.setHomeOrderListShowSource(HomeOrderListShowSource.CABINET_CARD)
    val rentNo = orderViewModel.orderListLiveData.value?.data?.firstOrNull()?.rentNo
    val changeApointmentMinutesLimit =
        orderViewModel.bookingBatterySwitch.value?.changeAppointmentMinutesLimit ?: 0
    val openFinder =
        if (homeViewModel.currentSelectTypeLiveData.value == HomeShowType.BOOKING_FIND_CABINET) 1 else 0
    findNavController().navigate(
        R.id.web_native_fragment,
        H5BusinessType.CabinetDetail().get(
            cabinetId = bikeCabinet.devId,
            rentNo = rentNo,
            openFinder = openFinder,
            distance = binding.map.getDistance4CurrentCabinet(
                bikeCabinet.latitudeManual,
                bikeCabinet.longitudeManual,
            ),
            changeApointmentMinutesLimit = changeApointmentMinutesLimit.toString()
        )
    )
}

fun HomeFragment.freezeOrder(orderItem: OrderListDTO.OrderItem) {
    if (orderItem.canFreeze == false && !TextUtils.isEmpty(orderItem.cannotFreezeReason)) {
        CommonTipsDialog(
            requireActivity(),
            orderItem.cannotFreezeReason ?: "提示",
            confirmText = "我知道了",
            tipsConfirm = {
                orderViewModel.fetchOrderList()
            },
            hideCancel = true
        ).show()
        return
    }
    val freezeContent: String = requireActivity().getString(R.string.tips_order_list_freeze)
    FreezeTipsDialog(
        requireActivity(),
        orderItem.freezeMsg ?: "提示",
        freezeContent,
        "确定冻结",
        onConfirm = {
            orderViewModel.fetchOrderFreeze(
                rentNo = orderItem.rentNo,
                freezeDay = orderItem.freezeDay ?: 0,
            ) { result, message ->
                if (result) {
                    showFreezeToast(message)
                } else {
                    CommonTipsDialog(
                        requireActivity(),
                        message,
                        confirmText = "我知道了",
                        tipsConfirm = {
                            orderViewModel.fetchOrderList()
                        },
                        hideCancel = true
                    ).show()
                }
            }
        }
    ).show()
}

fun HomeFragment.unFreezeOrder(orderItem: OrderListDTO.OrderItem) {
    orderViewModel.fetchOrderUnFreeze(orderItem.rentNo, requireContext()) { result, message ->
        if (result) {
            showFreezeToast(message)
        }
    }
}
