/*
 * Takes no arguments and calls clearBatteryInfoTimer on the receiver, which is cast to
 * OrderViewModel when invoked.
 */
package cn.net.evdavan.ui.component.home

import cn.net.evdavan.ui.component.OrderViewModel

class HomeFragmentOnCreateView34(private val receiver: Any) : () -> Unit {

    override fun invoke() {
        (receiver as OrderViewModel).clearBatteryInfoTimer()
    }
}
