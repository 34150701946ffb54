/*
 * Envelope whose data gives a wire order's status and orderNo; its nested type shares the name
 * QueryOrderStatus with the rent-order one.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data
import java.io.Serializable

class QueryWireOrderStatusDTO : BaseDTO<QueryWireOrderStatusDTO.QueryOrderStatus>() {
    data class QueryOrderStatus(
        val status: String? = null,
        val orderNo: String? = null,
    ) : Data, Serializable
}
