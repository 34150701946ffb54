/*
 * Holds one order action result with a nullable actionType and its own list of CouponMessageItem
 * entries.
 */
package cn.net.evdavan.repository.entity.dto

data class OrderActionItem(
    val actionCode: Int,
    val message: String,
    val remark: String,
    val actionType: String?,
    val prize: Double,
    val firstRent: Boolean,
    val messageList: List<CouponMessageItem>
)
