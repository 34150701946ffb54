/*
 * Forwards the optional city id to the service; a null is passed on as null.
 */
package cn.net.evdavan.repository.remote

import cn.net.evdavan.repository.entity.dto.LeaseGuideTipsDTO
import retrofit2.Response

suspend fun RemoteData.fetchLeaseGuideTipsCommonProcessCall1(cityId: String?): Response<LeaseGuideTipsDTO> =
    service.fetchLeaseGuideTips(cityId = cityId)
