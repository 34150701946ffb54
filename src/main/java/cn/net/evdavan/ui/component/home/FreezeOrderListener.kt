/*
 * Passes an order card's freeze tap to freezeOrder; the receiver must be a HomeFragment or the
 * cast throws.
 */
package cn.net.evdavan.ui.component.home

import cn.net.evdavan.repository.entity.dto.OrderListDTO

class FreezeOrderListener(private val receiver: Any) : (OrderListDTO.OrderItem) -> Unit {

    override fun invoke(p1: OrderListDTO.OrderItem) {
        (receiver as HomeFragment).freezeOrder(p1)
    }
}
