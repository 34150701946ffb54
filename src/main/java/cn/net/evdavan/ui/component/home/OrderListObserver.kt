package cn.net.evdavan.ui.component.home

import cn.net.evdavan.repository.entity.dto.OrderListDTO
import cn.net.evdavan.repository.remote.Resource

/**
 * Has the same element type as the operate order list observer; only the call in invoke tells
 * them apart.
 */
internal class OrderListObserver(private val receiver: Any) : Function1<Resource<List<OrderListDTO.OrderItem>?>, Unit> {
    override fun invoke(p1: Resource<List<OrderListDTO.OrderItem>?>) {
        (receiver as HomeFragment).observeOrderList(p1)
    }
}
