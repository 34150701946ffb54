/*
 * Types a BaseDTO payload as a cross-city expiry reminder: whether to remind, the reminder text,
 * and the member record it concerns.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data
import java.io.Serializable

class CrossCityExpirationRemindDTO : BaseDTO<CrossCityExpirationRemindDTO.CrossCityExpirationRemind>() {
    /**
     * needRemind defaults to false, so an instance built without it asks for no reminder.
     */
    data class CrossCityExpirationRemind(
        val needRemind: Boolean = false,
        val remindContent: String? = null,
        val memberUserBean: MemberUserBean? = null,
    ) : Data, Serializable

    data class MemberUserBean(
        val crossCityMemberNo: String? = null,
        val effectEndTime: String? = null,
        val type: String? = null,
    ) : Data, Serializable
}
