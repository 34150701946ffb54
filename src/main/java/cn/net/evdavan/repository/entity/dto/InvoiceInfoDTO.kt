/*
 * Types a BaseDTO payload as invoice details: lists of service dates and invoice URLs, plus title,
 * content and type text, all nullable.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data
import java.io.Serializable

class InvoiceInfoDTO : BaseDTO<InvoiceInfoDTO.InvoiceInfo>() {
    data class InvoiceInfo(
        val serviceDateList: List<String>? = null,
        val invoiceUrl: List<String>? = null,
        val invoiceTitle: String? = null,
        val invoiceContent: String? = null,
        val invoiceType: String? = null,
    ) : Data, Serializable
}
