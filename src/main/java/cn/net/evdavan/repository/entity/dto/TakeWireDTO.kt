package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data
import java.io.Serializable

class TakeWireDTO : BaseDTO<TakeWireDTO.TakeWire>() {
    /**
     * The command a wire take started; orderNo and txnNo are polled for its result.
     */
    data class TakeWire(
        val orderNo: String = "",
        val txnNo: String = "",
    ) : Data, Serializable
}
