/*
 * Runs a camera screen that either decodes a code from the live preview or captures a preview
 * frame as a photo, and ends with one ScanCaptureResult. A decoded string goes to the view model,
 * whose Finish action passes through resultDispatcher into finishWithResult. A photo follows
 * capturePhoto, then the next-frame request with a timeout, then savePhotoAsync on a worker
 * thread, then Tiny compression, then a preview dialog, then upload through the view model. The
 * flags isCapturingPhoto and isProcessingResult, together with resultDispatcher.hasResult(),
 * decide whether scanning may run and whether new decodes or taps are ignored. onDestroy reports
 * the outcome to ScanCaptureCallbackHolder.listener.
 */
package cn.net.evdavan.ui.component.scanCapture

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.YuvImage
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import cn.net.evdavan.R
import cn.net.evdavan.databinding.ScanCaptureActivityBinding
import cn.net.evdavan.library.utils.dp
import cn.net.evdavan.library.utils.observe
import cn.net.evdavan.library.utils.outputDirectory
import cn.net.evdavan.ui.dialog.CommonTipsDialog
import cn.net.evdavan.ui.widget.LoadingDialog
import cn.net.evdavan.util.PermissionUtil
import com.zxy.tiny.Tiny
import dagger.hilt.android.AndroidEntryPoint
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import kotlin.concurrent.thread
import me.devilsen.czxing.code.BarcodeFormat
import me.devilsen.czxing.view.ScanListener

@AndroidEntryPoint
class ScanCaptureActivity : Hilt_ScanCaptureActivity(), ScanListener {

    /**
     * Set in onCreate before any other use; every other method reaches the views and the scanner
     * through it.
     */
    private lateinit var binding: ScanCaptureActivityBinding

    private val scanCaptureViewModel: ScanCaptureViewModel by viewModels()
    private val loading: LoadingDialog by lazy { LoadingDialog(this) }
    /**
     * Once hasResult() is true, onResume, restoreScanState and compressPhoto stop restarting the
     * scan or showing a preview, and onDestroy reads the result back through peekResult().
     */
    private val resultDispatcher = ScanCaptureResultDispatcher()
    /**
     * Read once from the intent, defaulting to false, and passed unchanged to handleQrContent for
     * every decoded string.
     */
    private val shouldResolveDistance by lazy { intent.getBooleanExtra("scanCaptureResolveDistance", false) }
    /**
     * Used as both key and value, so a matching value on restore only proves that this screen
     * saved state before it was recreated.
     */
    private val saveInstanceStateTag = "ScanCaptureActivityState"

    private var isOpenFlashLight = false
    /**
     * True while the view model is handling decoded content or an upload. It blocks further
     * decodes until restoreScanState clears it.
     */
    private var isProcessingResult = false
    /**
     * True from the capture tap until restoreScanState. It stays true through the preview and the
     * upload, so onResume does not restart scanning meanwhile.
     */
    private var isCapturingPhoto = false
    /**
     * Non-null only while a frame request is waiting; onPause uses this to tell an abandoned
     * capture apart.
     */
    private var frameTimeoutRunnable: Runnable? = null
    private var previewDialog: ScanCapturePreviewDialog? = null
    /**
     * The photo shown in the preview dialog. It is deleted on retake, on finish and on destroy.
     */
    private var pendingPreviewFile: File? = null
    /**
     * The photo being uploaded, kept apart from pendingPreviewFile so that clearing the preview
     * does not delete a file in flight.
     */
    private var submittingPhotoFile: File? = null
    /**
     * The last scan box passed to the overlay; syncOverlayFrame compares against it to skip
     * repeated work.
     */
    private val scanBoxRect = Rect()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets the layout draw beneath the status bar.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

        binding = DataBindingUtil.setContentView(this, R.layout.scan_capture_activity)
        binding.clickProxy = ClickProxy()
        binding.scanToolbar.rlClose.setOnClickListener {
            finishWithResult(resultDispatcher.dispatchCancelled())
        }
        binding.title = intent.getStringExtra("scanCaptureTitle") ?: "扫一扫"
        binding.tvTips.text = intent.getStringExtra("scanCaptureTips")
            ?: getString(R.string.scan_capture_description)

        observe(scanCaptureViewModel.loading, ::observeLoading)
        observe(scanCaptureViewModel.action, ::observeAction)

        initCameraScan()
        bindOverlayLayout()

