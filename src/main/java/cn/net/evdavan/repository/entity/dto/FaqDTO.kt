/*
 * Types a BaseDTO payload as an FAQ id and phone. EventDTO, which holds an eventType, is nested
 * here but is not the payload.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data
import java.io.Serializable

class FaqDTO : BaseDTO<FaqDTO.FaqInfo>() {
    data class FaqInfo(
        val id: String? = null,
        val phone: String? = null,
    ) : Data, Serializable

    data class EventDTO(
        val eventType: String? = null,
    ) : Data, Serializable
}
