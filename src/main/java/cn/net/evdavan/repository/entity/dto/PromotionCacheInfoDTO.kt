/*
 * Envelope whose data carries a promotion code and a channel, both nullable strings that stay null
 * when the server omits them.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data
import java.io.Serializable

class PromotionCacheInfoDTO : BaseDTO<PromotionCacheInfoDTO.PromotionCacheInfo>() {
    data class PromotionCacheInfo(
        val promotionCode: String? = null,
        val channel: String? = null,
    ) : Data, Serializable
}
