/*
 * Response type carrying an ActiveDayPoolOrderInfo with a rent number, a sell order number and a
 * message; each field defaults to null.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data
import java.io.Serializable

class ActiveDayPoolOrderDTO : BaseDTO<ActiveDayPoolOrderDTO.ActiveDayPoolOrderInfo>() {
    data class ActiveDayPoolOrderInfo(
        val rentNo: String? = null,
        val sellOrderNo: String? = null,
        val message: String? = null,
    ) : Data, Serializable
}
