/*
 * Makes Hilt_FaqFragment another name for the shared HiltFragment base class.
 */
package cn.net.evdavan.ui.component.faq

import cn.net.evdavan.HiltFragment

typealias Hilt_FaqFragment = HiltFragment
