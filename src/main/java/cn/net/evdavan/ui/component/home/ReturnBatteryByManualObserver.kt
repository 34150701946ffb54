package cn.net.evdavan.ui.component.home

import cn.net.evdavan.repository.entity.dto.ReturnBatteryDTO
import cn.net.evdavan.repository.remote.Resource
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.functions.Function1

/**
 * Bound reference to observeReturnBattery with the fragment as receiver. The name and signature
 * string must match that function's JVM descriptor.
 */
internal class ReturnBatteryByManualObserver(receiver: Any) : FunctionReferenceImpl(
    1,
    receiver,
    HomeFragmentObserveExtKt::class.java,
    "observeReturnBattery",
    "observeReturnBattery(Lcn/net/evdavan/ui/component/home/HomeFragment;Lcn/net/evdavan/repository/remote/Resource;)V",
    1
), Function1<Resource<ReturnBatteryDTO.ReturnBattery>, Unit> {
    override fun invoke(p1: Resource<ReturnBatteryDTO.ReturnBattery>) {
        HomeFragmentObserveExtKt.observeReturnBattery(receiver as HomeFragment, p1)
    }
}
