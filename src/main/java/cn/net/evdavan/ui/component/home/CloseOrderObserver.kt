package cn.net.evdavan.ui.component.home

import cn.net.evdavan.repository.remote.Resource
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.functions.Function1

internal class CloseOrderObserver(receiver: Any) : FunctionReferenceImpl(
    1,
    receiver,
    HomeFragmentObserveExtKt::class.java,
    "observeCloseOrder",
    "observeCloseOrder(Lcn/net/evdavan/ui/component/home/HomeFragment;Lcn/net/evdavan/repository/remote/Resource;)V",
    1
), Function1<Resource<Any?>, Unit> {
    /**
     * The payload is typed Any?. This wrapper never inspects it and passes the whole Resource to
     * observeCloseOrder.
     */
    override fun invoke(p1: Resource<Any?>) {
        HomeFragmentObserveExtKt.observeCloseOrder(receiver as HomeFragment, p1)
    }
}
