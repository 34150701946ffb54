/*
 * Points Hilt_BatteryTypeChangeFragment at the shared HiltFragment base class.
 */
package cn.net.evdavan.ui.component.usercenter.batterytypechange

import cn.net.evdavan.HiltFragment

typealias Hilt_BatteryTypeChangeFragment = HiltFragment
