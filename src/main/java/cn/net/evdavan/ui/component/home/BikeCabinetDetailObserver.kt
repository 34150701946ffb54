/*
 * Opens the cabinet sheet with the tapped marker's cabinets; a null or empty list changes nothing.
 */
package cn.net.evdavan.ui.component.home

import cn.net.evdavan.repository.entity.dto.BikeCabinet

internal class BikeCabinetDetailObserver(private val receiver: HomeFragment) :
    (List<BikeCabinet>?) -> Unit {
    override fun invoke(data: List<BikeCabinet>?) {
        receiver.observeBikeCabinetDetail(data)
    }
}
