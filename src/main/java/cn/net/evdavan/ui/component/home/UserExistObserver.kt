package cn.net.evdavan.ui.component.home

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.functions.Function1

internal class UserExistObserver(receiver: Any) : FunctionReferenceImpl(
    1,
    receiver,
    HomeFragmentObserveExtKt::class.java,
    "observeLoginState",
    "observeLoginState(Lcn/net/evdavan/ui/component/home/HomeFragment;Ljava/lang/Boolean;)V",
    1
), Function1<Boolean?, Unit> {
    /**
     * Null is passed through as it is. The descriptor takes java/lang/Boolean because the
     * parameter is a nullable Boolean.
     */
    override fun invoke(p1: Boolean?) {
        HomeFragmentObserveExtKt.observeLoginState(receiver as HomeFragment, p1)
    }
}
