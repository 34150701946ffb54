/*
 * Calls cardExchangeBattery on the receiver, which is cast to ClickProxy on each call.
 */
package cn.net.evdavan.ui.component.home

class HomeFragmentOnCreateView37(private val receiver: Any) : () -> Unit {

    override fun invoke() {
        (receiver as HomeFragment.ClickProxy).cardExchangeBattery()
    }
}
