/*
 * Calls cardOrderTopButton on the receiver after casting it to ClickProxy.
 */
package cn.net.evdavan.ui.component.home

class HomeFragmentOnCreateView38(private val receiver: Any) : () -> Unit {

    override fun invoke() {
        (receiver as HomeFragment.ClickProxy).cardOrderTopButton()
    }
}
