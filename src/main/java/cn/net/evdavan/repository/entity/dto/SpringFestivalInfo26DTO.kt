package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data

/**
 * reserved is the only mutable field and counts in equals and hashCode, so changing it while an
 * instance is a set element or map key breaks lookups.
 */
class SpringFestivalInfo26DTO : BaseDTO<SpringFestivalInfo26DTO.SpringFestivalInfo26Info>() {
    /**
     * Spring Festival entry information.
     *
     * @param type entry type.
     * @param link entry link.
     * @param smallIcon entry small icon URL.
     * @param reserved entry reservation status.
     */
    data class SpringFestivalInfo26Info(
        val type: String?,
        val link: String?,
        val smallIcon: String?,
        var reserved: Boolean?,
    ) : Data
}
