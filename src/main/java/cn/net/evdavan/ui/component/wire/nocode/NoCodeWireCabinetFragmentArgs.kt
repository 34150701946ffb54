/*
 * Reads the required company id argument of the cabinet-list page from a navigation Bundle.
 */
package cn.net.evdavan.ui.component.wire.nocode

import android.os.Bundle
import androidx.navigation.NavArgs

data class NoCodeWireCabinetFragmentArgs(val companyId: Int) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NoCodeWireCabinetFragmentArgs {
            bundle.classLoader = NoCodeWireCabinetFragmentArgs::class.java.classLoader
            // Checked first because getInt returns 0 for a missing key, which would pass silently
            // as an id.
            if (!bundle.containsKey("companyId")) throw IllegalArgumentException("Required argument \"companyId\" is missing")
            return NoCodeWireCabinetFragmentArgs(bundle.getInt("companyId"))
        }
    }
}
