package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data

/**
 * The IoT check before a mixed-model (violation) exchange: the door to open and the data the
 * open-door command carries on.
 */
class IotViolateExchangePreCheckDTO : BaseDTO<IotViolateExchangePreCheckDTO.PreCheck>() {
    data class PreCheck(
        val door: Int? = null,
        val extraData: Any? = null,
    ) : Data
}
