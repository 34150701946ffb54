/*
 * Forwards an order item to quitLease on the receiver, which is cast to ClickProxy on every call.
 */
package cn.net.evdavan.ui.component.home

import cn.net.evdavan.repository.entity.dto.OrderListDTO

class HomeFragmentOnCreateView21(private val receiver: Any) : (OrderListDTO.OrderItem) -> Unit {

    override fun invoke(p1: OrderListDTO.OrderItem) {
        (receiver as HomeFragment.ClickProxy).quitLease(p1)
    }
}
