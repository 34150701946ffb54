/*
 * Exposes only the shared global home action to the order-wait screen.
 */
package cn.net.evdavan.ui.component.order.wait

import androidx.navigation.NavDirections
import cn.net.evdavan.NavigationDirections

class OrderWaitFragmentDirections private constructor() {
    companion object {
        fun actionGlobalHome(): NavDirections = NavigationDirections.actionGlobalHome()
    }
}
