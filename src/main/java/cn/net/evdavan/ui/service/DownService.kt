/*
 * A foreground service that downloads one update package on a background thread and shows percent
 * progress in a single notification. When the HTTP response succeeds, it opens the package
 * installer. Start commands that arrive during a download are ignored, and a missing URL stops the
 * service at once. The download thread always ends by clearing the flag and stopping the service.
 */
package cn.net.evdavan.ui.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Intent
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.core.content.FileProvider
import cn.net.evdavan.R
import cn.net.evdavan.library.utils.outputDirectory
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import kotlin.concurrent.thread
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * 后台下载更新包（非强制更新）：通知栏显示进度，完成后打开安装
 */
@AndroidEntryPoint
class DownService : Hilt_DownService() {

    private val channelId = "app_update"
    private val notifyId = 1001
    /**
     * Set before the thread starts and cleared in its finally block, so a second start command
     * during a download is ignored.
     */
    private var downloading = false

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(NotificationChannel(channelId, "应用更新", NotificationManager.IMPORTANCE_LOW))
        }
        val builder = NotificationCompat.Builder(this, channelId)
            .setSmallIcon(R.drawable.ic_launcher)
            .setContentTitle("正在下载更新")
            .setOnlyAlertOnce(true)
            .setProgress(100, 0, false)
        // Runs before either early return, so every start command puts the service in the
        // foreground.
        startForeground(notifyId, builder.build())
        val url = intent?.getStringExtra("SERVICE_DOWNLOAD_URL")
        if (downloading) return START_NOT_STICKY
        if (url.isNullOrBlank()) {
            stopForeground(true)
            stopSelf()
            return START_NOT_STICKY
        }
        downloading = true
        thread {
            try {
                // The name is the last path segment without the query: a path ending in
                // files/app.apk?sig=1 gives app.apk, and a URL ending in a slash gives update.apk.
                val file = File(outputDirectory(this, "download"), url.substringBefore('?').substringAfterLast('/').ifBlank { "update.apk" })
                OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { response ->
                    val body = response.body ?: return@use
                    // contentLength is -1 when the server sends no length, and then no progress
                    // updates are sent.
                    val total = body.contentLength()
                    var read = 0L
                    body.byteStream().use { input ->
                        file.outputStream().use { output ->
                            val buffer = ByteArray(8 * 1024)
                            while (true) {
                                val n = input.read(buffer)
                                if (n < 0) break
                                output.write(buffer, 0, n)
                                read += n
                                // Multiplying the Long first keeps precision: 2,621,440 of
                                // 10,485,760 bytes gives 262,144,000 / 10,485,760 = 25 percent.
                                if (total > 0) manager.notify(notifyId, builder.setProgress(100, (read * 100 / total).toInt(), false).build())
                            }
                        }
                    }
                    // The file is written even for an error status; only a successful response
                    // gets installed.
                    if (response.isSuccessful) install(file)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                downloading = false
                stopForeground(true)
                stopSelf()
            }
        }
        return START_NOT_STICKY
    }

    private fun install(apk: File) {
        // The authority must match the FileProvider declared for this package. NEW_TASK is
        // required to start an activity from a service, and the read grant lets the installer open
        // the content URI.
        val uri = FileProvider.getUriForFile(this, "$packageName.fileprovider", apk)
        startActivity(Intent(Intent.ACTION_VIEW).setDataAndType(uri, "application/vnd.android.package-archive")
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION))
    }
}
