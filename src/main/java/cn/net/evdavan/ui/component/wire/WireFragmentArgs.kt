/*
 * Reads the wire page's navigation argument, a required company id array, and throws
 * IllegalArgumentException when it is absent or null.
 */
package cn.net.evdavan.ui.component.wire

import android.os.Bundle
import androidx.navigation.NavArgs

data class WireFragmentArgs(val companyIdList: IntArray) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WireFragmentArgs {
            // Set before reading so the bundle unparcels with this app's class loader.
            bundle.classLoader = WireFragmentArgs::class.java.classLoader
            return WireFragmentArgs(
                bundle.getIntArray("companyIdList")
                    ?: throw IllegalArgumentException("Required argument \"companyIdList\" is missing or null")
            )
        }
    }
}
