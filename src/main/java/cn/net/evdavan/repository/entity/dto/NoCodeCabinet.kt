package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.Data
import java.io.Serializable

/**
 * A cabinet near the user that supports exchanging without scanning its code.
 */
data class NoCodeCabinet(
    val devId: String? = null,
    val name: String? = null,
    val address: String? = null,
    val installPosition: String? = null,
    val distance: Double? = null,
    val latitudeManual: Double? = null,
    val longitudeManual: Double? = null,
) : Data, Serializable
