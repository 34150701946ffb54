/*
 * Adapts the listener interface to CommonTipsDialog's tipsConfirm lambda; with a null listener the
 * dialog still shows, and confirming does nothing.
 */
package cn.net.evdavan.ui.dialog

import android.app.Activity

/**
 * 确认弹框（旧订单详情页）：一段说明、确认和取消；只有确认会回调 listener
 */
class ConfirmDialog {

    interface OnConfirmClickListener {
        fun onConfirmClick()
    }

    fun show(activity: Activity, describe: String, confirmText: String, listener: OnConfirmClickListener? = null) {
        CommonTipsDialog(activity, describe = describe, confirmText = confirmText, tipsConfirm = { listener?.onConfirmClick() }).show()
    }
}
