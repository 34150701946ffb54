package cn.net.evdavan.ui.component.home

import cn.net.evdavan.repository.entity.dto.WireOnOffDTO
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.functions.Function1

/**
 * Shares WireOnOffInfo with the second-info reference. The two differ only in target name, so keep
 * each name string matched to its call.
 */
internal class WireOnOffInfoObserver(receiver: Any) : FunctionReferenceImpl(
    1,
    receiver,
    HomeFragmentObserveExtKt::class.java,
    "observeWireOnOffInfo",
    "observeWireOnOffInfo(Lcn/net/evdavan/ui/component/home/HomeFragment;Lcn/net/evdavan/repository/entity/dto/WireOnOffDTO\$WireOnOffInfo;)V",
    1
), Function1<WireOnOffDTO.WireOnOffInfo?, Unit> {
    override fun invoke(p1: WireOnOffDTO.WireOnOffInfo?) {
        HomeFragmentObserveExtKt.observeWireOnOffInfo(receiver as HomeFragment, p1)
    }
}
