/*
 * Types a BaseDTO payload as a nullable list of ShopOutlet, wrapped in shopList rather than being
 * the payload directly.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data
import cn.net.evdavan.library.repository.entity.dto.ShopOutlet
import java.io.Serializable

class HomeShopOutletsDTO : BaseDTO<HomeShopOutletsDTO.HomeShopOutlets>() {
    data class HomeShopOutlets(
        val shopList: List<ShopOutlet>? = null,
    ) : Data, Serializable
}
