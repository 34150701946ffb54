/*
 * Extends the czxing ScanView so that a caller can grab exactly one upcoming preview frame.
 * requestNextFrame stores a one-shot callback under a lock. The next onPreviewFrame takes and
 * clears that callback, copies the bytes into a PreviewFrameSnapshot and posts the callback to the
 * view's UI thread. It then passes the frame on to ScanView unchanged.
 */
package cn.net.evdavan.ui.component.scanCapture

import android.content.Context
import android.util.AttributeSet
import me.devilsen.czxing.view.ScanView

/**
 * 相机预览视图，支持按需抓取下一帧预览数据。
 */
class ScanCapturePreviewView @JvmOverloads constructor(
    context: Context,
    attributes: AttributeSet? = null
) : ScanView(context, attributes) {

    private val frameLock = Any()
    private var pendingFrameCallback: ((PreviewFrameSnapshot) -> Unit)? = null

    override fun onPreviewFrame(
        data: ByteArray,
        x: Int,
        y: Int,
        cropWidth: Int,
        cropHeight: Int,
        previewWidth: Int,
        previewHeight: Int
    ) {
        // 取出并清空待处理的回调，保证每次请求只回调一帧
        val callback = synchronized(frameLock) {
            pendingFrameCallback?.also { pendingFrameCallback = null }
        }
        // The copy keeps the snapshot's bytes separate from the buffer that is handed on to super.
        if (callback != null) {
            val snapshot = PreviewFrameSnapshot(
                data = data.copyOf(),
                previewWidth = previewWidth,
                previewHeight = previewHeight
            )
            post { callback(snapshot) }
        }
        super.onPreviewFrame(data, x, y, cropWidth, cropHeight, previewWidth, previewHeight)
    }

    fun requestNextFrame(callback: (PreviewFrameSnapshot) -> Unit): Boolean {
        synchronized(frameLock) {
            // Returns false while a request is pending, so a second request never replaces the
            // first.
            if (pendingFrameCallback != null) return false
            pendingFrameCallback = callback
        }
        return true
    }

    /**
     * A frame that onPreviewFrame has already taken is still delivered.
     */
    fun cancelNextFrameRequest() {
        synchronized(frameLock) {
            pendingFrameCallback = null
        }
    }
}
