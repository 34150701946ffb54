/*
 * Types a BaseDTO payload as a mall entry holding a mobileRiderUrl, an activityType and a token,
 * each nullable.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data
import java.io.Serializable

class MallInletInfoDTO : BaseDTO<MallInletInfoDTO.MallInletInfo>() {
    data class MallInletInfo(
        val mobileRiderUrl: String? = null,
        val activityType: String? = null,
        val token: String? = null,
    ) : Data, Serializable
}
