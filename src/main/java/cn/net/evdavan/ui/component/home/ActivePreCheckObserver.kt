package cn.net.evdavan.ui.component.home

import cn.net.evdavan.repository.entity.dto.ActivePreCheckDTO
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.functions.Function1

internal class ActivePreCheckObserver(receiver: Any) : FunctionReferenceImpl(
    1,
    receiver,
    HomeFragmentObserveExtKt::class.java,
    "observeActivatePreCheck",
    "observeActivatePreCheck(Lcn/net/evdavan/ui/component/home/HomeFragment;Lcn/net/evdavan/repository/entity/dto/ActivePreCheckDTO\$ActivePreCheckInfo;)V",
    1
), Function1<ActivePreCheckDTO.ActivePreCheckInfo, Unit> {
    /**
     * The parameter is non-null. Unlike most sibling references, a null pre-check value does not
     * fit this function type.
     */
    override fun invoke(p1: ActivePreCheckDTO.ActivePreCheckInfo) {
        HomeFragmentObserveExtKt.observeActivatePreCheck(receiver as HomeFragment, p1)
    }
}
