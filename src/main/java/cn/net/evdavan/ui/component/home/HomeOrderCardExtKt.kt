/*
 * Renders one order card of HomeOrderListFragment from an OrderListDTO.OrderItem by toggling
 * visibility and setting text and colours on views in OrderCardItemLayoutBinding, and routes card
 * button clicks to the fragment's callbacks. initUI resets the card to a baseline: the renew
 * entry, pause text, booking bar and order info are hidden, while the header and power bar are
 * shown. The other functions then show or fill parts of the card, mostly according to
 * order.combineStatus. The countdown handlers only rewrite text on existing views, including each
 * ActionButton already in cardButtonBox. Visibility is set directly with no shared state, so a
 * later call overrides what an earlier call left visible.
 */
package cn.net.evdavan.ui.component.home

import android.graphics.drawable.GradientDrawable
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import cn.net.evdavan.R
import cn.net.evdavan.databinding.OrderCardItemLayoutBinding
import cn.net.evdavan.repository.entity.OrderState
import cn.net.evdavan.repository.entity.dto.OrderListDTO
import cn.net.evdavan.repository.entity.dto.combineStatus
import cn.net.evdavan.ui.component.home.cardButton.ActionButton
import cn.net.evdavan.ui.component.home.cardButton.ActionType
import cn.net.evdavan.ui.component.home.cardButton.OrderButtonManager
import cn.net.evdavan.ui.dialog.FaqDialog
import cn.net.evdavan.util.CountDownTimerUtil
import cn.net.evdavan.util.fromHtmlCompatible
import cn.net.evdavan.util.openCustomerService
import cn.net.evdavan.util.setVisible

//判断是否断电
val OrderListDTO.OrderItem.isPowerCutoff: Boolean
    get() = lockStatus == false && overdue


/**
 * 处理按钮
 */
fun HomeOrderListFragment.handleButton(
    binding: OrderCardItemLayoutBinding,
    order: OrderListDTO.OrderItem,
) {
    val cardButtonBox = binding.cardButtonBox
    val actionButtonFlow = binding.actionButtonFlow
    
    // OrderButtonManager gets the button container, the flow helper, a lambda that hides the
    // header renew entry, and an action lambda that maps each ActionType to a fragment callback;
    // bind(order) runs on the new manager.
    OrderButtonManager(
        cardButtonBox,
        actionButtonFlow,
        {
            headerGotoRenewVisible(binding, order, false)
        },
        { actionType, orderItem ->
            when (actionType) {
                // RENEW and PAY_ACTIVATE lead to the same renewOrder callback, so both enter the
                // renewal flow.
                ActionType.RENEW -> renewOrder.invoke(orderItem) // 续租
                // 支付激活：也是进入续费流程
                ActionType.PAY_ACTIVATE -> renewOrder.invoke(orderItem)
                ActionType.TEMPORARY_POWER -> temporaryPower.invoke(orderItem) // 临时用电
                ActionType.TAKE -> takeBattery.invoke(orderItem) // 取电
                ActionType.QUIT -> quitLease.invoke(orderItem) // 退租
                // PAY_PENALTY reuses quitLease, the same path as QUIT.
                ActionType.PAY_PENALTY -> quitLease.invoke(orderItem) //去结算
                ActionType.CANCEL_ORDER -> closeOrder.invoke(orderItem) // 取消订单
                ActionType.CONTACT_SERVICE -> openCustomerService() //联系客服
                ActionType.CONFIRM_AND_PAY -> orderDetail.invoke(orderItem) // 确认并支付
                ActionType.EXCHANGE_SELF -> selfExchange.invoke(orderItem) // 自主换电
                ActionType.EXCHANGE_NO_CODE -> noCodeExchange.invoke(orderItem) // 免码换电
                ActionType.EPIDEMIC_THAW -> unFreezeOrder.invoke(orderItem) // 疫情解冻
                ActionType.RETURN_SELF -> selfReturnBattery.invoke(orderItem) // 自主还电
                ActionType.DEPOSIT -> deposit.invoke(orderItem) // 申请暂存
                // STAYING_CANCEL_QUIT and ARTIFICIAL_CANCEL_QUIT both call cancelReturnBattery;
                // the only difference is the second argument, "stayingCancel" here and null for
                // the artificial case.
                ActionType.STAYING_CANCEL_QUIT -> {
                    // 取消暂存或取消退租跳转退租进行中
                    cancelReturnBattery.invoke(orderItem, "stayingCancel")
                } // 取消暂存或取消退租跳转退租进行中
                ActionType.CANCEL_BOOKING_BATTERY -> {
                    cancelBookingBattery.invoke(orderItem)
                }
                ActionType.BOOKING_BATTERY_EXCHANGE_NO_CODE -> {
                    bookingBatteryNoCodeExchange.invoke(orderItem)
                }
                ActionType.ARTIFICIAL_CANCEL_QUIT -> {//人工取消退租跳转退租进行中
                    cancelReturnBattery.invoke(orderItem, null)
                }
                ActionType.CONTACT_STATION -> {//联系网点
                    FaqDialog().showConsumerHotLine(
                        this, "网点电话", orderItem.leadingPhone,
                    )
                }
                // A null modelType is sent as an empty string, so the bundle always carries a
                // non-null batteryModel next to rentNo.
                ActionType.RETURN_AT_STATION -> {//到店退电
                    findNavController().navigate(
                        R.id.returnBatteryFragment,
                        bundleOf(
                            "rentNo" to orderItem.rentNo,
                            "batteryModel" to (orderItem.modelType ?: "")
                        )
                    )
                }
                else -> {}
            }
        }
    ).bind(order)

}

