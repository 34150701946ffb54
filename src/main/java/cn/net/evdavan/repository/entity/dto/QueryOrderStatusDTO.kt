/*
 * Envelope whose data reports the status of one rent order by rentNo; both fields are nullable
 * strings.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data
import java.io.Serializable

class QueryOrderStatusDTO : BaseDTO<QueryOrderStatusDTO.QueryOrderStatus>() {
    data class QueryOrderStatus(
        val rentNo: String? = null,
        val rentStatus: String? = null,
    ) : Data, Serializable
}
