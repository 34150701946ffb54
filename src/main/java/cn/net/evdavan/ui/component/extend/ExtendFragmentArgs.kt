/*
 * Navigation arguments for the extend screen, made of one required special flag read from a
 * Bundle.
 */
package cn.net.evdavan.ui.component.extend

import android.os.Bundle
import androidx.navigation.NavArgs

data class ExtendFragmentArgs(val special: Boolean) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ExtendFragmentArgs {
            bundle.classLoader = ExtendFragmentArgs::class.java.classLoader
            // Checked first because getBoolean returns false for a missing key, which would hide
            // the absence.
            if (!bundle.containsKey("special")) throw IllegalArgumentException("Required argument \"special\" is missing")
            return ExtendFragmentArgs(bundle.getBoolean("special"))
        }
    }
}
