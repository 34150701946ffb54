package cn.net.evdavan.repository.entity.dto

/**
 * One city of the bundled city list (assets/city.js).
 */
data class CityTurnsDTO(
    val code: String? = null,
    val name: String? = null,
    val adCode: String? = null,
)
