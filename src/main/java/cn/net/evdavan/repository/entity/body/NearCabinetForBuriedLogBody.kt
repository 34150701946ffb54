package cn.net.evdavan.repository.entity.body

/**
 * Asks for the cabinets near the user in each state, for the take-distance analytics.
 */
data class NearCabinetForBuriedLogBody(
    val devId: String?,
    val latitude: String?,
    val longitude: String?,
    val cityId: Int?,
    val rentNo: String?,
)