/**
 * 获取状态文本
 */
fun HomeOrderListFragment.getStatusText(order: OrderListDTO.OrderItem): String {
    // A booked cabinet takes priority: when showBookingCabinetBar() is true, this returns before
    // combineStatus is checked.
    val bookingCabinet = order.showBookingCabinetBar()
    if (bookingCabinet){
        return "预约成功"
    }
    // Several states share one label: CANCEL_RETURN, RETURN_TIME_OUT and WAIT_TAKE_BATTERY give
    // the same text, and so do RETURN_APPLY and RETURN_STAY. Any status not listed falls back to
    // batteryNo: null or empty gives "--", otherwise the in-use text.
    return when (order.combineStatus) {
        OrderState.REVIEWED_WAIT_PAY -> "订单待支付"
        OrderState.DEPOSIT -> "电池暂存中"
        OrderState.CANCEL_RETURN,
        OrderState.RETURN_TIME_OUT,
        OrderState.WAIT_TAKE_BATTERY -> "电池待取电"
        OrderState.UNBIND -> "暂无电池"
        OrderState.WAIT_REVIEW,
        OrderState.AUDIT_RETURN_PASS -> "待审核"
        OrderState.RETURN_APPLY -> "电池退租中"
        OrderState.RETURN_STAY -> "电池退租中"
        OrderState.RETURN_BATTERY -> "电池退租待审核"
        OrderState.FREEZING -> "冻结中"
        else -> if (order.batteryNo.isNullOrEmpty()) {
            "--"
        } else {
            "使用中"
        }
    }
}

/**
 * 初始化UI
 */
fun HomeOrderListFragment.initUI(binding: OrderCardItemLayoutBinding) {
    // The order is null, so only visibility changes here and any click listener set earlier on
    // headerGotoRenew stays attached.
    headerGotoRenewVisible(binding, null, visible = false)
    binding.headerInfoBoxVisible(true)
    binding.powerBarVisible(true)
    binding.hideOrderInfo()
    binding.pauseDescVisible(false)
    binding.bookingCabinetBarVisible(false)
}

/**
 * 隐藏订单卡片信息栏（租金信息、支付费用、时段等）。
 */
