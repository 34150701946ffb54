package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data
import java.io.Serializable

class BatteryModelLimitDTO : BaseDTO<BatteryModelLimitDTO.BatteryModelLimit>() {
    data class BatteryModelLimit(
        val limit: Boolean? = null,
        val tips: String? = null,
        /** Handed back unchanged with the exchange/take request that follows the check. */
        val extraParam: String? = null,
        val targetBatteryTypeId: Int? = null,
    ) : Data, Serializable
}
