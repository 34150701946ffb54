package cn.net.evdavan.ui.component.login

import android.content.Context
import android.view.View

/**
 * 运营商一键登录
 */
interface IOperatorLogin {
    fun preLogin(context: Context, callback: (ok: Boolean, error: String) -> Unit)
    fun initUI(context: Context, root: View, numberX: Int, numberY: Int, lineY: Int, onClose: () -> Unit)
    fun login(context: Context, onToken: (String) -> Unit, onFail: (String) -> Unit, onAuthFail: (String) -> Unit)
    fun quit(context: Context)
}

/**
 * Stand-in for the carrier one-click login: no operator SDK is bundled, so pre-login always
 * reports one-click as unavailable and the page falls back to SMS-code login.
 */
class OperatorLogin : IOperatorLogin {
    override fun preLogin(context: Context, callback: (ok: Boolean, error: String) -> Unit) =
        callback(false, "operator one-click login unavailable")

    override fun initUI(context: Context, root: View, numberX: Int, numberY: Int, lineY: Int, onClose: () -> Unit) {}

    override fun login(context: Context, onToken: (String) -> Unit, onFail: (String) -> Unit, onAuthFail: (String) -> Unit) =
        onFail("operator one-click login unavailable")

    override fun quit(context: Context) {}
}
