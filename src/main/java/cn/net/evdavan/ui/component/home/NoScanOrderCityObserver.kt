/*
 * Passes each no-scan order city, non-null by type, to HomeFragment.checkNoScanOrderState.
 */
package cn.net.evdavan.ui.component.home

import cn.net.evdavan.repository.entity.dto.NoScanOrderCityDTO

internal class NoScanOrderCityObserver(private val receiver: HomeFragment) :
    (NoScanOrderCityDTO.NoScanOrderCity) -> Unit {
    override fun invoke(city: NoScanOrderCityDTO.NoScanOrderCity) {
        receiver.checkNoScanOrderState(city)
    }
}
