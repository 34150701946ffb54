/*
 * Aliases the Hilt_ base names of the four phone change fragments to the shared HiltFragment base.
 */
package cn.net.evdavan.ui.component.usercenter.replacephone

import cn.net.evdavan.HiltFragment

typealias Hilt_ChangePhoneFragment = HiltFragment
typealias Hilt_ChangePhoneOrFaceResultFragment = HiltFragment
typealias Hilt_IdentityAuthenticationFragment = HiltFragment
typealias Hilt_PersonalVerificationFragment = HiltFragment
