/*
 * Holds the wait page's required rent number and restores it from a navigation Bundle, setting the
 * class loader first.
 */
package cn.net.evdavan.ui.component.order.wait

import android.os.Bundle
import androidx.navigation.NavArgs

data class OrderWaitFragmentArgs(val rentNo: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OrderWaitFragmentArgs {
            bundle.classLoader = OrderWaitFragmentArgs::class.java.classLoader
            // Throws IllegalArgumentException when rentNo is absent or null.
            return OrderWaitFragmentArgs(
                bundle.getString("rentNo")
                    ?: throw IllegalArgumentException("Required argument \"rentNo\" is missing or null")
            )
        }
    }
}
