/*
 * Types a BaseDTO payload as a single nullable activityUrl, with no other fields.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data
import java.io.Serializable

class ExtendEntranceDTO : BaseDTO<ExtendEntranceDTO.ExtendEntrance>() {
    data class ExtendEntrance(
        val activityUrl: String? = null,
    ) : Data, Serializable
}
