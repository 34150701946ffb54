/*
 * Carries the single rentNo navigation argument for the order detail screen, writing it into a
 * Bundle with toBundle and rebuilding it with fromBundle under the same "rentNo" key.
 */
package cn.net.evdavan.ui.component.order

import android.os.Bundle

import androidx.navigation.NavArgs

data class OrderDetailFragmentArgs(
    val rentNo: String,
) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply {
        putString("rentNo", this@OrderDetailFragmentArgs.rentNo)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OrderDetailFragmentArgs {
            bundle.setClassLoader(OrderDetailFragmentArgs::class.java.classLoader)
            val __rentNo : String?
            if (bundle.containsKey("rentNo")) {
                __rentNo = bundle.getString("rentNo")
                // Both a missing key and a stored null end in IllegalArgumentException, so the
                // returned args always hold a non-null rentNo.
                if (__rentNo == null) {
                    throw IllegalArgumentException("Argument \"rentNo\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"rentNo\" is missing and does not have an android:defaultValue")
            }
            return OrderDetailFragmentArgs(__rentNo)
        }
    }
}
