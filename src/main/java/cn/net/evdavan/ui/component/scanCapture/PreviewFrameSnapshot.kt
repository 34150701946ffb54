/*
 * Holds one copied camera preview frame together with the preview width and height it came from.
 */
package cn.net.evdavan.ui.component.scanCapture

data class PreviewFrameSnapshot(
    val data: ByteArray,
    val previewWidth: Int,
    val previewHeight: Int
)
