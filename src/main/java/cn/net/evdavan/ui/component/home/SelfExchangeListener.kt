/*
 * Routes an order item picked for self exchange to HomeFragment.selfExchange; the receiver must be
 * a HomeFragment.
 */
package cn.net.evdavan.ui.component.home

import cn.net.evdavan.repository.entity.dto.OrderListDTO

class SelfExchangeListener(private val receiver: Any) : (OrderListDTO.OrderItem) -> Unit {

    override fun invoke(p1: OrderListDTO.OrderItem) {
        (receiver as HomeFragment).selfExchange(p1)
    }
}
