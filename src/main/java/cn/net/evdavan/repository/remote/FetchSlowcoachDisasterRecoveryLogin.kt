/*
 * Hands a login body that the caller has already built to the service unchanged and returns the
 * raw session response.
 */
package cn.net.evdavan.repository.remote

import cn.net.evdavan.repository.entity.dto.SlowcoachSessionDTO
import cn.net.evdavan.repository.entity.body.SlowcoachDisasterRecoveryLoginBody
import retrofit2.Response

suspend fun RemoteData.fetchSlowcoachDisasterRecoveryLoginCommonProcessCall1(
    body: SlowcoachDisasterRecoveryLoginBody,
): Response<SlowcoachSessionDTO> = service.fetchSlowcoachDisasterRecoveryLogin(body)
