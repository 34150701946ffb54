/*
 * Aliases Hilt_UserCenterFragment to the shared HiltFragment base class.
 */
package cn.net.evdavan.ui.component.usercenter

import cn.net.evdavan.HiltFragment

typealias Hilt_UserCenterFragment = HiltFragment
