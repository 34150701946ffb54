/*
 * Runs the login page inside a host fragment and serves as the ILoginView that LoginViewPresenter
 * receives through setView, so the presenter's calls land on the show/hide methods here. doLogin
 * inflates and wires the layout, then calls programSupportQuick. From there the flow goes either
 * through measureLoginView and initQuickLogin to an operator one-click login, or through
 * showPhoneLoginOnly to the SMS form. The isLogin flag and the presenter's loginState are the
 * shared state: the flag blocks re-entry, and loginState decides how loading is shown and how
 * close tears down. close resets both sides and notifies GlobalRepository.
 */
package cn.net.evdavan.ui.component.login

import android.graphics.Color.TRANSPARENT
import android.text.InputType
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.AnimationUtils
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController

import cn.net.evdavan.App
import cn.net.evdavan.R
import cn.net.evdavan.databinding.LoginLayoutBinding
import cn.net.evdavan.library.utils.px
import cn.net.evdavan.library.utils.hideKeyboard
import cn.net.evdavan.repository.GlobalRepository
import cn.net.evdavan.repository.entity.dto.LoginAbnormalType
import cn.net.evdavan.repository.entity.dto.LoginDTO
import cn.net.evdavan.repository.remote.Resource
import cn.net.evdavan.ui.component.UserViewModel
import cn.net.evdavan.ui.component.home.HomeFragment
import cn.net.evdavan.ui.dialog.BigIconCommonDialog
import cn.net.evdavan.ui.dialog.CommonTipsDialog
import cn.net.evdavan.util.AgreementUtil
import cn.net.evdavan.util.offline.CustomerServiceScene
import cn.net.evdavan.util.statistics.CosBuriedPoint
import cn.net.evdavan.util.statistics.page.Login
import cn.net.evdavan.util.toGeneralWeb

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Built by injection with an empty constructor. The caller must assign fragment before doLogin,
 * because every view operation reads fragment.view or fragment.requireContext().
 */
class LoginController @Inject constructor() : ILoginView {

    /**
     * 是否处于登录中
     */
    var isLogin = false

    /**
     * 主Fragment
     */
    lateinit var fragment: Fragment

    /**
     * 登录布局绑定
     */
    lateinit var loginLayoutBinding: LoginLayoutBinding

    /**
     * 登录呈现者
     */
    @Inject
    lateinit var loginViewPresenter: LoginViewPresenter

    /**
     * 运营商登录
     */
    var operatorLogin: IOperatorLogin? = null

    /**
     * 登录成功回调
     */
    var loginSuccessCallback: () -> Unit = {}

    /**
     * 一键登录页面 手机号码与分割线的位置
     */
    private var quickLoginNumberX: Int = 0
    private var quickLoginNumberY: Int = 0
    /**
     * These three coordinates stay 0 until measureLoginView's layout pass fills them.
     * initQuickLogin then hands them to the operator UI so it can place its number and divider
     * where the app layout would put them.
     */
    private var phoneLineY: Int = 0

    /**
     * Receives the tracking events built by Login() for opening and closing the page, the login
     * button click, and one-click auth failures.
     */
    @Inject
    lateinit var cosBuriedPoint: CosBuriedPoint

    /**
     * A call made while isLogin is already true returns at once, so the page is never built twice.
     * Each accepted call creates a fresh OperatorLogin and a fresh binding.
     */
    fun doLogin(userViewModel: UserViewModel) {
        if (isLogin) {
            return
        }
        isLogin = true
        operatorLogin = OperatorLogin()
        loginViewPresenter.setView(this)
        loginViewPresenter.setUserViewModel(userViewModel)
        // attachToParent is false, so the root is not yet in the fragment's view; measureLoginView
        // or showPhoneLoginOnly adds it later.
        loginLayoutBinding =
            LoginLayoutBinding.inflate(fragment.layoutInflater, fragment.view as ViewGroup?, false)
        initView()
        loginViewPresenter.programSupportQuick()
        cosBuriedPoint.send(Login().openLoginPage())
    }

    /**
     * Returns true only when the back press was consumed. That happens only in the phone-only
     * state, where the page is closed; in every other state the caller keeps handling back.
     */
    fun backDispatcher(): Boolean {
        if (!isLogin) {
            //未处于登录布局页面
            return false
        }
        if (loginViewPresenter.loginState != LoginState.PHONE_ONLY) {
            //未处于仅仅拥有手机登录的界面时
            return false
        }
        close()
        return true
    }


    /**
     * Does nothing while operatorLogin is null (before any doLogin), and in that case the callback
     * is never invoked.
     */
    override fun preQuickLogin(callback: (ok: Boolean, error: String) -> Unit) {
        operatorLogin?.preLogin(fragment.requireContext(), callback)
    }

