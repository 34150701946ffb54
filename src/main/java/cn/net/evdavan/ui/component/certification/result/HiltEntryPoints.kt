/*
 * Makes Hilt_CertificationResultFragment another name for the shared HiltFragment base class.
 */
package cn.net.evdavan.ui.component.certification.result

import cn.net.evdavan.HiltFragment

typealias Hilt_CertificationResultFragment = HiltFragment
