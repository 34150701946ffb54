/*
 * Types a BaseDTO payload as a list of batteries, each with its number, its model type and a
 * rentNo.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data
import java.io.Serializable

class BatteryListDTO : BaseDTO<List<BatteryListDTO.Battery>>() {
    data class Battery(
        val batteryNo: String? = null,
        val modelType: String? = null,
        val rentNo: String? = null,
    ) : Data, Serializable
}
