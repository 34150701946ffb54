/*
 * Starts the map, location, push and WeChat SDKs after the user has agreed to the privacy policy,
 * then marks Constants.alreadyInitSdk. Every SDK receives the application context, not the
 * caller's context.
 */
package cn.net.evdavan.util

import android.content.Context
import cn.net.evdavan.BuildConfig
import cn.net.evdavan.Constants
import com.amap.api.location.AMapLocationClient
import com.amap.api.services.core.ServiceSettings
import com.igexin.sdk.PushManager
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * 用户同意隐私政策后初始化第三方 SDK（此前不能调用它们）
 */
class InitUtil {
    fun initSDK(context: Context) {
        val app = context.applicationContext
        // 高德：已展示并同意隐私政策，定位与搜索才可用
        AMapLocationClient.updatePrivacyShow(app, true, true)
        AMapLocationClient.updatePrivacyAgree(app, true)
        ServiceSettings.updatePrivacyShow(app, true, true)
        ServiceSettings.updatePrivacyAgree(app, true)
        // 个推：初始化后经 CosIntentService 收到 cid 与透传消息
        PushManager.getInstance().initialize(app)
        // 微信：注册 appId，分享与回调才可用
        WXAPIFactory.createWXAPI(app, BuildConfig.WECHAT_APP_ID, true).registerApp(BuildConfig.WECHAT_APP_ID)
        // Set only after every SDK call above has returned, so the flag stays false if any of them
        // throws.
        Constants.alreadyInitSdk = true
    }
}
