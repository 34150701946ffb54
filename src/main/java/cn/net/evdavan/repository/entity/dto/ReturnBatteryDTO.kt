/*
 * Envelope whose data carries the rentNo and a server message for a battery return; both may be
 * null.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data
import java.io.Serializable

class ReturnBatteryDTO : BaseDTO<ReturnBatteryDTO.ReturnBattery>() {
    data class ReturnBattery(
        val rentNo: String? = null,
        val message: String? = null,
    ) : Data, Serializable
}
