/*
 * Runs the user-facing battery exchange flow. exchange loads the user's lease orders, picks one
 * and checks that it may exchange. It then sends control to a scan, no-code, self-service-door or
 * NFC path. Each path resolves a cabinet id, shows the battery-model prompt from
 * changeBatteryModal, and then either calls sendExchangeCommand or navigates to the door-selection
 * page. sendExchangeCommand sends the request, records an analytics event and routes the result to
 * the success or error handler. Those handlers navigate, toast or count an emergency-bluetooth
 * entry. The selfExchangeType field is shared state: exchange sets it, and the later steps read it
 * when building bundles and choosing emergency entry types.
 */
package cn.net.evdavan.ui.component.battery

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import cn.net.evdavan.Constants
import cn.net.evdavan.R
import cn.net.evdavan.repository.DataRepository
import cn.net.evdavan.repository.GlobalRepository
import cn.net.evdavan.repository.LocationRepository
import cn.net.evdavan.repository.entity.CabinetOperate
import cn.net.evdavan.repository.entity.SelfExchangeState
import cn.net.evdavan.repository.entity.dto.ChangeBatteryModalSourceTypeEnum
import cn.net.evdavan.repository.entity.dto.NoCodeCabinet
import cn.net.evdavan.repository.entity.dto.OrderListDTO
import cn.net.evdavan.repository.entity.dto.QrDetail
import cn.net.evdavan.repository.entity.dto.TakeBatteryDTO
import cn.net.evdavan.repository.remote.ErrorType
import cn.net.evdavan.repository.remote.Resource
import cn.net.evdavan.ui.component.agreement.ChangeModelAgreementDialog
import cn.net.evdavan.ui.component.cabinet.noCodeCabinetListPopupSuspend
import cn.net.evdavan.ui.component.scanner.startScannerCoroutine
import cn.net.evdavan.ui.dialog.batteryModelLimitDialogSuspend
import cn.net.evdavan.ui.dialog.changeBatteryModelDialogCoroutine
import cn.net.evdavan.ui.dialog.CommonTipsDialog
import cn.net.evdavan.ui.dialog.LeaseBatteryTipsDialog
import cn.net.evdavan.ui.dialog.WithCloseBtnCommonDialog
import cn.net.evdavan.util.openCustomerService
import cn.net.evdavan.util.toast
import cn.net.evdavan.util.offline.H5BusinessType
import cn.net.evdavan.util.statistics.CosBuriedPoint
import cn.net.evdavan.util.statistics.EmergencyBlueEnterType
import cn.net.evdavan.util.statistics.business.ExchangeBP
import cn.net.evdavan.util.statistics.page.CrossCityCard
import cn.net.evdavan.util.statistics.page.Home

import kotlin.coroutines.resume

import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine

