/*
 * Rebuilds the records screen's one required argument, recyclerType, from a Bundle; a missing key
 * or a stored null throws IllegalArgumentException rather than returning a default.
 */
package cn.net.evdavan.ui.component.balance.records

import android.os.Bundle
import androidx.navigation.NavArgs

data class WalletRecordsFragmentArgs(val recyclerType: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WalletRecordsFragmentArgs {
            bundle.classLoader = WalletRecordsFragmentArgs::class.java.classLoader
            return WalletRecordsFragmentArgs(
                bundle.getString("recyclerType")
                    ?: throw IllegalArgumentException("Required argument \"recyclerType\" is missing or null")
            )
        }
    }
}
