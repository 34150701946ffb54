/*
 * Forwards the whole request-state map to HomeFragment.observeNfcExchange.
 */
package cn.net.evdavan.ui.component.home


/**
 * The receiver is cast on every call, so anything other than a HomeFragment throws.
 */
internal class HomeRequestMapObserver(private val receiver: Any) : Function1<Map<HomeUrlRequestType, HomeUrlRequestState>, Unit> {
    /**
     * The map is forwarded whole.
     */
    override fun invoke(p1: Map<HomeUrlRequestType, HomeUrlRequestState>) {
        (receiver as HomeFragment).observeNfcExchange(p1)
    }
}
