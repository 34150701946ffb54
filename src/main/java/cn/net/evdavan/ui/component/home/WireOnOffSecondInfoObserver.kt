package cn.net.evdavan.ui.component.home

import cn.net.evdavan.repository.entity.dto.WireOnOffDTO
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.functions.Function1

/**
 * The name string must agree with the call in invoke. Reflection and equality use the string,
 * while invoke ignores it.
 */
internal class WireOnOffSecondInfoObserver(receiver: Any) : FunctionReferenceImpl(
    1,
    receiver,
    HomeFragmentObserveExtKt::class.java,
    "observeWireOnOffSecondInfo",
    "observeWireOnOffSecondInfo(Lcn/net/evdavan/ui/component/home/HomeFragment;Lcn/net/evdavan/repository/entity/dto/WireOnOffDTO\$WireOnOffInfo;)V",
    1
), Function1<WireOnOffDTO.WireOnOffInfo?, Unit> {
    override fun invoke(p1: WireOnOffDTO.WireOnOffInfo?) {
        HomeFragmentObserveExtKt.observeWireOnOffSecondInfo(receiver as HomeFragment, p1)
    }
}
