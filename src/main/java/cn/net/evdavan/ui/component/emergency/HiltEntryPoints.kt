/*
 * Points the base class names of two Bluetooth fragments and two Bluetooth activities at the
 * shared HiltFragment and HiltActivity.
 */
package cn.net.evdavan.ui.component.emergency

import cn.net.evdavan.HiltActivity
import cn.net.evdavan.HiltFragment

typealias Hilt_BluetoothExchangeBatteryFragment = HiltFragment
typealias Hilt_BluetoothExchangingFragment = HiltFragment
typealias Hilt_BluetoothExchangeBatteryActivity = HiltActivity
typealias Hilt_BluetoothExchangingActivity = HiltActivity
