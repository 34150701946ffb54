/*
 * Shows one image full-screen in the imageViewer view, with a PhotoLoader passed as its image
 * loader, and closes when the image is tapped.
 */
package cn.net.evdavan.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import cn.net.evdavan.R
import cn.net.evdavan.databinding.DialogRestrictionNoticeImagePreviewBinding
import cn.net.evdavan.ui.component.home.banner.PhotoLoader

/**
 * 全屏预览单张图片，点击图片关闭。
 */
internal class RestrictionNoticeImagePreviewDialog(
    context: Context,
    imageUrl: String,
) : Dialog(context, R.style.DialogFullScreen) {

    private val binding = DialogRestrictionNoticeImagePreviewBinding.inflate(layoutInflater)

    init {
        setContentView(binding.root)
        // Both arguments are ignored and the dialog is dismissed, since the list only ever holds
        // imageUrl.
        binding.imageViewer.setOnItemClickListener { _, _ ->
            dismiss()
            true
        }
        binding.imageViewer
            .overlayStatusBar(false)
            .duration(0)
            .imageData(listOf(imageUrl))
            .imageLoader(PhotoLoader(binding.imageViewer))
            .watch(0)
    }

    override fun show() {
        super.show()
        // As in RestrictionNoticeDialog, a transparent background and MATCH_PARENT size are set on
        // the window after super.show().
        window?.apply {
            setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }
}
