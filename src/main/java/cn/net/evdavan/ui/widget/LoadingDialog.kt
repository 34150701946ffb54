/*
 * A transparent window background leaves only the spinner visible, and the back key cannot dismiss
 * it.
 */
package cn.net.evdavan.ui.widget

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.ProgressBar

/**
 * 全局加载框：透明底上的转圈，加载期间不可取消
 */
class LoadingDialog(activity: Activity) : Dialog(activity) {

    init {
        setContentView(ProgressBar(activity))
        setCancelable(false)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    fun showLoadingDialog() {
        // Skips show when the dialog is already showing, so repeated calls have no effect.
        if (!isShowing) show()
    }
}
