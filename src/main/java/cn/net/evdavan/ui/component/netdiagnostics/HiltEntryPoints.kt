/*
 * Makes the diagnostics activity and route dialog base names stand for HiltActivity and
 * HiltDialogFragment.
 */
package cn.net.evdavan.ui.component.netdiagnostics

import cn.net.evdavan.HiltActivity
import cn.net.evdavan.HiltDialogFragment

typealias Hilt_NetDiagnosticsActivity = HiltActivity
typealias Hilt_RouterDialog = HiltDialogFragment
