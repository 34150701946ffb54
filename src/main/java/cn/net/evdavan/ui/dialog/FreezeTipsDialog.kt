/*
 * An AlertDialog whose positive button runs onConfirm. Cancel has an empty handler, so
 * AlertDialog's own dismiss-on-click just closes it; a null content shows no message.
 */
package cn.net.evdavan.ui.dialog

import android.app.Activity
import android.app.AlertDialog

/**
 * 冻结订单确认：说明冻结天数与规则，确认后冻结
 */
class FreezeTipsDialog(
    activity: Activity,
    title: String,
    content: String?,
    confirmText: String,
    onConfirm: () -> Unit,
) : AlertDialog(activity) {
    init {
        setTitle(title)
        setMessage(content)
        setButton(BUTTON_POSITIVE, confirmText) { _, _ -> onConfirm() }
        setButton(BUTTON_NEGATIVE, "取消") { _, _ -> }
    }
}
