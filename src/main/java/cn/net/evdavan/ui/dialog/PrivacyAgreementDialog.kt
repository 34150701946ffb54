/*
 * Works in two modes chosen by text. On first ask it shows text as HTML with its links rerouted to
 * the listener; in re-confirm mode it shows fixed wording. In both modes the positive button calls
 * onAgree and the negative calls onNoAgree, so in re-confirm mode onAgree means view again and
 * onNoAgree means quit.
 */
package cn.net.evdavan.ui.dialog

import android.app.AlertDialog
import android.content.Context
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView
import cn.net.evdavan.util.fromHtmlCompatible

/**
 * 隐私协议弹框。带 text 时是首次询问（正文含协议链接）；不带时是拒绝后的二次确认
 */
class PrivacyAgreementDialog(context: Context, private val text: String? = null) : AlertDialog(context) {

    interface OnClickListener {
        fun onAgree()
        fun onNoAgree()
        fun onLink(url: String) {}
    }

    private var listener: OnClickListener? = null

    fun setOnClickListener(listener: OnClickListener) {
        this.listener = listener
    }

    init {
        setCancelable(false)
        setTitle(if (text == null) "温馨提示" else "用户协议与隐私政策")
        setMessage(text?.let { linked(it) } ?: "不同意隐私政策将无法使用本应用的服务，是否再次查看？")
        setButton(BUTTON_POSITIVE, if (text == null) "查看协议" else "同意") { _, _ -> listener?.onAgree() }
        setButton(BUTTON_NEGATIVE, if (text == null) "退出应用" else "不同意") { _, _ -> listener?.onNoAgree() }
    }

    /** 协议链接交给 listener.onLink（参数是 href） */
    private fun linked(html: String) = SpannableString(html.fromHtmlCompatible()).apply {
        // Each new span covers the same range as the one it replaces, so the text is unchanged and
        // only the tap behaviour differs. The listener is looked up at tap time.
        getSpans(0, length, URLSpan::class.java).forEach { span ->
            setSpan(object : URLSpan(span.url) {
                override fun onClick(widget: View) { listener?.onLink(url) }
            }, getSpanStart(span), getSpanEnd(span), 0)
            removeSpan(span)
        }
    }

    /**
     * The message view exists only once the dialog is shown, so the movement method is set after
     * super.show.
     */
    override fun show() {
        super.show()
        // 协议链接可点
        findViewById<TextView>(android.R.id.message)?.movementMethod = LinkMovementMethod.getInstance()
    }
}
