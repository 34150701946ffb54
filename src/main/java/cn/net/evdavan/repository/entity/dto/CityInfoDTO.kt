/*
 * Types a BaseDTO payload as one city's code, name and cityCode, kept as three separate nullable
 * strings.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data
import java.io.Serializable

class CityInfoDTO : BaseDTO<CityInfoDTO.CityInfo>() {
    data class CityInfo(
        val code: String? = null,
        val name: String? = null,
        val cityCode: String? = null,
    ) : Data, Serializable
}