fun OrderCardItemLayoutBinding.hideOrderInfo() {
    // Also used by showOrderInfo and handleLeaseOrQuitWaitPay to clear the lease box, the fee row
    // and the time slot row together.
    orderLeaseInfoBox.isVisible = false
    paymentFeesLayout.isVisible = false
    timeSlotVisible(visible = false)
}

/**
 * 控制时段信息行的显示与隐藏。
 */
fun OrderCardItemLayoutBinding.timeSlotVisible(visible: Boolean) {
    llTimeSlot.isVisible = visible
}

/**
 * 控制订单暂停描述文字的显示与隐藏。
 */
fun OrderCardItemLayoutBinding.pauseDescVisible(visible: Boolean) {
    tvAutoPauseDesc.isVisible = visible
}

/**
 * 控制电量进度条的显示与隐藏。
 */
fun OrderCardItemLayoutBinding.powerBarVisible(visible: Boolean) {
    powerBar.isVisible = visible
}

/**
 * 控制预约换电条的显示与隐藏。
 */
fun OrderCardItemLayoutBinding.bookingCabinetBarVisible(visible: Boolean) {
    bookingCabinetBar.isVisible = visible
}

/**
 * 控制头部信息栏的显示与隐藏。
 */
fun OrderCardItemLayoutBinding.headerInfoBoxVisible(visible: Boolean) {
    headerInfoBox.isVisible = visible
}


/**
 * 显示及隐藏去续租入口
 */
fun HomeOrderListFragment.headerGotoRenewVisible(
    binding: OrderCardItemLayoutBinding,
    order: OrderListDTO.OrderItem?,
    visible: Boolean
) {
    // The listener is replaced only when order is non-null; it always calls renewOrder with that
    // order.
    binding.headerGotoRenew.isVisible = visible
    order?.let {
        binding.headerGotoRenew.setOnClickListener { renewOrder.invoke(order) }
    }
}

/**
 * 切换日租池会员待激活按钮展示。
 * 仅当 [showWaitActivate] 为 true 时展示。
 * 该入口只唤起回调，不在 UI 层直接调用激活接口。
 */
fun HomeOrderListFragment.headerWaitActivateVisible(
    binding: OrderCardItemLayoutBinding,
    showWaitActivate: Boolean?
) {
    // A null or false value hides the entry. The click listener is set on every call, even when
    // the entry is hidden.
    binding.headerWaitActivate.isVisible = showWaitActivate == true
    binding.headerWaitActivate.setOnClickListener {
        manualActiveDayPool.invoke()
    }
}

/**
 * 更新预约换电时段文本（HH:mm-HH:mm）。
 * 当 [OrderListDTO.OrderItem.changeAppointmentCardView] 为空时不修改 UI。
 */
fun OrderCardItemLayoutBinding.headerBookingCabinetTimeSlot(order: OrderListDTO.OrderItem?) {
    // Returns without touching any view when order or its changeAppointmentCardView is null, so
    // the time slot row keeps whatever visibility it had.
    val changeAppointmentCardView = order?.changeAppointmentCardView ?: return

    timeSlotVisible(true)

    // A missing start or end becomes "00:00"; for example start "09:00" with end null shows
    // "09:00-00:00".
    val startTime = changeAppointmentCardView.startTime ?: "00:00"
    val endTime = changeAppointmentCardView.endTime ?: "00:00"

    tvTimeSlot.text = "$startTime-$endTime"
}

/**
 * Hidden for null or blank data. Null is written as an empty string so older text is cleared;
 * blank text is still written but stays hidden.
 */
private fun TextView.setTextAndShow(data: CharSequence?) {
    isVisible = !data.isNullOrBlank()
    text = data ?: ""
}

/**
 * 处理租赁费支付或退租服务费支付态布局
 * @param order 订单数据
 */
