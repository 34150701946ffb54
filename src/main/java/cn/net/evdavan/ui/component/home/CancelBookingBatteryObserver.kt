package cn.net.evdavan.ui.component.home

import cn.net.evdavan.repository.remote.Resource
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.functions.Function1

internal class CancelBookingBatteryObserver(receiver: Any) : FunctionReferenceImpl(
    1,
    receiver,
    HomeFragmentObserveExtKt::class.java,
    "observeCancelBookingBattery",
    "observeCancelBookingBattery(Lcn/net/evdavan/ui/component/home/HomeFragment;Lcn/net/evdavan/repository/remote/Resource;)V",
    1
), Function1<Resource<Any?>, Unit> {
    /**
     * Same Resource<Any?> shape as the close-order reference. The payload is not inspected, and
     * the whole Resource goes to observeCancelBookingBattery.
     */
    override fun invoke(p1: Resource<Any?>) {
        HomeFragmentObserveExtKt.observeCancelBookingBattery(receiver as HomeFragment, p1)
    }
}
