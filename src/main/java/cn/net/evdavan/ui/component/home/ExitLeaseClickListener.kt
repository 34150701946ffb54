/*
 * Passes a day-pool order's quit-lease tap, null included, to exitLeaseClick; the receiver must be
 * a HomeFragment.
 */
package cn.net.evdavan.ui.component.home

import cn.net.evdavan.repository.entity.dto.DayPoolOrderListDTO

class ExitLeaseClickListener(private val receiver: Any) : (DayPoolOrderListDTO.DayPoolOrderInfo?) -> Unit {

    override fun invoke(p1: DayPoolOrderListDTO.DayPoolOrderInfo?) {
        (receiver as HomeFragment).exitLeaseClick(p1)
    }
}
