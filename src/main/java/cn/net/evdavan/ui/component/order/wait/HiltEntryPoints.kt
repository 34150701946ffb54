/*
 * OrderWaitFragment's Hilt_ base name resolves to the shared HiltFragment.
 */
package cn.net.evdavan.ui.component.order.wait

import cn.net.evdavan.HiltFragment

typealias Hilt_OrderWaitFragment = HiltFragment
