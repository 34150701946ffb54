package cn.net.evdavan.repository.entity.body

/**
 * Asks for the charging-wire cabinets of the given companies near a point.
 */
data class WireMapInfoBody(
    val companyIds: List<Int>?,
    val latitude: String?,
    val longitude: String?,
)
