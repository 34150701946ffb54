/*
 * Aliases the two web screens' Hilt_ base names to the shared fragment and dialog fragment bases.
 */
package cn.net.evdavan.ui.component.web

import cn.net.evdavan.HiltDialogFragment
import cn.net.evdavan.HiltFragment

typealias Hilt_WebNativeFragment = HiltFragment
typealias Hilt_WebNativeFragmentDialog = HiltDialogFragment
