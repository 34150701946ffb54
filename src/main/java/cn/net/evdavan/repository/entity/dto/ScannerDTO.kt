package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data
import java.io.Serializable

class ScannerDTO : BaseDTO<ScannerDTO.ScanQr>() {
    data class ScanQr(
        val type: String? = null,
        val data: String? = null,
    ) : Data, Serializable
}
