package cn.net.evdavan.ui.component.home.banner

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import cn.net.evdavan.R
import indi.liyi.viewer.ImageViewer

/**
 * 全屏查看一组图片，从第 index 张开始，点击图片关闭。
 */
class DetailBannerDialog(
    private val index: Int,
    private val imageUrls: List<String>
) : DialogFragment() {
    /** Only for the system's re-creation, after which onCreate closes the dialog. */
    constructor() : this(0, emptyList())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Re-created by the system (rotation, process restore), it has lost what its caller
        // handed it, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext(), R.style.DialogFullScreen)
        val imageViewer = ImageViewer(requireContext())
        dialog.setContentView(imageViewer)
        imageViewer.setOnItemClickListener { _, _ ->
            dismiss()
            true
        }
        imageViewer
            .overlayStatusBar(false)
            .duration(0)
            .imageData(imageUrls)
            .imageLoader(PhotoLoader(imageViewer))
            .watch(index.coerceIn(0, (imageUrls.size - 1).coerceAtLeast(0)))
        return dialog
    }
}
