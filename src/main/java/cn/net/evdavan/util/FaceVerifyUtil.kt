package cn.net.evdavan.util

import android.content.Context
import cn.net.evdavan.ui.dialog.FaceVerifyTipsDialog

/**
 * 安全验证（人脸）提示弹框
 */
object FaceVerifyUtil {

    /**
     * 安全验证弹框：确定按钮 → FACE；取消按钮在 isFaceVerify 时是“更改实名” → REAL_NAME，否则 → CANCEL。
     * showX 显示右上角关闭；isVerifyLimitOut 时验证次数已用完。
     */
    fun showFaceVerifyDialog(
        title: String,
        message: String,
        positiveText: String,
        negativeText: String,
        isFaceVerify: Boolean,
        showX: Boolean,
        isVerifyLimitOut: Boolean,
        context: Context,
        onClick: (AuthType) -> Unit
    ): FaceVerifyTipsDialog = FaceVerifyTipsDialog(
        context,
        title = title,
        message = message,
        positiveText = positiveText,
        negativeText = negativeText,
        showX = showX,
        isVerifyLimitOut = isVerifyLimitOut,
        onPositive = { onClick(AuthType.FACE) },
        onNegative = { onClick(if (isFaceVerify) AuthType.REAL_NAME else AuthType.CANCEL) }
    ).apply { show() }

    /** 更改实名前的确认：确定 → REAL_NAME，取消只关闭 */
    fun showFaceVerifyDialog(
        message: String,
        context: Context,
        onClick: (AuthType?) -> Unit
    ): FaceVerifyTipsDialog = FaceVerifyTipsDialog(
        context,
        title = "提示",
        message = message,
        positiveText = "确定",
        negativeText = "取消",
        showX = false,
        isVerifyLimitOut = false,
        onPositive = { onClick(AuthType.REAL_NAME) },
        onNegative = {}
    ).apply { show() }
}
