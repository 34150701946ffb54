package cn.net.evdavan.repository.entity.dto

import java.io.Serializable

/**
 * A coupon usable on an order.
 */
data class CouponDto(
    val couponNo: String? = null,
    val name: String? = null,
    val money: Number? = null,
) : Serializable
