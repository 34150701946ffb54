/*
 * Forwards each geo search result, null included, to HomeFragment.observeSearchResult as a
 * function value.
 */
package cn.net.evdavan.ui.component.home

import cn.net.evdavan.repository.entity.domain.GeoSearchDO

internal class SearchAddressObserver(private val receiver: HomeFragment) :
    (GeoSearchDO?) -> Unit {
    override fun invoke(geoSearchDO: GeoSearchDO?) {
        receiver.observeSearchResult(geoSearchDO)
    }
}
