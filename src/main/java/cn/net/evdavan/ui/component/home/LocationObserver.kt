/*
 * Forwards each non-null location to HomeFragment.observeLocation.
 */
package cn.net.evdavan.ui.component.home

import cn.net.evdavan.library.repository.entity.domain.LocationDO

class LocationObserver(private val receiver: Any) : (LocationDO) -> Unit {

    /**
     * Throws ClassCastException if the receiver is not a HomeFragment.
     */
    override fun invoke(p1: LocationDO) {
        (receiver as HomeFragment).observeLocation(p1)
    }
}
