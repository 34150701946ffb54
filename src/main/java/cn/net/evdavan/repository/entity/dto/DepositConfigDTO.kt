package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data
import java.io.Serializable

class DepositConfigDTO : BaseDTO<DepositConfigDTO.DepositConfig>() {
    data class DepositConfig(
        val depositRmb: Double? = null,
        val depositType: String? = null,
    ) : Data, Serializable
}
