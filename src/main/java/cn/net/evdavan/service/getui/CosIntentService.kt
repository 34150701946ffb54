/*
 * Handles callbacks from the push SDK's service. A reported client id is sent to PushRepository.
 * Each transparent message whose payload parses as a PushMessagePO becomes a notification. Tapping
 * that notification opens MainActivity with the raw payload and the task id as extras.
 * PushRepository is injected in onCreate, before the SDK base service's own onCreate runs (see
 * Hilt_CosIntentService).
 */
package cn.net.evdavan.service.getui

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import cn.net.evdavan.R
import cn.net.evdavan.repository.PushRepository
import cn.net.evdavan.repository.entity.po.PushMessagePO
import cn.net.evdavan.ui.MainActivity
import com.google.gson.Gson
import com.igexin.sdk.message.GTTransmitMessage
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * 个推回调：client id 绑定到当前用户；透传消息显示为通知，点开后由 MainActivity 处理（extras payload、gttask）
 */
@AndroidEntryPoint
class CosIntentService : Hilt_CosIntentService() {

    /**
     * Set by injection in onCreate; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var pushRepository: PushRepository

    override fun onReceiveClientId(context: Context, clientId: String) {
        // Runs on every id the SDK reports, with no check for an id that was already bound.
        pushRepository.postPushClientIdBind(cid = clientId)
    }

    override fun onReceiveMessageData(context: Context, message: GTTransmitMessage) {
        // A null payload ends the handler with no notification; the bytes are decoded as UTF-8.
        val payload = String(message.payload ?: return)
        // Malformed JSON is swallowed and yields null, as a JSON null literal does, so such a
        // message is dropped without a trace.
        val pushMessage = try {
            Gson().fromJson(payload, PushMessagePO::class.java)
        } catch (e: Exception) {
            null
        } ?: return
        val intent = Intent(context, MainActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .putExtra("payload", payload)
            .putExtra("gttask", message.taskId)
        // The request code is the payload's hash, so different payloads get separate
        // PendingIntents. A repeated identical payload reuses one, and FLAG_UPDATE_CURRENT
        // refreshes its extras. A mutability flag is required from Android 12.
        val pendingIntent = PendingIntent.getActivity(
            context, payload.hashCode(), intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val manager = context.getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // Channels exist only from Android 8.0. Creating an existing channel id again does not
        // reset it, so this can run for every message.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(NotificationChannel(CHANNEL_ID, "消息通知", NotificationManager.IMPORTANCE_DEFAULT))
        }
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_launcher)
            .setContentTitle(pushMessage.title)
            .setContentText(pushMessage.body)
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
            .build()
        // A notifyId that parses as an Int decides which notification is replaced. For example,
        // "42" overwrites a shown notification 42, while "abc" or null falls back to the payload
        // hash.
        manager.notify(pushMessage.notifyId?.toIntOrNull() ?: payload.hashCode(), notification)
    }

    private companion object {
        /**
         * One channel id for every push notification; its visible name is given at creation.
         */
        const val CHANNEL_ID = "push_message"
    }
}
