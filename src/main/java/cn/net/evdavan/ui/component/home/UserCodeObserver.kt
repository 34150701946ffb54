package cn.net.evdavan.ui.component.home

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.functions.Function1

internal class UserCodeObserver(receiver: Any) : FunctionReferenceImpl(
    1,
    receiver,
    HomeFragmentObserveExtKt::class.java,
    "observeUserCode",
    "observeUserCode(Lcn/net/evdavan/ui/component/home/HomeFragment;Ljava/lang/String;)V",
    1
), Function1<String?, Unit> {
    /**
     * A null user code is forwarded unchanged. The descriptor takes java/lang/String, and the
     * value is never converted.
     */
    override fun invoke(p1: String?) {
        HomeFragmentObserveExtKt.observeUserCode(receiver as HomeFragment, p1)
    }
}
