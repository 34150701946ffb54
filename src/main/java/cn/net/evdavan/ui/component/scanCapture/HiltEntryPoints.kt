/*
 * Makes Hilt_ScanCaptureActivity name the shared HiltActivity base class.
 */
package cn.net.evdavan.ui.component.scanCapture

import cn.net.evdavan.HiltActivity

typealias Hilt_ScanCaptureActivity = HiltActivity
