/*
 * Types a BaseDTO payload as up to four cabinets: the one scanned, and the closest available,
 * unavailable and offline ones. All four use SingleStatusCabinetInfo, with an id, manual
 * coordinates and distance.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data
import java.io.Serializable

class NearestSeveralStatusCabinetDTO : BaseDTO<NearestSeveralStatusCabinetDTO.SeveralStatusCabinetInfo>() {
    /**
     * Any of the four slots may be null, so each one is checked on its own.
     */
    data class SeveralStatusCabinetInfo(
        val theCabinetCurrentlyScanned: SingleStatusCabinetInfo? = null,
        val closestAvailableCabinet: SingleStatusCabinetInfo? = null,
        val closestUnavailableCabinet: SingleStatusCabinetInfo? = null,
        val closestOfflineCabinet: SingleStatusCabinetInfo? = null,
    ) : Data, Serializable

    data class SingleStatusCabinetInfo(
        val devId: String? = null,
        val latitudeManual: Double? = null,
        val longitudeManual: Double? = null,
        val distance: Double? = null,
    ) : Data, Serializable
}
