/*
 * Passes each list of shop outlets, non-null by type, to HomeFragment.observeShopOutlets
 * unchanged.
 */
package cn.net.evdavan.ui.component.home

import cn.net.evdavan.library.repository.entity.dto.ShopOutlet

internal class ShopOutletArrayObserver(private val receiver: HomeFragment) :
    (List<ShopOutlet>) -> Unit {
    override fun invoke(shopOutlets: List<ShopOutlet>) {
        receiver.observeShopOutlets(shopOutlets)
    }
}
