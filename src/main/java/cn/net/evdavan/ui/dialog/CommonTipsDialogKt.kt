@file:JvmName("CommonTipsDialogKt")

package cn.net.evdavan.ui.dialog

import android.content.Context

import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * 协程版Dialog
 */
suspend fun commonTipsDialogSuspend(
    context: Context,
    title: String = "",
    describe: String = "",
    confirmText: String = "确认",
    cancelText: String = "取消",
    hideCancel: Boolean = false,
    describeAlignLeft: Boolean = false, //true，居中对齐； false，左对齐
    titleAlignLeft: Boolean = false, //true，左对齐； false，居中对齐
): Boolean =
    suspendCancellableCoroutine { continuation ->
        CommonTipsDialog(
            context,
            title,
            describe,
            confirmText,
            cancelText,
            tipsConfirm = { continuation.resume(true, null) },//点击是
            tipsCancel = { continuation.resume(false, null) },//点击否
            hideCancel = hideCancel,//隐藏取消按钮
            contentAlignCenter = describeAlignLeft,//描述文字是否居中
            titleAlignLeft = titleAlignLeft,//标题文字是否居左
        )
            .also { dialog ->
                continuation.invokeOnCancellation { dialog.dismiss() }
            }
            .show()
    }
