/*
 * Shows a captured photo in a full-width sheet at the bottom of the screen, with retake and
 * confirm buttons that run the handlers the owner assigns. bindPhoto records the file and loads
 * it. Tapping the thumbnail then opens a full-screen ScanCaptureImagePreviewDialog, with at most
 * one open at a time, and dismissing this sheet closes that dialog too. The back key cancels the
 * sheet, but touches outside it do not.
 */
package cn.net.evdavan.ui.component.scanCapture

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import cn.net.evdavan.R
import cn.net.evdavan.databinding.DialogScanCapturePreviewBinding
import com.bumptech.glide.Glide
import java.io.File

/**
 * 扫码拍照后的预览弹窗，展示照片结果并允许重新拍照或确认提交。
 */
class ScanCapturePreviewDialog(context: Context) : Dialog(context, R.style.AlertDialog) {

    private val binding = DialogScanCapturePreviewBinding.inflate(LayoutInflater.from(context))
    /**
     * Null until bindPhoto is called, so thumbnail taps before that do nothing.
     */
    private var currentPhotoFile: File? = null
    private var fullPreviewDialog: ScanCaptureImagePreviewDialog? = null
    /**
     * If a handler is left null, its button does nothing.
     */
    var retake: (() -> Unit)? = null
    var confirm: (() -> Unit)? = null

    init {
        setContentView(binding.root)
        window?.setGravity(Gravity.BOTTOM)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.attributes = window?.attributes?.apply {
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
        }
        setCanceledOnTouchOutside(false)
        setCancelable(true)

        // ivClose is nullable in the binding, so the close listener is attached only when the
        // inflated layout has that view.
        binding.ivClose?.setOnClickListener { cancel() }
        binding.tvRetake.setOnClickListener { retake?.invoke() }
        binding.tvConfirm.setOnClickListener { confirm?.invoke() }
        binding.ivPreview.setOnClickListener {
            val photoFile = currentPhotoFile ?: return@setOnClickListener
            showFullPreview(photoFile)
        }
    }

    fun bindPhoto(photoFile: File) {
        currentPhotoFile = photoFile
        Glide.with(binding.ivPreview)
            .load(photoFile)
            .into(binding.ivPreview)
    }

    /**
     * Closes the nested full-screen preview first so that it does not stay on screen after this
     * sheet is gone.
     */
    override fun dismiss() {
        clearFullPreviewDialog()
        super.dismiss()
    }

    private fun showFullPreview(photoFile: File) {
        clearFullPreviewDialog()
        val dialog = ScanCaptureImagePreviewDialog(context)
        dialog.bindPhoto(photoFile)
        dialog.show()
        fullPreviewDialog = dialog
    }

    private fun clearFullPreviewDialog() {
        fullPreviewDialog?.dismiss()
        fullPreviewDialog = null
    }
}
