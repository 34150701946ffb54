/*
 * Types a BaseDTO payload as a list of cabinets, each with an id, name, address, distance, install
 * position and manual coordinates.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data
import java.io.Serializable

class NoCodeWireCabinetListDTO : BaseDTO<List<NoCodeWireCabinetListDTO.NoCodeWireCabinetInfo>>() {
    /**
     * Has the same seven fields as NoCodeCabinet but is a distinct type, so the two lists do not
     * mix without mapping.
     */
    data class NoCodeWireCabinetInfo(
        val devId: String? = null,
        val name: String? = null,
        val address: String? = null,
        val distance: Double? = null,
        val installPosition: String? = null,
        val latitudeManual: Double? = null,
        val longitudeManual: Double? = null,
    ) : Data, Serializable
}
