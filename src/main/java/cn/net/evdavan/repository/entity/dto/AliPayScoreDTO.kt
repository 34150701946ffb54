/*
 * Response type with an order number and a payData string, both null by default.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data
import java.io.Serializable

class AliPayScoreDTO : BaseDTO<AliPayScoreDTO.AliPayScore>() {
    data class AliPayScore(
        val orderNo: String? = null,
        val payData: String? = null,
    ) : Data, Serializable
}
