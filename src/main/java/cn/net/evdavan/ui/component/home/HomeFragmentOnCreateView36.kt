/*
 * Relays a nullable cabinet and a nullable flag unchanged to cardCabinetRent on the receiver, cast
 * to ClickProxy.
 */
package cn.net.evdavan.ui.component.home

import cn.net.evdavan.repository.entity.dto.BikeCabinet

class HomeFragmentOnCreateView36(private val receiver: Any) : (BikeCabinet?, Boolean?) -> Unit {

    override fun invoke(p1: BikeCabinet?, p2: Boolean?) {
        (receiver as HomeFragment.ClickProxy).cardCabinetRent(p1, p2)
    }
}
