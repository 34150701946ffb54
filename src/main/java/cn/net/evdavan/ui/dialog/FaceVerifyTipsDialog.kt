/*
 * Builds the whole dialog in its constructor. The negative button is always added, but the
 * positive one only while isVerifyLimitOut is false, so a user out of attempts can only leave.
 */
package cn.net.evdavan.ui.dialog

import android.app.AlertDialog
import android.content.Context

/**
 * 安全验证（人脸）提示弹框。showX 时可直接关闭；验证次数用完（isVerifyLimitOut）时不再给验证按钮
 */
class FaceVerifyTipsDialog(
    context: Context,
    title: String,
    message: String,
    positiveText: String,
    negativeText: String,
    showX: Boolean,
    isVerifyLimitOut: Boolean,
    onPositive: () -> Unit,
    onNegative: () -> Unit,
) : AlertDialog(context) {

    init {
        // showX decides whether the back key may close the dialog.
        setCancelable(showX)
        setTitle(title)
        setMessage(message)
        if (!isVerifyLimitOut) setButton(BUTTON_POSITIVE, positiveText) { _, _ -> onPositive() }
        setButton(BUTTON_NEGATIVE, negativeText) { _, _ -> onNegative() }
    }
}
