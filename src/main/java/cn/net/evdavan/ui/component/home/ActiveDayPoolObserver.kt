package cn.net.evdavan.ui.component.home

import cn.net.evdavan.repository.entity.dto.ActiveDayPoolOrderDTO
import cn.net.evdavan.repository.remote.Resource

/**
 * Both the Resource and its payload may be null, as the view model posts them.
 */
internal class ActiveDayPoolObserver(private val receiver: Any) : Function1<Resource<ActiveDayPoolOrderDTO.ActiveDayPoolOrderInfo?>?, Unit> {
    override fun invoke(p1: Resource<ActiveDayPoolOrderDTO.ActiveDayPoolOrderInfo?>?) {
        (receiver as HomeFragment).observeActiveDayPool(p1)
    }
}
