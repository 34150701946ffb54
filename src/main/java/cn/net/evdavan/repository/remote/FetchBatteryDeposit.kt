/*
 * Forwards a rent number, a cabinet id and coordinates to the service's battery deposit call and
 * returns its raw Retrofit response.
 */
package cn.net.evdavan.repository.remote

import cn.net.evdavan.repository.entity.dto.TakeBatteryDTO
import retrofit2.Response

suspend fun fetchBatteryDeposit(remoteData: RemoteData,
                                             rentNo: String,
                                             cabinetId: String,
                                             latitude: String,
                                             longitude: String): Response<TakeBatteryDTO> {
    // Latitude and longitude stay strings, and no range or format check happens here.
    return remoteData.service.fetchBatteryDeposit(rentNo, cabinetId, latitude, longitude)
}
