/*
 * Types a BaseDTO payload as a list of per-battery entries, each pairing a battery number with soc
 * and an online status.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data
import java.io.Serializable

class BatteryElectricityDTO : BaseDTO<List<BatteryElectricityDTO.BatteryElectricity>>() {
    /**
     * Each field defaults to null, so soc needs a null check before display.
     */
    data class BatteryElectricity(
        val batteryNo: String? = null,
        val soc: Int? = null,
        val onlineStatus: String? = null,
    ) : Data, Serializable
}
