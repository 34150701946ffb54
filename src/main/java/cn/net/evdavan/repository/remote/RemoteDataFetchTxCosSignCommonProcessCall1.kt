/*
 * Forwards signCategory and the optional ext to service.getTxCosSign and returns the Retrofit
 * Response without checking it.
 */
package cn.net.evdavan.repository.remote

import cn.net.evdavan.repository.entity.dto.TxCosSignDTO
import retrofit2.Response

internal suspend fun RemoteData.fetchTxCosSignCommonProcessCall1(signCategory: String, ext: String?): Response<TxCosSignDTO> {
    return service.getTxCosSign(signCategory, ext)
}
