package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data
import java.io.Serializable

class ExtendInfoDTO : BaseDTO<ExtendInfoDTO.ExtendInfo>() {
    /**
     * The user's promotion ("extend") standing: whether the promotion entry is shown, whether the
     * user promotes for an enterprise channel, and whether the user manages one.
     */
    data class ExtendInfo(
        val extendIconShow: Boolean? = null,
        val hasEnterpriseChannelExtend: Boolean = false,
        val enterpriseManager: Boolean? = null,
    ) : Data, Serializable {
        fun showExtendIcon(): Boolean = extendIconShow == true
    }
}
