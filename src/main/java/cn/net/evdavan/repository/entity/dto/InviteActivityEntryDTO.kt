package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data

/**
 * Response for the invite activity entry.
 *
 * The typed payload is [InviteActivityEntryDTO.InviteActivityEntry].
 */
class InviteActivityEntryDTO : BaseDTO<InviteActivityEntryDTO.InviteActivityEntry>() {

    /**
     * Invite activity entry payload.
     *
     * @property show Whether the invite activity entry should be shown.
     * @property recommendActivityId Recommended activity id.
     */
    data class InviteActivityEntry(
        val show: Boolean?,
        val recommendActivityId: Long?
    ) : Data
}
