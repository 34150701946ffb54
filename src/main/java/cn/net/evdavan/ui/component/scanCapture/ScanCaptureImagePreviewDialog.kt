/*
 * Shows one photo file full screen over a transparent window, and closes on any tap on the image,
 * on the background or outside the content. Callers build it, call bindPhoto to start the Glide
 * load, and then show it. ScanCapturePreviewDialog follows this order when its thumbnail is
 * tapped.
 */
package cn.net.evdavan.ui.component.scanCapture

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.WindowManager
import cn.net.evdavan.R
import cn.net.evdavan.databinding.DialogScanCaptureImagePreviewBinding
import com.bumptech.glide.Glide
import java.io.File

/**
 * 扫码拍照所得照片的全屏预览弹窗。
 */
internal class ScanCaptureImagePreviewDialog(context: Context) : Dialog(context, R.style.DialogFullScreen) {

    private val binding = DialogScanCaptureImagePreviewBinding.inflate(LayoutInflater.from(context))

    init {
        setContentView(binding.root)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Both dimensions match the parent and the background is transparent, so the root view
        // fills the screen and a tap anywhere reaches its dismiss listener.
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        setCanceledOnTouchOutside(true)
        setCancelable(true)
        binding.ivPreview.setOnClickListener { dismiss() }
        binding.root.setOnClickListener { dismiss() }
    }

    fun bindPhoto(photoFile: File) {
        Glide.with(binding.ivPreview)
            .load(photoFile)
            .into(binding.ivPreview)
    }
}
