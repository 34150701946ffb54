package cn.net.evdavan.ui.dialog

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.widget.ImageView
import kotlinx.coroutines.suspendCancellableCoroutine

// Suspending confirmations the battery and lease flows wait on.

/** Battery model tip before an exchange/take: true goes on, false stops. No tip, nothing to confirm. */
suspend fun Context.batteryModelLimitDialogSuspend(tips: String?): Boolean =
    tips.isNullOrBlank() || commonTipsDialogSuspend(this, describe = tips, confirmText = "继续", cancelText = "取消")

/**
 * Offer to switch battery model: first is true for "去更换" and false for the other button
 * (cancelBtnText); second is the dialog that was shown.
 */
suspend fun Activity.changeBatteryModelDialogCoroutine(
    title: String?,
    content: String?,
    cancelBtnText: String,
): Pair<Boolean, Dialog> = suspendCancellableCoroutine { continuation ->
    lateinit var dialog: AlertDialog
    dialog = AlertDialog.Builder(this)
        .setTitle(title)
        .setMessage(content)
        .setCancelable(false)
        .setPositiveButton("去更换") { _, _ -> continuation.resume(true to dialog, null) }
        .setNegativeButton(cancelBtnText) { _, _ -> continuation.resume(false to dialog, null) }
        .create()
    dialog.show()
    continuation.invokeOnCancellation { dialog.dismiss() }
}

/** A picture with a title, tips and one button: true when the button is pressed, false when closed. */
suspend fun Context.confirmDialogSuspend(
    title: String,
    tips: String,
    img: Int,
    button: String,
): Boolean = suspendCancellableCoroutine { continuation ->
    var answered = false
    AlertDialog.Builder(this)
        .setTitle(title)
        .setMessage(tips.ifBlank { null })
        .setView(ImageView(this).apply { setImageResource(img) })
        .setPositiveButton(button) { _, _ -> answered = true; continuation.resume(true, null) }
        .setOnDismissListener { if (!answered) continuation.resume(false, null) }
        .show()
        .also { dialog -> continuation.invokeOnCancellation { dialog.dismiss() } }
}
