package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data
import java.io.Serializable

class UnifiedConfigDTO : BaseDTO<UnifiedConfigDTO.UnifiedConfigInfo>() {
    data class UnifiedConfigInfo(
        /** Exchange/take: prompt the battery model change; force: the prompt cannot be skipped. */
        val alert: Boolean? = null,
        val force: Boolean? = null,
        val title: String? = null,
        val content: String? = null,
        val show: Boolean? = null,
    ) : Data, Serializable
}
