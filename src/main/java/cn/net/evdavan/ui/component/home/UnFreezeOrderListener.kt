/*
 * Casts its receiver to HomeFragment on each call and asks it to unfreeze the given order item.
 */
package cn.net.evdavan.ui.component.home

import cn.net.evdavan.repository.entity.dto.OrderListDTO

class UnFreezeOrderListener(private val receiver: Any) : (OrderListDTO.OrderItem) -> Unit {

    override fun invoke(p1: OrderListDTO.OrderItem) {
        (receiver as HomeFragment).unFreezeOrder(p1)
    }
}
