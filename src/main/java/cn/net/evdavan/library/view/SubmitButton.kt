/*
 * Disables itself after each accepted click, so further taps are ignored until setEnabled(true) is
 * called.
 */
package cn.net.evdavan.library.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

/**
 * 提交按钮：点击后到下次 setEnabled(true) 之前不再响应，防止重复提交
 */
class SubmitButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.buttonStyle
) : AppCompatButton(context, attrs, defStyleAttr) {

    override fun performClick(): Boolean {
        if (!isEnabled) return false
        val handled = super.performClick()
        // Disabled only after the listener ran, so the listener still sees it enabled.
        isEnabled = false
        return handled
    }
}
