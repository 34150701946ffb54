package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data
import java.io.Serializable

class WireOrderListDTO : BaseDTO<WireOrderListDTO.WireOrderList>() {
    data class WireOrderList(
        val list: List<WireOrderInfo>? = null,
        val pages: Int? = null,
    ) : Data, Serializable

    data class WireOrderInfo(
        val orderNo: String? = null,
        val managerPhone: String? = null,
        val rmb: Double? = null,
        val companyId: Int? = null,
        val status: String? = null,
        var remainTime: Long? = null,
    ) : Data, Serializable
}
