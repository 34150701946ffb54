/*
 * Envelope for the wire switch: a nullable open flag, a message, and the companyIds list, which
 * may be null.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data
import java.io.Serializable

class WireOnOffDTO : BaseDTO<WireOnOffDTO.WireOnOffInfo>() {
    data class WireOnOffInfo(
        val open: Boolean? = null,
        val msg: String? = null,
        val companyIds: List<Int>? = null,
    ) : Data, Serializable
}