    /**
     * The trailing lambda given to initUI closes the page from the operator UI.
     */
    override fun initQuickLogin() {
        operatorLogin?.initUI(
            fragment.requireContext(),
            loginLayoutBinding.root,
            quickLoginNumberX,
            quickLoginNumberY,
            phoneLineY
        ) {
            close()
        }
        // login takes three handlers. Success passes the token to personQuickLogin on the main
        // dispatcher. The first failure reports "auth" and falls back to the phone-only form. The
        // last also reports "auth" but closes the page entirely.
        operatorLogin?.login(
            fragment.requireContext(),
            {
                GlobalScope.launch(Dispatchers.Main) {
                    loginViewPresenter.personQuickLogin(it)
                }
            },
            {
                loginViewPresenter.oneClickUnavailable("auth", it)
                loginViewPresenter.programShowPhoneLoginOnly()
                cosBuriedPoint.send(Login().oneClickLoginAuthFailed(it))
            }
        ) {
            loginViewPresenter.oneClickUnavailable("auth", it)
            close()
            cosBuriedPoint.send(Login().oneClickLoginAuthFailed(it))
        }
    }

    /**
     * z 10 lifts the phone form above sibling views, and showQuickLogin drops it back to 0. The
     * switch text then offers the other mode.
     */
    override fun showPhoneLogin() {
        loginLayoutBinding.run {
            root.z = 10f
            phoneLoginContent.visibility = VISIBLE
            tip.visibility = INVISIBLE
            switchLogin.text = fragment.requireContext().getString(R.string.switch_quick_login)
        }
    }

    override fun showQuickLogin() {
        loginLayoutBinding.run {
            root.z = 0f
            phoneLoginContent.visibility = INVISIBLE
            tip.visibility = VISIBLE
            switchLogin.text = fragment.requireContext().getString(R.string.switch_phone_login)
        }
    }

    /**
     * Here the root is added to the fragment's view; close removes it again in this same state.
     * switchLogin is hidden because no quick option remains.
     */
    override fun showPhoneLoginOnly() {
        loginLayoutBinding.run {
            toolbar.statusBarHolder.visibility = VISIBLE
            root.z = 10f
            (fragment.view as ViewGroup?)?.addView(root)
            phoneLoginContent.visibility = VISIBLE
            tip.visibility = INVISIBLE
            switchLogin.visibility = INVISIBLE
        }
    }

    override fun showSmsLoading() {
        loginLayoutBinding.run {
            smsButton.loading()
        }
    }

