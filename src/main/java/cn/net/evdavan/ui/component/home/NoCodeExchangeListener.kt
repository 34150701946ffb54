/*
 * Routes an order item picked for no-code exchange to HomeFragment.noCodeExchange by casting the
 * receiver.
 */
package cn.net.evdavan.ui.component.home

import cn.net.evdavan.repository.entity.dto.OrderListDTO

class NoCodeExchangeListener(private val receiver: Any) : (OrderListDTO.OrderItem) -> Unit {

    override fun invoke(p1: OrderListDTO.OrderItem) {
        (receiver as HomeFragment).noCodeExchange(p1)
    }
}
