/*
 * Converts this screen's two navigation arguments to and from a Bundle under the keys "isUseCard"
 * and "rentNo".
 */
package cn.net.evdavan.ui.component.order.result

import android.os.Bundle
import androidx.navigation.NavArgs

data class OrderPaySuccessFragmentArgs(
    val isUseCard: Boolean = false,
    val rentNo: String? = ""
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isUseCard", this.isUseCard)
        result.putString("rentNo", this.rentNo)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OrderPaySuccessFragmentArgs {
            // The class loader is set before any value is read from the bundle.
            bundle.classLoader = OrderPaySuccessFragmentArgs::class.java.classLoader
            val __isUseCard : Boolean
            if (bundle.containsKey("isUseCard")) {
                __isUseCard = bundle.getBoolean("isUseCard")
            } else {
                __isUseCard = false
            }
            val __rentNo : String?
            if (bundle.containsKey("rentNo")) {
                // A key stored with a null value yields a null rentNo, while a missing key falls
                // back to "" below.
                __rentNo = bundle.getString("rentNo")
            } else {
                __rentNo = ""
            }
            return OrderPaySuccessFragmentArgs(
                __isUseCard,
                __rentNo
            )
        }
    }
}
