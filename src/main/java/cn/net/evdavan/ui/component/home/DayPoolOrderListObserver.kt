package cn.net.evdavan.ui.component.home

import cn.net.evdavan.repository.entity.dto.DayPoolOrderListDTO
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.functions.Function1

internal class DayPoolOrderListObserver(receiver: Any) : FunctionReferenceImpl(
    1,
    receiver,
    HomeFragmentObserveExtKt::class.java,
    "observeDayPoolOrderList",
    "observeDayPoolOrderList(Lcn/net/evdavan/ui/component/home/HomeFragment;Ljava/util/List;)V",
    1
), Function1<List<DayPoolOrderListDTO.DayPoolOrderInfo>?, Unit> {
    /**
     * A null list is passed through rather than replaced with an empty one, so
     * observeDayPoolOrderList can tell the two apart.
     */
    override fun invoke(p1: List<DayPoolOrderListDTO.DayPoolOrderInfo>?) {
        HomeFragmentObserveExtKt.observeDayPoolOrderList(receiver as HomeFragment, p1)
    }
}
