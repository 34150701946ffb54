/*
 * Makes Hilt_ExitLeaseWaitPayFragment name the shared HiltFragment base class.
 */
package cn.net.evdavan.ui.component.returnbattery.exitLease

import cn.net.evdavan.HiltFragment

typealias Hilt_ExitLeaseWaitPayFragment = HiltFragment
