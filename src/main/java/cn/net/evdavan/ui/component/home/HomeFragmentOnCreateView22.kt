/*
 * Passes an order item and an optional string unchanged to cardCancelReturnBattery after casting
 * the receiver to ClickProxy.
 */
package cn.net.evdavan.ui.component.home

import cn.net.evdavan.repository.entity.dto.OrderListDTO

class HomeFragmentOnCreateView22(private val receiver: Any) : (OrderListDTO.OrderItem, String?) -> Unit {

    override fun invoke(p1: OrderListDTO.OrderItem, p2: String?) {
        (receiver as HomeFragment.ClickProxy).cardCancelReturnBattery(p1, p2)
    }
}
