/*
 * Types a BaseDTO payload as a nullable canLeasing flag with a message; null is neither allowed
 * nor refused.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data
import java.io.Serializable

class LeaseConfigDTO : BaseDTO<LeaseConfigDTO.LeaseConfig>() {
    data class LeaseConfig(
        val canLeasing: Boolean? = null,
        val message: String? = null,
    ) : Data, Serializable
}
