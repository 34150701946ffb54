/*
 * Drives the login page through ILoginView and tracks which form is showing in loginState.
 * Pre-login chooses between the one-click page (QUICK) and the SMS-only form (PHONE_ONLY). When
 * one-click is unavailable, its reason is kept and sent with every later SMS request and its
 * statistics event. Both login paths end in handleLogin, which stores the token on success or
 * picks a dialog or toast for the failure. setView must be called first, and clean() resets the
 * state and stops any running countdown.
 */
package cn.net.evdavan.ui.component.login

import cn.net.evdavan.Constants
import cn.net.evdavan.library.utils.MatchUtils
import cn.net.evdavan.repository.DataRepository
import cn.net.evdavan.repository.GlobalRepository
import cn.net.evdavan.repository.entity.dto.LoginAbnormalType
import cn.net.evdavan.repository.entity.dto.LoginDTO
import cn.net.evdavan.repository.entity.po.UserPO
import cn.net.evdavan.repository.remote.Resource
import cn.net.evdavan.repository.remote.StatusType
import cn.net.evdavan.ui.component.UserViewModel
import cn.net.evdavan.util.statistics.CosBuriedPoint
import cn.net.evdavan.util.statistics.page.Login
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 登录流程：先试运营商一键登录，不支持或失败时用短信验证码登录。
 * 验证码由主线路发送，主线路网络失败时走备用线路，登录校验走发送验证码的那条线路（DataRepository）
 */
class LoginViewPresenter @Inject constructor(
    private val dataRepository: DataRepository,
    private val cosBuriedPoint: CosBuriedPoint,
) {
    /**
     * lateinit: calling any method that uses the view before setView throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var view: ILoginView
    /**
     * Optional; without it, a successful login still saves the user through the repository but
     * skips the view model.
     */
    private var userViewModel: UserViewModel? = null
    /**
     * Uses the main dispatcher, so the coroutines launched here may call the view directly.
     */
    private val scope = CoroutineScope(Dispatchers.Main)
    private var countDownJob: Job? = null

    var loginState: LoginState = LoginState.NONE
        private set

    // Why one-click was not used; sent along with the SMS request.
    private var oneClickErrType: String? = null
    private var oneClickErr: String? = null

    fun setView(view: ILoginView) {
        this.view = view
    }

    fun setUserViewModel(userViewModel: UserViewModel) {
        this.userViewModel = userViewModel
    }

    /**
     * On failure the reason is recorded under the type "preLogin" before falling back, so the SMS
     * request that follows carries it.
     */
    fun programSupportQuick() {
        view.preQuickLogin { ok, error ->
            if (ok) {
                loginState = LoginState.QUICK
                view.measureLoginView()
            } else {
                oneClickUnavailable("preLogin", error)
                cosBuriedPoint.send(Login().oneClickInitFailed(error))
                programShowPhoneLoginOnly()
            }
        }
    }

    fun programMeasureFinish() = view.initQuickLogin()

    fun programShowPhoneLoginOnly() {
        loginState = LoginState.PHONE_ONLY
        view.showPhoneLoginOnly()
        view.showDeviceId(Constants.deviceId)
    }

    /**
     * Only QUICK and PHONE swap with each other. NONE and PHONE_ONLY stay as they are, so this
     * gives no way back to one-click once it was unavailable.
     */
    fun personSwitchLoginState() {
        when (loginState) {
            LoginState.QUICK -> {
                loginState = LoginState.PHONE
                view.showPhoneLogin()
            }
            LoginState.PHONE -> {
                loginState = LoginState.QUICK
                view.showQuickLogin()
            }
            else -> {}
        }
    }

    fun oneClickUnavailable(type: String, msg: String) {
        oneClickErrType = type
        oneClickErr = msg
    }

    /**
     * Runs in the caller's coroutine; loading is shown here and hidden first thing in handleLogin.
     */
    suspend fun personQuickLogin(token: String) {
        view.showLoading()
        handleLogin("oneClick", dataRepository.requestOperatorLogin(token))
    }

    suspend fun personPhoneLogin(phone: String, code: String) {
        // Invalid input only shows a toast and returns before any loading or request.
        if (!MatchUtils.isPhoneNum(phone)) return view.showToast("请输入正确的手机号")
        if (code.isBlank()) return view.showToast("请输入验证码")
        view.showLoading()
        handleLogin("phone", dataRepository.requestPhoneLogin(phone, code))
    }

    fun personSendSms() {
        val phone = view.getInputPhone()
        if (!MatchUtils.isPhoneNum(phone)) return view.showToast("请输入正确的手机号")
        view.showSmsCountDownLoading()
        cosBuriedPoint.send(Login().sendSmsCode(phone, oneClickErrType, oneClickErr))
        countDownJob = scope.launch {
            val result = dataRepository.requestSendSms(phone, oneClickErrType, oneClickErr)
            if (result !is Resource.Success) {
                view.showSmsCountDownFinish()
                view.showToast(result.safeErrorMessage)
                return@launch
            }
            view.showToast("验证码已发送")
            // Replaces the request job as countDownJob, so clean() stops the countdown rather than
            // the finished request.
            countDownJob = scope.launch {
                // Counts 60, 59, … 1, one tick a second, so a code can be requested again about 60
                // seconds after the last one was sent.
                for (second in 60 downTo 1) {
                    view.showSmsCountDown(second)
                    delay(1000)
                }
                view.showSmsCountDownFinish()
            }
        }
    }

    fun clean() {
        countDownJob?.cancel()
        countDownJob = null
        // loginState goes back to NONE and the one-click reason is dropped, so the next session
        // starts fresh.
        loginState = LoginState.NONE
        oneClickErrType = null
        oneClickErr = null
    }

    /**
     * On success the typed code is cleared, because the user has to log in again.
     */
    fun fetchCancelCancellation(cancelToken: String) {
        scope.launch {
            val result = dataRepository.fetchCancelCancellation(cancelToken)
            if (result is Resource.Success) {
                view.clearInputCode()
                view.showToast("已取消注销申请，请重新登录")
            } else {
                view.showToast(result.safeErrorMessage)
            }
        }
    }

    private suspend fun handleLogin(loginType: String, result: Resource<*>) {
        view.hideLoading()
        // A Success whose data is not a LoginDTO.Login, or that has a blank token, is treated as a
        // failure.
        val login = result.data as? LoginDTO.Login
        val token = login?.token
        if (result is Resource.Success && !token.isNullOrBlank()) {
            val userPO = UserPO(token = token)
            // The token is saved through the repository and published in
            // GlobalRepository.loginInfo before the view is told of success.
            dataRepository.saveUserPO(userPO)
            GlobalRepository.loginInfo.value = login
            userViewModel?.save(userPO)
            cosBuriedPoint.send(Login().loginSuccess(loginType))
            view.showLoginSuccess()
            return
        }
        cosBuriedPoint.send(Login().loginFailed(loginType, result.message))
        // The checks run in order. A status accepted by isUserBlack shows the violation dialog
        // even if a cancel token is present. A logoff-protect status or any cancel token opens the
        // logoff dialog. Anything else becomes a toast.
        when {
            StatusType.isUserBlack(result.status) -> view.showViolationUser(result.message)
            result.status == LoginAbnormalType.USER_LOGOFF_PROTECT.value || !login?.cancelToken.isNullOrBlank() ->
                view.showLogoffDialog(result)
            else -> view.showToast(result.safeErrorMessage)
        }
    }
}
