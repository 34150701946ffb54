package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data
import java.io.Serializable

class TypeInfoDTO : BaseDTO<TypeInfoDTO.TypeInfo>() {
    data class TypeInfo(
        val type: String? = null,
        val count: Int? = null,
    ) : Data, Serializable
}
