/*
 * Process-wide slot for the listener of the scan session that is currently running.
 */
package cn.net.evdavan.ui.component.scanCapture

/**
 * 使用单例对象持有扫码拍照结果的监听器。
 */
internal object ScanCaptureCallbackHolder {
    var listener: ScanCaptureListener? = null
}
