/*
 * Envelope for signing an agreement: a protocol number and a url, both nullable strings left null
 * when omitted.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data
import java.io.Serializable

class SignAgreementDTO : BaseDTO<SignAgreementDTO.SignAgreement>() {
    data class SignAgreement(
        val protocolNo: String? = null,
        val url: String? = null,
    ) : Data, Serializable
}
