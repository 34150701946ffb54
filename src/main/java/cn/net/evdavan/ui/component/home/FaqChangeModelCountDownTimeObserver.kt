package cn.net.evdavan.ui.component.home

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.functions.Function1

internal class FaqChangeModelCountDownTimeObserver(receiver: Any) : FunctionReferenceImpl(
    1,
    receiver,
    HomeFragmentObserveExtKt::class.java,
    "observeFaqChangeModelCountDownTime",
    "observeFaqChangeModelCountDownTime(Lcn/net/evdavan/ui/component/home/HomeFragment;Ljava/lang/Long;)V",
    1
), Function1<Long?, Unit> {
    /**
     * A null countdown value is forwarded. A nullable Long maps to the boxed java/lang/Long in the
     * descriptor.
     */
    override fun invoke(p1: Long?) {
        HomeFragmentObserveExtKt.observeFaqChangeModelCountDownTime(receiver as HomeFragment, p1)
    }
}
