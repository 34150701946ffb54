package cn.net.evdavan.library.repository.entity.domain

import java.io.Serializable

/**
 * A located point with its reverse-geocoded area; longitudu is the longitude (the name callers use).
 * errorCode 0 means the fix succeeded.
 */
data class LocationDO(
    val latitude: Double? = null,
    val longitudu: Double? = null,
    val city: String? = null,
    val cityCode: String? = null,
    val adCode: String? = null,
    val country: String? = null,
    val province: String? = null,
    val district: String? = null,
    val errorCode: Int? = null,
) : Serializable
