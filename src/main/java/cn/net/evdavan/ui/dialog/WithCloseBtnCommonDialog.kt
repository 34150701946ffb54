/*
 * The back key closes the dialog without running any callback. Each button passes the dialog to
 * its action, and a null action leaves AlertDialog's own dismiss-on-click to close it.
 */
package cn.net.evdavan.ui.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context

/**
 * 带关闭按钮的通用弹框：关闭（返回键）只关掉弹框，两个按钮各自回调
 */
class WithCloseBtnCommonDialog(
    context: Context,
    title: String? = null,
    content: String? = null,
    confirmText: String = "确定",
    cancelText: String = "取消",
    confirmAction: ((Dialog) -> Unit)? = null,
    cancelAction: ((Dialog) -> Unit)? = null,
) : AlertDialog(context) {
    init {
        setCancelable(true)
        setTitle(title)
        setMessage(content)
        setButton(BUTTON_POSITIVE, confirmText) { _, _ -> confirmAction?.invoke(this) }
        setButton(BUTTON_NEGATIVE, cancelText) { _, _ -> cancelAction?.invoke(this) }
    }
}
