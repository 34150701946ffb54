/*
 * Envelope answering order creation. rentNo and orderNo identify the order, while rentType, jump
 * and payData come back as plain strings; every field may be null.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data
import java.io.Serializable

class RentCreateDTO : BaseDTO<RentCreateDTO.RentCreate>() {
    data class RentCreate(
        val rentNo: String? = null,
        val rentType: String? = null,
        val jump: String? = null,
        val payData: String? = null,
        val orderNo: String? = null,
    ) : Data, Serializable
}
