package cn.net.evdavan.repository.entity.body

/**
 * One hop of a route trace with its ping replies.
 */
data class TracerouteDiagnose(
    val ip: String?,
    val times: List<String>?,
)
