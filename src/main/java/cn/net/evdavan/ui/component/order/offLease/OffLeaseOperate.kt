/*
 * Runs the off-lease (return of a rented battery) flow for an order, and its cancellation. The
 * rentNo overload loads the order detail and passes it to the detail overload, which loads the
 * return step info and hands both to NewOffLease.offLease. That method picks one outcome: the H5
 * pre-off-lease dialog, the web off-lease page, a tips dialog, or a no-battery return through
 * ReturnOperate. cancelOffLease asks the user to confirm and then calls the cancel-return API with
 * a reason id. Tracking events are sent at each choice, and page() picks the OrderDetail or Home
 * event set from the fragment type.
 */
package cn.net.evdavan.ui.component.order.offLease

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import cn.net.evdavan.R
import cn.net.evdavan.repository.DataRepository
import cn.net.evdavan.repository.GlobalRepository
import cn.net.evdavan.repository.LocationRepository
import cn.net.evdavan.repository.entity.OrderState
import cn.net.evdavan.repository.entity.dto.OrderDetailDTO
import cn.net.evdavan.repository.entity.dto.OrderListDTO
import cn.net.evdavan.repository.entity.dto.ReturnStepDTO
import cn.net.evdavan.repository.entity.dto.combineStatus
import cn.net.evdavan.repository.entity.dto.isWaitPlatformReview
import cn.net.evdavan.repository.remote.Resource
import cn.net.evdavan.ui.component.battery.ReturnOperate
import cn.net.evdavan.ui.component.home.HomeFragment
import cn.net.evdavan.ui.component.order.OrderOperate
import cn.net.evdavan.ui.component.web.WebNativeFragment
import cn.net.evdavan.ui.dialog.CommonTipsDialog
import cn.net.evdavan.ui.dialog.commonTipsDialogSuspend
import cn.net.evdavan.util.OrderUtil
import cn.net.evdavan.util.offline.H5BusinessType
import cn.net.evdavan.util.statistics.CosBuriedPoint
import cn.net.evdavan.util.statistics.business.OffLeaseBP
import cn.net.evdavan.util.statistics.business.OffLeaseInterface
import cn.net.evdavan.util.statistics.page.Home
import cn.net.evdavan.util.statistics.page.OrderDetail

import dagger.Module

import javax.inject.Inject

import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Extends OrderOperate and passes it all four dependencies. The members below use the inherited
 * dataRepository, globalRepository, locationRepository and cosBuriedPoint.
 */
