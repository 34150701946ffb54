/*
 * Parses the result screen's three required arguments from a bundle and fails fast with
 * IllegalArgumentException when any of them is absent.
 */
package cn.net.evdavan.ui.component.usercenter.replacephone

import android.os.Bundle
import androidx.navigation.NavArgs

data class ChangePhoneOrFaceResultFragmentArgs(val result: Boolean, val phone: String, val message: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChangePhoneOrFaceResultFragmentArgs {
            bundle.classLoader = ChangePhoneOrFaceResultFragmentArgs::class.java.classLoader
            // getBoolean would quietly return false for a missing key, so presence is checked
            // explicitly. The two strings below also reject a stored null.
            if (!bundle.containsKey("result")) throw IllegalArgumentException("Required argument \"result\" is missing")
            return ChangePhoneOrFaceResultFragmentArgs(
                bundle.getBoolean("result"),
                bundle.getString("phone") ?: throw IllegalArgumentException("Required argument \"phone\" is missing or null"),
                bundle.getString("message") ?: throw IllegalArgumentException("Required argument \"message\" is missing or null"),
            )
        }
    }
}
