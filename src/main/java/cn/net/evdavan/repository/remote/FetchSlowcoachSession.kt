package cn.net.evdavan.repository.remote

import retrofit2.Response

/**
 * clientUuid is passed through without any format check or trimming.
 */
suspend fun RemoteData.fetchSlowcoachSession(clientUuid: String): Response<*> =
    service.fetchSlowcoachSession(clientUuid)
