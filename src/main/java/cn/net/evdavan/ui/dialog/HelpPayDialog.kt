/*
 * A non-cancelable AlertDialog that shares url as a WeChat web page, using title and content as
 * its text and empty strings for nulls.
 */
package cn.net.evdavan.ui.dialog

import android.app.Activity
import android.app.AlertDialog
import cn.net.evdavan.ui.component.share.ShareType
import cn.net.evdavan.ui.component.share.WeChatHelper

/**
 * 找人代付：把代付链接分享给微信好友；关闭时交给 setDialogClose 的回调
 */
class HelpPayDialog(
    private val activity: Activity,
    private val url: String,
    private val title: String?,
    private val content: String?,
) : AlertDialog(activity) {

    private var dialogClose: (() -> Unit)? = null

    fun setDialogClose(close: () -> Unit) {
        dialogClose = close
    }

    init {
        setCancelable(false)
        setTitle(title ?: "找人代付")
        setMessage(content)
        setButton(BUTTON_POSITIVE, "分享给微信好友") { _, _ ->
            WeChatHelper(activity).share(ShareType.WEB_PAGE, title = title ?: "", desc = content ?: "", link = url)
        }
        // Only the close button runs the callback from setDialogClose; the share button closes the
        // dialog without it. The callback is read at click time, so it can be set after
        // construction.
        setButton(BUTTON_NEGATIVE, "关闭") { _, _ -> dialogClose?.invoke() }
    }
}
