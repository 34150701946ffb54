/*
 * Holds one row of the pre-payment breakdown that PrePayInfoAdapter reads. Only title and money
 * are required, and by default a row is a plain charge with its amount shown.
 */
package cn.net.evdavan.ui.component.order.adapter

import cn.net.evdavan.repository.entity.dto.CouponDto
import cn.net.evdavan.repository.entity.dto.CouponMessageItem

data class PrePayShowInfo(
    val title: String,
    val money: Number,
    val isCut: Boolean = false,
    val isShowMoney: Boolean = true,
    val isGiveDay: Boolean = false,
    val isFirstRent: Boolean = false,
    val availableCoupon: String = "",
    val actionType : String = "",
    val messageList: List<CouponMessageItem>? = null,
    val couponsList: List<CouponDto>? = null
)
