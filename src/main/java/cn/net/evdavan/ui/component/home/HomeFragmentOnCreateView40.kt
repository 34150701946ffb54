/*
 * Hands a string to gotoRecommendCabinet, casting the receiver to HomeFragment itself rather than
 * ClickProxy.
 */
package cn.net.evdavan.ui.component.home

class HomeFragmentOnCreateView40(private val receiver: Any) : (String) -> Unit {

    override fun invoke(p1: String) {
        (receiver as HomeFragment).gotoRecommendCabinet(p1)
    }
}
