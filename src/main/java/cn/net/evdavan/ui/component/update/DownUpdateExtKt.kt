/*
 * Shows the app update prompt and then, depending on the update type, either downloads and
 * installs the APK inside a dialog or hands the download to a background service. showUpdateDialog
 * is the only public entry point. A forced update, type 1, hides the skip button and opens
 * DownloadingDialog, whose finish handler starts the package installer with a FileProvider URI. An
 * optional update first offers to enable notifications so the service's progress can be seen, then
 * starts DownService and calls passSuspend.
 */
@file:JvmName("DownUpdateExtKt")

package cn.net.evdavan.ui.component.update

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings

import androidx.core.app.NotificationManagerCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentManager

import cn.net.evdavan.repository.entity.dto.UpdateDTO
import cn.net.evdavan.ui.dialog.CommonTipsDialog
import cn.net.evdavan.ui.dialog.DownloadingDialog
import cn.net.evdavan.ui.service.DownService
import cn.net.evdavan.util.ViewBindingClickAdapter

import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet

/**
 * 展示更新弹框
 */
fun showUpdateDialog(
    fragmentManager: FragmentManager,
    context: Context,
    update: UpdateDTO.Update?,
    passSuspend: (() -> Unit)? = null,
) {
    // Nothing is shown when there is no update or its URL is null or blank; missing content falls
    // back to a default prompt.
    if (update == null) return
    val downloadUrl = update.url.takeIf { it.isNullOrBlank().not() } ?: return
    val isForce = update.updateType == 1
    val updateText = update.content.takeIf { it.isNullOrBlank().not() } ?: "有新版本，快来更新吧！"
    CommonTipsDialog(
        context,
        "更新提示",
        updateText,
        "更新", "跳过",
        tipsConfirm = {
            if (isForce) {
                // The file's URI authority is the package name plus ".fileprovider". The
                // read-permission flag lets the installer open that content URI, and NEW_TASK lets
                // the intent start from a context that need not be an activity.
                DownloadingDialog(
                    downloadUrl,
                    downloadFinishedHandler = { apkFile ->
                        // 安装下载完成的 apk
                        val uri = FileProvider.getUriForFile(
                            context,
                            "${context.packageName}.fileprovider",
                            apkFile
                        )
                        val installIntent = Intent(Intent.ACTION_VIEW)
                        installIntent.setDataAndType(uri, "application/vnd.android.package-archive")
                        installIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        context.startActivity(installIntent)
                    },
                ).show(fragmentManager, null)
            } else {
                // passSuspend runs right after the service starts, whether or not the user enabled
                // notifications.
                showOpenPushDialog(context) {
                    startDownloadService(context, downloadUrl)
                    passSuspend?.invoke()
                }
            }
        },
        tipsCancel = {
            ViewBindingClickAdapter.blockDoubleFunction(1000L) {
                passSuspend?.invoke()
            }
        },
        hideCancel = isForce,
    ).show()
}

/**
 * DownService is started with the URL under the SERVICE_DOWNLOAD_URL extra. From Android O it is
 * started as a foreground service, which the platform requires to call startForeground soon after
 * starting.
 */
private fun startDownloadService(context: Context, url: String) {
    val intent = Intent(context, DownService::class.java)
    intent.putExtra("SERVICE_DOWNLOAD_URL", url)  //传入app下载URL
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        context.startForegroundService(intent)
    } else {
        context.startService(intent)
    }
}

/**
 * When notifications are already on, the action runs at once. Otherwise a non-cancelable bottom
 * sheet appears, and both of its buttons run the action, so the download starts either way.
 */
private fun showOpenPushDialog(context: Context, click: () -> Unit) {
    val status = checkPushStatus(context)
    if (status) {
        click()
        return
    }
    MaterialDialog(context, BottomSheet(LayoutMode.WRAP_CONTENT)).cancelable(false).show {
        title(text = "开启通知权限")
        message(text = "查看 App 下载更新进度")
        positiveButton(text = "开启") {
            openNotification(context)
            click()
        }
        negativeButton(text = "跳过") { click() }
    }
}

/**
 * Opens the notification settings screen with the platform extras from O and with app_package and
 * app_uid before O. If starting that activity throws, the same intent is retargeted to the app
 * details screen for this package.
 */
private fun openNotification(context: Context) {
    val intent = Intent()
    try {
        intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
            intent.putExtra(Settings.EXTRA_CHANNEL_ID, context.applicationInfo.uid)
        } else {
            intent.putExtra("app_package", context.packageName)
            intent.putExtra("app_uid", context.applicationInfo.uid)
        }
        context.startActivity(intent)
    } catch (e: Exception) {
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        intent.data = Uri.fromParts("package", context.packageName, null)
        context.startActivity(intent)
    }
}

/**
 * Reads the app-level notification switch as NotificationManagerCompat reports it; per-channel
 * settings are not checked.
 */
private fun checkPushStatus(context: Context): Boolean {
    val notificationManagerCompat = NotificationManagerCompat.from(context)
    return notificationManagerCompat.areNotificationsEnabled()
}
