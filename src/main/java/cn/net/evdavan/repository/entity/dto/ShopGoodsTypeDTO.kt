/*
 * Envelope for a shop's goods: the battery list and the shop and company info, each null when
 * absent rather than empty.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data
import cn.net.evdavan.library.repository.entity.dto.ShopOutlet
import java.io.Serializable

class ShopGoodsTypeDTO : BaseDTO<ShopGoodsTypeDTO.ShopGoodsType>() {
    data class ShopGoodsType(
        val battery: List<BatteryGoods>? = null,
        val shopAndCompanyInfo: ShopOutlet? = null,
    ) : Data, Serializable
}
