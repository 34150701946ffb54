/*
 * Rebuilds the bind-account screen's three navigation arguments from a Bundle, throwing
 * IllegalArgumentException when any expected key is absent.
 */
package cn.net.evdavan.ui.component.balance.bindaccount

import android.os.Bundle
import androidx.navigation.NavArgs

data class BindReceivingAccountFragmentArgs(
    val bindReceiveType: String,
    val realName: String?,
    val cerNumber: String?
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BindReceivingAccountFragmentArgs {
            bundle.classLoader = BindReceivingAccountFragmentArgs::class.java.classLoader
            // Both a missing key and a stored null throw here.
            val bindReceiveType = bundle.getString("bindReceiveType")
                ?: throw IllegalArgumentException("Required argument \"bindReceiveType\" is missing or null")
            // realName and cerNumber may be null, but their keys must be present; a Bundle without
            // either key throws instead of yielding null.
            if (!bundle.containsKey("realName")) throw IllegalArgumentException("Required argument \"realName\" is missing")
            if (!bundle.containsKey("cerNumber")) throw IllegalArgumentException("Required argument \"cerNumber\" is missing")
            return BindReceivingAccountFragmentArgs(bindReceiveType, bundle.getString("realName"), bundle.getString("cerNumber"))
        }
    }
}
