package cn.net.evdavan.repository.entity.body

/**
 * The device and network facts of a network check report.
 */
data class BasicInfo(
    val isUseProxy: Boolean?,
    val isNetworkConnected: Boolean?,
    val userId: String?,
    val deviceId: String?,
    val currentTime: String?,
    val netWorkType: String?,
    val operator: String?,
    val deviceBrand: String?,
    val terminal: String?,
    val androidVersion: String?,
    val wifiName: String?,
    val appVersionName: String? = null,
    val deviceModel: String? = null,
    val gateway: String? = null,
    var city: String? = null,
    var latitude: Double? = null,
    var longitude: Double? = null,
    var DNSServerIP: String? = null,
)
