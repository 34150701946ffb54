/*
 * Gives InvoiceDetailFragment the shared HiltFragment as its Hilt_ base class.
 */
package cn.net.evdavan.ui.component.order.invoice

import cn.net.evdavan.HiltFragment

typealias Hilt_InvoiceDetailFragment = HiltFragment
