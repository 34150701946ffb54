package cn.net.evdavan.repository.remote

import retrofit2.Response

/**
 * A null cityId is forwarded unchanged; no default city is chosen here.
 */
suspend fun RemoteData.fetchLeaseGuideTips(cityId: String?): Response<*> =
    service.fetchLeaseGuideTips(cityId = cityId)