class ExchangeOperate(
    dataRepository: DataRepository,
    globalRepository: GlobalRepository,
    locationRepository: LocationRepository,
    cosBuriedPoint: CosBuriedPoint
) : BatteryOperate(dataRepository, globalRepository, locationRepository, cosBuriedPoint) {

    /**
     * Overwritten at the start of every exchange call and read later by selectDoorExchange,
     * handleExchangeSuccess and handleEmergencyBluetooth. A direct call to the public
     * sendExchangeCommand therefore sees the value from the last exchange, or QrCode if exchange
     * has never run.
     */
    private var selfExchangeType: SelfExchangeState = SelfExchangeState.QrCode()

    /**
     * Entry point for every exchange type. The onQuitLease, onRenew and onLease callbacks only
     * reach the dialogs shown by checkCanExchange. onRenew defaults to null, so an overdue order
     * shows only a toast unless the caller supplies both lease callbacks.
     */
    suspend fun exchange(
        fragment: Fragment, exchangeType: ExchangeType, rentNo: String?, devId: String?,
        selfExchangeType: SelfExchangeState,
        onQuitLease: (OrderListDTO.OrderItem) -> Unit, onRenew: ((OrderListDTO.OrderItem) -> Unit)? = null,
        onLease: (() -> Unit)? = null
    ) {
        this.selfExchangeType = selfExchangeType
        
        // The loading indicator is hidden in finally, so it also disappears when fetchOrderList
        // throws; the exception still propagates to the caller.
        dataRepository.globalRepository.showLoading(true)
        val orderList = try {
            dataRepository.fetchOrderList()
        } finally {
            dataRepository.globalRepository.showLoading(false)
        }

        // With no rentNo the first order is taken. With rentNo "R2" and orders R1, R2, the R2
        // order is chosen. If no order matches, orderItem is null and checkCanExchange reports
        // that there is nothing to lease or exchange.
        val orderItem = orderList.data?.firstOrNull {
            if (rentNo.isNullOrEmpty()) {
                true
            } else {
                it.rentNo == rentNo
            }
        }

        // checkCanExchange returns true when it has already told the user why the flow stops.
        // Because it also handles a null order, the next line mainly narrows the type for the
        // compiler.
        if (checkCanExchange(fragment, orderItem, exchangeType, onLease, onQuitLease, onRenew)) return
        orderItem ?: return

        // The block check comes from the base class and runs only after the order passed the
        // overdue and canExchange checks; a true result ends the flow.
        if (isBlockNo(fragment, orderItem, onQuitLease)) return

        // A missing shopId is sent as 0. Any ExchangeType not listed here does nothing.
        when (exchangeType) {
            ExchangeType.NORMAL, ExchangeType.HOME_NORMAL -> {
                normalExchange(fragment, orderItem)
            }
            ExchangeType.NO_CODE -> {
                noCodeExchange(fragment, orderItem)
            }
            ExchangeType.SELECT_DOOR -> {
                selectDoorExchange(
                    fragment,
                    orderItem.rentNo,
                    devId,
                    orderItem.violateExchange(),
                    orderItem.companyId,
                    orderItem.shopId ?: 0
                )
            }
            ExchangeType.NFC -> {
                nfcExchange(
                    fragment,
                    orderItem.rentNo,
                    devId,
                    orderItem.violateExchange(),
                    orderItem.companyId,
                    orderItem.shopId ?: 0
                )
            }
            else -> Unit
        }
    }

    /**
     * Scan-based path. Scanning the no-code option hands control to noCodeExchange. A scanned
     * cabinet first goes through the model prompt and then a server exchange check, whose data
     * feeds extraParam and targetBatteryTypeId into the command.
     */
    private suspend fun normalExchange(fragment: Fragment, orderItem: OrderListDTO.OrderItem) {
        // A null result means the scan was cancelled or rejected; scannerExchange has already
        // shown any message.
        val orderCabinetId = scannerExchange(fragment, showNoCode = orderItem.isShowNoCodeExchange, exchangeType = ExchangeType.NORMAL) ?: return
        val (devId, exchangeType) = orderCabinetId

        // Handle no-code exchange - redirect to noCodeExchange flow to get cabinet list
        if (exchangeType == ExchangeType.NO_CODE) {
            noCodeExchange(fragment, orderItem)
            return // No need to proceed with exchange here, noCodeExchange will handle it
        }
        // Guards the case where neither a cabinet id nor the no-code type came back.
        if (devId.isNullOrEmpty()) return

        val rentNo = orderItem.rentNo
        
        // Stop here if the battery model change prompt blocks the exchange
        val shouldReturn = changeBatteryModal(fragment, rentNo, devId)
        if (shouldReturn) return
        
        dataRepository.globalRepository.showLoading(true)
        val exchangeCheckData = try {
            dataRepository.fetchExchangeCheck(rentNo, devId).data
        } finally {
            dataRepository.globalRepository.showLoading(false)
        }
        
        // let yields null when the check returned no data, and == true treats that null as
        // "continue". The flow stops only when the check data exists and the limit dialog returns
        // false.
        if (exchangeCheckData?.let {
            !fragment.requireContext().batteryModelLimitDialogSuspend(
                it.tips
            )
        } == true) return

        sendExchangeCommand(
            fragment, rentNo, devId, ExchangeType.NORMAL, orderItem.violateExchange(),
            orderItem.companyId, orderItem.shopId ?: 0,
            extraParam = exchangeCheckData?.extraParam,
            targetBatteryTypeId = exchangeCheckData?.targetBatteryTypeId,
        )
    }

    /**
     * Lists nearby cabinets for the order and lets the user pick one instead of scanning. The
     * picked id then goes through the model prompt before the command is sent with the no-code
     * flag.
     */
    private suspend fun noCodeExchange(fragment: Fragment, orderItem: OrderListDTO.OrderItem) {
        val list = getNearCabinetList(fragment, orderItem) ?: return

        // Sets the shared hiddenBottomView flag, then waits 200 ms before opening the cabinet
        // popup. A null pick from the popup ends the flow.
        GlobalRepository.hiddenBottomView.value = true
        delay(200)
        val cabinetId = noCodeCabinetListPopupSuspend(fragment, list) ?: return
        
        // Stop here if the battery model change prompt blocks the exchange
        val rentNo = orderItem.rentNo
        val shouldReturn = changeBatteryModal(fragment, rentNo, cabinetId)
        if (shouldReturn) return
        
        sendExchangeCommand(
            fragment,
            rentNo, cabinetId, ExchangeType.NO_CODE, orderItem.violateExchange(),
            orderItem.companyId, orderItem.shopId ?: 0
        )
    }

    /**
     * Self-service door path. It does not send a command itself; it passes the cabinet, the order
     * data and the current selfExchangeType to the cabinet detail page.
     */
    private suspend fun selectDoorExchange(
        fragment: Fragment,
        rentNo: String?,
        devId: String?,
        violateExchange: Boolean,
        companyId: Int,
        shopId: Int
    ) {
        val cabinetId = if (devId.isNullOrBlank()) {

            // Scanning here hides the no-code option and passes no exchangeType. In
            // scannerExchange, a None result therefore always shows the wrong-code toast and never
            // counts an emergency entry.
            val orderCabinetId = scannerExchange(fragment, showNoCode = false) ?: return

            val (devId, _) = orderCabinetId
            devId ?: return
        } else {
            devId
        }
        
        // Stop here if the battery model change prompt blocks the exchange
        val shouldReturn = changeBatteryModal(fragment, rentNo, cabinetId)
        if (shouldReturn) return
        
        fragment.findNavController().navigate(R.id.selfExchangeCabinetDetailFragment, Bundle().apply {
            putString("cabinetId", cabinetId)
            putString("rentNo", rentNo)
            putSerializable("selfExchangeType", selfExchangeType)
            putBoolean("violateExchange", violateExchange)
            putInt("companyId", companyId)
            putInt("shopId", shopId)
        })
    }

    /**
     * NFC path. The cabinet id must already come from the caller's devId; no scan fallback exists.
     */
    private suspend fun nfcExchange(
        fragment: Fragment,
        rentNo: String?,
        devId: String?,
        violateExchange: Boolean,
        companyId: Int,
        shopId: Int
    ) {
        // External info is cleared before the blank check, so it is cleared even when the tag gave
        // no cabinet.
        Constants.clearExternalInfo()
        if (devId.isNullOrBlank()) {
            fragment.toast("未识别到换电柜")
            return
        }
        
        // Stop here if the battery model change prompt blocks the exchange
        val shouldReturn = changeBatteryModal(fragment, rentNo, devId)
        if (shouldReturn) return
        
        sendExchangeCommand(
            fragment,
            rentNo, devId, ExchangeType.NFC, violateExchange,
            companyId, shopId
        )
    }

    /**
     * Check and show change battery modal if needed
     * @return true if should return (block the flow), false if should continue
     */
    private suspend fun changeBatteryModal(
        fragment: Fragment,
        rentNo: String?,
        cabinetId: String?
    ): Boolean {
        // Asks the unified config for an EXCHANGE prompt for this cabinet; a null cabinet id is
        // sent as an empty string.
        dataRepository.globalRepository.showLoading(true)
        val unifiedConfig = try {
            dataRepository.fetchUnifiedConfig(ChangeBatteryModalSourceTypeEnum.EXCHANGE, cabinetId.orEmpty())
        } finally {
            dataRepository.globalRepository.showLoading(false)
        }
        val config = unifiedConfig.fetchBlock()
        // Without an alert the flow continues (false). With force true the cancel button reads as
        // close, and cancelling blocks. With force false it reads as normal exchange, and
        // cancelling continues without a model change.
        if (config?.alert == true) {
            val force = config.force == true
            val cancelBtnText: String = (if (force) "关闭" else "正常换电")
            val (sure: Boolean, _) = fragment.requireActivity().changeBatteryModelDialogCoroutine(
                config.title,
                config.content,
                cancelBtnText
            )
            if (!sure) {
                return force
            }

            // 弹出确认弹框
            val confirmed = ChangeModelAgreementDialog(
                changeModelSourceType = ChangeBatteryModalSourceTypeEnum.EXCHANGE,
                rentNo = rentNo.orEmpty()
            ).showSuspend(
                manager = fragment.parentFragmentManager
            )
            // Only an explicit false from the agreement dialog blocks. True or null lets the
            // exchange go on. For example: alert, user accepts, dialog returns null, so the result
            // is false and the flow continues.
            return confirmed == false
        }
        
        return false
    }

    /**
     * Both callbacks are needed for the two-button dialog; if either is missing, only a toast is
     * shown. Quitting the lease also sends an analytics event with the order's status and battery
     * fields, while renewing sends none.
     */
    private fun overdueTips(
        fragment: Fragment,
        orderItem: OrderListDTO.OrderItem,
        onQuitLease: ((OrderListDTO.OrderItem) -> Unit)? = null,
        onRenew: ((OrderListDTO.OrderItem) -> Unit)? = null
    ) {
        if (onQuitLease == null || onRenew == null) {
            fragment.toast("您的订单已逾期，续租后可使用换电功能")
            return
        }

        val dialog = WithCloseBtnCommonDialog(
            fragment.requireContext(),
            content = "您的订单已逾期，续租后可使用换电功能，或点击退租还电申请退租。",
            confirmText = "续租",
            cancelText = "退租还电",
            confirmAction = {
                onRenew(orderItem)
            },
            cancelAction = {
                onQuitLease(orderItem)
                cosBuriedPoint.send(
                    Home().overdueRentReturnDialog(
                        orderItem.rentNo,
                        orderItem.status,
                        orderItem.batteryNo,
                        orderItem.batteryStatus,
                    )
                )
            }
        )
        dialog.show()
    }

    /**
     * Every branch resumes at once, so the coroutine never waits for the user to answer the
     * dialogs it opens. true means stop. The checks run in this order: a missing order, then
     * overdue, then canExchange. An overdue order is therefore rejected even if canExchange would
     * allow it.
     */
    private suspend fun checkCanExchange(
        fragment: Fragment,
        orderItem: OrderListDTO.OrderItem?,
        exchangeType: ExchangeType,
        onLease: (() -> Unit)?,
        onQuitLease: (OrderListDTO.OrderItem) -> Unit,
        onRenew: ((OrderListDTO.OrderItem) -> Unit)? = null
    ): Boolean = suspendCancellableCoroutine { continuation ->
        if (orderItem == null) {
            // Only the HOME_NORMAL entry offers the lease dialog, wired to onLease; every other
            // type gets a toast asking the user to lease first.
            when (exchangeType) {
                ExchangeType.HOME_NORMAL -> {
                    LeaseBatteryTipsDialog(fragment.requireContext(), { onLease?.invoke() }).show()
                }
                else -> {
                    fragment.toast("请先租赁电池")
                }
            }
            continuation.resume(true)
        } else if (orderItem.overdue) {
            overdueTips(fragment, orderItem, onQuitLease, onRenew)
            continuation.resume(true)
        } else if (orderItem.canExchange()) {
            continuation.resume(false)
        } else {
            fragment.toast("暂无可换电订单")
            continuation.resume(true)
        }
    }

    /**
     * Maps the scanner result to a pair of (cabinet id, exchange type). A cabinet gives (id,
     * null), the no-code choice gives (null, NO_CODE), and every failure returns null after
     * showing any message.
     */
    private suspend fun scannerExchange(
        fragment: Fragment,
        showNoCode: Boolean = false,
        exchangeType: ExchangeType? = null
    ): Pair<String?, ExchangeType?>? {
        // Hides any loading indicator before the scanner opens.
        globalRepository.showLoading(false)
        return with(fragment.requireContext()) {
            with(startScannerCoroutine(message = "请扫描换电柜二维码", showNoCode = showNoCode)) {
                val cabinetId = data
                when (this) {
                    is QrDetail.NoScanner -> {
                        null
                    }
                    is QrDetail.NoCodeExchange -> {
                        Pair(null, ExchangeType.NO_CODE)
                    }
                    is QrDetail.Cabinet -> {
                        if (cabinetId.isNullOrEmpty()) {
                            globalRepository.showToast("请扫描正确的换电柜二维码")
                            null
                        } else {
                            Pair(cabinetId, null)
                        }
                    }
                    is QrDetail.None -> {
                        when (exchangeType) {
                            ExchangeType.NORMAL -> {
                                // For the scan path only, a None result whose data equals the NET
                                // error name counts a SCAN emergency-bluetooth entry instead of
                                // showing a toast.
                                if (data == ErrorType.NET.toString()) {
                                    GlobalRepository.isEmergencyBluetoothPlusOne(EmergencyBlueEnterType.SCAN)
                                } else {
                                    globalRepository.showToast("请扫描正确的换电柜二维码")
                                }
                            }
                            else -> {
                                globalRepository.showToast("请扫描正确的换电柜二维码")
                            }
                        }
                        null
                    }
                    else -> {
                        globalRepository.showToast("请扫描正确的换电柜二维码")
                        null
                    }
                }
            }
        }
    }

    /**
     * Returns the cabinets near the user for the order's shop, company and goods type, where
     * originGoodsTypeId takes priority over goodsTypeId. A missing location fix is sent as empty
     * latitude and longitude strings.
     */
    private suspend fun getNearCabinetList(
        fragment: Fragment,
        orderItem: OrderListDTO.OrderItem
    ): List<NoCodeCabinet>? {
        val value = locationRepository.locationLiveData.value
        dataRepository.globalRepository.showLoading(true)
        val cabinetNoCodeList = try {
            dataRepository.fetchNearCabinetList(
                orderItem.shopId,
                orderItem.companyId,
                orderItem.originGoodsTypeId ?: orderItem.goodsTypeId,
                value?.latitude?.toString() ?: "",
                value?.longitudu?.toString() ?: ""
            )
        } finally {
            dataRepository.globalRepository.showLoading(false)
        }
        // A network DataError counts a NO_QR emergency-bluetooth entry without a toast. Any other
        // result with no data, including a success with an empty list, shows the resource's error
        // message and returns null.
        return if (cabinetNoCodeList is Resource.DataError && cabinetNoCodeList.errorType == ErrorType.NET) {
            GlobalRepository.isEmergencyBluetoothPlusOne(EmergencyBlueEnterType.NO_QR)
            null
        } else {
            if (cabinetNoCodeList.data.isNullOrEmpty()) {
                fragment.toast(cabinetNoCodeList.safeErrorMessage)
                null
            } else {
                cabinetNoCodeList.data
            }
        }
    }

    /**
     * Shown for the NoCrossCityCardError status. The analytics event name depends on whether the
     * request came from the door-selection flow. A blank server message is replaced by the
     * built-in text. Pay records a click and opens the cross-city card web page; cancel only
     * records.
     */
    private fun crossCityTips(
        fragment: Fragment,
        rentNo: String?,
        cabinetNo: String?,
        message: String?,
        exchangeType: ExchangeType
    ) {
        val eventName = when (exchangeType) {
            ExchangeType.SELECT_DOOR -> "select_exchange_page"
            else -> "home_page"
        }
        
        cosBuriedPoint.send(
            CrossCityCard().exchangeInterceptTipsShow(eventName, rentNo, cabinetNo)
        )
        
        CommonTipsDialog(
            fragment.requireActivity(),
            title = "跨城换电提示",
            describe = if(message.isNullOrBlank()) "尊敬的用户，系统检测剧您正在使用跨城换电服务。如需继续，请您支付后进行换电。" else message,
            confirmText = "立即支付",
            cancelText = "再想想",
            tipsConfirm = {
                cosBuriedPoint.send(
                    CrossCityCard().exchangeInterceptTipsPayClick(eventName, rentNo, cabinetNo)
                )
                fragment.findNavController().navigate(
                    R.id.web_native_fragment,
                    H5BusinessType.CrossCityCard().get()
                )
            },
            tipsCancel = {
                cosBuriedPoint.send(
                    CrossCityCard().exchangeInterceptTipsCancelClick(eventName, rentNo, cabinetNo)
                )
            }
        ).show()
    }

    /**
     * Maps the exchange type to an emergency entry type. For the door flow, the choice depends on
     * whether the shared selfExchangeType is Active. NORMAL, NFC and any other type count as SCAN.
     */
    private fun handleEmergencyBluetooth(exchangeType: ExchangeType) {
        GlobalRepository.isEmergencyBluetoothPlusOne(
            when (exchangeType) {
                ExchangeType.NO_CODE -> {
                    EmergencyBlueEnterType.NO_QR_SEND_COMMAND
                }
                ExchangeType.SELECT_DOOR -> {
                    if (selfExchangeType is SelfExchangeState.Active) {
                        EmergencyBlueEnterType.SELF_EXCHANGE
                    } else {
                        EmergencyBlueEnterType.NO_FULL_BATTERY_SELF_EXCHANGE
                    }
                }
                else -> EmergencyBlueEnterType.SCAN
            }
        )
    }

    /**
     * A success with no data only shows the error message. With data, a blank node leads to the
     * native result page; otherwise the web polling page is opened with the battery number and
     * timeout. Scan and NFC exchanges then each send their own analytics event, and the other
     * types send none.
     */
    private fun handleExchangeSuccess(
        fragment: Fragment,
        exchangeBattery: Resource<TakeBatteryDTO.TakeBattery>,
        rentNo: String?,
        violateExchange: Boolean,
        cabinetNo: String?,
        exchangeType: ExchangeType
    ) {
        if (exchangeBattery.data == null) {
            fragment.toast(exchangeBattery.safeErrorMessage)
        } else {
            if (exchangeBattery.data.node.isNullOrBlank()) {
                fragment.findNavController().navigate(R.id.cabinetOperateResultFragment, Bundle().apply {
                    putSerializable("type", CabinetOperate.Exchange())
                    putString("rentNo", rentNo)
                    putString("sendCommandCode", exchangeBattery.data.sendCommandCode)
                    putString("cabinetId", cabinetNo)
                    putSerializable("selfExchangeType", selfExchangeType)
                    putBoolean("violateExchange", violateExchange)
                })
            } else {
                fragment.findNavController().navigate(
                    R.id.web_native_fragment,
                    H5BusinessType.Polling().get(
                        rentNo.orEmpty(), cabinetNo,
                        exchangeBattery.data.batteryNo,
                        exchangeBattery.data.operateTimeOut,
                        CabinetOperate.Exchange(),
                        violateExchange,
                    )
                )
            }

            when (exchangeType) {
                ExchangeType.NORMAL -> {
                    cosBuriedPoint.send(
                        ExchangeBP().scanExchange(cabinetNo.orEmpty())
                    )
                }

                ExchangeType.NFC -> {
                    cosBuriedPoint.send(
                        ExchangeBP().nfcExchange(cabinetNo.orEmpty())
                    )
                }

                else -> Unit
            }
        }
    }

    /**
     * The offline check on the message text comes first, so an offline cabinet both shows a toast
     * and counts an emergency entry whatever the errorType. Next, a NET error only counts an
     * emergency entry. Otherwise the server status chooses between the nearby-cabinet list,
     * customer service, the cross-city prompt or a plain toast.
     */
    private fun handleExchangeError(
        fragment: Fragment,
        exchangeBattery: Resource<TakeBatteryDTO.TakeBattery>,
        exchangeType: ExchangeType,
        rentNo: String?,
        cabinetNo: String?
    ) {
        val err = exchangeBattery.safeErrorMessage
        if (exchangeBattery.safeErrorMessage.contains("已离线")) {
            fragment.toast(exchangeBattery.safeErrorMessage)
            handleEmergencyBluetooth(exchangeType)
        } else {
            when (exchangeBattery.errorType) {
                ErrorType.NET -> {
                    handleEmergencyBluetooth(exchangeType)
                }
                else -> {
                    when (exchangeBattery.status) {
                        "guide_to_recommend_nearby_cabinet",
                        "voltage_battery_no_match" -> {
                            fragment.findNavController().navigate(
                                R.id.recommendBikeCabinetListFragment, Bundle().apply {
                                    putSerializable("type", CabinetOperate.Exchange())
                                    putString("cabinetId", cabinetNo)
                                    putString("rentNo", rentNo)
                                    putBoolean("manualJump", true)
                                })
                        }
                        "contact_customer_service" -> {
                            fragment.openCustomerService()
                        }
                        "NoCrossCityCardError" -> {
                            crossCityTips(fragment, rentNo, cabinetNo, exchangeBattery.message, exchangeType)
                        }
                        else -> {
                            fragment.toast(err)
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns null without any request when no user token is stored. Otherwise it returns the raw
     * resource after the UI has reacted to it. A resource that is neither DataError nor Success is
     * returned with no UI handling.
     */
    suspend fun sendExchangeCommand(
        fragment: Fragment,
        rentNo: String?,
        cabinetNo: String?,
        exchangeType: ExchangeType,
        violateExchange: Boolean,
        companyId: Int,
        shopId: Int,
        extraParam: String? = null,
        targetBatteryTypeId: Int? = null,
        door: Int? = null,
        batteryPid: String? = null
    ): Resource<TakeBatteryDTO.TakeBattery>? {
        if (DataRepository.userToken.isEmpty()) return null
        // The base-class cabinet popup runs before the request, with a null cabinet number sent as
        // an empty string.
        showCabinetOperatePopupIfNeeded(fragment, cabinetNo.orEmpty(), companyId, shopId)

        val value = locationRepository.locationLiveData.value

        val repository = dataRepository
        repository.globalRepository.showLoading(true)
        val result = try {
            // The no-code flag is derived from exchangeType. door and batteryPid are passed only
            // by callers outside this class, since the paths here leave them null.
            repository.fetchExchangeBattery(
                rentNo,
                cabinetNo,
                exchangeType == ExchangeType.NO_CODE,
                door,
                batteryPid,
                scene = null,
                violateExchange = violateExchange,
                extraParam = extraParam,
                latitude = value?.latitude?.toString() ?: "",
                longitude = value?.longitudu?.toString() ?: "",
                targetBatteryTypeId = targetBatteryTypeId
            )
        } finally {
            repository.globalRepository.showLoading(false)
        }

        val exchangeBattery = result.resource

        // The send event is recorded for every response, errors included. A missing transaction
        // number is sent as 0, and isIOT comes from the repository result.
        cosBuriedPoint.send(
            ExchangeBP().exchangeSendInst(
                rentNo = rentNo.orEmpty(),
                devId = cabinetNo.orEmpty(),
                isIOT = result.isIotExchangeExecuted,
                txnNo = exchangeBattery.data?.txnNo ?: 0L
            )
        )

        if (exchangeBattery is Resource.DataError) {
            handleExchangeError(fragment, exchangeBattery, exchangeType, rentNo, cabinetNo)
        } else if (exchangeBattery is Resource.Success) {
            handleExchangeSuccess(fragment, exchangeBattery, rentNo, violateExchange, cabinetNo, exchangeType)
        }
        return exchangeBattery
    }

}
