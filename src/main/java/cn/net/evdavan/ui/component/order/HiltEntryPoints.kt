/*
 * Points OrderDetailFragment's Hilt_ base name at the shared HiltFragment class.
 */
package cn.net.evdavan.ui.component.order

import cn.net.evdavan.HiltFragment

typealias Hilt_OrderDetailFragment = HiltFragment
