/*
 * Navigation directions from the FAQ screen to two certification screens. Each direction is an
 * argument-free action identified only by its resource id.
 */
package cn.net.evdavan.ui.component.faq

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import cn.net.evdavan.R

class FaqFragmentDirections private constructor() {
    companion object {
        fun actionFaqFragmentToCertificationFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_faqFragment_to_certificationFragment)

        fun actionFaqFragmentToIdentityAuthenticationFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_faqFragment_to_identityAuthenticationFragment)
    }
}
