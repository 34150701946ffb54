/*
 * A non-empty day-pool list fills its sheet, which is shown only when there are no lease orders
 * and home is visible.
 */
package cn.net.evdavan.ui.component.home

import cn.net.evdavan.repository.entity.dto.DayPoolOrderListDTO

internal class DayPoolOrderListObserver(private val receiver: Any) : Function1<List<DayPoolOrderListDTO.DayPoolOrderInfo>?, Unit> {
    override fun invoke(p1: List<DayPoolOrderListDTO.DayPoolOrderInfo>?) {
        (receiver as HomeFragment).observeDayPoolOrderList(p1)
    }
}
