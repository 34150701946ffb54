/*
 * Both off-lease dialogs get the shared HiltDialogFragment as their Hilt_ base.
 */
package cn.net.evdavan.ui.component.order.offLease

import cn.net.evdavan.HiltDialogFragment

typealias Hilt_OffLeaseActivityDialog = HiltDialogFragment
typealias Hilt_SpringFestivalOffLeaseDialog = HiltDialogFragment
