/*
 * Envelope whose data holds one nullable status flag for a pay-score query, null when omitted.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data
import java.io.Serializable

class PayScoreDTO : BaseDTO<PayScoreDTO.PayScoreStatus>() {
    data class PayScoreStatus(
        val status: Boolean? = null,
    ) : Data, Serializable
}
