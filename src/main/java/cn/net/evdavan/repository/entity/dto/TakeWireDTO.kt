package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data
import java.io.Serializable

class TakeWireDTO : BaseDTO<TakeWireDTO.TakeWire>() {
    data class TakeWire(
        val txnNo: String? = null,
        val orderNo: String? = null,
    ) : Data, Serializable
}
