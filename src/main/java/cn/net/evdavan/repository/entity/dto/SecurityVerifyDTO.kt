/*
 * Envelope for a security check: a nullable result flag and a message, both null when the server
 * omits them.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data
import java.io.Serializable

class SecurityVerifyDTO : BaseDTO<SecurityVerifyDTO.SecurityVerify>() {
    data class SecurityVerify(
        val result: Boolean? = null,
        val message: String? = null,
    ) : Data, Serializable
}
