/*
 * Makes Hilt_ScannerActivity name the shared HiltActivity base class.
 */
package cn.net.evdavan.ui.component.scanner

import cn.net.evdavan.HiltActivity

typealias Hilt_ScannerActivity = HiltActivity
