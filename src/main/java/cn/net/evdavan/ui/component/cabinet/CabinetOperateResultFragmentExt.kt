package cn.net.evdavan.ui.component.cabinet

import android.view.View
import androidx.core.view.isInvisible
import androidx.navigation.fragment.findNavController
import cn.net.evdavan.R
import cn.net.evdavan.repository.GlobalRepository
import cn.net.evdavan.repository.entity.CabinetOperate
import cn.net.evdavan.repository.entity.SelfExchangeState
import cn.net.evdavan.repository.entity.dto.CabinetResultDTO
import cn.net.evdavan.repository.entity.dto.OrderDetailDTO
import cn.net.evdavan.repository.remote.Resource
import cn.net.evdavan.ui.component.home.HomeOrderListShowSource
import cn.net.evdavan.ui.component.web.TakeOperateValueEnum
import cn.net.evdavan.ui.dialog.BikeQrCodeDialog
import cn.net.evdavan.ui.dialog.CommonTipsDialog
import cn.net.evdavan.ui.dialog.PollingBottomDialog
import cn.net.evdavan.util.offline.H5BusinessType
import cn.net.evdavan.util.openCustomerService
import cn.net.evdavan.util.safeNavigate
import cn.net.evdavan.util.safePopBackStack
import cn.net.evdavan.util.toast
import cn.net.evdavan.util.statistics.EmergencyBlueEnterType
import cn.net.evdavan.util.statistics.page.CabinetOperateResult
import com.google.gson.Gson

// 场景值
const val SCENE_SUCCESS = 6//操作成功（正常放入电池或未操作放入电池）
const val SELF_EXCHANGE = 7//自有电池换电
const val EXIT_LEASE_WAIT_PAY = 8//滞停退租 待支付
const val RECOMMEND_CABINET_FOR_EXCHANGE = 9//友好换电失败推荐电柜
const val RECOMMEND_CABINET_FOR_DEPOSIT = 10//免押被封禁，推荐押金充电柜
const val RECOMMEND_CABINET_FOR_RETURN = 11//还车失败推荐电柜
const val VIOLATION_EXCHANGE_COMPLETE = 12//违规免押换电成功
const val RECOMMEND_CABINET_FOR_TAKE = 13//租车遭遇电池异常，推荐取电柜
const val EXCHANGE_BATTERY_NOT_RECOGNIZED = 14//电池未认出
const val UNRECOGNIZED_BATTERY = 15//电柜电池未认出
const val RECOMMEND_CABINET_FOR_CABINET_FULL = 16 //柜子已满，推荐新柜子

// 操作失败提示
const val ERROR_TIPS = 2//退租操作错误提示
const val ERROR_ADVISE_ONE = 3//退租操作联系客服，具体操作建议（拔掉充电线）
const val ERROR_ADVISE_TWO = 4//退租操作联系客服，具体操作建议（放入电池）
const val ERROR_ADVISE_THREE = 5//退租操作联系客服，具体操作建议（拔线并且放入电池）
const val COUNTDOWN_OVER = 1//結束倒計時



fun CabinetOperateResultFragment.setBatteryChartShowType() = when (args.type) {
    is CabinetOperate.Exchange -> {
        binding.tipsFirst.text = "旧仓门关不上时，请重新插拔充电线。"
        binding.batteryChart.setImageResource(R.drawable.exchange_battery_chart)
    }
    is CabinetOperate.Deposit -> {
        binding.batteryChart.setImageResource(R.drawable.deposit_battery_chart)
    }
    is CabinetOperate.Return -> {
        binding.batteryChart.setImageResource(R.drawable.return_battery_chart)
    }
    else -> {}
}

fun CabinetOperateResultFragment.observeResultCountDown(countDown: Int) {
    binding.operateStatus.text = "${args.type.title}中"
    binding.loading.visibility = View.VISIBLE
    // -1000 is the "no countdown" value; the view is hidden instead of showing "-1000s".
    if (countDown == -1000) {
        binding.countDown.visibility = View.GONE
    } else {
        binding.countDown.visibility = View.VISIBLE
        binding.countDown.text = "${countDown}s"
    }
}

