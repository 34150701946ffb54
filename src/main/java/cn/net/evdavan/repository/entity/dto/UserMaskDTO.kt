/*
 * Envelope with the user's phone details: a plain mobilePhone, a userCode and phoneEncrypt, each a
 * nullable string.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data
import java.io.Serializable

class UserMaskDTO : BaseDTO<UserMaskDTO.UserMask>() {
    data class UserMask(
        val mobilePhone: String? = null,
        val userCode: String? = null,
        val phoneEncrypt: String? = null,
    ) : Data, Serializable
}
