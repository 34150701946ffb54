package cn.net.evdavan.repository.remote

import retrofit2.Response

/**
 * Returns the raw response; ext may be null, signCategory may not.
 */
internal suspend fun RemoteData.fetchTxCosSignCommonProcessCall1(signCategory: String, ext: String?): Response<*> {
    return service.getTxCosSign(signCategory, ext)
}
