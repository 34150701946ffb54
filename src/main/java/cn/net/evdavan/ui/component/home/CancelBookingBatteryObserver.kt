/*
 * Success toasts its message or a default and refetches the orders; a data error toasts the error.
 */
package cn.net.evdavan.ui.component.home

import cn.net.evdavan.repository.remote.Resource

internal class CancelBookingBatteryObserver(private val receiver: Any) : Function1<Resource<Any?>, Unit> {
    override fun invoke(p1: Resource<Any?>) {
        (receiver as HomeFragment).observeCancelBookingBattery(p1)
    }
}
