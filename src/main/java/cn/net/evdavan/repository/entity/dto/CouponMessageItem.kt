package cn.net.evdavan.repository.entity.dto

import java.io.Serializable

/**
 * One line of a coupon/prize message.
 */
data class CouponMessageItem(
    val message: String? = null,
    val prize: String? = null,
) : Serializable
