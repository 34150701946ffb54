/*
 * Envelope whose data holds a single nullable needLoad flag; null means the server sent none.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data
import java.io.Serializable

class UaidInfoDTO : BaseDTO<UaidInfoDTO.UaidInfo>() {
    data class UaidInfo(
        val needLoad: Boolean? = null,
    ) : Data, Serializable
}
