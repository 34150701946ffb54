/*
 * Starts the scan capture screen and registers the caller's listener as the single active one.
 */
package cn.net.evdavan.ui.component.scanCapture

import android.content.Context
import android.content.Intent
import cn.net.evdavan.R

/**
 * 使用 {@see Activity} 扫码拍照
 */
fun startScanCapture(
    context: Context,
    tips: String? = null,
    title: String? = null,
    resolveDistance: Boolean = false,
    listener: ScanCaptureListener
) {
    // While a listener is still held, the new caller gets Cancelled at once and no screen starts,
    // so only one session reports at a time.
    if (ScanCaptureCallbackHolder.listener != null) {
        listener.result(ScanCaptureResult.Cancelled)
        return
    }
    ScanCaptureCallbackHolder.listener = listener
    // A null tips or title falls back to a string resource or a fixed default text.
    val tipsText = tips ?: context.getString(R.string.scan_capture_description)
    val titleText = title ?: "扫一扫"
    val intent = Intent(context, ScanCaptureActivity::class.java).apply {
        putExtra(EXTRA_SCAN_CAPTURE_TIPS, tipsText)
        putExtra(EXTRA_SCAN_CAPTURE_TITLE, titleText)
        putExtra(EXTRA_SCAN_CAPTURE_RESOLVE_DISTANCE, resolveDistance)
    }
    context.startActivity(intent)
}
