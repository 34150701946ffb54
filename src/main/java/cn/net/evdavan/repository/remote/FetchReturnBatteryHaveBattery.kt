/*
 * Passes the rent number, cabinet id and coordinates unchanged to the service's return-battery
 * call, returning the raw response with no status check here.
 */
package cn.net.evdavan.repository.remote

import cn.net.evdavan.repository.entity.dto.TakeBatteryDTO
import retrofit2.Response

suspend fun RemoteData.fetchReturnBatteryHaveBatteryCommonProcessCall1(
    rentNo: String,
    cabinetId: String,
    latitude: String,
    longitude: String,
): Response<TakeBatteryDTO> = service.fetchReturnBatteryHaveBattery(
    rentNo = rentNo,
    cabinetId = cabinetId,
    latitude = latitude,
    longitude = longitude,
)
