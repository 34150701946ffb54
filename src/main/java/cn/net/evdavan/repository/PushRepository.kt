/*
 * Binds a push client id (cid) to the signed-in user on the server, reports successful push
 * delivery, and passes the push-prompt flag through to local storage. The companion fields keep
 * the last cid and the app id read from manifest metadata, shared by every caller.
 * postPushClientIdBind stores the cid even when no user token exists, so a later call with the
 * default cid can bind it after login. Server calls are fire-and-forget in GlobalScope, so callers
 * get no result or error.
 */
package cn.net.evdavan.repository

import android.content.Context
import android.content.pm.PackageManager
import android.text.TextUtils
import cn.net.evdavan.repository.local.LocalData
import cn.net.evdavan.repository.remote.RemoteData
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@Singleton
class PushRepository @Inject constructor(
    @ApplicationContext val context: Context,
    private val remote: RemoteData,
    private val local: LocalData
) {

    companion object {
        var PUSH_CID = ""
        var PUSH_APP_ID = ""
    }

    /**
     * 绑定个推cid，用户未登录时只记录cid
     * @param cid 个推推送消息客户端id
     */
    fun postPushClientIdBind(channel: String = "geTui", cid: String = PUSH_CID) {
        // A blank cid returns before anything is stored, so it never overwrites a cached PUSH_CID.
        if (TextUtils.isEmpty(cid)) {
            return
        }
        // The app id is read from metadata only while empty, so a missing key makes this retry on
        // each call.
        if (TextUtils.isEmpty(PUSH_APP_ID)) {
            PUSH_APP_ID = getPushAppId()
        }
        PUSH_CID = cid
        // Without a user token, the cid is only cached and nothing is sent.
        if (TextUtils.isEmpty(DataRepository.userToken)) {
            return
        }
        GlobalScope.launch {
            remote.postPushClientIdBind(channel, PUSH_APP_ID, cid)
        }
    }

    /**
     * [requestId] 请求id
     */
    fun postMessagePushSuccess(channel: String = "geTui", requestId: String) {
        GlobalScope.launch {
            remote.postMessagePushSuccess(channel, requestId)
        }
    }

    /**
     * 获取个推的APPID
     */
    private fun getPushAppId(): String {
        val info = context.packageManager.getApplicationInfo(
            context.packageName,
            PackageManager.GET_META_DATA
        )
        // An absent GETUI_APPID key gives an empty string.
        return info.metaData.getString("GETUI_APPID") ?: ""
    }

    /**
     * 是否开启了推送弹窗
     */
    fun isOpenPushDialog(): Boolean {
        return local.isOpenPushDialog()
    }

    /**
     * 保存是否开启了推送弹窗
     */
    fun saveOpenPushDialogFlag(flag: Boolean): Boolean {
        return local.saveOpenPushDialogFlag(flag)
    }

}
