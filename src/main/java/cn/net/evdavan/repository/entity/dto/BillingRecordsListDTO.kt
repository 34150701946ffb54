/*
 * Types a BaseDTO payload as one page of billing records: the records list plus the page count.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data
import java.io.Serializable

class BillingRecordsListDTO : BaseDTO<BillingRecordsListDTO.BillingRecordsInfo>() {
    data class BillingRecordsInfo(
        val list: List<BillingRecordsOrder>? = null,
        val pages: Int = 0,
    ) : Data, Serializable

    data class BillingRecordsOrder(
        val sourceType: String? = null,
        val rentNo: String? = null,
        val createTime: String? = null,
        val money: Number = 0,
    ) : Data, Serializable
}