fun OrderCardItemLayoutBinding.handleLeaseOrQuitWaitPay(order: OrderListDTO.OrderItem) {
    // Both payment views start hidden, so any status other than the two below leaves them hidden.
    setVisible(false, orderPayValue, orderPayRemainTime)
    when (order.combineStatus) {
        OrderState.REVIEWED_WAIT_PAY -> {
            // When waiting for payment, the header info box is replaced by the amount and the
            // remaining time; each view shows only if its converted text is not blank.
            headerInfoBoxVisible(false)
            orderPayValue.setTextAndShow(order.waitPayAmountInfo.fromHtmlCompatible())
            orderPayRemainTime.setTextAndShow(order.waitPayRemainTime.fromHtmlCompatible())
        }

        OrderState.RETURN_BATTERY -> {
            if ((order.needPayRmb?.toDouble() ?: 0.0) > 0) {
                headerInfoBoxVisible(false)
                orderPayValue.setTextAndShow(order.waitPayAmountInfo.fromHtmlCompatible())
            } else {
                hideOrderInfo()
            }
        }

        else -> {}
    }
}


/**
 * 处理门店退租倒计时
 */
fun OrderCardItemLayoutBinding.handleShopReturnBatteryCountdown(order: OrderListDTO.OrderItem) {
    // The box shows only for RETURN_APPLY and is hidden for every other status.
    if (order.combineStatus != OrderState.RETURN_APPLY) {
        shopReturnBatteryCountdownBox.isVisible = false
        return
    }
    val showReturnRemainTime = order.showReturnRemainTime
    // The remaining time is split on ':'; for example "05:30" gives hour "05" and minute "30".
    // Null, empty or colon-less input gives an empty list, which shows "00" and "00". Parts after
    // the second are ignored.
    val percent = when {
        showReturnRemainTime.isNullOrEmpty() -> emptyList()
        showReturnRemainTime.contains(":").not() -> emptyList()
        else -> showReturnRemainTime.split(":")
    }

    shopReturnBatteryCountdownBox.isVisible = true
    exitLeaseHour.text = percent.getOrNull(0) ?: "00"
    exitLeaseMinute.text = percent.getOrNull(1) ?: "00"
}

/**
 * 处理租金支付待支付中的提示倒计时
 */
fun OrderCardItemLayoutBinding.handleLeaseWaitPayCountdown(order: OrderListDTO.OrderItem) {
    // The HTML is converted once and the result is shared by the pay-time text and the folded
    // view.
    val waitPayRemainTime: CharSequence? = order.waitPayRemainTime.fromHtmlCompatible()
    orderPayRemainTime.text = waitPayRemainTime
    cardFoldedView.updateCountdown(waitPayRemainTime)
    //同步按钮上的待支付倒计时
    for (i in 0 until (cardButtonBox.childCount)) {
        val buttonView = cardButtonBox.getChildAt(i)
        // Only ActionButton children are updated, and they receive showCountDownTime rather than
        // the converted HTML text.
        if (buttonView is ActionButton) {
            buttonView.updateWaitPayCountdown(order.showCountDownTime)
        }
    }
}

/**
 * 处理临时用电的倒计时
 * overTempPowering 为 true 时，按 overTempPowerRemainTime（为空时取 0）显示剩余时间
 */
fun OrderCardItemLayoutBinding.handleTemporaryPoweringCountdown(order: OrderListDTO.OrderItem) {
    //无电池状态无需处理
    if(order.noBatteryState()){
        // Orders without a battery leave the countdown views untouched.
        return
    }
    val overTempPowerView = order.overTempPowerView
    // A null view or an overTempPowering that is not true returns early, so the countdown text
    // already on powerBar and cardFoldedView is left as it was.
    if (overTempPowerView?.overTempPowering != true) {
        return
    }
    val overTempPowerRemainTime = overTempPowerView.overTempPowerRemainTime ?: 0L
    // Only a remaining time above zero is formatted through CountDownTimerUtil.formatTime into the
    // string resource. Zero or a missing value passes null to both views.
    val content: String? = if (overTempPowerRemainTime > 0) {
        root.context.getString(
            R.string.home_temporary_powering_content,
            (CountDownTimerUtil.formatTime(overTempPowerRemainTime))
        )
    } else {
        null
    }
    powerBar.updateCountdown(content)
    cardFoldedView.updateCountdown(content)
}

