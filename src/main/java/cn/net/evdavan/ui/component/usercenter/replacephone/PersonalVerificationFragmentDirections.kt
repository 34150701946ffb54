/*
 * Builds the action from personal verification to the result screen. It packs the result flag,
 * phone and message under the keys ChangePhoneOrFaceResultFragmentArgs requires. All three are
 * non-null, so that parser does not throw for a bundle built here.
 */
package cn.net.evdavan.ui.component.usercenter.replacephone

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import cn.net.evdavan.R

class PersonalVerificationFragmentDirections private constructor() {
    private data class ActionPersonalVerificationFragmentToChangePhoneOrFaceResultFragment(
        val result: Boolean,
        val phone: String,
        val message: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_personalVerificationFragment_to_changePhoneOrFaceResultFragment
        /**
         * This is a getter, so the bundle is rebuilt from the three fields on each read.
         */
        override val arguments: Bundle get() = bundleOf("result" to result, "phone" to phone, "message" to message)
    }

    companion object {
        fun actionPersonalVerificationFragmentToChangePhoneOrFaceResultFragment(
            result: Boolean,
            phone: String,
            message: String
        ): NavDirections = ActionPersonalVerificationFragmentToChangePhoneOrFaceResultFragment(result, phone, message)
    }
}