        // Only denial is handled here; the camera itself is opened in onResume.
        PermissionUtil().camera(this) { success ->
            if (!success) {
                Toast.makeText(this, R.string.scan_capture_camera_permission_denied, Toast.LENGTH_SHORT).show()
                finishWithResult(resultDispatcher.dispatchCancelled())
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable(saveInstanceStateTag, saveInstanceStateTag)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // With no listener left in the holder there is nothing to report to, so the recreated
        // screen closes at once.
        val state = savedInstanceState.getSerializable(saveInstanceStateTag)
        if (state == saveInstanceStateTag && ScanCaptureCallbackHolder.listener == null) {
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        // A dispatched result means the screen is finishing, so the camera is not reopened.
        if (resultDispatcher.hasResult()) {
            return
        }

        binding.scanView.openCamera()
        if (!isCapturingPhoto) {
            binding.scanView.startScan()
        }
    }

    override fun onPause() {
        super.onPause()
        // Must be read before cancelPendingFrameCapture clears the field.
        val isFramePending = frameTimeoutRunnable != null
        cancelPendingFrameCapture()
        // A capture still waiting for its frame is abandoned, so onResume restarts scanning.
        if (isFramePending) {
            isCapturingPhoto = false
            binding.captureActionLayout.isEnabled = true
            loading.dismiss()
        }
        // Resets the flag and the icon so they match the camera being closed.
        closeFlashlight()
        binding.scanView.stopScan()
        binding.scanView.closeCamera()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Deleting both photo files here covers a destroy that happens while the preview is open
        // or an upload is running.
        cancelPendingFrameCapture()
        clearPreviewDialog()
        clearPendingPreviewFile()
        clearSubmittingPhotoFile()
        binding.scanView.onDestroy()
        loading.dismiss()

        // The listener always hears exactly one outcome: the dispatched result, or Cancelled if
        // none was dispatched. It is cleared afterwards so a later instance cannot report to it
        // again. A configuration change recreates the activity, which keeps reporting to it.
        if (isChangingConfigurations) {
            return
        }
        val listener = ScanCaptureCallbackHolder.listener
        if (listener != null) {
            listener.result(resultDispatcher.peekResult() ?: ScanCaptureResult.Cancelled)
        }
        ScanCaptureCallbackHolder.listener = null
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back is routed through the dispatcher like the close button, and super is not called
            // for it.
            finishWithResult(resultDispatcher.dispatchCancelled())
            return false
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onScanSuccess(result: String?, format: BarcodeFormat?) {
        // The decoder callback may arrive off the main thread. Guards are checked here and again on
        // the UI thread below, where the state changes are made.
        if (isCapturingPhoto || isProcessingResult || result.isNullOrBlank() || resultDispatcher.hasResult()) {
            return
        }

        runOnUiThread {
            if (isCapturingPhoto || isProcessingResult || resultDispatcher.hasResult()) {
                return@runOnUiThread
            }
            // Set before stopScan so that decodes already queued are dropped by the guard above.
            isProcessingResult = true
            binding.captureActionLayout.isEnabled = false
            binding.scanView.stopScan()
            // The view model answers through observeAction, with either Finish or
            // ShowInvalidCabinetQrTips.
            scanCaptureViewModel.handleQrContent(result, shouldResolveDistance)
        }
    }

    override fun onOpenCameraError() {
        runOnUiThread {
            Toast.makeText(this, R.string.scan_capture_camera_open_failed, Toast.LENGTH_SHORT).show()
            finishWithResult(resultDispatcher.dispatchCancelled())
        }
    }

    private fun initCameraScan() {
        // The library's own scan box, corners, border and line are all drawn transparent.
        // scanOverlay draws the visible frame from the box rectangle instead.
        binding.scanView.setScanMode(2)
        binding.scanView.setScanListener(this)
        binding.scanView.getScanBox().apply {
            setMaskColor(ContextCompat.getColor(this@ScanCaptureActivity, R.color.transparent))
            setCornerColor(ContextCompat.getColor(this@ScanCaptureActivity, R.color.transparent))
            setBorderColor(ContextCompat.getColor(this@ScanCaptureActivity, R.color.transparent))
            setScanLineColor(arrayListOf(
                ContextCompat.getColor(this@ScanCaptureActivity, R.color.transparent),
                ContextCompat.getColor(this@ScanCaptureActivity, R.color.transparent),
                ContextCompat.getColor(this@ScanCaptureActivity, R.color.transparent)
            ))
            invisibleFlashLightIcon()
            // A negative top offset of 145dp, converted to pixels by the dp extension.
            setBoxTopOffset(-145f.dp.toInt())
            setScanNoticeText("")
        }
        binding.flashlightIv.setImageResource(R.drawable.flashlight_off)
    }

    private fun bindOverlayLayout() {
        // Posting waits for the first layout so the scan box has real bounds. The layout listener
        // then resyncs after every later size change.
        binding.scanOverlay.post {
            syncOverlayFrame()
        }

        binding.scanView.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            syncOverlayFrame()
        }
    }

    private fun syncOverlayFrame() {
        // A copy, so that later changes the library makes to its own rect cannot alter the value
        // stored in scanBoxRect.
        val frameRect = Rect(binding.scanView.getScanBox().scanBoxRect)
        // The box is empty before layout; nothing is shown until it has size.
        if (frameRect.width() <= 0 || frameRect.height() <= 0) {
            return
        }
        if (scanBoxRect == frameRect) {
            return
        }

        scanBoxRect.set(frameRect)
        binding.scanOverlay.updateScanFrame(frameRect)
        // The tips and the capture controls become visible only once a real frame exists to place
        // them under.
        binding.tvTips.visibility = View.VISIBLE
        binding.captureActionLayout.visibility = View.VISIBLE

        // Posted so the newly visible views have measured widths before they are centred.
        binding.scanOverlay.post {
            positionActionViews(frameRect)
        }
    }

    private fun positionActionViews(frameRect: Rect) {
        // Before layout the width is 0, so positioning waits for a later sync.
        val overlayWidth = binding.scanOverlay.width.takeIf { it > 0 } ?: return

        // Centres horizontally: an overlay of 1080px with tips 600px wide gives x = 240. A view
        // wider than the overlay is pinned to x = 0 by coerceAtLeast.
        binding.tvTips.x =
            ((overlayWidth - binding.tvTips.width) / 2f).coerceAtLeast(0f)
        binding.tvTips.y = frameRect.bottom + 24f.dp

        binding.captureActionLayout.x =
            ((overlayWidth - binding.captureActionLayout.width) / 2f).coerceAtLeast(0f)
        // Stacks the buttons 51dp below the bottom of the tips, which sit 24dp below the frame.
        binding.captureActionLayout.y = binding.tvTips.y + binding.tvTips.height + 51f.dp
    }

    /**
     * A null result leaves the screen open. Any other result clears the preview and both photo
     * files, then finishes, leaving onDestroy to report.
     */
    private fun finishWithResult(result: ScanCaptureResult?) {
        if (result == null) {
            return
        }

        clearPreviewDialog()
        clearPendingPreviewFile()
        clearSubmittingPhotoFile()
        loading.dismiss()
        finish()
    }

    private fun capturePhoto() {
        // Ignores repeated taps while a capture is running or once a result exists.
        if (isCapturingPhoto || resultDispatcher.hasResult()) {
            return
        }

        isCapturingPhoto = true
        binding.captureActionLayout.isEnabled = false
        loading.showLoadingDialog()

        // When the frame arrives the timeout is removed first, so it cannot also fire and restore
        // scanning over a save in progress.
        val requested = binding.scanView.requestNextFrame { snapshot ->
            clearFrameTimeout()
            binding.scanView.stopScan()
            savePhotoAsync(snapshot)
        }

        // A refused request fails straight away, with no timeout posted.
        if (!requested) {
            restoreScanStateAfterCaptureFailure(R.string.scan_capture_take_photo_failed)
            return
        }

        val timeoutRunnable = Runnable {
            binding.scanView.cancelNextFrameRequest()
            restoreScanStateAfterCaptureFailure(R.string.scan_capture_take_photo_failed)
        }
        // If no frame arrives within 1200 ms, the request is withdrawn and scanning resumes with a
        // failure toast.
        binding.scanView.postDelayed(timeoutRunnable, 1_200)
        frameTimeoutRunnable = timeoutRunnable
    }

    // Encoding and writing the frame runs off the main thread
    private fun savePhotoAsync(snapshot: PreviewFrameSnapshot) {
        // Encoding and file writing happen on this thread; the UI work returns to the main thread.
        thread(name = "scan-capture-photo-save") {
            val outputFile = savePhotoToFile(snapshot)
            runOnUiThread {
                if (outputFile == null) {
                    restoreScanStateAfterCaptureFailure(R.string.scan_capture_save_photo_failed)
                    return@runOnUiThread
                }
                compressPhoto(outputFile)
            }
        }
    }

    /**
     * Returns null on any failure, thrown exceptions included, and callers treat null as a failed
     * save.
     */
    private fun savePhotoToFile(snapshot: PreviewFrameSnapshot): File? {
        return try {
            // Names the file by the current time in milliseconds, inside the scan_capture output
            // directory.
            val outputFile = File(
                outputDirectory(this, "scan_capture"),
                "${System.currentTimeMillis()}.jpg"
            )
            // Treats the frame bytes as NV21 at the preview size; the null argument means default
            // row strides.
            val yuvImage = YuvImage(
                snapshot.data,
                ImageFormat.NV21,
                snapshot.previewWidth,
                snapshot.previewHeight,
                null
            )
            val byteArrayOutputStream = ByteArrayOutputStream()
            // Encodes the whole frame at JPEG quality 100, then decodes it back into a Bitmap so
            // it can be rotated.
            val compressSuccess = yuvImage.compressToJpeg(
                Rect(0, 0, snapshot.previewWidth, snapshot.previewHeight),
                100,
                byteArrayOutputStream
            )
            byteArrayOutputStream.close()
            if (!compressSuccess) {
                return null
            }

            val jpegBytes = byteArrayOutputStream.toByteArray()
            val bitmap = BitmapFactory.decodeByteArray(
                jpegBytes,
                0,
                jpegBytes.size
            ) ?: return null

            // A landscape frame is turned 90 degrees: 1920x1080 becomes 1080x1920. Portrait frames
            // are kept as they are.
            val rotatedBitmap = if (bitmap.width > bitmap.height) {
                bitmap.rotate(90f)
            } else {
                bitmap
            }

            // use closes the stream even when compress throws.
            val isSave = FileOutputStream(outputFile).use { fos ->
                val saved = rotatedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                fos.flush()
                saved
            }

            if (!isSave) return null

            // Recycles both bitmaps when rotation made a new one, and only the single bitmap
            // otherwise.
            if (rotatedBitmap != bitmap) {
                bitmap.recycle()
                rotatedBitmap.recycle()
            } else {
                bitmap.recycle()
            }
            outputFile
        } catch (e: Exception) {
            null
        }
    }

    private fun compressPhoto(file: File) {
        // Tiny re-encodes the saved file at quality 40; its callback is moved onto the main thread
        // below.
        val fileCompressOptions = Tiny.FileCompressOptions()
        fileCompressOptions.quality = 40
        Tiny.getInstance().source(file).asFile().withOptions(fileCompressOptions).compress { isSuccess, outfile, _ ->
            runOnUiThread {
                // If compression fails or gives no path, the uncompressed file is used instead.
                val resultFile =
                    if (isSuccess && !outfile.isNullOrBlank()) File(outfile) else file
                // The original is deleted only when compression produced a separate file.
                if (resultFile.absolutePath != file.absolutePath) {
                    deleteFileSafely(file)
                }
                // If a result was dispatched or the screen was destroyed during compression, the
                // photo is deleted rather than shown.
                if (!resultDispatcher.hasResult() && !isDestroyed && resultFile.exists()) {
                    showPhotoPreview(resultFile)
                } else if (resultFile.exists()) {
                    deleteFileSafely(resultFile)
                }
            }
        }
    }

    /**
     * Stores the file before replacing any old dialog. Cancelling with back or an outside touch
     * counts as a retake, which deletes the file.
     */
    private fun showPhotoPreview(photoFile: File) {
        loading.dismiss()
        pendingPreviewFile = photoFile
        clearPreviewDialog()

        previewDialog = ScanCapturePreviewDialog(this).apply {
            bindPhoto(photoFile)
            confirm = {
                confirmPendingPhoto()
            }
            retake = {
                retakePendingPhoto()
            }
            setOnCancelListener {
                retakePendingPhoto()
            }
            show()
        }
    }

    /**
     * A missing file just returns to scanning. Otherwise the file moves from pending to
     * submitting, so closing the dialog does not delete it. isCapturingPhoto stays true, so
     * scanning stays off until the upload answers.
     */
    private fun confirmPendingPhoto() {
        val photoFile = pendingPreviewFile
        if (photoFile == null) {
            restoreScanState()
            return
        }

        clearPreviewDialog()
        pendingPreviewFile = null
        submittingPhotoFile = photoFile
        isProcessingResult = true
        binding.captureActionLayout.isEnabled = false
        scanCaptureViewModel.uploadPhoto(photoFile)
    }

    private fun retakePendingPhoto() {
        clearPreviewDialog()
        clearPendingPreviewFile()
        restoreScanState()
    }

    /**
     * Shared by every capture failure path: the frame request, the timeout and the save.
     */
    private fun restoreScanStateAfterCaptureFailure(messageResId: Int) {
        restoreScanState()
        Toast.makeText(this, messageResId, Toast.LENGTH_SHORT).show()
    }

    /**
     * Clears both flags, any timeout and any frame request, so a capture can start again. Scanning
     * restarts only if no result has been dispatched.
     */
    private fun restoreScanState() {
        clearFrameTimeout()
        loading.dismiss()
        isCapturingPhoto = false
        isProcessingResult = false
        binding.captureActionLayout.isEnabled = true
        binding.scanView.cancelNextFrameRequest()
        if (!resultDispatcher.hasResult()) {
            binding.scanView.startScan()
        }
    }

    /**
     * Used when leaving the foreground or being destroyed, so no timeout or frame callback runs
     * after that.
     */
    private fun cancelPendingFrameCapture() {
        clearFrameTimeout()
        binding.scanView.cancelNextFrameRequest()
    }

    private fun clearFrameTimeout() {
        frameTimeoutRunnable?.let {
            binding.scanView.removeCallbacks(it)
        }
        frameTimeoutRunnable = null
    }

    private fun clearPreviewDialog() {
        // Detaches the cancel listener first, so a replaced dialog cannot trigger
        // retakePendingPhoto.
        previewDialog?.setOnCancelListener(null)
        previewDialog?.dismiss()
        previewDialog = null
    }

    private fun clearPendingPreviewFile() {
        pendingPreviewFile?.let(::deleteFileSafely)
        pendingPreviewFile = null
    }

    private fun clearSubmittingPhotoFile() {
        submittingPhotoFile?.let(::deleteFileSafely)
        submittingPhotoFile = null
    }

    private fun deleteFileSafely(file: File) {
        // The result of delete is ignored; a file that cannot be removed is just left in place.
        if (file.exists()) {
            file.delete()
        }
    }

    private fun observeLoading(loadingState: Boolean) {
        if (loadingState) {
            loading.showLoadingDialog()
        } else {
            loading.dismiss()
        }
    }

    private fun observeAction(action: ScanCaptureUiAction) {
        when (action) {
            is ScanCaptureUiAction.Finish -> {
                // Re-dispatches the view model's result through resultDispatcher. Its return
                // value, possibly null, decides whether the screen finishes.
                val dispatchedResult = when (val result = action.result) {
                    is ScanCaptureResult.Cabinet -> resultDispatcher.dispatchQrContent(
                        result.devId,
                        result.distance
                    )

                    is ScanCaptureResult.PhotoUrl -> resultDispatcher.dispatchPhotoUrl(result.url)
                    ScanCaptureResult.Cancelled -> resultDispatcher.dispatchCancelled()
                }
                finishWithResult(dispatchedResult)
            }

            // Scanning stays stopped until the user confirms this dialog.
            ScanCaptureUiAction.ShowInvalidCabinetQrTips -> {
                CommonTipsDialog(
                    this,
                    "提示",
                    getString(R.string.scan_capture_invalid_cabinet_qr),
                    "我知道了",
                    tipsConfirm = {
                        restoreScanState()
                    },
                    hideCancel = true
                ).show()
            }

            ScanCaptureUiAction.ShowPhotoUploadFailed -> {
                // Deletes the failed file at once; confirming the dialog returns to scanning.
                clearSubmittingPhotoFile()
                CommonTipsDialog(
                    this,
                    "提示",
                    "上传图片失败，请重试",
                    "我知道了",
                    tipsConfirm = {
                        restoreScanState()
                    },
                    hideCancel = true
                ).show()
            }
        }
    }

    /**
     * Turning on switches the torch and the icon here, while turning off shares closeFlashlight
     * with onPause.
     */
    private fun toggleFlashlight() {
        isOpenFlashLight = !isOpenFlashLight
        if (isOpenFlashLight) {
            binding.scanView.openFlashlight()
            binding.flashlightIv.setImageResource(R.drawable.flashlight_on)
        } else {
            closeFlashlight()
        }
    }

    private fun closeFlashlight() {
        isOpenFlashLight = false
        binding.scanView.closeFlashlight()
        binding.flashlightIv.setImageResource(R.drawable.flashlight_off)
    }

    private fun Bitmap.rotate(degrees: Float): Bitmap {
        val matrix = Matrix()
        matrix.postRotate(degrees)
        // Creates a new bitmap with filtering enabled.
        return Bitmap.createBitmap(this, 0, 0, width, height, matrix, true)
    }

    /**
     * Exposed to the layout through binding.clickProxy for the capture and torch buttons.
     */
    inner class ClickProxy {
        fun takePhoto() = capturePhoto()
        fun toggleTorchState() = toggleFlashlight()
    }
}
