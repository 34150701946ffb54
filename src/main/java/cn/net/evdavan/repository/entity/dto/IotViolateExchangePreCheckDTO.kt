/*
 * Types a BaseDTO payload as a PreCheck that holds a nullable door number and an untyped
 * extraData.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data

/**
 * IoT 违规换电预检：通过后要开的仓门和开门附加参数
 */
class IotViolateExchangePreCheckDTO : BaseDTO<IotViolateExchangePreCheckDTO.PreCheck>() {

    /**
     * Unlike most payloads here, PreCheck is not Serializable, and readers must cast extraData
     * themselves.
     */
    data class PreCheck(
        val door: Int? = null,
        val extraData: Any? = null
    ) : Data
}
