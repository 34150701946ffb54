/*
 * Builds the record for opening the app from a push notification, copying the notification's
 * fields into accessParam.
 */
package cn.net.evdavan.util.statistics.page

import org.json.JSONObject

/**
 * 推送
 */
class Push : Base() {
    /** 点击推送通知进入 App */
    fun appPushClick(
        title: String?,
        body: String?,
        pushTemplate: String?,
        requestId: String?,
        notifyId: String?,
        payload: String?
    ): Push {
        type = "app_push"
        event = "app_push_click"
        // Null arguments are dropped, because org.json put removes a key whose value is null. A
        // push without a payload therefore has no payload key.
        accessParam = JSONObject()
            .put("title", title)
            .put("body", body)
            .put("pushTemplate", pushTemplate)
            .put("requestId", requestId)
            .put("notifyId", notifyId)
            .put("payload", payload)
            .toString()
        return this
    }
}
