/*
 * Fetches cabinet details by passing the city, device, battery type and iconType unchanged to the
 * service; no argument is checked or converted here.
 */
package cn.net.evdavan.repository.remote

import cn.net.evdavan.repository.entity.dto.BikeCabinetDTO
import retrofit2.Response

suspend fun fetchBikeCabinetDetail(remoteData: RemoteData,
                                             cityId: String, devId: String,
                                             newBatteryTypeId: String,
                                             iconType: Int): Response<BikeCabinetDTO> {
    return remoteData.service.fetchBikeCabinetDetail(cityId, devId, newBatteryTypeId, iconType)
}
