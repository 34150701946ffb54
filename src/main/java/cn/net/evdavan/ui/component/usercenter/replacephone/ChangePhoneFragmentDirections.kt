/*
 * Builds the one action out of the new-number screen. It carries the new phone number, which
 * cannot be null, to personal verification under the bundle key that
 * PersonalVerificationFragmentArgs reads back.
 */
package cn.net.evdavan.ui.component.usercenter.replacephone

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import cn.net.evdavan.R

class ChangePhoneFragmentDirections private constructor() {
    private data class ActionChangePhoneFragmentToPersonalVerificationFragment(val newPhone: String) : NavDirections {
        override val actionId: Int = R.id.action_changePhoneFragment_to_personalVerificationFragment
        override val arguments: Bundle get() = bundleOf("newPhone" to newPhone)
    }

    companion object {
        fun actionChangePhoneFragmentToPersonalVerificationFragment(newPhone: String): NavDirections =
            ActionChangePhoneFragmentToPersonalVerificationFragment(newPhone)
    }
}
