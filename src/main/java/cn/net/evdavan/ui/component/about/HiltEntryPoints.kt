/*
 * AboutFragment uses HiltFragment as its injection base class.
 */
package cn.net.evdavan.ui.component.about

import cn.net.evdavan.HiltFragment

typealias Hilt_AboutFragment = HiltFragment
