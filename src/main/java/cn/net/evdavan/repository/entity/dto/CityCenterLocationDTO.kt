package cn.net.evdavan.repository.entity.dto

/**
 * The IP-location answer of the map service (not a BaseDTO envelope). rectangle is
 * "lng1,lat1;lng2,lat2"; cityCenterLocation is its centre as (longitude, latitude).
 */
data class CityCenterLocationDTO(
    val status: String? = null,
    val province: String? = null,
    val city: String? = null,
    val adcode: String? = null,
    val rectangle: String? = null,
) {
    val cityCenterLocation: Pair<Double, Double>?
        get() {
            val points = rectangle?.split(";")?.map { p -> p.split(",").mapNotNull { it.trim().toDoubleOrNull() } }
            if (points == null || points.size != 2 || points.any { it.size != 2 }) return null
            return Pair((points[0][0] + points[1][0]) / 2, (points[0][1] + points[1][1]) / 2)
        }
}
