/*
 * Dims the button to half opacity while a code is being sent or counting down, and normal()
 * restores full opacity; only loading() changes the text.
 */
package cn.net.evdavan.ui.component.login

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * 获取验证码按钮：发送中、倒计时、可再次获取三种状态（倒计时文字由登录页设置）
 */
class SendSmsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    fun loading() {
        text = "发送中…"
        alpha = 0.5f
    }

    fun countDown() {
        alpha = 0.5f
    }

    fun normal() {
        alpha = 1f
    }
}
