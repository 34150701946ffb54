/*
 * Builds on the platform AlertDialog. The constructor sets the title, a message joined from
 * subtitle and content, and up to two buttons; show() then restyles the message view.
 */
package cn.net.evdavan.ui.dialog

import android.app.AlertDialog
import android.content.Context
import android.util.TypedValue
import android.widget.TextView
import cn.net.evdavan.util.fromHtmlCompatible

/**
 * 大图标通用弹框：标题、副标题、内容（isRawDesc 时内容按 HTML 显示），左按钮确认、右按钮取消（无取消文字时只有一个按钮）；
 * showClose 时可直接关闭
 */
class BigIconCommonDialog(
    context: Context,
    title: String? = null,
    confirmText: String? = "确定",
    cancelText: String? = null,
    subTitle: String? = null,
    content: String? = null,
    private val contentColor: Int? = null,
    private val contentSize: Int? = null,
    cancelable: Boolean = false,
    showClose: Boolean = false,
    isRawDesc: Boolean = false,
    btnLeftClick: (() -> Unit)? = null,
    btnRightClick: (() -> Unit)? = null,
) : AlertDialog(context) {

    init {
        // Either flag makes the dialog cancelable.
        setCancelable(cancelable || showClose)
        setTitle(title)
        // Blank parts are dropped: subtitle "A" with blank content gives "A", and both present
        // give "A", a newline, then the content.
        val body = listOfNotNull(subTitle?.takeIf { it.isNotBlank() }, content?.takeIf { it.isNotBlank() }).joinToString("\n")
        setMessage(if (isRawDesc) body.fromHtmlCompatible() else body)
        // A null confirmText still gets a 确定 button.
        setButton(BUTTON_POSITIVE, confirmText ?: "确定") { _, _ -> btnLeftClick?.invoke() }
        if (cancelText != null) setButton(BUTTON_NEGATIVE, cancelText) { _, _ -> btnRightClick?.invoke() }
    }

    override fun show() {
        super.show()
        // The message view exists only after super.show(), so styling happens here; contentSize is
        // applied in sp.
        findViewById<TextView>(android.R.id.message)?.apply {
            contentColor?.let { setTextColor(it) }
            contentSize?.let { setTextSize(TypedValue.COMPLEX_UNIT_SP, it.toFloat()) }
        }
    }
}
