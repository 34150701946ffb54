/*
 * Types a BaseDTO payload as one battery's detail: its number, its model type and a
 * latitude/longitude position.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data
import java.io.Serializable

class BatteryDetailDTO : BaseDTO<BatteryDetailDTO.BatteryDetail>() {
    /**
     * All four fields default to null, including both coordinates.
     */
    data class BatteryDetail(
        val batteryNo: String? = null,
        val modelType: String? = null,
        val latitude: Double? = null,
        val longitude: Double? = null,
    ) : Data, Serializable
}
