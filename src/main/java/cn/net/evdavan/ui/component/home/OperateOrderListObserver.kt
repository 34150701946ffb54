package cn.net.evdavan.ui.component.home

import cn.net.evdavan.repository.entity.dto.OrderListDTO
import cn.net.evdavan.repository.remote.Resource
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.functions.Function1

/**
 * Has the same function type as the observeOrderList reference. Because the name strings differ,
 * the two references are not equal.
 */
internal class OperateOrderListObserver(receiver: Any) : FunctionReferenceImpl(
    1,
    receiver,
    HomeFragmentObserveExtKt::class.java,
    "observeOperateOrderList",
    "observeOperateOrderList(Lcn/net/evdavan/ui/component/home/HomeFragment;Lcn/net/evdavan/repository/remote/Resource;)V",
    1
), Function1<Resource<List<OrderListDTO.OrderItem>?>, Unit> {
    override fun invoke(p1: Resource<List<OrderListDTO.OrderItem>?>) {
        HomeFragmentObserveExtKt.observeOperateOrderList(receiver as HomeFragment, p1)
    }
}
