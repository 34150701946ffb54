/*
 * Requests a session for the given client UUID and returns the service's raw response.
 */
package cn.net.evdavan.repository.remote

import cn.net.evdavan.repository.entity.dto.SlowcoachSessionDTO
import retrofit2.Response

suspend fun RemoteData.fetchSlowcoachSessionCommonProcessCall1(clientUuid: String): Response<SlowcoachSessionDTO> =
    service.fetchSlowcoachSession(clientUuid)
