/*
 * Makes Hilt_ReturnBatteryFragment name the shared HiltFragment base class.
 */
package cn.net.evdavan.ui.component.returnbattery

import cn.net.evdavan.HiltFragment

typealias Hilt_ReturnBatteryFragment = HiltFragment
