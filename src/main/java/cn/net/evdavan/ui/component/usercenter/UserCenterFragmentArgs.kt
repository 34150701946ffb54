/*
 * Reads the optional rentNo navigation argument from a bundle. A missing key yields null rather
 * than an error, so every reader of rentNo must handle null.
 */
package cn.net.evdavan.ui.component.usercenter

import android.os.Bundle
import androidx.navigation.NavArgs

data class UserCenterFragmentArgs(val rentNo: String? = null) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UserCenterFragmentArgs {
            bundle.classLoader = UserCenterFragmentArgs::class.java.classLoader
            return UserCenterFragmentArgs(if (bundle.containsKey("rentNo")) bundle.getString("rentNo") else null)
        }
    }
}