fun CabinetOperateResultFragment.observeSuccessCountDown(countDown: Int) {
    if (countDown == -1000) {
        binding.countDown.visibility = View.GONE
    } else {
        binding.countDown.visibility = View.VISIBLE
        binding.countDown.text = "${countDown}s"
        // The success countdown leaves the page once it reaches 0 or below.
        if (countDown <= 0) {
            popBack()
        }
    }
}

fun CabinetOperateResultFragment.toFaq() {
    openCustomerService()
}

fun CabinetOperateResultFragment.navigationToOldWaitPay(rentNo: String) {
    // Success is published before leaving for the payment page.
    GlobalRepository.operationSuccessful.value = args.type to true
    findNavController().navigate(
        R.id.web_native_fragment,
        H5BusinessType.OffLease().get(rentNo)
    )
}

fun CabinetOperateResultFragment.newOffLeaseErrorDialog(errorMessage: String?) {
    cosBuriedPoint.send(CabinetOperateResult().offLeaseShowErrorDialog(offLeaseBP))
    CommonTipsDialog(
        context = requireActivity(),
        title = "${args.type.title}失败",
        describe = errorMessage ?: "",
        confirmText = "回到上一页",
        cancelText = "联系客服",
        tipsConfirm = {
            cosBuriedPoint.send(CabinetOperateResult().offLeaseErrorDialogGoBack(offLeaseBP))
            cabinetOperateResultViewModel.newReturnSecureStatus(
                args.rentNo,
                args.sendCommandCode.toLong()
            ) {
                // Popping back is left to the callback given to newReturnSecureStatus, not done on
                // click.
                popBack()
            }
        },
        tipsCancel = {
            cosBuriedPoint.send(CabinetOperateResult().offLeaseErrorDialogCallCustomer(offLeaseBP))
            toFaq()
        }
    ).show()
}

fun CabinetOperateResultFragment.gotoSelfExchangeFragment() {
    findNavController().safeNavigate(
        CabinetOperateResultFragmentDirections.actionCabinetOperateResultFragmentToSelfExchangeCabinetDetailFragment(
            rentNo = args.rentNo,
            cabinetId = args.cabinetId,
            selfExchangeType = args.selfExchangeType ?: SelfExchangeState.QrCode(),
            violateExchange = args.violateExchange
        )
    )
}

fun CabinetOperateResultFragment.gotoRecommendBikeCabinetListFragment(
    operateType: CabinetOperate,
    noticeMsg: String? = null,
    sceneValue:Int? = null
) {
    findNavController().safeNavigate(
        CabinetOperateResultFragmentDirections.actionCabinetOperateResultFragmentToRecommendBikeCabinetListFragment(
            rentNo = args.rentNo,
            failMsg = noticeMsg,
            cabinetId = args.cabinetId,
            operateType = operateType,
            selfExchangeType = args.selfExchangeType,
            fullExchange = sceneValue == RECOMMEND_CABINET_FOR_CABINET_FULL
        )
    )
}

fun CabinetOperateResultFragment.sendExchangeResult(
    result: CabinetResultDTO.CabinetResult?,
    state: String
) {
    val selfExchangeType = args.selfExchangeType
    // Only sent when entered from self-exchange polling with a known self-exchange type.
    if (args.selfExchangeEnterPolling && selfExchangeType != null) {
        cosBuriedPoint.send(
            CabinetOperateResult().selfExchangeResult(
                result = state,
                data = result?.let { Gson().toJson(it) } ?: "",
                rentNo = args.rentNo,
                sendCommandCode = args.sendCommandCode,
                selfExchangeState = selfExchangeType
            )
        )
    }
}

fun CabinetOperateResultFragment.observeNewOffLease(newOffLease: Boolean) {
    if (newOffLease) {
        cosBuriedPoint.send(CabinetOperateResult().offLeaseEnter(offLeaseBP))
    }
}

