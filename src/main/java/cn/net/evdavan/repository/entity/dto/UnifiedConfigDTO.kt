package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data
import java.io.Serializable

class UnifiedConfigDTO : BaseDTO<UnifiedConfigDTO.UnifiedConfigInfo>() {
    /**
     * The battery-model change notice: alert whether to show it, force whether the user must
     * change before going on.
     */
    data class UnifiedConfigInfo(
        val alert: Boolean? = null,
        val force: Boolean? = null,
        val title: String? = null,
        val content: String? = null,
    ) : Data, Serializable
}
