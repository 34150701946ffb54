/*
 * Lists every kind of action button with its label, whether it is primary (true unless given), an
 * optional icon and a weight of 1 unless given.
 */
package cn.net.evdavan.ui.component.home.cardButton

import cn.net.evdavan.R

/**
 * 操作按钮类型：文案、是否主按钮、图标与权重。
 */
enum class ActionType(
    val label: String,
    val primary: Boolean = true,
    val iconRes: Int? = null,
    val weight: Float = 1f
) {
    QUIT("退租", primary = false),
    RENEW("续租"),
    PAY_ACTIVATE("支付激活"),
    TAKE("取电池"),
    CONTACT_STATION("联系网点"),
    RETURN_AT_STATION("网点还电", primary = false),
    RETURN_SELF("自助还电", primary = false),
    PAY_PENALTY("请支付违约费用"),
    TEMPORARY_POWER("临时续电"),
    STAYING_CANCEL_QUIT("取消退租"),
    CANCEL_BOOKING_BATTERY("取消预约", primary = false),
    BOOKING_BATTERY_EXCHANGE_NO_CODE("无码换电"),
    /**
     * This shares its label with STAYING_CANCEL_QUIT, and BOOKING_BATTERY_EXCHANGE_NO_CODE shares
     * one with EXCHANGE_NO_CODE, so compare types, not labels.
     */
    ARTIFICIAL_CANCEL_QUIT("取消退租"),
    CANCEL_ORDER("取消订单", primary = false),
    EXCHANGE_NO_CODE("无码换电"),
    EXCHANGE_SELF("选仓换电"),
    EPIDEMIC_THAW("疫情解冻"),
    DEPOSIT("暂存", primary = false),
    CONTACT_SERVICE("联系客服", primary = true, iconRes = R.drawable.icon_call_faq),
    /**
     * This is the only entry with a weight above 1.
     */
    CONFIRM_AND_PAY("确认并支付订单", primary = true, weight = 2f)
}