    /**
     * Adds the root while it is invisible, so one layout pass yields the positions of holderPhone
     * and holderLine. The listener is registered before addView, so it is ready for the first
     * layout.
     */
    override fun measureLoginView() {
        loginLayoutBinding.run {
            toolbar.statusBarHolder.visibility = GONE
        }
        val parent = loginLayoutBinding.root
        // The empty listener consumes taps on the page so they don't reach views underneath.
        loginLayoutBinding.root.setOnClickListener {

        }
        loginLayoutBinding.root.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val listener = this
                loginLayoutBinding.run {
                    // Positions are converted with the px extension and truncated to Int before
                    // being stored.
                    quickLoginNumberX = holderPhone.x.px.toInt()
                    quickLoginNumberY = holderPhone.y.px.toInt()
                    phoneLineY = holderLine.y.px.toInt()
                    // The listener removes itself, so measurement runs once. The root is then made
                    // visible and detached, so a later addView shows it directly.
                    root.viewTreeObserver.removeOnGlobalLayoutListener(listener)
                    parent.visibility = VISIBLE
                    (fragment.view as ViewGroup?)?.removeView(parent)
                    //测量完成
                    loginViewPresenter.programMeasureFinish()
                }
            }
        })
        // INVISIBLE rather than GONE keeps the view in layout, so measured positions are real
        // while nothing is shown.
        loginLayoutBinding.root.visibility = INVISIBLE
        (fragment.view as ViewGroup?)?.addView(parent)
    }

    override fun showToast(message: String) {
        Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    override fun showSmsCountDownLoading() {
        loginLayoutBinding.smsButton.run {
            isEnabled = false
            loading()
        }
    }

    /**
     * The text shows the remaining count; for example, second = 45 gives "45 秒" while the button
     * stays disabled.
     */
    override fun showSmsCountDown(second: Int) {
        loginLayoutBinding.smsButton.run {
            isEnabled = false
            countDown()
            text = "${second} 秒"
        }
    }

    /**
     * Re-enables the button and restores the fetch label once the countdown ends.
     */
    override fun showSmsCountDownFinish() {
        loginLayoutBinding.smsButton.run {
            isEnabled = true
            normal()
            text = fragment.getString(R.string.fetch_sms)
        }
    }

    override fun getInputPhone(): String {
        return loginLayoutBinding.phone.text.toString()
    }

    /**
     * close runs first, so isLogin is already false when loginSuccessCallback executes.
     */
    override fun showLoginSuccess() {
        close()
        loginSuccessCallback()
    }

    /**
     * In QUICK state the quick layout is raised to z 10 with a transparent background, so the
     * loading overlay covers the operator UI while it stays visible. hideLoading undoes this, and
     * other states are left untouched.
     */
    override fun showLoading() {
        when (loginViewPresenter.loginState) {
            LoginState.PHONE_ONLY, LoginState.PHONE -> {
                loginLayoutBinding.loading.visibility = VISIBLE
            }
            LoginState.QUICK -> {
                showQuickLogin()
                loginLayoutBinding.run {
                    root.z = 10f
                    root.setBackgroundColor(TRANSPARENT)
                    loading.visibility = VISIBLE
                }
            }
            else -> {}
        }
    }

    override fun hideLoading() {
        when (loginViewPresenter.loginState) {
            LoginState.PHONE_ONLY, LoginState.PHONE -> {
                loginLayoutBinding.loading.visibility = INVISIBLE
            }
            LoginState.QUICK -> {
                loginLayoutBinding.run {
                    root.z = 0f
                    root.setBackgroundColor(
                        ContextCompat.getColor(
                            fragment.requireContext(),
                            R.color.background
                        )
                    )
                    loading.visibility = INVISIBLE
                }
            }
            else -> {}
        }
    }

    /**
     * The close event is sent only if the page was open, so repeated calls report once. The
     * remaining teardown, including notifyLoginPageClose, runs on every call.
     */
    fun close() {
        if (isLogin) {
            cosBuriedPoint.send(Login().closeLoginPage())
        }
        isLogin = false
        if (loginViewPresenter.loginState == LoginState.PHONE_ONLY) {
            (fragment.view as ViewGroup?)?.removeView(loginLayoutBinding.root)
        } else {
            // Outside phone-only the root was already removed after measuring, so only the
            // operator UI needs quitting.
            operatorLogin?.quit(fragment.requireContext())
        }
        loginViewPresenter.clean()
        try {
            // A failure while hiding the keyboard is only printed and does not stop the notify
            // below.
            fragment.activity?.hideKeyboard()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        GlobalRepository.notifyLoginPageClose(true)
    }

    /**
     * Wires every control once per doLogin. The login button starts disabled and follows the
     * agreement checkbox.
     */
    private fun initView() {
        loginLayoutBinding.run {
            switchLogin.setOnClickListener {
                loginViewPresenter.personSwitchLoginState()
            }
            sms.setRawInputType(InputType.TYPE_CLASS_NUMBER)
            phoneLoginButton.run {
                isEnabled = false
                setOnClickListener {
                    cosBuriedPoint.send(Login().onClickLoginBtn())
                    GlobalScope.launch(Dispatchers.Main) {
                        // Sends the current phone and SMS text to the presenter on the main
                        // dispatcher.
                        loginViewPresenter.personPhoneLogin(getInputPhone(), sms.text.toString())
                    }
                }
            }
            toolbar.run {
                rlClose.setOnClickListener {
                    close()
                }
            }
            loginCustomerService.setOnClickListener {
                openCustomerService()
            }
            agreement.run {
                setOnCheckedChangeListener { _, isChecked ->
                    phoneLoginButton.isEnabled = isChecked
                }
            }
            smsButton.run {
                setOnClickListener {
                    loginViewPresenter.personSendSms()
                }
            }
            /**
             * 协议
             */
            val agreementUtil = AgreementUtil(fragment.requireContext())
            val userAgreementTitle = agreementUtil.userAgreementTitle
            val rechargeAgrPath = agreementUtil.rechargeAgrPath
            val rechargeAgrTitle =
                fragment.resources.getString(R.string.recharge_agreement_title)
            // The HTML holds two anchors. A click picks its title by whether the clicked URL
            // contains rechargeAgrPath: the recharge link gets rechargeAgrTitle, and any other
            // link gets the user agreement title.
            val link =
                "我已阅读并同意<a href=\"${agreementUtil.userAgreementPath}\">《$userAgreementTitle》</a>和<a href=\"$rechargeAgrPath\">《$rechargeAgrTitle》</a>"
            agreementContent.run {
                setLinkColor(
                    ContextCompat.getColor(
                        fragment.requireContext(),
                        R.color.protocol_text_color
                    )
                )
                setLinkOnClickListener {
                    fragment.toGeneralWeb(
                        if (!it.contains(rechargeAgrPath)) userAgreementTitle else rechargeAgrTitle,
                        it
                    )
                }
                // LinkMovementMethod is needed for the spans to receive clicks.
                movementMethod = LinkMovementMethod.getInstance()
                text = agreementContent.getClickableLinkSpannable(link)
            }
            /**
             * 拦截loading上的点击事件，不向下层传递
             */
            loading.setOnClickListener { }
            // z 20 sits above the root's highest setting of 10, so the overlay draws over the
            // form.
            loading.z = 20f
            loadingImage.startAnimation(
                AnimationUtils.loadAnimation(
                    fragment.requireContext(),
                    R.anim.loading
                )
            )
        }
    }

    /**
     * A null or blank title falls back to the default violation text. The dialog needs
     * App.topActivity; without one, the message becomes a toast. Any exception is only printed.
     */
    override fun showViolationUser(title: String?) {
        try {
            val content = if (title.isNullOrBlank()) "您的账户存在违规操作，无法注册/登录" else title
            App.topActivity.run {
                if (this != null) {
                    CommonTipsDialog(
                        this,
                        content,
                        "请联系客服解除限制",
                        "联系客服",
                        null,
                        {
                            openCustomerService()
                        }
                    ).show()
                } else {
                    showToast(content)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns if the fragment has no activity. The callback is ignored once the page is closed or
     * the fragment is detached.
     */
    private fun openCustomerService() {
        val activity = fragment.activity ?: return
        activity.runOnUiThread {
            LoginCustomerServiceActivity.show(
                App.topActivity ?: activity,
            ) {
                if (!isLogin || !fragment.isAdded) {
                    return@show
                }
                // 关闭登录弹窗
                this@LoginController.close()
                // 等待 Activity 恢复后执行
                activity.lifecycleScope.launchWhenResumed {
                    // 清空 Login 导航栈
                    val navController = activity.findNavController(R.id.fragment)
                    // Pops back to homeFragment but keeps it (inclusive false), so HomeFragment
                    // can be found among the nav host's children.
                    navController.popBackStack(R.id.homeFragment, false)
                    val navHostFragment = activity.supportFragmentManager.findFragmentById(R.id.fragment)
                        ?: return@launchWhenResumed
                    // The returned config gets an appScene entry. For example, params {"a":"1"}
                    // become {"a":"1","appScene":LOGIN.value}, and null params count as empty.
                    // Because map plus lets the right side win, any existing appScene is replaced.
                    val homeFragment = navHostFragment.childFragmentManager.fragments.filterIsInstance<HomeFragment>()
                        .firstOrNull()
                        ?: return@launchWhenResumed
                    // 打开在线客服，并标记来自登录场景
                    homeFragment.openOnlineCustomerService(
                        it.copy(
                            params = (it.params ?: emptyMap()) + mapOf(
                                "appScene" to CustomerServiceScene.LOGIN.value
                            )
                        )
                    )
                }
            }
        }
    }

    /**
     * The phone argument is unused; this opens the same customer service flow.
     */
    override fun callFaq(phone: String) {
        openCustomerService()
    }

    /**
     * Masking drops the alpha byte. For example, themeColor 0xFF3366CC gives 0x3366CC, formatted
     * as "#3366CC".
     */
    override fun showLogoffDialog(result: Resource<*>) {
        val context = fragment.requireActivity()
        val data = result.data as? LoginDTO.Login
        val cancelToken = data?.cancelToken ?: ""
        val themeColor = ContextCompat.getColor(context, R.color.theme_color)
        val hexColor = String.format("#%06X", 0xFFFFFF and themeColor)
        // Only USER_LOGOFF_PROTECT wraps highlightContent in a colored font tag, and only that
        // status sets isRawDesc. Missing data or a null cancelMessage uses the default text.
        val desc = if (data != null) {
            if (result.status == LoginAbnormalType.USER_LOGOFF_PROTECT.value) {
                data.cancelMessage?.replace(
                    data.highlightContent ?: "",
                    "<font color='$hexColor'>${data.highlightContent ?: ""}</font>",
                    false
                )
            } else {
                data.cancelMessage
            } ?: "您好，您已提交注销申请，在注销保护期内。"
        } else {
            "您好，您已提交注销申请，在注销保护期内。"
        }
        Log.d("----->", "desc is $desc")
        BigIconCommonDialog(
            context = context,
            title = "账号已注销",
            confirmText = "取消注销申请",
            content = desc,
            showClose = true,
            isRawDesc = result.status == LoginAbnormalType.USER_LOGOFF_PROTECT.value,
            btnLeftClick = {
                loginViewPresenter.fetchCancelCancellation(cancelToken)
            }
        ).show()
    }

    /**
     * Clears the SMS code field.
     */
    override fun clearInputCode() {
        loginLayoutBinding.sms.setText("")
    }

    /**
     * Writes the given device id into tvDeviceId.
     */
    override fun showDeviceId(deviceId: String) {
        loginLayoutBinding.tvDeviceId.run {
            text = deviceId
        }
    }
}