fun CabinetOperateResultFragment.observeOrderDetail(orderDetail: OrderDetailDTO.OrderDetail?) {
    binding.batteryModel.text = orderDetail?.modelType ?: ""
    val bikeNo = orderDetail?.batteryNo
    val hideBatteryQrCode = args.type is CabinetOperate.Take || bikeNo.isNullOrBlank()
    // isInvisible keeps the layout space of the QR code, unlike GONE.
    binding.batteryQrCode.isInvisible = hideBatteryQrCode
    if (!hideBatteryQrCode) {
        binding.batteryQrCode.setOnClickListener {
            bikeQrCodeDialog = BikeQrCodeDialog()
            bikeQrCodeDialog?.show(
                activity = requireActivity(),
                bikeNo = bikeNo!!,
                qrCodeContent = "https://rental.example/qr?" + bikeNo
            )
        }
    }
}

fun CabinetOperateResultFragment.operationSuccessful(result: CabinetResultDTO.CabinetResult?) {
    GlobalRepository.operationSuccessful.value = args.type to true
    if (args.type is CabinetOperate.Exchange) {
        cabinetOperateResultViewModel.sendExchangeRecord(args.cabinetId)
    }
    // 终止前面操作的计时器
    cabinetOperateResultViewModel.cleanCountDown()
    binding.loading.visibility = View.GONE
    binding.operateStatus.text = result?.noticeMsg ?: "${args.type.title}成功"
    // 操作成功，开始倒计时
    val successSecond = cabinetOperateResultViewModel.successCountDownNum.value
    // -1000 means no success countdown is running, so repeated success results do not restart it.
    if (successSecond == -1000) { // 说明没有启动倒计时
        cabinetOperateResultViewModel.startSuccessCountDown()
    }
    // 刷新首页卡位
    homeCardTypeViewModel.homeOrderListShowSource = HomeOrderListShowSource.NEW_ORDER_CARD
    sendExchangeResult(result, "成功")
}

fun CabinetOperateResultFragment.operationFailed(
    result: CabinetResultDTO.CabinetResult? = null,
    buriedType: String = ""
) {
    binding.loading.visibility = View.GONE
    binding.countDown.visibility = View.GONE
    binding.operateStatus.text = "${args.type.title}失败"
    // A blank noticeMsg is treated like a missing one and gets the generic message.
    val errorMessage = result?.noticeMsg?.ifBlank { null } ?: "${args.type.title}流程异常，请联系客服"
    // For the new off-lease flow only its own dialog is shown; the exchange result is not sent and
    // the polling dialog is skipped.
    if (cabinetOperateResultViewModel.newOffLease.value == true) {
        newOffLeaseErrorDialog(errorMessage)
        return
    }
    sendExchangeResult(result, "失败")
    // 展示Dialog
    operateErrorDialog(errorMessage, result, buriedType)
}

fun CabinetOperateResultFragment.operateErrorDialog(
    tipsMsg: String,
    result: CabinetResultDTO.CabinetResult? = null,
    buriedType: String? = null,
    showScanExchange: Boolean? = null,
    showBackToHome: Boolean? = null
) {
    val sceneValue = result?.sceneValue
    val showOpenBtn = listOf(
        EXCHANGE_BATTERY_NOT_RECOGNIZED,
        UNRECOGNIZED_BATTERY,
    ).contains(sceneValue)
    val showFAQBtn = listOf(
        EXCHANGE_BATTERY_NOT_RECOGNIZED,
        UNRECOGNIZED_BATTERY,
        RECOMMEND_CABINET_FOR_CABINET_FULL
    ).contains(sceneValue)
    val title = when {
        args.violateExchange && sceneValue == VIOLATION_EXCHANGE_COMPLETE -> "换电完成"
        sceneValue == RECOMMEND_CABINET_FOR_CABINET_FULL -> "无空仓提示"
        else -> "提示"
    }
    // Branch order decides the button: violateExchange wins over every flag, then the explicit
    // showBackToHome and showScanExchange requests, then scenes 14 and 15, then Return.
    val mBtnMsg = when {
        args.violateExchange -> {
            if (sceneValue == VIOLATION_EXCHANGE_COMPLETE) {
                binding.operateStatus.text = "换电完成"
            }
            "关闭" to {
                popBack()
            }
        }
        showBackToHome == true -> "返回首页" to { backToHome() }
        showScanExchange == true -> "扫码换电" to { cabinetOperateResultViewModel.fetchExchangeFailedStatus(result?.failNo) }
        showOpenBtn -> "弹出原电池" to { ejectOriginalBattery(result?.failNo) }
        args.type is CabinetOperate.Return -> "返回" to { popBack() }
        (result != null && result.countdown != 0 && !result.isTurnBluetooth)
                || (result != null && result.flag) || args.type !is CabinetOperate.Exchange -> {
            if (sceneValue == RECOMMEND_CABINET_FOR_CABINET_FULL) {
                "附近电柜换电" to { gotoRecommendBikeCabinetListFragment(CabinetOperate.Exchange(), sceneValue = sceneValue) }
            } else {
                "回到首页" to { backToHome() }
            }
        }
        else -> {
            "柜子换电" to { gotoCabinetExchange(buriedType) }
        }
    }
    PollingBottomDialog(
        context = requireContext(),
        title = title,
        content = tipsMsg,
        leftText = mBtnMsg.first,
        rightText = if (!showFAQBtn) "联系客服" else null,
        leftClick = {
            it.dismiss()
            mBtnMsg.second.invoke()
        },
        rightClick = {
            it.dismiss()
            toFaq()
        }
    ).show()
}

