package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data
import java.io.Serializable

class WireInfoDTO : BaseDTO<WireInfoDTO.WireInfoInfo>() {
    /**
     * wirePrice: the price of one charging wire, in yuan.
     */
    data class WireInfoInfo(
        val wirePrice: Double? = null,
        val content: String? = null,
    ) : Data, Serializable
}
