package cn.net.evdavan.repository.remote

import retrofit2.Response

/**
 * Coordinates stay Strings and pass through unparsed; named arguments keep them from being
 * swapped.
 */
suspend fun RemoteData.fetchReturnBatteryHaveBattery(
    rentNo: String,
    cabinetId: String,
    latitude: String,
    longitude: String,
): Response<*> = service.fetchReturnBatteryHaveBattery(
    rentNo = rentNo,
    cabinetId = cabinetId,
    latitude = latitude,
    longitude = longitude,
)
