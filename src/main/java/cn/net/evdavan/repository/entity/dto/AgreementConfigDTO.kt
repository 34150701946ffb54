/*
 * Response type for an agreement: the isOpenNoCode flag plus title, content, URL and protocol
 * number, each defaulting to null, so callers must handle a missing flag.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data
import java.io.Serializable

class AgreementConfigDTO : BaseDTO<AgreementConfigDTO.AgreementConfig>() {
    data class AgreementConfig(
        val isOpenNoCode: Boolean? = null,
        val title: String? = null,
        val content: String? = null,
        val url: String? = null,
        val protocolNo: String? = null,
    ) : Data, Serializable
}
