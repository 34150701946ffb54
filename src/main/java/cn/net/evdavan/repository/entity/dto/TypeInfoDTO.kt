package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data
import java.io.Serializable

class TypeInfoDTO : BaseDTO<TypeInfoDTO.TypeInfo>() {
    /**
     * A notice of one type (e.g. "attentionOfficialAccount": show whether to prompt the user to
     * follow the official account, name the account to copy, content the prompt text).
     */
    data class TypeInfo(
        val type: String? = null,
        val show: Boolean? = null,
        val name: String? = null,
        val content: String? = null,
    ) : Data, Serializable
}
