/*
 * Gives RenewOrderFragment the shared HiltFragment as its Hilt_ base class.
 */
package cn.net.evdavan.ui.component.order.renew

import cn.net.evdavan.HiltFragment

typealias Hilt_RenewOrderFragment = HiltFragment
