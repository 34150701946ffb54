/*
 * AgreementFragment uses HiltFragment as its injection base class.
 */
package cn.net.evdavan.ui.component.agreement

import cn.net.evdavan.HiltFragment

typealias Hilt_AgreementFragment = HiltFragment
