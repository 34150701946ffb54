/*
 * Describes a response whose payload is a list of coupon messages, each pairing an action type
 * with its CouponMessageItem entries.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data

class CouponMessageDTO : BaseDTO<List<CouponMessageDTO.CouponMessage>>() {
    data class CouponMessage(val actionType: String, val messageList: List<CouponMessageItem>) : Data
}