/**
 * 显示自动暂停
 */
fun OrderCardItemLayoutBinding.showAutoPause(order: OrderListDTO.OrderItem) {
    pauseDescVisible(true)
    // A null or blank pauseMsg is replaced by the built-in default text.
    tvAutoPauseDesc.text = order.pauseMsg.let {
        if (it.isNullOrBlank()) {
            "订单可随时取电，取电后计算租期"
        } else {
            it
        }
    }

}

/**
 * 显示租赁信息
 * @param status 状态文本
 * @param remainDay 剩余天数
 * @param dayDesc 天数描述
 * @param overdueFine 逾期费信息
 */
fun OrderCardItemLayoutBinding.showOrderInfo(
    status: String,
    remainDay: String,
    dayDesc: String,
    overdueFine: String? = null
) {
    // An empty status hides all order info and returns. The check is isEmpty, so a status made
    // only of spaces is still shown.
    if (status.isEmpty()) {
        hideOrderInfo()
        return
    }
    orderLeaseInfoBox.isVisible = true
    rentRemainText.text = status
    rentRemainText.setTextColor(
        ContextCompat.getColor(
            root.context, if (remainDay.isEmpty()) {
                R.color.stroke_red10
            } else {
                R.color.text_black2
            }
        )
    )
    tvRentRemainDay.text = remainDay
    // Visibility uses isNotBlank while the colour uses isEmpty, so a remainDay of " " is hidden
    // but keeps the normal colour.
    tvRentRemainDay.isVisible = remainDay.isNotBlank()

    tvDay.text = dayDesc
    tvDay.isVisible = dayDesc.isNotBlank()
    // The fee row shows only for a non-blank overdueFine, but its text is always set, including
    // null.
    paymentFeesLayout.isVisible = overdueFine.isNullOrBlank().not()
    paymentFees.text = overdueFine
}

/**
 * 处理首页日租池会员待自动续费状态展示。
 * 仅当 [result] 存在且 rightsDay 大于 0 时展示卡片。
 */
fun OrderCardItemLayoutBinding.headerDayPoolWaitAutoRenew(
    result: OrderListDTO.DayPoolWaitAutoRenewInfo?
) {
    // A null result counts as 0 days. For example, rightsDay 3 shows "3", while 0 or a negative
    // value hides the card and leaves the old text.
    val renewDays = result?.rightsDay ?: 0
    val renewDaysVisible = result != null && renewDays > 0

    clDayPoolWaitAutoRenew.isVisible = renewDaysVisible
    if (!renewDaysVisible) {
        return
    }

    tvDayPoolWaitAutoRenewDays.text = "$renewDays"
}

/**
 * 展示常态卡片的服务期信息。
 */
fun OrderCardItemLayoutBinding.showServicePeriod(order: OrderListDTO.OrderItem) {
    //主卡片
    val rentText: CharSequence? = root.context.orderServicePeriodText(
        order,
        rentRemainText.text
    )
    // orderServicePeriodText receives the current text, and the lease box shows only when the
    // result is non-empty.
    orderLeaseInfoBox.isVisible = rentText.isNullOrEmpty().not()
    // The text is reassigned only when it differs from what is already shown.
    if (rentRemainText.text != rentText) {
        rentRemainText.text = rentText
    }
    // Whatever the order, this layout always uses text_common and hides the remaining-day, day and
    // fee views.
    rentRemainText.setTextColor(
        ContextCompat.getColor(root.context, R.color.text_common)
    )
    tvRentRemainDay.isVisible = false
    tvDay.isVisible = false
    paymentFeesLayout.isVisible = false
}

/**
 * 展示暂存订单的暂存期限信息。
 *
 * @param order 待展示的订单详情。
 */
