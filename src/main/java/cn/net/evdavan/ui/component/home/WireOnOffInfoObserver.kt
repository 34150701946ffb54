package cn.net.evdavan.ui.component.home

import cn.net.evdavan.repository.entity.dto.WireOnOffDTO

/**
 * Shares WireOnOffInfo with the second-info observer; this one feeds observeWireOnOffInfo.
 */
internal class WireOnOffInfoObserver(private val receiver: Any) : Function1<WireOnOffDTO.WireOnOffInfo?, Unit> {
    override fun invoke(p1: WireOnOffDTO.WireOnOffInfo?) {
        (receiver as HomeFragment).observeWireOnOffInfo(p1)
    }
}
