package cn.net.evdavan.ui.component.home

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.functions.Function1

internal class HomeRequestMapObserver(receiver: Any) : FunctionReferenceImpl(
    1,
    receiver,
    HomeFragmentObserveExtKt::class.java,
    "observeNfcExchange",
    "observeNfcExchange(Lcn/net/evdavan/ui/component/home/HomeFragment;Ljava/util/Map;)V",
    1
), Function1<Map<HomeUrlRequestType, HomeUrlRequestState>, Unit> {
    /**
     * The map is forwarded whole. The descriptor erases it to java/util/Map, dropping both type
     * arguments.
     */
    override fun invoke(p1: Map<HomeUrlRequestType, HomeUrlRequestState>) {
        HomeFragmentObserveExtKt.observeNfcExchange(receiver as HomeFragment, p1)
    }
}
