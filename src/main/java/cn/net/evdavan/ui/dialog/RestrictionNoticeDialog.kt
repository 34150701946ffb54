/*
 * Shows a full-screen image notice that loads its thumbnail with Glide and closes only through the
 * close view. When a non-blank expanded URL is given, tapping the thumbnail opens a
 * RestrictionNoticeImagePreviewDialog. That preview is kept in fullImageDialog, so closing this
 * dialog closes the preview too.
 */
package cn.net.evdavan.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.WindowManager
import cn.net.evdavan.R
import cn.net.evdavan.databinding.DialogRestrictionNoticeBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

class RestrictionNoticeDialog(
    context: Context,
    private val thumbnailUrl: String,
    private val expandedImageUrl: String? = null,
) : Dialog(context, R.style.DialogFullScreen) {

    private val binding = DialogRestrictionNoticeBinding.inflate(layoutInflater)

    /**
     * A blank expanded URL becomes null, which turns off both the thumbnail tap and the preload in
     * show.
     */
    private val detailImageUrl: String? = expandedImageUrl?.takeIf { it.isNotBlank() }

    private var fullImageDialog: RestrictionNoticeImagePreviewDialog? = null

    /**
     * The preview is closed first so it cannot stay on screen after its parent is gone.
     */
    override fun dismiss() {
        fullImageDialog?.dismiss()
        fullImageDialog = null
        super.dismiss()
    }

    init {
        setContentView(binding.root)
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        Glide.with(binding.ivThumbnail)
            .load(thumbnailUrl)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .error(R.drawable.loading_fail)
            .into(binding.ivThumbnail)

        binding.imClose.setOnClickListener { dismiss() }

        this.detailImageUrl?.let { url ->
            binding.ivThumbnail.isClickable = true
            binding.ivThumbnail.setOnClickListener {
                // Repeated taps replace the earlier preview instead of stacking several.
                fullImageDialog?.dismiss()
                fullImageDialog = RestrictionNoticeImagePreviewDialog(context, url).also { it.show() }
            }
        }
    }

    override fun show() {
        super.show()
        // The transparent background and full-screen size are set on the window after
        // super.show().
        window?.apply {
            setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
            setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT
            )
        }
        // 详情图与缩略图不同源时预热磁盘缓存
        detailImageUrl?.takeIf { it != thumbnailUrl }?.let { detail ->
            Glide.with(binding.ivThumbnail)
                .load(detail)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .preload()
        }
    }
}
