/*
 * Envelope with the certified user's shop, name, certificate number and emergency contact.
 * showEmergencyContact returns emergencyContact unchanged, null included, so the result page gets
 * the raw value.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data
import java.io.Serializable

class UserCertificationDetailDTO : BaseDTO<UserCertificationDetailDTO.UserCertificationDetail>() {
    data class UserCertificationDetail(
        val shopName: String? = null,
        val trueName: String? = null,
        val cerNumber: String? = null,
        val emergencyContact: String? = null,
    ) : Data, Serializable {
        /** The emergency contact as the result page shows it. */
        fun showEmergencyContact(): String? = emergencyContact
    }
}
