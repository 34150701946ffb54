/*
 * Builds the navigation actions leaving the user center. Most destinations carry no arguments and
 * are plain ActionOnlyNavDirections around an action id. Only the certification route carries
 * data, a referer packed into the bundle. The private constructor leaves the companion functions
 * as the only entry points.
 */
package cn.net.evdavan.ui.component.usercenter

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import cn.net.evdavan.R
import cn.net.evdavan.repository.entity.dto.CertificationReferer

class UserCenterFragmentDirections private constructor() {
    /**
     * This is a data class, so two directions with the same referer compare equal. Leaving out the
     * referer falls back to CertificationReferer.DEFAULT, the same default as the factory below.
     */
    private data class ActionUserCenterFragmentToCertificationFragment(
        val referer: CertificationReferer = CertificationReferer.DEFAULT
    ) : NavDirections {
        override val actionId: Int = R.id.action_userCenterFragment_to_certificationFragment
        /**
         * This is a getter, so each read builds a fresh bundle from the referer field.
         */
        override val arguments: Bundle get() = bundleOf("referer" to referer)
    }

    companion object {
        fun actionUserCenterFragmentToAboutFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_userCenterFragment_to_aboutFragment)

        fun actionUserCenterFragmentToBatteryTypeChangeFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_userCenterFragment_to_batteryTypeChangeFragment)

        fun actionUserCenterFragmentToCertificationFragment(
            referer: CertificationReferer = CertificationReferer.DEFAULT
        ): NavDirections = ActionUserCenterFragmentToCertificationFragment(referer)

        fun actionUserCenterFragmentToCertificationResultFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_userCenterFragment_to_certificationResultFragment)

        fun actionUserCenterFragmentToIdentityAuthenticationFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_userCenterFragment_to_identityAuthenticationFragment)

        fun actionUserCenterFragmentToWalletFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_userCenterFragment_to_walletFragment)
    }
}
