package cn.net.evdavan.repository.entity.dto

import java.io.Serializable

/**
 * The bike handed over with a rent, carried to the bike-collect page.
 */
data class CollectBikeInfo(
    val rentNo: String? = null,
    val bikeNo: String? = null,
) : Serializable
