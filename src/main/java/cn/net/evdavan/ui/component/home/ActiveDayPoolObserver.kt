package cn.net.evdavan.ui.component.home

import cn.net.evdavan.repository.entity.dto.ActiveDayPoolOrderDTO
import cn.net.evdavan.repository.remote.Resource
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.functions.Function1

/**
 * Only the outer Resource is nullable. The type argument ActiveDayPoolOrderInfo is non-null,
 * unlike in the observeNeedExitLeaseWaitPay reference.
 */
internal class ActiveDayPoolObserver(receiver: Any) : FunctionReferenceImpl(
    1,
    receiver,
    HomeFragmentObserveExtKt::class.java,
    "observeActiveDayPool",
    "observeActiveDayPool(Lcn/net/evdavan/ui/component/home/HomeFragment;Lcn/net/evdavan/repository/remote/Resource;)V",
    1
), Function1<Resource<ActiveDayPoolOrderDTO.ActiveDayPoolOrderInfo?>?, Unit> {
    override fun invoke(p1: Resource<ActiveDayPoolOrderDTO.ActiveDayPoolOrderInfo?>?) {
        HomeFragmentObserveExtKt.observeActiveDayPool(receiver as HomeFragment, p1)
    }
}
