package cn.net.evdavan.repository.entity.domain

/**
 * A place found by the map's search tips.
 */
data class GeoSearchDO(
    val name: String?,
    val province: String?,
    val cityCode: String?,
    val address: String?,
    val longitude: Double?,
    val latitude: Double?,
)
