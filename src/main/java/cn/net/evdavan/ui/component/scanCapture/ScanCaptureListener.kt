/*
 * Single-method callback, so callers can pass a lambda to receive the scan result.
 */
package cn.net.evdavan.ui.component.scanCapture

/**
 * 单一的结果回调通道，用于在拍照识码结束后向调用方汇报。
 */
fun interface ScanCaptureListener {
    fun result(result: ScanCaptureResult)
}
