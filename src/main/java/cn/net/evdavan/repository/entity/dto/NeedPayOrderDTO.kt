/*
 * Types a BaseDTO payload as a single nullable rentNo.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data
import java.io.Serializable

class NeedPayOrderDTO : BaseDTO<NeedPayOrderDTO.NeedPayOrderInfo>() {
    data class NeedPayOrderInfo(
        val rentNo: String? = null,
    ) : Data, Serializable
}
