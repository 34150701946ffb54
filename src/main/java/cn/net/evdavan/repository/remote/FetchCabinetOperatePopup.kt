/*
 * Forwards the device, company, shop, coordinates and city unchanged to the service's cabinet
 * operation popup call.
 */
package cn.net.evdavan.repository.remote

import cn.net.evdavan.repository.entity.dto.CabinetOperatePopupDTO
import retrofit2.Response

suspend fun fetchCabinetOperatePopup(remoteData: RemoteData,
                                             devId: String,
                                             companyId: Int,
                                             shopId: Int,
                                             latitude: String,
                                             longitude: String,
                                             cityId: String): Response<CabinetOperatePopupDTO> {
    // The order must match the service's parameters: latitude, longitude and cityId are all
    // strings, so a swap would still compile.
    return remoteData.service.fetchCabinetOperatePopup(devId, companyId, shopId, latitude, longitude, cityId)
}
