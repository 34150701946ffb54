package cn.net.evdavan.repository.entity.domain

/**
 * A navigation target; built with (latitude, longitude, address), read as latitude/longitudu/endAddress.
 */
data class MapNavigationDO(
    val latitude: Double?,
    private val longitude: Double?,
    private val address: String?,
) {
    val longitudu: Double? get() = longitude
    val endAddress: String? get() = address
}
