/*
 * Models three ways a scan capture can end: a cabinet ID with an optional distance, a photo URL,
 * or cancellation.
 */
package cn.net.evdavan.ui.component.scanCapture

sealed class ScanCaptureResult {
    data class Cabinet(
        val devId: String,
        val distance: String?,
    ) : ScanCaptureResult()

    data class PhotoUrl(
        val url: String,
    ) : ScanCaptureResult()

    object Cancelled : ScanCaptureResult()
}
