/*
 * Turns one order into the ordered list of buttons shown for it. map() checks conditions in
 * priority order: a frozen order first, then the booking-cabinet bar, then the combined order
 * status. Only the status path goes through a final pass that narrows the weights when three
 * particular buttons appear together. getConfirmAndPayText() is public so that ActionButton can
 * rebuild the same pay text later when the countdown changes.
 */
package cn.net.evdavan.ui.component.home.cardButton

import cn.net.evdavan.repository.entity.OrderState
import cn.net.evdavan.repository.entity.dto.OrderListDTO.OrderItem
import cn.net.evdavan.repository.entity.dto.combineStatus

object OrderButtonMapper {

    /**
     * Joins the label and the countdown with a space; a null countdown leaves only the label
     * followed by that space.
     */
    fun getConfirmAndPayText(countdown: String?): String =
        "${ActionType.CONFIRM_AND_PAY.label} ${countdown.orEmpty()}"

    /**
     * This is true only when overTempPowerView exists, overTempButton is exactly true and
     * overTempPowering is not true, so a null overTempPowering counts as not powering.
     */
    private fun OrderItem.canApplyTemporaryPower(): Boolean {
        val tempPower = overTempPowerView ?: return false
        return tempPower.overTempButton == true && tempPower.overTempPowering != true
    }

    fun map(order: OrderItem): List<Action> = when {
        // This branch comes first, so a frozen order shows only the thaw button whatever its
        // status; a null freezing counts as not frozen.
        order.freezing == true -> {
            listOf(Action(type = ActionType.EPIDEMIC_THAW))
        }

        // The cancel-booking button is always shown here, and the no-code exchange button is added
        // after it only when that flag is set.
        order.showBookingCabinetBar() -> {
            val noCodeExchange = order.isShowNoCodeExchange
            buildList {
                add(Action(type = ActionType.CANCEL_BOOKING_BATTERY))
                if (noCodeExchange) {
                    add(Action(type = ActionType.BOOKING_BATTERY_EXCHANGE_NO_CODE))
                }
            }
        }

        else -> {
            // These flags are read once and shared by several status branches below.
            val canRenew = order.isServicePeriodWithinRenewThreshold
            val overdue = order.overdue
            val noCodeExchange = order.isShowNoCodeExchange
            val status = order.combineStatus

            val baseList = when (status) {
                // The order is quit, then the optional temporary-power button, then renew; a null
                // payActivateRenew falls back to a plain RENEW.
                OrderState.OVERDUE -> { //逾期
                    val renew =
                        if (order.payActivateRenew == true) Action(type = ActionType.PAY_ACTIVATE)
                        else Action(type = ActionType.RENEW)
                    buildList {
                        add(Action(type = ActionType.QUIT))
                        if (order.canApplyTemporaryPower()) {
                            add(Action(type = ActionType.TEMPORARY_POWER))
                        }
                        add(renew)
                    }
                }

                OrderState.DEPOSIT, OrderState.RETURN_TIME_OUT, OrderState.CANCEL_RETURN, OrderState.WAIT_TAKE_BATTERY -> {  //暂存锁仓中、退租超时、待领取
                    when {
                        // Overdue takes priority: if both overdue and canRenew are true, the
                        // result is QUIT and RENEW, and TAKE is not shown.
                        overdue -> listOf(
                            Action(type = ActionType.QUIT),
                            Action(type = ActionType.RENEW)
                        )

                        canRenew -> listOf(
                            Action(type = ActionType.RENEW),
                            Action(type = ActionType.TAKE)
                        )

                        else -> listOf(Action(type = ActionType.TAKE))
                    }
                }

                OrderState.UNBIND -> { // 已解绑
                    // This follows the same priority as the deposit branch, with CONTACT_SERVICE
                    // in place of TAKE.
                    when {
                        overdue -> listOf(
                            Action(type = ActionType.QUIT),
                            Action(type = ActionType.RENEW)
                        )

                        canRenew -> listOf(
                            Action(type = ActionType.RENEW),
                            Action(type = ActionType.CONTACT_SERVICE)
                        )

                        else -> listOf(Action(type = ActionType.CONTACT_SERVICE))
                    }
                }

                OrderState.RETURN_APPLY -> { //退租中
                    listOf(
                        Action(type = ActionType.ARTIFICIAL_CANCEL_QUIT),
                        Action(type = ActionType.RETURN_AT_STATION)
                    )
                }

                OrderState.WAIT_REVIEW -> {  //待审核
                    listOf(
                        Action(type = ActionType.CANCEL_ORDER),
                        Action(type = ActionType.CONTACT_STATION)
                    )
                }

                OrderState.RETURN_BATTERY -> {  //退租中
                    // Only an explicit false shows the penalty button; null or true goes on to the
                    // self-return check, which can leave no buttons.
                    if (order.returnPayStatus == false) {
                        listOf(Action(type = ActionType.PAY_PENALTY))
                    } else {
                        if (order.isShowSelfReturn) {
                            listOf(
                                Action(type = ActionType.RETURN_SELF)
                            )
                        } else {
                            emptyList()
                        }
                    }
                }

                // The countdown text is fixed at mapping time, and
                // ActionButton.updateWaitPayCountdown() refreshes it afterwards.
                OrderState.REVIEWED_WAIT_PAY -> {  //待支付订单款项
                    listOf(
                        Action(type = ActionType.CANCEL_ORDER),
                        Action(
                            type = ActionType.CONFIRM_AND_PAY,
                            weight = ActionType.CONFIRM_AND_PAY.weight,
                            textOverride = getConfirmAndPayText(order.showCountDownTime)
                        )
                    )
                }

                OrderState.AUDIT_RETURN_PASS -> {
                    // An empty list means the order shows no buttons.
                    emptyList()
                }

                OrderState.RETURN_STAY  -> {
                    listOf(Action(type = ActionType.STAYING_CANCEL_QUIT))
                }

                else -> {
                    // DEPOSIT always comes first, and RENEW is added only when neither exchange
                    // button is shown. Example: noCodeExchange true and selfExchange false give
                    // DEPOSIT, EXCHANGE_NO_CODE.
                    buildList {
                        add(Action(type = ActionType.DEPOSIT))
                        val selfExchange = order.isSelfExchange
                        if (noCodeExchange) add(Action(type = ActionType.EXCHANGE_NO_CODE))
                        if (selfExchange) add(Action(type = ActionType.EXCHANGE_SELF))
                        if (!noCodeExchange && !selfExchange && canRenew) add(Action(type = ActionType.RENEW))
                    }
                }
            }

            // Only the fallback branch can produce DEPOSIT and the exchange buttons, so only that
            // branch can make this true.
            val containsAll = baseList.map { it.type }
                .containsAll(listOf(ActionType.DEPOSIT, ActionType.EXCHANGE_SELF, ActionType.EXCHANGE_NO_CODE))

            // With all three buttons shown, shrink their weights so they fit in one row
            baseList.map { action ->
                if (!containsAll) return@map action
                // The new weights add up to 1 (0.25 + 0.375 + 0.375), so deposit takes a quarter
                // of the row and each exchange button takes three eighths.
                when (action.type) {
                    ActionType.DEPOSIT -> action.copy(weight = 0.25f)
                    ActionType.EXCHANGE_SELF -> action.copy(weight = 0.375f)
                    ActionType.EXCHANGE_NO_CODE -> action.copy(weight = 0.375f)
                    else -> action
                }
            }
        }
    }
}
