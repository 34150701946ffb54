/*
 * Envelope for a page of withdrawal records. list may be null while pages defaults to 0. Each
 * record has a time, a payment status and its description, error text, and money defaulting to 0.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data
import java.io.Serializable

class WithDrawListDTO : BaseDTO<WithDrawListDTO.WithDrawInfo>() {
    data class WithDrawInfo(
        val list: List<WithDrawOrder>? = null,
        val pages: Int = 0,
    ) : Data, Serializable

    data class WithDrawOrder(
        val createTime: String? = null,
        val paymentStatusDesc: String? = null,
        val paymentStatus: String? = null,
        val errorMsg: String? = null,
        val money: Number = 0,
    ) : Data, Serializable
}
