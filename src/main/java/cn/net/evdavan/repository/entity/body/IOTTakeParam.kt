package cn.net.evdavan.repository.entity.body

/**
 * The extra data of an IoT take command.
 */
data class IOTTakeParam(
    val extraParam: String?,
    val targetBatteryTypeId: Int?,
    val latitude: String?,
    val longitude: String?,
)