fun OrderCardItemLayoutBinding.showDepositPeriod(order: OrderListDTO.OrderItem) {
    // 折叠视图可见且顶部布局隐藏时展示在折叠区域，否则展示在主卡片区域。
    val topRenderTarget = if (cardFoldedView.isVisible && topLayout.isVisible.not()) {
        foldedDepositPeriodDesc
    } else {
        depositPeriodDesc
    }
    // The target not chosen is hidden, so at most one of the two deposit texts is visible.
    val bottomRenderTarget = if (topRenderTarget === foldedDepositPeriodDesc) {
        depositPeriodDesc
    } else {
        foldedDepositPeriodDesc
    }
    bottomRenderTarget.isVisible = false
    topRenderTarget.showDepositPeriod(order)
}

/**
 * 把暂存期限信息渲染到指定位置的文本控件。
 *
 * @param order 提供暂存期限信息的订单详情。
 */
private fun TextView.showDepositPeriod(order: OrderListDTO.OrderItem) {
    val depositPeriod = order.depositPeriod
    // Hidden unless the status is DEPOSIT and depositPeriod is present.
    if (order.combineStatus != OrderState.DEPOSIT || depositPeriod == null) {
        isVisible = false
        return
    }

    // Remaining milliseconds are computed only for the "countdown" and "duration" types; for other
    // types remainingMillis is null.
    val showCountdown = depositPeriod.showType == "countdown" || depositPeriod.showType == "duration"
    // 倒计时或服务期类型时计算剩余毫秒数。
    val remainingMillis = if (showCountdown) {
        order.periodRemainingMillis(
            depositPeriod.showType,
            depositPeriod.remainingDepositMillis,
            OrderCountdownType.DEPOSIT
        )
    } else {
        null
    }
    val depositPeriodDesc = when {
        // Branch order matters. A countdown at exactly 0 shows the expired text. A "duration" at 0
        // falls through to the remaining-time branch instead.
        depositPeriod.showType == "countdown" && remainingMillis == 0L -> {
            // 暂存已过期，显示到期文案。
            context.getString(R.string.home_deposit_period_expired)
        }

        // A blank or null backend text becomes null, which hides the view.
        depositPeriod.showType == "text" -> {
            // 直接展示后端返回的暂存服务期文案。
            depositPeriod.depositServicePeriodText?.takeIf { it.isNotBlank() }
        }

        // Each pair from servicePeriodParts is concatenated as first then second, and pairs are
        // joined with spaces; for example pairs (a,b) and (c,d) give "ab cd".
        remainingMillis != null && remainingMillis >= 0L -> {
            // 各时间段之间以空格分隔。
            context.getString(
                R.string.home_deposit_period_remaining,
                servicePeriodParts(remainingMillis).joinToString(" ") { "${it.first}${it.second}" }
            )
        }

        else -> null
    }

    isVisible = depositPeriodDesc != null
    if (depositPeriodDesc == null) {
        return
    }

    // The string is compared before assignment, so an unchanged description is not written again.
    if (text.toString() != depositPeriodDesc) {
        text = depositPeriodDesc
    }

    // Red highlighting applies to the "text" type and to an expired countdown.
    val highlightText = depositPeriod.showType == "text" ||
            (depositPeriod.showType == "countdown" && remainingMillis == 0L)
    val textColor = ContextCompat.getColor(
        context,
        if (highlightText) R.color.stroke_red10 else R.color.deposit_period_text
    )
    // The colour and the rounded background are rebuilt only when the colour changes or no
    // background exists. The 4dp radius is scaled by screen density; for example density 3 gives
    // 12px.
    if (currentTextColor != textColor || background == null) {
        setTextColor(textColor)
        background = GradientDrawable().apply {
            cornerRadius = 4f * context.resources.displayMetrics.density
            setColor(
                ContextCompat.getColor(
                    context,
                    if (highlightText) R.color.stroke_red14 else R.color.deposit_period_background
                )
            )
        }
    }
}