@Module
class OffLeaseOperate @Inject constructor(
    dataRepository: DataRepository,
    globalRepository: GlobalRepository,
    locationRepository: LocationRepository,
    cosBuriedPoint: CosBuriedPoint
) : OrderOperate(
    dataRepository,
    globalRepository,
    locationRepository,
    cosBuriedPoint
) {
    //需要自己去拿退租信息的
    suspend fun offLease(
        fragment: Fragment,
        rentNo: String,
    ): Boolean {
        // The loading indicator is hidden in finally, so it is turned off even when
        // fetchOrderDetail throws or the coroutine is cancelled.
        dataRepository.globalRepository.showLoading(true)
        val orderDetail = try {
            dataRepository.fetchOrderDetail(rentNo).data
        } finally {
            dataRepository.globalRepository.showLoading(false)
        }
        // A null detail, from a failed or empty response, is not checked here; the overload toasts
        // "订单异常" and returns false.
        return offLease(fragment, orderDetail)
    }

    suspend fun offLease(
        fragment: Fragment,
        orderDetail: OrderDetailDTO.OrderDetail? = null
    ): Boolean {
        // orderDetail defaults to null, so a call made without it always ends here with the toast
        // and false.
        if (orderDetail == null) {
            globalRepository.showToast("订单异常")
            return false
        }
        val rentNo = orderDetail.rentNo
        // Same show/hide pattern as above: the finally block keeps the indicator from staying on
        // if fetchReturnStep throws.
        dataRepository.globalRepository.showLoading(true)
        val returnStepInfo = try {
            dataRepository.fetchReturnStep(rentNo).data
        } finally {
            dataRepository.globalRepository.showLoading(false)
        }
        if (returnStepInfo == null) {
            globalRepository.showToast("退租信息异常")
            return false
        }
        // NewOffLease is an inner class, so it reaches this instance's repositories, page() and
        // checkRentTermination. A fresh instance per call holds no state between calls.
        val newOffLease = NewOffLease()
        return newOffLease.offLease(fragment, orderDetail, returnStepInfo)
    }

    /**
     * 取消退租（不带退租相关的信息）
     * stayingCancel = true 则为挽留取消 否则为人工取消
     */
    suspend fun cancelOffLease(
        fragment: Fragment,
        orderItem: OrderListDTO.OrderItem? = null,
        stayingCancel: Boolean
    ): Boolean {
        // Built from nullable fields, so a null orderItem gives an all-null OffLeaseBP. The
        // tracking events below are still sent, because rentNo is only checked after the dialog.
        val offLeaseBP = OffLeaseBP(
            orderItem?.rentNo,
            orderItem?.status,
            orderItem?.batteryStatus,
            orderItem?.batteryNo,
            orderItem?.rentDetailNo
        )
        val returnBatteryReasonId: String
        val cancelTip: String
        // Each branch assigns both vals exactly once. The reason id sent to the server is
        // "stayingCancel" or "artificialCancel".
        if (stayingCancel) {
            returnBatteryReasonId = "stayingCancel"
            cancelTip = " 取消退租后你可以继续享租电服务！"
            cosBuriedPoint.send(
                page(fragment).offLeaseCancelClick(offLeaseBP)
            )
        } else {
            returnBatteryReasonId = "artificialCancel"
            cancelTip = "取消退租后，您的订单服务期将继续，逾期部分将收取逾期费用。"
        }
        // Suspends until the user picks a button. Judging by the branches below, true follows "确定"
        // and false follows "取消".
        val isCancel = commonTipsDialogSuspend(
            fragment.requireContext(),
            "是否取消退租？",
            cancelTip,
            "确定",
            "取消"
        )
        if (!isCancel) {
            // The waver event is sent for both kinds of cancel, while the confirm event below is
            // sent only for a staying cancel.
            cosBuriedPoint.send(
                page(fragment).offLeaseCancelWaverClick(offLeaseBP)
            )
            return false
        } else {
            if (stayingCancel) {
                cosBuriedPoint.send(
                    page(fragment).offLeaseCancelConfirmClick(offLeaseBP)
                )
            }
        }
        // A missing rentNo is only found after the user has already confirmed the dialog.
        val rentNo = orderItem?.rentNo
        if (rentNo == null) {
            globalRepository.showToast("订单异常")
            return false
        }
        globalRepository.showLoading(true)
        val result = dataRepository.fetchCancelReturnBattery(
            rentNo,
            returnBatteryReasonId
        )
        globalRepository.showLoading(false)
        // Only Resource.Success counts as cancelled. Any other result shows its safeErrorMessage
        // and returns false.
        if (result is Resource.Success) {
            return true
        }
        globalRepository.showToast(result.safeErrorMessage)
        return false
    }

    //等待支付
    private fun OrderDetailDTO.OrderDetail.waitPay(): Boolean {
        //订单处理中 且 提交退租 且 没有订单退租支付标记
        return this.isWaitPlatformReview() && this.returnPayStatus == false
    }

    //是否有电池
    private fun OrderDetailDTO.OrderDetail.hasBattery(): Boolean {
        // True unless the combined status is one of these three, so any other or unrecognised
        // state is treated as holding a battery.
        return combineStatus != OrderState.WAIT_TAKE_BATTERY && //待取电池
                combineStatus != OrderState.DEPOSIT && //入仓
                combineStatus != OrderState.RETURN_TIME_OUT //逾期
    }

    inner class NewOffLease {
        /**
         * Returns true only when the no-battery return succeeds. Every navigation or dialog path
         * returns false, even when it opens a page.
         */
        suspend fun offLease(
            fragment: Fragment,
            orderDetail: OrderDetailDTO.OrderDetail,
            returnStepInfo: ReturnStepDTO.ReturnStepInfo
        ): Boolean {
            val rentDetailNo = returnStepInfo.rentDetailNo
            cosBuriedPoint.send(
                page(fragment).offLeaseClick(orderDetail, rentDetailNo)
            )
            //这里拿到的就是真实的是否使用H% 优先判断
            if (returnStepInfo.appReturnProcessScheme == true) {
                // The H5 scheme flag is checked before the title, tips and payment checks, so it
                // overrides all of them. The source argument is "index" from HomeFragment and
                // "order_detail" otherwise, and the with block yields false.
                return with(fragment.findNavController()) {
                    navigate(
                        R.id.web_native_dialog,
                        H5BusinessType.PreOffLease().get(
                            orderDetail.rentNo,
                            orderDetail.batteryNo,
                            orderDetail.batteryStatus,
                            if (fragment is HomeFragment) "index" else "order_detail"
                        )
                    )
                    false
                }
            }
            // The lazy delegate builds the lambda once on first use. Each call of gotoOffLease
            // still navigates again to the web off-lease page for this rentNo.
            val gotoOffLease: () -> Unit by lazy {
                {
                    fragment.findNavController().navigate(
                        R.id.web_native_fragment,
                        H5BusinessType.OffLease().get(orderDetail.rentNo)
                    )
                }
            }
            //标题为空
            if (returnStepInfo.title.isNullOrBlank()) {
                // A blank title or blank tips skips the tips dialog and goes straight to the web
                // off-lease page.
                gotoOffLease()
                return false
            }
            //描述为空
            if (returnStepInfo.tips.isNullOrBlank()) {
                gotoOffLease()
                return false
            }

            //需要支付
            if (orderDetail.waitPay()) {
                // The pay event is tracked only from HomeFragment, but navigation to the web page
                // happens from any fragment.
                if (fragment is HomeFragment) {
                    cosBuriedPoint.send(
                        Home().offLeasePay(orderDetail.rentNo)
                    )
                }
                gotoOffLease()
                return false
            }
            // For the "xfx" channel this may suspend on a blocking notice dialog before the tips
            // dialog appears. Other channels continue at once.
            checkRentTermination(orderDetail.rentNo, fragment)
            val springFestivalInfo = returnStepInfo.springFestivalInfo
            val activityInfoList = returnStepInfo.activityInfoList
            cosBuriedPoint.send(
                page(fragment).offLeaseDialogShow(
                    orderDetail,
                    rentDetailNo,
                    springFestivalInfo,
                    activityInfoList
                )
            )
            // The string result selects the branch. Book-now and cancel both end the flow here;
            // any other value falls through to the battery check.
            val tipsEvent = OrderUtil.offLeaseTipsDialogSuspend(fragment, returnStepInfo)
            when (tipsEvent) {
                "EVENT_BOOK_NOW" -> {
                    cosBuriedPoint.send(
                        page(fragment = fragment).offLeaseDialogBookNow(
                            orderDetail,
                            rentDetailNo,
                            springFestivalInfo,
                            activityInfoList
                        )
                    )
                    val link = springFestivalInfo?.link
                    // Whether or not the link is blank, the result is false. Only a non-blank link
                    // opens the web page, passed under the "url" key.
                    return if (link.isNullOrBlank()) {
                        globalRepository.showToast("链接错误")
                        false
                    } else {
                        fragment.findNavController().navigate(
                            R.id.web_native_fragment,
                            Bundle().apply {
                                putString("url", link)
                            }
                        )
                        false
                    }
                }
                "EVENT_CANCEL" -> {
                    cosBuriedPoint.send(
                        page(fragment = fragment).offLeaseDialogThink(
                            orderDetail,
                            rentDetailNo,
                            springFestivalInfo,
                            activityInfoList
                        )
                    )
                    return false
                }
                else -> {
                    // "EVENT_OFF_LEASE" and any other event continue with the off-lease
                    cosBuriedPoint.send(
                        page(fragment = fragment).offLeaseDialogAway(
                            orderDetail,
                            rentDetailNo,
                            springFestivalInfo,
                            activityInfoList
                        )
                    )
                }
            }
            //判断有没有电池
            if (orderDetail.hasBattery()) {
                // An order that still holds a battery is sent to the web page. The server-side
                // no-battery return below runs only when hasBattery() is false.
                gotoOffLease()
                return false
            }
            //下面无电池退租
            val returnBatteryUtils = ReturnOperate(dataRepository, globalRepository, locationRepository, cosBuriedPoint)
            val result = returnBatteryUtils.returnBatteryNoBattery(orderDetail.rentNo)
            if (result is Resource.Success) {
                // On success the web page is still opened, and this is the only path that returns
                // true.
                gotoOffLease()
                return true
            }
            globalRepository.showToast(result.safeErrorMessage)
            return false
        }
    }

    private fun page(fragment: Fragment): OffLeaseInterface<*> {
        // Only WebNativeFragment maps to OrderDetail; HomeFragment and every other fragment get
        // Home events.
        return if (fragment is WebNativeFragment) OrderDetail() else Home()
    }

    private suspend fun checkRentTermination(rentNo: String, fragment: Fragment) {
        // only checked for the "xfx" channel
        val channel = fragment.resources.getString(R.string.app_tid_h5_params)

        // The channel comes from a string resource; any value other than "xfx" returns before any
        // network call.
        if (channel != "xfx") return
        val checkRentTerminationResponse = dataRepository.fetchCheckRentTermination(rentNo)
        val checkRentTerminationInfo = checkRentTerminationResponse.data
        val message = checkRentTerminationInfo?.message

        // Either flag being true, together with a non-blank message, shows the dialog. A null
        // response body skips it.
        if (checkRentTerminationInfo?.dealerUser == true || checkRentTerminationInfo?.userAllMchChange == true) {//经销商用户重点关注用户有商家变更
            if (!message.isNullOrBlank()) {
                checkRentTerminationDialog(fragment, message)
            }
        }

        return
    }

    /**
     * The coroutine resumes only from the confirm button; the cancel button is hidden. The Boolean
     * result is ignored by checkRentTermination.
     */
    private suspend fun checkRentTerminationDialog(fragment: Fragment, message: String?) =
        suspendCancellableCoroutine<Boolean> { cancellableContinuation ->
            val commonTipsDialog = CommonTipsDialog(
                fragment.requireContext(),
                confirmText = "我知道了",
                describe = message,
                tipsConfirm = {
                    cancellableContinuation.resume(true, null)
                },
                hideCancel = true)
            commonTipsDialog.show()
        }

}
