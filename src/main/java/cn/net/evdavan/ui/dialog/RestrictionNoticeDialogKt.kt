/*
 * Wraps RestrictionNoticeDialog in a suspending call that returns only once the dialog has been
 * dismissed.
 */
@file:JvmName("RestrictionNoticeDialogKt")

package cn.net.evdavan.ui.dialog

import android.content.Context
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * 展示 [RestrictionNoticeDialog]，直至弹窗消失才返回。
 * 协程取消时会关闭 [RestrictionNoticeDialog]。
 */
suspend fun Context.showRestrictionNoticeDialogSuspend(
    thumbnailUrl: String,
    expandedImageUrl: String?,
) {
    suspendCancellableCoroutine<Unit> { cont ->
        val dialog = RestrictionNoticeDialog(
            this,
            thumbnailUrl = thumbnailUrl,
            expandedImageUrl = expandedImageUrl,
        )
        dialog.setOnDismissListener {
            // Cancellation also dismisses the dialog and fires this listener, so isActive prevents
            // resuming a cancelled continuation.
            if (cont.isActive) cont.resume(Unit)
        }
        cont.invokeOnCancellation { dialog.dismiss() }
        dialog.show()
    }
}
