package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data
import java.io.Serializable

class ExtendInfoDTO : BaseDTO<ExtendInfoDTO.ExtendInfo>() {
    data class ExtendInfo(
        val hasEnterpriseChannelExtend: Boolean? = null,
        val enterpriseManager: Boolean? = null,
    ) : Data, Serializable {
        fun showExtendIcon(): Boolean = hasEnterpriseChannelExtend == true
    }
}
