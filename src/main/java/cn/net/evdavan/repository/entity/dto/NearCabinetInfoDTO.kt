/*
 * Binds BaseDTO to a payload holding a city name and a nullable list of NearCabinetInfo entries.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data

class NearCabinetInfoDTO : BaseDTO<NearCabinetInfoDTO.NoCodeCabinetPayload>() {

    data class NoCodeCabinetPayload(
        val cityName: String?,
        val nearCabinetViewList: List<NearCabinetInfo>?,
    ) : Data

    /**
     * Only distance is non-null, and its Number type lets it hold either integer or decimal
     * values.
     */
    data class NearCabinetInfo(
        val cityName: String?,
        val distance: Number,
        val cabinet: String?,
        val prize: String?,
        val shopId: String?,
        val companyId: String?,
        val showRentBatteryType: String?,
    ) : Data

}
