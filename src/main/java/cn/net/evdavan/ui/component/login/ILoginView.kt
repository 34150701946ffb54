package cn.net.evdavan.ui.component.login

import cn.net.evdavan.repository.remote.Resource

/**
 * 登录页面（LoginController）交给 LoginViewPresenter 驱动的部分
 */
interface ILoginView {
    fun preQuickLogin(callback: (ok: Boolean, error: String) -> Unit)
    fun initQuickLogin()
    fun showPhoneLogin()
    fun showQuickLogin()
    fun showPhoneLoginOnly()
    fun showSmsLoading()
    fun measureLoginView()
    fun showToast(message: String)
    fun showSmsCountDownLoading()
    fun showSmsCountDown(second: Int)
    fun showSmsCountDownFinish()
    fun getInputPhone(): String
    fun showLoginSuccess()
    fun showLoading()
    fun hideLoading()
    fun showViolationUser(title: String?)
    fun callFaq(phone: String)
    fun showLogoffDialog(result: Resource<*>)
    fun clearInputCode()
    fun showDeviceId(deviceId: String)
}

/** NONE: page closed; QUICK: operator one-click page; PHONE: SMS form over it; PHONE_ONLY: SMS form alone. */
enum class LoginState {
    NONE, QUICK, PHONE, PHONE_ONLY
}
