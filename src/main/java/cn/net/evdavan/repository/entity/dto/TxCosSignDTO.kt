/*
 * Describes a payload of temporary credentials, region, bucket, start and expiry times and an
 * upload URL, carried as BaseDTO's data type.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data

class TxCosSignDTO : BaseDTO<TxCosSignDTO.TxCosSign>() {

    /**
     * Implements Data so it can be BaseDTO's type argument; every field is nullable, so callers
     * must null-check each field.
     */
    data class TxCosSign(
        val credentials: Credentials?,
        val requestId: String?,
        val expiration: String?,
        val cosRegion: String?,
        val cosBucket: String?,
        val startTime: Long?,
        val expiredTime: Long?,
        val uploadUrl: String?
    ) : Data

    /**
     * Held only in TxCosSign.credentials; unlike TxCosSign, it does not implement Data.
     */
    data class Credentials(
        val tmpSecretId: String?,
        val tmpSecretKey: String?,
        val sessionToken: String?
    )

}
