/*
 * Casts its receiver to OrderViewModel on every call and starts that model's battery-info timer
 * with both arguments.
 */
package cn.net.evdavan.ui.component.home

import cn.net.evdavan.ui.component.OrderViewModel

class StartBatteryInfoTimerListener(private val receiver: Any) : (String?, Long) -> Unit {

    override fun invoke(p1: String?, p2: Long) {
        (receiver as OrderViewModel).startBatteryInfoTimer(p1, p2)
    }
}
