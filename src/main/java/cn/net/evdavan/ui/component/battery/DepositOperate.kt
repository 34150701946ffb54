/*
 * Runs the battery deposit flow for one rental order, from checking the order to opening the
 * screen that follows the cabinet operation. deposit makes the checks in order and stops at the
 * first one that fails: it looks up the order, checks hasDeposit, calls isBlockNo, shows the
 * optional tips dialog and gets a cabinet number from scanner. Only then does it hand off to
 * depositRequest. depositRequest sends the deposit call with the last known location and routes
 * the response to a recommendation screen, a renew or quit-lease dialog, a toast, or a result or
 * polling screen. Every network call is wrapped in showLoading(true), with showLoading(false) in a
 * finally block, so the loading state clears even when the call throws.
 */
package cn.net.evdavan.ui.component.battery

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import cn.net.evdavan.R
import cn.net.evdavan.repository.DataRepository
import cn.net.evdavan.repository.GlobalRepository
import cn.net.evdavan.repository.LocationRepository
import cn.net.evdavan.repository.entity.CabinetOperate
import cn.net.evdavan.repository.entity.dto.OrderListDTO
import cn.net.evdavan.repository.remote.Resource
import cn.net.evdavan.ui.dialog.WithCloseBtnCommonDialog
import cn.net.evdavan.ui.dialog.commonTipsDialogSuspend
import cn.net.evdavan.util.offline.H5BusinessType
import cn.net.evdavan.util.statistics.CosBuriedPoint

/**
 * Gets orderItem, isBlockNo and scanner from BatteryOperate, and passes all four repositories to
 * it unchanged.
 */
class DepositOperate(
    dataRepository: DataRepository,
    globalRepository: GlobalRepository,
    locationRepository: LocationRepository,
    cosBuriedPoint: CosBuriedPoint
) : BatteryOperate(
    dataRepository,
    globalRepository,
    locationRepository,
    cosBuriedPoint
) {

    /**
     * Must run in a coroutine while the fragment is attached, because requireContext throws
     * otherwise. onRenew is only used if the server reports the overdue-deposit limit.
     */
    suspend fun deposit(
        fragment: Fragment,
        rentNo: String,
        needDepositTips: Boolean = true,
        onQuitLease: (OrderListDTO.OrderItem) -> Unit,
        onRenew: (OrderListDTO.OrderItem) -> Unit
    ) {
        val operate = CabinetOperate.Deposit()

        val orderItem = orderItem(rentNo, operate)
        if (orderItem == null) {
            globalRepository.showToast("未查询到可暂存订单")
            return
        }

        // Only an explicit false blocks the deposit; a null hasDeposit lets the flow continue.
        if (orderItem.hasDeposit == false) {
            globalRepository.showToast("功能优化中，如有疑问请联系客服")
            return
        }

        // isBlockNo receives onQuitLease, so it may start the quit-lease path itself before
        // returning true.
        if (isBlockNo(fragment, orderItem, onQuitLease)) {
            return
        }

        val context = fragment.requireContext()

        // A false result from the tips dialog ends the flow before any scan or request happens.
        if (!depositTipsDialog(context, needDepositTips)) {
            return
        }
        // A null scan result ends the flow without a toast.
        val cabinetNo = scanner(fragment) ?: return

        depositRequest(fragment, rentNo, cabinetNo, orderItem, onQuitLease, onRenew)
    }

    private suspend fun depositTipsDialog(context: Context, needDepositTips: Boolean): Boolean {

        if (!needDepositTips) {
            return true
        }

        val repository = dataRepository
        repository.globalRepository.showLoading(true)
        val day = try {
            val resource = repository.fetchDepositConfig()
            // Falls back to 20 days when the config response has no data or no days value, so the
            // tip text always has a number.
            resource.data?.days ?: 20
        } finally {
            repository.globalRepository.showLoading(false)
        }

        val msg = context.getString(R.string.deposit_tips, day.toString())

        globalRepository.showLoading(false)

        return commonTipsDialogSuspend(context, "提示", msg, "确定")
    }

    private suspend fun depositRequest(
        fragment: Fragment,
        rentNo: String,
        cabinetNo: String,
        orderItem: OrderListDTO.OrderItem,
        onQuitLease: (OrderListDTO.OrderItem) -> Unit,
        onRenew: ((OrderListDTO.OrderItem) -> Unit)? = null
    ) {
        // With no location yet, lat and lon are sent as empty strings rather than blocking the
        // request.
        val dto = locationRepository.locationLiveData.value
        val lat = dto?.latitude?.toString() ?: ""
        val lon = dto?.longitudu?.toString() ?: ""

        val repository = dataRepository
        repository.globalRepository.showLoading(true)
        val batteryDeposit = try {
            repository.fetchBatteryDeposit(rentNo, cabinetNo, lat, lon)
        } finally {
            repository.globalRepository.showLoading(false)
        }

        if (batteryDeposit is Resource.DataError) {
            val status = batteryDeposit.status

            // A blank status means there is nothing to route on, so only the error message is
            // shown.
            if (status.isNullOrBlank()) {
                globalRepository.showToast(batteryDeposit.safeErrorMessage)
            } else {
                when (status) {
                    "voltage_battery_no_match", "guide_to_recommend_nearby_cabinet" -> {
                        fragment.findNavController().navigate(
                            R.id.recommendBikeCabinetListFragment,
                            Bundle().apply {
                                putSerializable("type", CabinetOperate.Deposit())
                                putString("cabinetId", cabinetNo)      //柜机ID
                                putString("rentNo", rentNo)            //租赁单号
                            })
                    }
                    "rent_overdue_deposit_limit" -> {
                        // The server message replaces the default overdue text unless it is null
                        // or blank. The confirm button dismisses and renews, or just dismisses
                        // when onRenew is null; the cancel button dismisses and quits the lease.
                        val defaultText = fragment.resources.getString(R.string.deposit_overdue_tip)
                        val message = batteryDeposit.message
                        WithCloseBtnCommonDialog(
                            fragment.requireContext(),
                            null,
                            if (message.isNullOrBlank()) defaultText else message,
                            "续租",
                            "退租还电",
                            confirmAction = { dialog: Dialog ->
                                dialog.dismiss()
                                onRenew?.invoke(orderItem)
                            },
                            cancelAction = { dialog: Dialog ->
                                dialog.dismiss()
                                onQuitLease(orderItem)
                            }
                        ).show()
                    }
                    else ->
                        globalRepository.showToast(batteryDeposit.safeErrorMessage)
                }
            }
            // Every DataError ends here, so the success path below never sees an error resource.
            return

        }

        val data = batteryDeposit.data
        // A non-error resource that carries no data is still treated as a failure.
        if (data == null) {
            globalRepository.showToast(batteryDeposit.safeErrorMessage)
            return
        }

        val node = data.node

        // A blank node opens the native result screen keyed by sendCommandCode. Otherwise the web
        // polling page opens with batteryNo and operateTimeOut.
        if (node.isNullOrBlank()) {
            fragment.findNavController().navigate(
                R.id.cabinetOperateResultFragment,
                Bundle().apply {
                    putSerializable("type", CabinetOperate.Deposit())
                    putString("rentNo", rentNo)
                    putString("sendCommandCode", data.sendCommandCode)
                    putString("cabinetId", cabinetNo)      //柜机ID
                })
        } else {
            fragment.findNavController().navigate(
                R.id.web_native_fragment,
                H5BusinessType.Polling().get(
                    rentNo,
                    cabinetNo,
                    data.batteryNo,
                    data.operateTimeOut,
                    CabinetOperate.Deposit()
                )
            )
        }
    }
}
