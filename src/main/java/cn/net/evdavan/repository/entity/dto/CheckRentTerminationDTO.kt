/*
 * Types a BaseDTO payload as a rent-termination check answer: a message and two nullable flags,
 * dealerUser and userAllMchChange.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data
import java.io.Serializable

class CheckRentTerminationDTO : BaseDTO<CheckRentTerminationDTO.CheckRentTerminationInfo>() {
    /**
     * Both flags default to null, so test them with == true rather than using them directly.
     */
    data class CheckRentTerminationInfo(
        val message: String? = null,
        val dealerUser: Boolean? = null,
        val userAllMchChange: Boolean? = null,
    ) : Data, Serializable
}
