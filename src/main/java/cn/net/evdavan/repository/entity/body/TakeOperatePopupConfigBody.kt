/*
 * Holds request parameters with scene defaulting to USER_TAKE_BATTERY, and device, coordinates and
 * city may be null.
 */
package cn.net.evdavan.repository.entity.body

data class TakeOperatePopupConfigBody(
    val scene: String = "USER_TAKE_BATTERY",
    val devId: String?,
    val companyId: Int,
    val shopId: Int,
    val latitude: String?,
    val longitude: String?,
    val cityId: String?
)
