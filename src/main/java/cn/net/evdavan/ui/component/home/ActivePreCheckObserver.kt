/*
 * Sends a pre-check answer to observeActivatePreCheck, which activates the day-pool order with the
 * same sellOrderNo at the checked devId.
 */
package cn.net.evdavan.ui.component.home

import cn.net.evdavan.repository.entity.dto.ActivePreCheckDTO

internal class ActivePreCheckObserver(private val receiver: Any) : Function1<ActivePreCheckDTO.ActivePreCheckInfo, Unit> {
    override fun invoke(p1: ActivePreCheckDTO.ActivePreCheckInfo) {
        (receiver as HomeFragment).observeActivatePreCheck(p1)
    }
}
