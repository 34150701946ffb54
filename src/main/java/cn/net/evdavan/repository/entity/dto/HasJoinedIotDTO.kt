package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data

/**
 * Response carrying the user's IoT join status.
 */
class HasJoinedIotDTO : BaseDTO<HasJoinedIotDTO.HasJoinedIot>() {

    /**
     * IoT enrollment status payload.
     *
     * @property joinedIot Whether the user has joined IoT.
     * @property joinIotStatus Optional join status value.
     */
    data class HasJoinedIot(
        val joinedIot: Boolean?,
        val joinIotStatus: String?
    ) : Data
}
