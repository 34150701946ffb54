/*
 * Types a BaseDTO payload as a nullable expire flag with a message; a null expire is neither true
 * nor false.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data
import java.io.Serializable

class CheckPhoneExpireDTO : BaseDTO<CheckPhoneExpireDTO.ExpireInfo>() {
    data class ExpireInfo(
        val expire: Boolean? = null,
        val message: String? = null,
    ) : Data, Serializable
}
