/*
 * Wraps QR text, a photo URL or a cancel into a ScanCaptureResult and keeps the first one for
 * peekResult and hasResult.
 */
package cn.net.evdavan.ui.component.scanCapture

/**
 * Accepts only the first result dispatched to it; later dispatches return null.
 */
internal class ScanCaptureResultDispatcher {
    private var result: ScanCaptureResult? = null

    fun dispatchQrContent(
        rawContent: String,
        distance: String?,
    ): ScanCaptureResult? {
        // Blank text returns null without dispatching, so it never fills the single result slot,
        // and a later valid scan can still be accepted.
        if (rawContent.isBlank()) return null
        return dispatch(ScanCaptureResult.Cabinet(devId = rawContent, distance = distance))
    }

    fun dispatchPhotoUrl(url: String): ScanCaptureResult? {
        if (url.isBlank()) return null
        return dispatch(ScanCaptureResult.PhotoUrl(url = url))
    }

    fun dispatchCancelled(): ScanCaptureResult? {
        return dispatch(ScanCaptureResult.Cancelled)
    }

    fun peekResult(): ScanCaptureResult? = result

    fun hasResult(): Boolean = result != null

    private fun dispatch(newResult: ScanCaptureResult): ScanCaptureResult? {
        // This null looks the same to callers as the null from rejected blank input.
        if (result != null) return null
        result = newResult
        return newResult
    }
}
