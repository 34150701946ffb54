/*
 * Hosts the app's navigation graph and turns app-wide state into UI reactions. Static and LiveData
 * state from GlobalRepository, RemoteData and the activity-scoped view models is observed to show
 * toasts, a loading dialog and a face-verification dialog, to reset the user after an
 * invalid-login signal, and to open the Bluetooth exchange screen. Intents are handled the same
 * way on create and on new intent: external-open extras ("NFC", "msg" or a web URL) and push
 * payloads, which may navigate inside the nav host. Location updates follow the resume/stop
 * lifecycle.
 */
package cn.net.evdavan.ui

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import androidx.navigation.NavOptions
import cn.net.evdavan.CABINET_ID
import cn.net.evdavan.Constants
import cn.net.evdavan.OPEN_APP_TYPE_VALUE
import cn.net.evdavan.R
import cn.net.evdavan.library.navigator.KeepStateNavigator
import cn.net.evdavan.library.utils.observe
import cn.net.evdavan.repository.GlobalRepository
import cn.net.evdavan.repository.LocationRepository
import cn.net.evdavan.repository.PushRepository
import cn.net.evdavan.repository.entity.po.PayLoad
import cn.net.evdavan.repository.entity.po.PushMessagePO
import cn.net.evdavan.repository.remote.ErrorType
import cn.net.evdavan.repository.remote.RemoteData
import cn.net.evdavan.repository.remote.Resource
import cn.net.evdavan.ui.component.BuriedLogViewModel
import cn.net.evdavan.ui.component.FaqViewModel
import cn.net.evdavan.ui.component.OrderViewModel
import cn.net.evdavan.ui.component.SplashViewModel
import cn.net.evdavan.ui.component.UserViewModel
import cn.net.evdavan.ui.component.emergency.BluetoothExchangingViewModel
import cn.net.evdavan.ui.component.faceVerification.AuthenticationManager
import cn.net.evdavan.ui.component.faceVerification.FaceBusinessInfo
import cn.net.evdavan.ui.component.home.HomeFragment
import cn.net.evdavan.ui.dialog.FaceVerifyTipsDialog
import cn.net.evdavan.ui.widget.LoadingDialog
import cn.net.evdavan.util.AndroidBug5497Workaround
import cn.net.evdavan.util.AuthType
import cn.net.evdavan.util.FaceVerifyUtil
import cn.net.evdavan.util.InitUtil
import cn.net.evdavan.util.safePopBackStack
import cn.net.evdavan.util.statistics.CosBuriedPoint
import cn.net.evdavan.util.statistics.page.Push
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.igexin.sdk.PushManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt injects the lateinit fields below during super.onCreate, so they are usable only after that
 * call.
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {
    @Inject
    lateinit var globalRepository: GlobalRepository

    @Inject
    lateinit var cosBuriedPoint: CosBuriedPoint

    @Inject
    lateinit var locationRepository: LocationRepository

    @Inject
    lateinit var pushRepository: PushRepository

    @Inject
    lateinit var authenticationManager: AuthenticationManager

    val userViewModel: UserViewModel by viewModels()
    private val orderViewModel: OrderViewModel by viewModels()
    private val faqViewModel: FaqViewModel by viewModels()
    private val splashViewModel: SplashViewModel by viewModels()
    private val bluetoothExchangingViewModel: BluetoothExchangingViewModel by viewModels()
    private val buriedLogViewModel: BuriedLogViewModel by viewModels()
    /**
     * Created on first use, so isGlobalLoadingShowing also builds the dialog if nothing has shown
     * it yet.
     */
    private val loading by lazy { LoadingDialog(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        // Static repository state is reset before any observer below is registered, so none of
        // them reacts to values left from an earlier activity instance.
        GlobalRepository.clearData()
        // Lets content draw behind the status bar and asks for dark status-bar icons.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        splashViewModel.saveImei(this)
        splashViewModel.saveOaid(this)
        // The stored user is loaded first, so the start log carries its token.
        userViewModel.init()
        // With no stored user, an empty token is sent.
        splashViewModel.postStartLog(userViewModel.userPOLiveData.value?.token ?: "")
        Constants.initTraceId()

        // isCreatePage is true here, so external-open data is only recorded; no back stack is
        // popped, because the graph is not set yet.
        handleOpenApp(intent, true)

        // SDK setup and location start run only while Constants.alreadyInitSdk is false.
        if (!Constants.alreadyInitSdk) {
            InitUtil().initSDK(this)

            locationRepository.start()
        }

        AndroidBug5497Workaround(this)
        faqViewModel.fetchFaqPhone()

        // 注册自定义的keepState fragment navigator
        val navController = findNavController(R.id.fragment)
        // The !! throws if the layout has no fragment with this id.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.fragment)
        val fragmentManager = navHostFragment!!.childFragmentManager
        val keepStateNavigator = KeepStateNavigator(this, fragmentManager, R.id.fragment)
        // The custom navigator must be registered before setGraph, because the navigators the
        // graph's destinations use are resolved when the graph is set.
        navController.navigatorProvider.addNavigator(keepStateNavigator)
        navController.setGraph(R.navigation.navigation)

        // observeToast drops empty text, so this empty value shows no toast when the observer
        // below attaches.
        globalRepository.showToast("")
        // The local wrapper takes one String, so ::observeToast matches a (String) -> Unit
        // observer; the member function has a second, defaulted parameter.
        fun observeToast(text: String) {
            this.observeToast(text)
        }
        observe(this, globalRepository.toast, ::observeToast)
        observe(this, globalRepository.loading) {
            if (it) {
                loading.showLoadingDialog()
            } else {
                loading.dismiss()
            }
        }

        // The Triple holds (active flag, message, invalid-login type); only an active value clears
        // the user, shows the message and redirects.
        observe(this, RemoteData.loginInvalidTag) { triple ->
            val index: Boolean = triple.first
            val showMessage: String = triple.second
            val loginInvalidType: String = triple.third
            if (index) {
                userViewModel.clearUser()
                // 重定向到跳转页面，弹出toast
                if (loginInvalidType.contains("not_login", ignoreCase = true)) {
                    // toast停留时间短一些
                    Toast.makeText(this, showMessage, Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(this, showMessage, Toast.LENGTH_LONG).show()
                }
                val destinationId =
                    findNavController(R.id.fragment).currentBackStackEntry?.destination?.id
                // Navigating home happens only when home is not already the current destination.
                if (destinationId != R.id.homeFragment)
                    findNavController(R.id.fragment).navigate(R.id.action_global_home)
                // The value is reset to inactive so a later observer does not get the same
                // invalid-login event again.
                RemoteData.loginInvalidTag.value = Triple(false, "", "")
            }
        }
        // userExist is nullable; null falls to the empty else branch and changes nothing.
        observe(this, userViewModel.userExist) { userExist ->
            when (userExist) {
                false -> {
                    orderViewModel.cleanOrderList()
                    userViewModel.cleanExtendInfo()
                    userViewModel.clearBluetoothConfig()
                    orderViewModel.clearBatteryInfoTimer()
                    userViewModel.clearExtendEntrance()
                    Constants.clearExternalInfo()
                }
                true -> {
                    // when login status changed , fetch order list
                    orderViewModel.fetchOrderList()
                    orderViewModel.fetchOrderListByOperate()
                    userViewModel.fetchExtendInfo()
                }
                else -> {

                }
            }
        }

        // The dialog is skipped for a null result, once it has been marked shown, or while a
        // previous dialog is still visible.
        observe(this, GlobalRepository.faceVerifyResult) {
            if (it == null) return@observe
            if (GlobalRepository.securityVerifyDialogShowed.value == true) return@observe
            if (faceVerifyTipsDialog?.isShowing == true) return@observe

            val title = it.title ?: ""
            val message = it.message ?: ""
            // The button labels depend on the flags: first attempt or retry, and on a face
            // verification "change real name" instead of "cancel".
            faceVerifyTipsDialog = FaceVerifyUtil.showFaceVerifyDialog(
                title,
                message,
                if (it.isFirstVerify) "去验证" else "重新验证",
                if (it.isFaceVerify) "更改实名" else "取消",
                it.isFaceVerify,
                !it.isFaceVerify,
                it.isVerifyLimitOut,
                this
            ) { type ->
                when (type) {
                    AuthType.FACE -> {
                        // A verification that finishes with an out-trade number passes it to the
                        // view model.
                        authenticationManager.startFaceVerification(this, FaceBusinessInfo.Security()) { outTradeNo ->
                            userViewModel.securityVerifyTackle(outTradeNo)
                        }
                    }
                    // Changing the real name asks for a second confirmation; it then opens
                    // certification with reRealName=true, unless certification is already current,
                    // and closes the first dialog.
                    AuthType.REAL_NAME -> {
                        FaceVerifyUtil.showFaceVerifyDialog(
                            it.authMessage ?: "仅有一次修改机会，请谨慎操作",
                            context = this
                        ) {  _ ->
                            val destinationId =
                                findNavController(R.id.fragment).currentBackStackEntry?.destination?.id
                            if (destinationId != R.id.certificationFragment) {
                                val bundle = Bundle()
                                bundle.putBoolean("reRealName", true)
                                findNavController(R.id.fragment).navigate(
                                    R.id.action_global_certification,
                                    bundle
                                )
                            }
                            faceVerifyTipsDialog?.dismiss()
                        }
                    }
                    else -> {

                    }
                }
            }
            // postValue is applied later, so until then the isShowing check above is what blocks a
            // second dialog.
            GlobalRepository.securityVerifyDialogShowed.postValue(true)
        }
        // The flow continues only when a local order id exists and the flag is exactly 1.
        observe(this, GlobalRepository.isEmergencyBluetooth) { flag ->
            if (bluetoothExchangingViewModel.localOrderIdIsNullOrEmpty()) return@observe
            if (flag != 1) return@observe
            // Navigation waits until the activity is resumed, and the isStateSaved check stops it
            // from running after state has been saved.
            lifecycleScope.launchWhenResumed {
                if (supportFragmentManager.isStateSaved) return@launchWhenResumed
                // getBackStackEntry throws when the destination is not on the back stack, so
                // success means the screen is already open and nothing is pushed.
                runCatching {
                    navController.getBackStackEntry(R.id.bluetoothExchangeBatteryFragment)
                }.onSuccess { return@launchWhenResumed }
                navController.navigate(
                    R.id.bluetoothExchangeBatteryFragment, null,
                    NavOptions.Builder().setEnterAnim(R.anim.slide_in_right).build()
                )
            }

        }
        buriedLogViewModel.sendBluetoothCatchBuriedLog()
        // Push handling runs after setGraph, so a webview payload can navigate.
        analyzePushMessage(intent)
        splashViewModel.startOfflineStrategy()
    }

    override fun onResume() {
        super.onResume()
        // 开始定位
        locationRepository.resume()
    }

    override fun onStop() {
        super.onStop()
        locationRepository.stop()
    }

    /**
     * Holds the face-verification dialog so the observer can tell whether it is still showing and
     * the real-name branch can dismiss it.
     */
    private var faceVerifyTipsDialog: FaceVerifyTipsDialog? = null

    /**
     * No toast is shown for empty text or for a network-type DataError resource.
     */
    fun observeToast(text: String, observerableResource: Resource<*>? = null) {
        if (TextUtils.isEmpty(text)) {
            return
        }
        if (observerableResource is Resource.DataError && observerableResource.errorType == ErrorType.NET) {
            return
        }
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show()
    }

    fun toGeneralActivity(title: String, url: String) {
        val intent = Intent(this, GeneralActivity::class.java)
        intent.putExtra("title", title)
        intent.putExtra("url", url)
        startActivity(intent)
    }

    /**
     * The dialog cannot be cancelled; each button is added only when its label/action pair is
     * given, and pressing it runs that action.
     */
    fun showCustomDialog(
        message: String,
        positive: Pair<String, () -> Unit>? = null,
        negative: Pair<String, () -> Unit>? = null,
    ) {
        val dialog = MaterialDialog(this, BottomSheet(LayoutMode.WRAP_CONTENT))
        dialog.title(null, "提示")
        dialog.message(null, message)
        positive?.let {
            dialog.positiveButton(null, it.first) { _ -> it.second() }
        }
        dialog.cancelable(false)
        negative?.let {
            dialog.negativeButton(null, it.first) { _ -> it.second() }
        }
        dialog.show()
    }

    fun isGlobalLoadingShowing(): Boolean {
        return loading.isShowing
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Push data is handled before the open-app extras; isCreatePage is false, so an external
        // open here may pop screens.
        if (intent == null) return
        analyzePushMessage(intent)
        handleOpenApp(intent, false)
    }

    // 处理外部打开app链接
    private fun handleOpenApp(currentIntent: Intent, isCreatePage: Boolean) {
        // The global is overwritten on every call and becomes "" when the extra is missing, so
        // isNfcOpenApp reflects only the latest intent.
        OPEN_APP_TYPE_VALUE = currentIntent.getStringExtra("OpenAppType") ?: ""
        when (OPEN_APP_TYPE_VALUE) {
            "NFC" -> {
                // OPEN_APP_TYPE_VALUE was just set to "NFC", so the check inside sendNfcBuriedLog
                // passes here.
                sendNfcBuriedLog()
                CABINET_ID = currentIntent.getStringExtra("OpenAppCabinetId") ?: ""
                orderViewModel.fetchNfcSupport(CABINET_ID)  // 请求是否支持当前聚合柜接口
                // The support check above runs even when the id is empty; screens are popped only
                // for a non-empty id on a new intent.
                if (CABINET_ID.isEmpty() || isCreatePage) {
                    return
                }
                outsideOpenApp(source = "NFC")
            }
            "msg" -> {
                val businessType = currentIntent.getStringExtra("businessType")
                val activityId = currentIntent.getStringExtra("activityId")
                val activityType = currentIntent.getStringExtra("activityType")

                // Values in the map may be null when the intent lacks those extras.
                GlobalRepository.smsLinkEnterAppInfo = Pair(true, mapOf(
                    "businessType" to businessType,
                    "activityId" to activityId,
                    "activityType" to activityType,
                ))
                // Logs the recorded SMS-link info at debug level.
                Log.d("----->", "smsLinkEnterApp is ${GlobalRepository.smsLinkEnterAppInfo}")
                if (isCreatePage) {
                    return
                }
                outsideOpenApp(source = "msg")
            }
            else -> {
                // Any other type, including none, publishes the webUrl extra, which may be null.
                GlobalRepository.schemeWebUrl.value = Pair(true, currentIntent.getStringExtra("webUrl"))
            }
        }
    }

    // 外部拉起app，关闭首页以外的界面
    private fun outsideOpenApp(source: String? = null) {
        // Each top-level fragment, the nav host included, is searched through its own child
        // fragments.
        supportFragmentManager.fragments.forEach { parentFragment ->
            val childCurrentFragment = parentFragment.childFragmentManager.fragments
            if (childCurrentFragment.isEmpty()) {
                return@forEach
            }

            // The last child is taken as the visible screen; for "msg", a visible home screen
            // refreshes the order list.
            val currentFragment = childCurrentFragment[childCurrentFragment.size - 1]
            if (source == "msg" && currentFragment is HomeFragment) {
                orderViewModel.fetchOrderList()
            }

            try {
                // Children are walked from last to first and every non-home fragment is popped, so
                // the home screen is left on top.
                for (i in childCurrentFragment.size - 1 downTo 0) {
                    if (childCurrentFragment[i] !is HomeFragment) {
                        childCurrentFragment[i].safePopBackStack()
                    }
                }
            } catch (e: Exception) {
                // An exception stops the popping for this parent only; the forEach goes on with
                // the next one.
                e.printStackTrace()
            }
        }
    }

    fun isNfcOpenApp(): Boolean {
        return OPEN_APP_TYPE_VALUE == "NFC"
    }

    private fun sendNfcBuriedLog() {
        if (!isNfcOpenApp()) return
        // Records an NFC entry event, and only while the latest open type is "NFC".
        buriedLogViewModel.sendBuriedLog(page = "nfc_change", event = "app_nfc_entry_home")
    }

    // 解析个推的消息
    private fun analyzePushMessage(intent: Intent?) {
        if (intent == null) return
        // Any failure while parsing or navigating is caught here, so a bad payload cannot crash
        // the activity.
        try {
            var pushMessage: PushMessagePO? = null
            val payload = intent.getStringExtra("payload")
            if (!payload.isNullOrEmpty()) {
                val pushMessageType = object : TypeToken<PushMessagePO>() {}.type
                pushMessage = Gson().fromJson<PushMessagePO>(payload, pushMessageType)
                // Receipt is reported first, with an empty request id when the message has none.
                pushRepository.postMessagePushSuccess(requestId = pushMessage.requestId ?: "")

                // 推送点击
                val pushClickPage = Push().appPushClick(
                    title = pushMessage.title,
                    body = pushMessage.body,
                    pushTemplate = pushMessage.pushTemplate,
                    requestId = pushMessage.requestId,
                    notifyId = pushMessage.notifyId,
                    payload = pushMessage.payload
                )
                cosBuriedPoint.send(pushClickPage)

                // The message's own payload field is a second JSON string holding the action type
                // and URL.
                val payLoadJson = pushMessage.payload
                if (!payLoadJson.isNullOrEmpty()) {
                    val payLoadType = object : TypeToken<PayLoad>() {}.type
                    val payLoad = Gson().fromJson<PayLoad>(payLoadJson, payLoadType)
                    val url = payLoad.url
                    val type = payLoad.type

                    // Only a "webview" type with a non-empty URL opens the in-app web screen,
                    // passing the URL in the "url" argument.
                    if (type == "webview") {
                        if (!url.isNullOrEmpty()) {
                            // webNative跳转
                            val navController = findNavController(R.id.fragment)
                            val bundle = Bundle()
                            bundle.putString("url", url)
                            navController.navigate(R.id.web_native_fragment, bundle)
                        }
                    }
                }
            }
            val taskId = intent.getStringExtra("gttask")
            // Feedback is sent only when a push message was parsed and a gttask extra exists.
            if (null != pushMessage && !taskId.isNullOrEmpty()) {
                PushManager.getInstance().sendFeedbackMessage(this, taskId, pushMessage.requestId, 60002)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
