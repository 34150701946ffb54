/*
 * Forwards each nullable location grant flag to HomeFragment.observeLocationGrant.
 */
package cn.net.evdavan.ui.component.home

class LocationGrantObserver(private val receiver: Any) : (Boolean?) -> Unit {

    override fun invoke(p1: Boolean?) {
        (receiver as HomeFragment).observeLocationGrant(p1)
    }
}
