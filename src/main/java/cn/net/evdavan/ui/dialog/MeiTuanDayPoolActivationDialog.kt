/*
 * Shows the activation dialog and suspends until it closes by any route, then resumes with agreed.
 * Activation closes the dialog only when the box is ticked. The agreement button opens the
 * agreement in GeneralActivity, and the dialog stays open.
 */
package cn.net.evdavan.ui.dialog

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.widget.CheckBox
import cn.net.evdavan.ui.GeneralActivity
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * 美团天数池激活：勾选协议后才能激活；"查看协议"打开 agreeUrl。showSuspend 在弹框关闭时给出结果（true 为同意激活）
 */
class MeiTuanDayPoolActivationDialog(
    private val context: Context,
    private val title: String,
    private val content: String,
    private val agreeUrl: String,
) {
    suspend fun showSuspend(): Boolean? = suspendCancellableCoroutine { continuation ->
        var agreed = false
        val check = CheckBox(context).apply { text = "我已阅读并同意激活协议" }
        val dialog = AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(content)
            .setView(check)
            .setPositiveButton("激活", null)
            .setNeutralButton("查看协议", null)
            .setNegativeButton("取消", null)
            .setOnDismissListener { continuation.resume(agreed, null) }
            .show()
        continuation.invokeOnCancellation { dialog.dismiss() }
        // The buttons are rewired after show, because getButton returns them only then. A custom
        // listener keeps the dialog open when the box is unticked, which a builder listener would
        // not do, since that closes the dialog on every click.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
            if (check.isChecked) {
                agreed = true
                dialog.dismiss()
            } else {
                check.error = "请先勾选协议"
            }
        }
        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).setOnClickListener {
            context.startActivity(Intent(context, GeneralActivity::class.java).putExtra("title", "激活协议").putExtra("url", agreeUrl))
        }
    }
}
