package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data
import java.io.Serializable

class CabinetBatteryDetailDTO : BaseDTO<CabinetBatteryDetailDTO.CabinetBatteryDetail>() {
    data class CabinetBatteryDetail(
        val details: List<BatteryDoor>? = null,
        val devId: String? = null,
        val rentBatteryNo: String? = null,
    ) : Data, Serializable

    /**
     * One door of the cabinet: its label, and the battery in it (batteryPid is the code scanned
     * from it).
     */
    data class BatteryDoor(
        val door: String = "",
        val batteryPid: String? = null,
        val batteryNo: String? = null,
        val soc: Int? = null,
        val modelType: String? = null,
    ) : Data, Serializable
}
