package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data
import java.io.Serializable

class ScannerDTO : BaseDTO<ScannerDTO.ScanQr>() {
    /**
     * The server's reading of a scanned code: type ("cabinet", "battery", "bike", "recommend",
     * "extend", "noCodeExchange") and data, the id the code stands for.
     */
    data class ScanQr(
        val type: String? = null,
        val data: String? = null,
        val validTime: String? = null,
        val concessionNo: String? = null,
    ) : Data, Serializable {
        val qrDetail: QrDetail
            get() = when (type) {
                "cabinet" -> QrDetail.Cabinet(data)
                "battery" -> QrDetail.Battery(data)
                "bike" -> QrDetail.Bike(data)
                "recommend" -> QrDetail.Recommend(data)
                "extend" -> QrDetail.Extend(data, validTime, concessionNo)
                "noCodeExchange" -> QrDetail.NoCodeExchange(data)
                else -> QrDetail.BaseQr(data)
            }
    }
}