fun CabinetOperateResultFragment.gotoCabinetExchange(buriedType: String?) {
    // The page is popped before the emergency Bluetooth counter is raised; "net_error" selects the
    // network-error entry type.
    popBack()
    GlobalRepository.isEmergencyBluetoothPlusOne(
        if ("net_error" == buriedType) {
            EmergencyBlueEnterType.CHANGE_RESULT
        } else {
            EmergencyBlueEnterType.BLOCK_CHANGE_RESULT
        }
    )
}

fun CabinetOperateResultFragment.ejectOriginalBattery(failNo: String?) {
    // A missing failNo is sent as an empty string.
    cabinetOperateResultViewModel.fetchOwnOpenDoor(args.rentNo, args.type, failNo ?: "")
}

fun CabinetOperateResultFragment.observeOwnOpenDoor(resource: Resource<Any>?) {
    // The last cabinet result is reused so the follow-up dialog and failure path keep its failNo
    // and scene.
    val resultLiveData = cabinetOperateResultViewModel.resultLiveData
        .value as Resource<CabinetResultDTO.CabinetResult>?
    val backResult = resultLiveData?.data
    when {
        resource == null -> {
            toast("打开仓门失败，请联系客服处理。")
            operationFailed(backResult)
        }
        // This status is checked before the Success branch, so it always gets the back-to-home
        // dialog.
        resource.status == "statusError" -> {
            operateErrorDialog(
                tipsMsg = resource.message?.ifBlank { null } ?: "打开仓门失败，请联系客服处理。",
                showBackToHome = true
            )
        }
        resource is Resource.Success -> {
            operateErrorDialog(
                tipsMsg = resource.message?.ifBlank { null } ?: "仓门已经打开，请取出原电池，关闭原仓门。您可点击”扫码换电“重新换电。",
                result = backResult,
                showScanExchange = true
            )
        }
        else -> {
            toast(resource.safeErrorMessage.ifBlank { null } ?: "打开仓门失败。")
            operationFailed(backResult)
        }
    }
}

fun CabinetOperateResultFragment.backToHome() {
    findNavController().popBackStack(R.id.homeFragment, false)
}

fun CabinetOperateResultFragment.observeExchangeFailedStatus(resource: Resource<Any>?) {
    if (resource != null) {
        backToHome()
        // 调用首页操作的同时终止本操作
        GlobalRepository.needLaunchBusiness.value = Pair(args.type, args.rentNo)
    } else {
        toast("操作异常，请稍后再试")
    }
}

fun CabinetOperateResultFragment.popBack() {
    // The HOME value returns straight to home, keeping home on the stack; any other value pops one
    // level.
    if (args.operateSuccessBack == TakeOperateValueEnum.HOME.value) {
        findNavController().popBackStack(R.id.homeFragment, false)
    } else {
        safePopBackStack()
    }
}
