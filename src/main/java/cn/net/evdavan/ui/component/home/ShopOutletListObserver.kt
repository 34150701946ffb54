/*
 * Forwards each list of shop outlets it receives to the fragment's observeShopOutletsForNoScan,
 * usable as a one-argument function value.
 */
package cn.net.evdavan.ui.component.home

import cn.net.evdavan.library.repository.entity.dto.ShopOutlet

internal class ShopOutletListObserver(private val receiver: HomeFragment) :
    (List<ShopOutlet>) -> Unit {
    override fun invoke(shopOutlets: List<ShopOutlet>) {
        receiver.observeShopOutletsForNoScan(shopOutlets)
    }

}
