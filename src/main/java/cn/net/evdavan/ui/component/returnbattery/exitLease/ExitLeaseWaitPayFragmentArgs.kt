/*
 * Navigation arguments of the exit-lease payment screen, rebuilt from a Bundle. Both rentNo and
 * isReturnHome are required.
 */
package cn.net.evdavan.ui.component.returnbattery.exitLease

import android.os.Bundle
import androidx.navigation.NavArgs

data class ExitLeaseWaitPayFragmentArgs(val rentNo: String, val isReturnHome: Boolean) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ExitLeaseWaitPayFragmentArgs {
            bundle.classLoader = ExitLeaseWaitPayFragmentArgs::class.java.classLoader
            val rentNo = bundle.getString("rentNo")
                ?: throw IllegalArgumentException("Required argument \"rentNo\" is missing or null")
            // containsKey is checked first because getBoolean returns false for an absent key,
            // which would hide a missing argument.
            if (!bundle.containsKey("isReturnHome")) throw IllegalArgumentException("Required argument \"isReturnHome\" is missing")
            return ExitLeaseWaitPayFragmentArgs(rentNo, bundle.getBoolean("isReturnHome"))
        }
    }
}
