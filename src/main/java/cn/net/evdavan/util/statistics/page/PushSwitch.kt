/*
 * Builds notification switch records. Each one reads whether this app's system notifications are
 * enabled from the Context at build time, so the value reflects the moment the record is built,
 * not the moment it is sent.
 */
package cn.net.evdavan.util.statistics.page

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import org.json.JSONObject

/**
 * 消息推送开关（accessParam 带上系统通知当前是否开启）
 */
class PushSwitch(private val context: Context) : Base() {

    private fun switch(event: String, open: Boolean?): PushSwitch {
        type = "push_switch_page"
        this.event = event
        accessParam = JSONObject()
            .put("systemNotificationEnabled", NotificationManagerCompat.from(context).areNotificationsEnabled())
            .apply { open?.let { put("open", it) } }
            .toString()
        return this
    }

    fun browse() = switch("browse", null)

    /** 系统通知开关 */
    fun systemPushSwitch(open: Boolean) = switch("system_push_switch", open)

    /** App 推送开关 */
    fun appPushSwitch(open: Boolean) = switch("app_push_switch", open)

    /** 首页检查到的系统通知状态 */
    fun notificationEnable(isOpened: Boolean): PushSwitch {
        switch("notification_enable", isOpened)
        // Replaces the type the shared builder set, so this record is filed under the home page.
        type = "home_page"
        return this
    }
}
