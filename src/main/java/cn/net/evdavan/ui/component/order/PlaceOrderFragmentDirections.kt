/*
 * Builds the navigation requests that leave the place-order screen. The two companion factories
 * wrap a rent number in a private NavDirections data class. That class's arguments getter packs
 * the number into a new Bundle under the "rentNo" key each time it is read. The home route is
 * delegated to NavigationDirections.
 */
package cn.net.evdavan.ui.component.order

import android.os.Bundle
import androidx.navigation.NavDirections
import cn.net.evdavan.NavigationDirections
import cn.net.evdavan.R

/**
 * The private constructor means callers can only use the companion functions.
 */
class PlaceOrderFragmentDirections private constructor() {
  private data class ActionPlaceOrderFragmentToOrderWaitFragment(
    val rentNo: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_placeOrderFragment_to_orderWaitFragment


    override val arguments: Bundle
      get() {
        // A new Bundle is built on every read, so callers never share or change one instance.
        val result = Bundle()
        result.putString("rentNo", this.rentNo)
        return result
      }
  }

  private data class ActionPlaceOrderFragmentToRenewOrderFragment(
    val rentNo: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_placeOrderFragment_to_renewOrderFragment


    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("rentNo", this.rentNo)
        return result
      }
  }

  companion object {
    public fun actionPlaceOrderFragmentToOrderWaitFragment(rentNo: String): NavDirections =
        ActionPlaceOrderFragmentToOrderWaitFragment(rentNo)

    public fun actionPlaceOrderFragmentToRenewOrderFragment(rentNo: String): NavDirections =
        ActionPlaceOrderFragmentToRenewOrderFragment(rentNo)

    public fun actionGlobalHome(): NavDirections = NavigationDirections.actionGlobalHome()
  }
}
