/*
 * Shows the cross-city card icon whenever a reminder exists, and the expiry dialog only when
 * needRemind is true.
 */
package cn.net.evdavan.ui.component.home

import cn.net.evdavan.repository.entity.dto.CrossCityExpirationRemindDTO

internal class CrossCityRemindObserver(private val receiver: HomeFragment) : (CrossCityExpirationRemindDTO.CrossCityExpirationRemind?) -> Unit {
    override fun invoke(p1: CrossCityExpirationRemindDTO.CrossCityExpirationRemind?) {
        receiver.observeCrossCityExpirationDialog(p1)
    }
}
