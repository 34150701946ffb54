/*
 * Receives WeChat Open SDK callbacks and shows a toast for a share's result, using the app ID from
 * BuildConfig. onCreate creates the API object and passes the launching intent to handleIntent
 * with this activity as handler, which dispatches to onReq or onResp. Closing in onResume keeps
 * the activity alive only for that one intent.
 */
package cn.net.syvivio.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import cn.net.evdavan.BuildConfig
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WXEntryActivity : Activity(), IWXAPIEventHandler {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The third argument, true, makes the SDK check the calling app's signature.
        val api = WXAPIFactory.createWXAPI(this, BuildConfig.WECHAT_APP_ID, true)
        api.handleIntent(intent, this);
    }

    override fun onResume() {
        super.onResume()
        finish()
    }

    override fun onReq(req: BaseReq?) {

    }

    override fun onResp(baseResp: BaseResp?) {
        // Responses with any other type are ignored. A response that fails the cast, or one with
        // an unlisted error code, reaches the else branch.
        if (baseResp?.type == 2) {
            val resp = baseResp as? SendMessageToWX.Resp
            when (resp?.errCode) {
                BaseResp.ErrCode.ERR_OK -> {
                    Toast.makeText(this, "分享成功", Toast.LENGTH_SHORT).show()
                }
                BaseResp.ErrCode.ERR_USER_CANCEL -> {
                    Toast.makeText(this, "您取消了分享", Toast.LENGTH_SHORT).show()
                }
                BaseResp.ErrCode.ERR_SENT_FAILED -> {
                    Toast.makeText(this, "分享失败", Toast.LENGTH_SHORT).show()
                }
                else -> {
                    Toast.makeText(this, "未知错误", Toast.LENGTH_SHORT).show()
                }
            }

        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }
}
