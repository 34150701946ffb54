package cn.net.evdavan.ui.component.home

import cn.net.evdavan.repository.entity.dto.ExtendEntranceDTO

/**
 * Forwards the extend entrance, null included, to observeExtendEntrance.
 */
internal class ExtentEntranceObserver(private val receiver: Any) : Function1<ExtendEntranceDTO.ExtendEntrance?, Unit> {
    override fun invoke(p1: ExtendEntranceDTO.ExtendEntrance?) {
        (receiver as HomeFragment).observeExtendEntrance(p1)
    }
}
