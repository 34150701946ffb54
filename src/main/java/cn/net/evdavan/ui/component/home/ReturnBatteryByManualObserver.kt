/*
 * Function adapter that passes each return-battery Resource to HomeFragment.observeReturnBattery.
 */
package cn.net.evdavan.ui.component.home

import cn.net.evdavan.repository.entity.dto.ReturnBatteryDTO
import cn.net.evdavan.repository.remote.Resource

/**
 * Bound to observeReturnBattery with the fragment as receiver.
 */
internal class ReturnBatteryByManualObserver(private val receiver: Any) : Function1<Resource<ReturnBatteryDTO.ReturnBattery>, Unit> {
    /**
     * The cast runs on each call, and a receiver that isn't a HomeFragment throws
     * ClassCastException.
     */
    override fun invoke(p1: Resource<ReturnBatteryDTO.ReturnBattery>) {
        (receiver as HomeFragment).observeReturnBattery(p1)
    }
}
