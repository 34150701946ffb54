/*
 * OrderPaySuccessFragment's Hilt_ base resolves to the shared HiltFragment class.
 */
package cn.net.evdavan.ui.component.order.result

import cn.net.evdavan.HiltFragment

typealias Hilt_OrderPaySuccessFragment = HiltFragment
