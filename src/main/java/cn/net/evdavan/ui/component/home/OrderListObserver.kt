package cn.net.evdavan.ui.component.home

import cn.net.evdavan.repository.entity.dto.OrderListDTO
import cn.net.evdavan.repository.remote.Resource
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.functions.Function1

/**
 * Has the same element type as the observeOperateOrderList reference. Only the name string and the
 * call in invoke tell them apart.
 */
internal class OrderListObserver(receiver: Any) : FunctionReferenceImpl(
    1,
    receiver,
    HomeFragmentObserveExtKt::class.java,
    "observeOrderList",
    "observeOrderList(Lcn/net/evdavan/ui/component/home/HomeFragment;Lcn/net/evdavan/repository/remote/Resource;)V",
    1
), Function1<Resource<List<OrderListDTO.OrderItem>?>, Unit> {
    override fun invoke(p1: Resource<List<OrderListDTO.OrderItem>?>) {
        HomeFragmentObserveExtKt.observeOrderList(receiver as HomeFragment, p1)
    }
}
