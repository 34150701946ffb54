/*
 * Function adapter that passes the nullable second wire on/off info to
 * HomeFragment.observeWireOnOffSecondInfo.
 */
package cn.net.evdavan.ui.component.home

import cn.net.evdavan.repository.entity.dto.WireOnOffDTO

/**
 * The second-confirmation answer goes to observeWireOnOffSecondInfo.
 */
internal class WireOnOffSecondInfoObserver(private val receiver: Any) : Function1<WireOnOffDTO.WireOnOffInfo?, Unit> {
    /**
     * Null is forwarded as is, and a receiver that isn't a HomeFragment makes the cast throw.
     */
    override fun invoke(p1: WireOnOffDTO.WireOnOffInfo?) {
        (receiver as HomeFragment).observeWireOnOffSecondInfo(p1)
    }
}
