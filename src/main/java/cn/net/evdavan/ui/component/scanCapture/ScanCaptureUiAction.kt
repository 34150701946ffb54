/*
 * Lists the UI actions: finish with a ScanCaptureResult, or show the invalid cabinet QR tip or the
 * photo upload failure tip.
 */
package cn.net.evdavan.ui.component.scanCapture

sealed class ScanCaptureUiAction {
    data class Finish(
        val result: ScanCaptureResult,
    ) : ScanCaptureUiAction()

    object ShowInvalidCabinetQrTips : ScanCaptureUiAction()

    object ShowPhotoUploadFailed : ScanCaptureUiAction()
}
