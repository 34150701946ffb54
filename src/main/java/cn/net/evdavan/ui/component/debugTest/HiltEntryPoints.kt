/*
 * Makes Hilt_DebugTestFragment another name for the shared HiltFragment base class.
 */
package cn.net.evdavan.ui.component.debugTest

import cn.net.evdavan.HiltFragment

typealias Hilt_DebugTestFragment = HiltFragment
