/*
 * A plain dialog holding one centered TextView, whose text the caller updates with the countdown.
 */
package cn.net.evdavan.ui.widget

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.widget.TextView

/**
 * The "exchanging" wait shown during a Bluetooth exchange, with its countdown in seconds.
 */
class ExchangingDialog(context: Context) : Dialog(context) {

    private val message = TextView(context).apply {
        gravity = Gravity.CENTER
        setPadding(48, 48, 48, 48)
        text = TEXT
    }

    init {
        setContentView(message)
    }

    fun showDialog() {
        // Resetting the text clears any countdown left from an earlier run.
        message.text = TEXT
        show()
    }

    fun setCountDownTimer(seconds: String) {
        // "30" shows as 换电中，请稍候 30s.
        message.text = "$TEXT ${seconds}s"
    }

    private companion object {
        const val TEXT = "换电中，请稍候"
    }
}
