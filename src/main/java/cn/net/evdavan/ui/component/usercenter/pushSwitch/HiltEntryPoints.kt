/*
 * Hilt_PushSwitchFragment is the shared HiltFragment base under another name.
 */
package cn.net.evdavan.ui.component.usercenter.pushSwitch

import cn.net.evdavan.HiltFragment

typealias Hilt_PushSwitchFragment = HiltFragment
