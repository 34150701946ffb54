/*
 * Receives WeChat Open SDK callbacks and reports a share's outcome as a short toast. onCreate
 * builds the API object and hands the launching intent to handleIntent with this activity as
 * handler, which routes it to onReq or onResp. onResume then finishes the activity, so it stays
 * open only long enough to process that intent.
 */
package cn.net.evdavan.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WXEntryActivity : Activity(), IWXAPIEventHandler {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true)
        api.handleIntent(intent, this);
    }

    override fun onResume() {
        super.onResume()
        finish()
    }

    override fun onReq(req: BaseReq?) {

    }

    override fun onResp(baseResp: BaseResp?) {
        // Only responses whose type equals 2 are acted on. If the as? cast gives null, errCode is
        // null and the else branch runs.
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
