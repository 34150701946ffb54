/*
 * A plain Dialog built from ShareDialogBinding and pinned full width to the bottom of the window.
 * Each of the two share rows dismisses the dialog before running its callback. close runs from the
 * dismiss listener, so it fires once for every way the dialog goes away, including back press or
 * an outside touch.
 */
package cn.net.evdavan.ui.component.share

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import cn.net.evdavan.R
import cn.net.evdavan.databinding.ShareDialogBinding

/**
 * 分享底部弹框：分享到微信（checkSync）、复制链接（justCopy）；任一选择或关闭后都会调用 close
 */
class ShareDialog(
    context: Context,
    private val checkSync: () -> Unit,
    private val justCopy: () -> Unit,
    private val close: () -> Unit,
) : Dialog(context) {
    private val binding = ShareDialogBinding.inflate(LayoutInflater.from(context))

    init {
        setContentView(binding.root)
        window?.apply {
            setGravity(Gravity.BOTTOM)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        binding.root.findViewById<View>(R.id.user_share_wechat).setOnClickListener {
            dismiss()
            checkSync()
        }
        binding.root.findViewById<View>(R.id.user_share_copy).setOnClickListener {
            dismiss()
            justCopy()
        }
        binding.root.findViewById<View>(R.id.user_share_close).setOnClickListener { dismiss() }
        setOnDismissListener { close() }
    }
}
