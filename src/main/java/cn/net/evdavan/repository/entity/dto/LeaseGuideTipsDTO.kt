/*
 * Binds BaseDTO's generic parameter to the nested LeaseGuideTips payload type.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data

/**
 * 弹窗数据
 */
class LeaseGuideTipsDTO : BaseDTO<LeaseGuideTipsDTO.LeaseGuideTips>() {
    /**
     * Every field defaults to null, so any of them may be absent.
     */
    data class LeaseGuideTips(
        val showPrompt: Boolean? = null,
        val displaySeconds: Int? = null,
        val content: String? = null,
    ) : Data
}
