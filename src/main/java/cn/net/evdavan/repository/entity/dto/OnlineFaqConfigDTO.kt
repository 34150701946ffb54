/*
 * A BaseDTO whose payload holds agentPlatform and isGrayUser, both nullable with no defaults.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data

class OnlineFaqConfigDTO: BaseDTO<OnlineFaqConfigDTO.OnlineFaqConfig>() {

    data class OnlineFaqConfig(
        val agentPlatform:String?,
        val isGrayUser:Boolean?,

    ) : Data
}
