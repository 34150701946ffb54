/*
 * Types a BaseDTO payload as a list of cabinets, each with an id, name, address, manual
 * coordinates, distance, use count, empty-door count and busy flag.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data
import java.io.Serializable

class HighFrequencyCabinetDTO : BaseDTO<List<HighFrequencyCabinetDTO.HighFrequencyCabinet>>() {
    /**
     * Every field is nullable, so the position and the counts need null checks before use.
     */
    data class HighFrequencyCabinet(
        val devId: String? = null,
        val name: String? = null,
        val address: String? = null,
        val latitudeManual: Double? = null,
        val longitudeManual: Double? = null,
        val distance: Double? = null,
        val useNum: Int? = null,
        val emptyDoorNum: Int? = null,
        val busy: Boolean? = null,
    ) : Data, Serializable
}
