package cn.net.evdavan.ui.component.home

import cn.net.evdavan.repository.entity.dto.ExtendInfoDTO
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.functions.Function1

internal class ExtendInfLiveDataObserver(receiver: Any) : FunctionReferenceImpl(
    1,
    receiver,
    HomeFragmentObserveExtKt::class.java,
    "observeExtend",
    "observeExtend(Lcn/net/evdavan/ui/component/home/HomeFragment;Lcn/net/evdavan/repository/entity/dto/ExtendInfoDTO\$ExtendInfo;)V",
    1
), Function1<ExtendInfoDTO.ExtendInfo?, Unit> {
    /**
     * Forwards a nullable ExtendInfo. Null reaches observeExtend with no check in this wrapper, so
     * any handling of a missing value happens there.
     */
    override fun invoke(p1: ExtendInfoDTO.ExtendInfo?) {
        HomeFragmentObserveExtKt.observeExtend(receiver as HomeFragment, p1)
    }
}
