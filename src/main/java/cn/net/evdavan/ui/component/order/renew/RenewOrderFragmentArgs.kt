/*
 * Carries one rentNo string between navigation destinations. toBundle writes it under the "rentNo"
 * key and fromBundle reads the same key back, so both sides depend on that key.
 */
package cn.net.evdavan.ui.component.order.renew

import android.os.Bundle
import androidx.navigation.NavArgs

data class RenewOrderFragmentArgs(
    val rentNo: String
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("rentNo", this.rentNo)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RenewOrderFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any value is read.
            bundle.classLoader = RenewOrderFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("rentNo")) {
                throw IllegalArgumentException("Required argument \"rentNo\" is missing and does not have an android:defaultValue")
            }
            val rentNo : String
            if (bundle.containsKey("rentNo")) {
                // A key that is present but holds null is also rejected, so the returned args
                // always have a non-null rentNo.
                rentNo = bundle.getString("rentNo") ?: throw IllegalArgumentException("Argument \"rentNo\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"rentNo\" is missing and does not have an android:defaultValue")
            }
            return RenewOrderFragmentArgs(rentNo)
        }
    }
}
