/*
 * Reads the required new phone number from the navigation bundle. It throws
 * IllegalArgumentException when the newPhone key is missing or holds null.
 * ChangePhoneFragmentDirections writes that key.
 */
package cn.net.evdavan.ui.component.usercenter.replacephone

import android.os.Bundle
import androidx.navigation.NavArgs

data class PersonalVerificationFragmentArgs(val newPhone: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PersonalVerificationFragmentArgs {
            bundle.classLoader = PersonalVerificationFragmentArgs::class.java.classLoader
            return PersonalVerificationFragmentArgs(
                bundle.getString("newPhone")
                    ?: throw IllegalArgumentException("Required argument \"newPhone\" is missing or null")
            )
        }
    }
}
