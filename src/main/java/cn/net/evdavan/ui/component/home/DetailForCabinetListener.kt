/*
 * Passes a tapped cabinet, possibly null, to gotoCabinetDetail; a receiver that is not a
 * HomeFragment makes the cast throw.
 */
package cn.net.evdavan.ui.component.home

import cn.net.evdavan.repository.entity.dto.BikeCabinet

class DetailForCabinetListener(private val receiver: Any) : (BikeCabinet?) -> Unit {

    override fun invoke(p1: BikeCabinet?) {
        (receiver as HomeFragment).gotoCabinetDetail(p1)
    }
}
