package cn.net.evdavan.ui.component.home

import cn.net.evdavan.repository.entity.dto.OrderListDTO
import cn.net.evdavan.repository.remote.Resource

/**
 * Has the same function type as the order list observer; this one feeds observeOperateOrderList.
 */
internal class OperateOrderListObserver(private val receiver: Any) : Function1<Resource<List<OrderListDTO.OrderItem>?>, Unit> {
    override fun invoke(p1: Resource<List<OrderListDTO.OrderItem>?>) {
        (receiver as HomeFragment).observeOperateOrderList(p1)
    }
}
