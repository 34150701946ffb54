package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data
import java.io.Serializable

class CabinetAttachInfoDTO : BaseDTO<CabinetAttachInfoDTO.CabinetAttachInfo>() {
    data class CabinetAttachInfo(
        val devId: String? = null,
        val name: String? = null,
        val address: String? = null,
    ) : Data, Serializable
}
