/*
 * Types a BaseDTO payload as a single nullable coupon count, where null is distinct from 0.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data
import java.io.Serializable

class CouponCountDTO : BaseDTO<CouponCountDTO.CouponCount>() {
    data class CouponCount(
        val count: Int? = null,
    ) : Data, Serializable
}
