/*
 * Builds navigation requests that leave the renew-order screen: one goes to the order-wait screen
 * with rentNo in its arguments, and the other forwards to the shared global home action.
 */
package cn.net.evdavan.ui.component.order.renew

import android.os.Bundle
import androidx.navigation.NavDirections
import cn.net.evdavan.NavigationDirections
import cn.net.evdavan.R

class RenewOrderFragmentDirections private constructor() {
    private data class ActionRenewOrderFragmentToOrderWaitFragment(
        val rentNo: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_renewOrderFragment_to_orderWaitFragment

        /**
         * Builds a fresh bundle on each read, keyed "rentNo" like RenewOrderFragmentArgs.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
                result.putString("rentNo", this.rentNo)
            return result
        }
    }

    companion object {
        fun actionRenewOrderFragmentToOrderWaitFragment(rentNo: String): NavDirections = ActionRenewOrderFragmentToOrderWaitFragment(rentNo)

        fun actionGlobalHome(): NavDirections = NavigationDirections.actionGlobalHome()
    }
}
