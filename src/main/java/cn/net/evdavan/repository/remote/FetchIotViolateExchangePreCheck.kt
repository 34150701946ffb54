/*
 * Passes the rent number, cabinet id, no-code flag and coordinates unchanged to the service's
 * pre-check call and returns its raw Retrofit response, leaving status and body checks to the
 * caller.
 */
package cn.net.evdavan.repository.remote

import cn.net.evdavan.repository.entity.dto.IotViolateExchangePreCheckDTO
import retrofit2.Response

suspend fun RemoteData.fetchIotViolateExchangePreCheckCommonProcessCall1(
    rentNo: String,
    cabinetId: String,
    noCodeExchange: Boolean,
    latitude: String,
    longitude: String
): Response<IotViolateExchangePreCheckDTO> {
    return service.fetchIotViolateExchangePreCheck(
        rentNo = rentNo,
        cabinetId = cabinetId,
        noCodeExchange = noCodeExchange,
        latitude = latitude,
        longitude = longitude
    )
}
