/*
 * Types a BaseDTO payload as a city's no-scan setting: the open and noCodeFlag flags plus a
 * cityId.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data
import java.io.Serializable

class NoScanOrderCityDTO : BaseDTO<NoScanOrderCityDTO.NoScanOrderCity>() {
    /**
     * cityId is a var, so it can change after construction, and equals and hashCode follow the
     * change.
     */
    data class NoScanOrderCity(
        val open: Boolean? = null,
        var cityId: String? = null,
        val noCodeFlag: Boolean? = null,
    ) : Data, Serializable
}
