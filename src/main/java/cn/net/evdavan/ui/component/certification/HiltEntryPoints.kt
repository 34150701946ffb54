/*
 * Makes Hilt_CertificationFragment another name for the shared HiltFragment base class.
 */
package cn.net.evdavan.ui.component.certification

import cn.net.evdavan.HiltFragment

typealias Hilt_CertificationFragment = HiltFragment
