/*
 * Builds login-flow tracking records: each method sets the inherited type and event fields, plus
 * result, resultParam or accessParam where needed, then returns the same instance so calls can be
 * chained. Every event shares the type "login_in". The page-open, button and page-close events
 * reuse one fixed channel payload.
 */
package cn.net.evdavan.util.statistics.page

import org.json.JSONObject

class Login : Base() {

    /**
     * Only the fields named here are set, so a resultParam or accessParam left by an earlier call
     * on the same instance is kept.
     */
    fun loginSuccess(loginType: String?): Login {
        type = "login_in"
        event = "login_in_success"
        result = loginType
        return this
    }

    fun loginFailed(loginType: String?, errMsg: String?): Login {
        type = "login_in"
        event = "login_in_fail"
        result = loginType
        resultParam = errMsg
        return this
    }

    fun oneClickInitFailed(param: String?): Login {
        type = "login_in"
        event = "one_click_init_failed"
        accessParam = param
        return this
    }

    fun oneClickLoginAuthFailed(param: String): Login {
        type = "login_in"
        event = "one_click_login_auth_failed"
        accessParam = param
        return this
    }

    fun sendSmsCode(phone: String, oneClickErrType: String?, oneClickError: String?): Login {
        type = "login_in"
        event = "get_sms_code"
        // org.json drops a key whose value is null, so phone "x" with both one-click values null
        // yields {"phone":"x"}.
        accessParam = JSONObject().apply {
            put("phone", phone)
            put("oneClickErrType", oneClickErrType)
            put("oneClickError", oneClickError)
        }.toString()
        return this
    }

    fun openLoginPage(): Login {
        type = "login_in"
        event = "login_page_open"
        accessParam = accessParam()
        return this
    }

    fun onClickLoginBtn(): Login {
        type = "login_in"
        event = "login_in_button"
        accessParam = accessParam()
        return this
    }

    fun closeLoginPage(): Login {
        type = "login_in"
        event = "login_page_close"
        accessParam = accessParam()
        return this
    }

    /**
     * Returns {"channel":"android-official"} on every call.
     */
    private fun accessParam(): String {
        return JSONObject().apply {
            put("channel", "android-official")
        }.toString()
    }
}
