/*
 * Passes rentNo, possibly null, straight to service.fetchTemporaryPower and returns its Retrofit
 * Response unchanged.
 */
package cn.net.evdavan.repository.remote

import cn.net.evdavan.library.repository.entity.dto.StringDTO
import retrofit2.Response

internal suspend fun RemoteData.fetchTemporaryPowerStringProcessCall1(rentNo: String?): Response<StringDTO> {
    return service.fetchTemporaryPower(rentNo)
}
