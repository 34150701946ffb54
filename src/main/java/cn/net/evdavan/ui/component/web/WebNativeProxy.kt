/*
 * Hosts an H5 page inside a fragment that an IWebNativeProvider supplies. It configures the SDK's
 * WebView, registers the JavaScript bridge objects and routes back presses and the close button
 * either to the page or to native navigation. It also relays fragment lifecycle events to the page
 * as window.onfocus and window.onblur, and serves the page's file inputs and full-screen video.
 * The provider must be assigned before anything else runs, because every lazy bridge and view
 * model reads it on first access. onCreateView must run before onViewCreated, since the bridges
 * are wired to the WebView there.
 */
package cn.net.evdavan.ui.component.web

import android.app.Activity
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.webkit.URLUtil
import android.widget.FrameLayout

import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController

import cn.net.evdavan.Constants
import cn.net.evdavan.R
import cn.net.evdavan.library.utils.observe
import cn.net.evdavan.repository.DataRepository
import cn.net.evdavan.repository.GlobalRepository
import cn.net.evdavan.repository.LocationRepository
import cn.net.evdavan.ui.component.OrderViewModel
import cn.net.evdavan.ui.component.UserViewModel
import cn.net.evdavan.ui.component.battery.BatteryViewModel
import cn.net.evdavan.ui.component.faceVerification.AuthenticationManager
import cn.net.evdavan.ui.component.login.LoginController
import cn.net.evdavan.ui.component.login.LoginCustomerServiceActivity
import cn.net.evdavan.ui.component.onlinecs.OnlineCustomerServiceLauncher
import cn.net.evdavan.util.offline.H5BusinessType
import cn.net.evdavan.util.statistics.CosBuriedPoint
import cn.net.evdavan.util.uaid.UAIDToken

import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

import java.io.File

import javax.inject.Inject

/**
 * The constructor dependencies go into BusinessBridge and the login flow; uaid and
 * authenticationManager are field-injected and must be set before businessBridge is first read.
 */
class WebNativeProxy @Inject constructor(

    val loginController: LoginController,
    val cosBuriedPoint: CosBuriedPoint,
    val globalRepository: GlobalRepository,
    val locationRepository: LocationRepository,
    val dataRepository: DataRepository

) {
    @Inject
    lateinit var uaid: UAIDToken

    @Inject
    lateinit var authenticationManager: AuthenticationManager

    /**
     * Read by every lazy property below on its first access, so it has to be assigned before
     * onCreateView or any observer runs.
     */
    lateinit var provider: IWebNativeProvider

    /**
     * Assigned by handleFileChooser during initWebView; the open* methods launch through it and
     * would throw if called before that.
     */
    lateinit var fileChooserLauncher: ActivityResultLauncher<Intent>

    /**
     * Holds the page's pending callback between onShowFileChooser and the activity result, and is
     * cleared after delivery so a later result cannot reach a finished request.
     */
    var filePathCallback: ValueCallback<Array<Uri>>? = null

    /**
     * Tells the result handler where the URI comes from: the capture target for REQUEST_CAMERA and
     * REQUEST_VIDEO, or the returned intent for gallery picks.
     */
    var requestCodeTemp = 0

    /**
     * Passed to the capture app as EXTRA_OUTPUT, so the result is read from here rather than from
     * the returned intent.
     */
    var videoFileUri: Uri? = null

    var imageFileUri: Uri? = null

    /**
     * These three view models are scoped to the host activity and shared with its other fragments;
     * webNativeViewModel below belongs to this fragment alone.
     */
    val userViewModel: UserViewModel by lazy {
        ViewModelProvider(provider.fragment().requireActivity()).get(UserViewModel::class.java)
    }

    val orderViewModel: OrderViewModel by lazy {
        ViewModelProvider(provider.fragment().requireActivity()).get(OrderViewModel::class.java)
    }

    val batteryViewModel: BatteryViewModel by lazy {
        ViewModelProvider(provider.fragment().requireActivity()).get(BatteryViewModel::class.java)
    }

    val webNativeViewModel: WebNativeViewModel by lazy {
        ViewModelProvider(provider.fragment()).get(WebNativeViewModel::class.java)
    }

    /**
     * businessBridge receives this instance, so creating businessBridge also creates the emitter
     * bridge first.
     */
    val emitterBridge: EmitterBridge by lazy {
        EmitterBridge(provider.fragment())
    }

    val windowBridge: WindowBridge by lazy {
        WindowBridge(provider.fragment())
    }

    val localStorageBridge: LocalStorageBridge by lazy {
        LocalStorageBridge(provider.fragment())
    }

    /**
     * Captures the WebView, uaid and authenticationManager at creation, so all of them must be
     * ready on first access.
     */
    val businessBridge: BusinessBridge by lazy {
        BusinessBridge(
            provider.fragment(),
            globalRepository,
            locationRepository,
            loginController,
            cosBuriedPoint,
            provider.webView(),
            emitterBridge,
            authenticationManager,
            uaid,
            dataRepository
        )
    }

    private val onlineCustomerServiceLauncher: OnlineCustomerServiceLauncher by lazy {
        // the host fragment is captured once, when the launcher is created
        val hostFragment = getFragment()
        OnlineCustomerServiceLauncher(
            {
                hostFragment
            },
            dataRepository,
            userViewModel,
            orderViewModel
        )
    }

    /**
     * Set only by onPageFinished, so onStart sends window.onfocus only once a page has finished
     * loading.
     */
    private var urlLoadFinished = false

    fun onCreateView(closeView: View) {
        // Runs first because it installs the clients and registers the activity-result launcher,
        // which has to happen while the fragment is being created.
        initWebView()
        loginController.fragment = provider.fragment()
        val url = provider.fragment().arguments?.get("url") as String?
        // Opened through one of the graph's deep links (app://...): the link names the page and carries its parameters.
        val deepLink = (provider.fragment().arguments?.get(NavController.KEY_DEEP_LINK_INTENT) as? Intent)?.data
        // Deep-link values take priority, and the business type and the params each fall back to
        // the fragment arguments on their own.
        webNativeViewModel.pickUrl(
            deepLink?.let { webNativeViewModel.deepLinkToH5BusinessType(it) } ?: provider
                .fragment()
                .arguments?.get("path") as H5BusinessType?,
            deepLink?.let { webNativeViewModel.queryToBundle(it) } ?: provider.fragment().arguments?.getBundle("params"),
            url
        )
        // The emitter bridge calls into the page through this WebView.
        emitterBridge.webView = provider.webView()
        businessBridge.backPreviousPage = ::backToPrevious
        businessBridge.currentUrl = url
        // Inside LoginCustomerServiceActivity the activity's selectCustomerService is used;
        // otherwise the bound reference creates the lazy launcher right here.
        businessBridge.onlineCustomerServiceLauncher =
            (provider.fragment().activity as? LoginCustomerServiceActivity)
                ?.let { it::selectCustomerService }
                ?: onlineCustomerServiceLauncher::open
        provider.webView().requestFocus()
        // businessBridge goes into the default (null) namespace, and the other bridges are
        // registered under the names the page calls, such as "emitter".
        provider.webView().addJavascriptObject(businessBridge, null)
        provider.webView().addJavascriptObject(emitterBridge, "emitter")
        provider.webView().addJavascriptObject(windowBridge, "window")
        provider.webView().addJavascriptObject(SessionStorageBridge.get(), "sessionStorage")
        provider.webView().addJavascriptObject(localStorageBridge, "localStorage")

        // The callback is bound to the fragment's lifecycle. Priority: the login controller
        // consumes the press first, then a page-registered back handler, and otherwise web history
        // or closing the fragment.
        provider.fragment().requireActivity().onBackPressedDispatcher
            .addCallback(provider.fragment()) {
                when {
                    // Nothing else to do: backDispatcher returning true means the login controller
                    // consumed the press.
                    loginController.backDispatcher() -> {
                    }

                    // goBackFunc is set by the page through windowBridge, and the page then
                    // handles back navigation itself.
                    windowBridge.goBackFunc != null -> {
                        provider.webView().callHandler(windowBridge.goBackFunc, arrayOf())
                    }

                    else -> {
                        backToPrevious()
                    }
                }
            }

        // Unlike the back key, the close button skips the login controller.
        closeView.setOnClickListener {
            when {
                windowBridge.goBackFunc != null -> {
                    provider.webView().callHandler(windowBridge.goBackFunc, arrayOf())
                }

                else -> {
                    backToPrevious()
                }
            }
        }

        WebView.setWebContentsDebuggingEnabled(false)
    }

    private fun initWebView() {
        with(provider.webView()) {
            settings.apply {
                // status-height is the status bar converted from pixels to dp, e.g. 72 px at
                // density 3.0 gives 24.0.
                setUserAgent(
                    "host=gyyx-mobile,app-name=${provider.fragment().resources.getString(R.string.app_tid_h5_params)},app-ver=${Constants.appVersionName},os-type=Android,os-version=${Constants.osVersion},status-height=${Constants.statusHeight / provider.fragment().resources.displayMetrics.density}"
                )
                // Fixed at 100 so the system font scale does not resize page text.
                textZoom = 100
                allowFileAccess = true
                domStorageEnabled = true
                layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
                mediaPlaybackRequiresUserGesture = false
            }
            webChromeClient = WebNativeChromeClient()
            webViewClient = WebNativeWebClient()
        }
        handleFileChooser()
    }

    /**
     * Passing false (or null) skips web history and closes the page directly. Otherwise history is
     * used while the WebView can go back.
     */
    internal fun backToPrevious(checkHistory: Boolean? = true) {
        when {
            provider.webView().canGoBack() && checkHistory == true -> {
                provider.webView().goBack()
            }

            // Pages hosted in a dialog are dismissed instead of popping the navigation stack;
            // dismissAllowingStateLoss still works after state has been saved.
            provider.fragment() is WebNativeFragmentDialog -> {
                (provider.fragment() as WebNativeFragmentDialog).dismissAllowingStateLoss()
            }

            else -> {
                provider.fragment().findNavController().popBackStack()
            }
        }
    }

    /**
     * Each observer receives this proxy. The emitter and business bridges already exist because
     * onCreateView created them.
     */
    fun onViewCreated() = provider.fragment().apply {
        observe(webNativeViewModel.loadUrl, LoadUrlObserver(this@WebNativeProxy))
        observe(userViewModel.userExist, UserExistObserver(this@WebNativeProxy))
        observe(GlobalRepository.loginPageCloseNotify, LoginPageCloseObserver(this@WebNativeProxy))
        observe(emitterBridge.renewDetail, this@WebNativeProxy::observeRenew)
        observe(emitterBridge.offLease, OffLeaseObserver(this@WebNativeProxy))
        observe(emitterBridge.deposit, DepositObserver(this@WebNativeProxy))
        observe(emitterBridge.take, TakeObserver(this@WebNativeProxy))
        observe(emitterBridge.returnBattery, ReturnBatteryObserver(this@WebNativeProxy))
        observe(emitterBridge.useActivityCard, UseActivityCardObserver(this@WebNativeProxy))
        observe(emitterBridge.useCouponCard, UseCouponCardObserver(this@WebNativeProxy))
        observe(
            emitterBridge.fastRentPromotionBind,
            FastRentPromotionBindObserver(this@WebNativeProxy)
        )
        observe(emitterBridge.logout, LogoutObserver(this@WebNativeProxy))
        observe(emitterBridge.changeBattery, ChangeBatteryObserver(this@WebNativeProxy))
        observe(businessBridge.toCertification, ToCertificationObserver(this@WebNativeProxy))
        observe(
            userViewModel.userCertificationStatusLiveData,
            UserCertificationStatusObserver(this@WebNativeProxy)
        )
    }

    /**
     * Runs on every restart of the fragment after the first load, telling the page it is visible
     * again.
     */
    fun onStart() {
        if (urlLoadFinished) {
            provider.webView().callHandler("window.onfocus", arrayOf())
        }
    }

    fun onResume() {
        onlineCustomerServiceLauncher.onResume()
    }

    /**
     * Dialog-hosted pages get no window.onblur on pause.
     */
    fun onPause() {
        if (provider.fragment() is WebNativeFragmentDialog) return
        provider.webView().callHandler("window.onblur", arrayOf())
    }

    /**
     * Once onDestroy has run, onHiddenChanged stops sending window.onfocus; window.onblur is still
     * sent.
     */
    private var hasDestroy: Boolean = false

    fun onDestroy() {
        hasDestroy = true
        emitterBridge.onDestroy()
    }

    /**
     * The customer-service launcher sees every visibility change before the page is notified.
     */
    fun onHiddenChanged(hidden: Boolean) {
        onlineCustomerServiceLauncher.onHiddenChanged(hidden)
        if (!hidden) {
            if (hasDestroy) return
            provider.webView().callHandler("window.onfocus", arrayOf())
        } else {
            provider.webView().callHandler("window.onblur", arrayOf())
        }
    }

    /**
     * The request code is passed through unchanged so businessBridge can match the result to its
     * request.
     */
    fun usePhoto(success: Boolean, file: File?, requestCode: Int) {
        businessBridge.usePhoto(success, file, requestCode)
    }

    // The page's file input: the chosen or captured file goes back through filePathCallback, null when cancelled.
    private fun handleFileChooser() {
        fileChooserLauncher = provider.fragment().registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            val uri = when {
                // A cancelled or failed activity gives null whatever was launched; a stale capture
                // URI is never reported.
                result.resultCode != Activity.RESULT_OK -> null
                requestCodeTemp == REQUEST_CAMERA -> imageFileUri
                requestCodeTemp == REQUEST_VIDEO -> videoFileUri
                else -> result.data?.data
            }
            // A single URI is wrapped in a one-element array, and null is passed on as is, so the
            // page's input receives no file.
            filePathCallback?.onReceiveValue(uri?.let { arrayOf(it) })
            filePathCallback = null
        }
    }

    /**
     * Builds a new cache file name from the current milliseconds, such as web_<millis>.jpg. The
     * file is not created here, and the authority must match a FileProvider declared for this
     * package.
     */
    private fun captureUri(suffix: String): Uri {
        val context = provider.fragment().requireContext()
        val file = File(context.cacheDir, "web_${System.currentTimeMillis()}$suffix")
        return FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", file)
    }

    private fun openCamera() {
        requestCodeTemp = REQUEST_CAMERA
        imageFileUri = captureUri(".jpg")
        // The write-permission flag lets the capture app write into the content URI.
        fileChooserLauncher.launch(Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, imageFileUri)
            .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION))
    }

    private fun openVideo() {
        requestCodeTemp = REQUEST_VIDEO
        videoFileUri = captureUri(".mp4")
        fileChooserLauncher.launch(Intent(MediaStore.ACTION_VIDEO_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, videoFileUri)
            .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION))
    }

    /**
     * Both gallery pickers share REQUEST_GALLERY, because the picked URI always comes from the
     * returned intent.
     */
    private fun openGallery() {
        requestCodeTemp = REQUEST_GALLERY
        fileChooserLauncher.launch(Intent(Intent.ACTION_PICK).setType("image/*"))
    }

    private fun openGalleryVideo() {
        requestCodeTemp = REQUEST_GALLERY
        fileChooserLauncher.launch(Intent(Intent.ACTION_PICK).setType("video/*"))
    }

    // Full-screen video: landscape without system bars, then back to the shell's portrait layout.
    private fun enterFullScreen(activity: Activity) {
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        activity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN or
            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
    }

    private fun exitFullScreen(activity: Activity) {
        // Always returns to portrait, whatever orientation was set before.
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        activity.window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }

    /**
     * These codes are compared only inside this class and are never passed to Android.
     */
    private companion object {
        const val REQUEST_CAMERA = 1
        const val REQUEST_VIDEO = 2
        const val REQUEST_GALLERY = 3
    }


    /**
     * The three fields track the one custom view shown full screen; mCustomView being non-null
     * means full screen is active.
     */
    private inner class WebNativeChromeClient : WebChromeClient() {

        private var mCustomViewCallback: IX5WebChromeClient.CustomViewCallback? = null
        private var mCustomView: View? = null
        private var mFullScreenContainer: FrameLayout? = null

        override fun onReceivedTitle(webView: WebView?, title: String?) {
            super.onReceivedTitle(webView, title)
            // The title is applied on the main thread through a posted task.
            val handler = Handler(Looper.getMainLooper())
            handler.post {
                // For example "m.example.com/a?b=1" matches and is dropped, while a title
                // containing a space never matches.
                val pattern = Regex("^([\\w-]+\\.)+[\\w-]+(/.*)?(\\?.*)?(#.*)?\$")
                // titles that look like a URL are not shown
                if (!(title != null && (URLUtil.isHttpUrl(title) || URLUtil.isHttpsUrl(title) || pattern.matches(
                        title
                    )))
                ) {
                    provider.setTittle(title)
                }
            }
        }

        override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: WebChromeClient.FileChooserParams?
        ): Boolean {
            this@WebNativeProxy.filePathCallback = filePathCallback

            val acceptTypes = fileChooserParams?.acceptTypes ?: emptyArray()
            val mediaType = when {
                acceptTypes.any { it.contains("image") } -> "image"
                acceptTypes.any { it.contains("video") } -> "video"
                else -> null
            }

            if (mediaType != null) {
                // The first item (index 0) captures with the camera, and the second picks from the
                // gallery.
                AlertDialog.Builder(provider.fragment().requireContext())
                    .setItems(arrayOf("拍摄","从相册选择")) { _, which ->
                        when (mediaType) {
                            "image" -> if (which == 0) openCamera() else openGallery()
                            "video" -> if (which == 0) openVideo() else openGalleryVideo()
                        }
                    }
                    .setCancelable(true)
                    .setOnCancelListener {
                        // Dismissing the dialog without a choice reports no file to the page.
                        this@WebNativeProxy.filePathCallback?.onReceiveValue(null)
                    }
                    .show()

            } else {
                // Accept types that are null, empty or neither image nor video get an immediate
                // empty answer.
                this@WebNativeProxy.filePathCallback?.onReceiveValue(null)
                this@WebNativeProxy.filePathCallback = null
            }
            return true
        }

        override fun onShowCustomView(
                view: View?,
                customViewCallback: IX5WebChromeClient.CustomViewCallback?
        ) {
            val activity = provider.fragment().requireActivity()
            // A second request while one view is already full screen is closed at once.
            if (mCustomView != null) {
                customViewCallback?.onCustomViewHidden()
                return
            }

            // The container covers the whole window above the shell layout, and the WebView is
            // hidden underneath.
            val decorView = activity.window.decorView as FrameLayout
            mFullScreenContainer = FrameLayout(activity).apply {
                layoutParams = FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT,
                )
                addView(view)
            }

            decorView.addView(mFullScreenContainer)
            mCustomView = view
            mCustomViewCallback = customViewCallback
            provider.webView().visibility = View.GONE
            enterFullScreen(activity)
        }

        override fun onHideCustomView() {
            val activity = provider.fragment().requireActivity()
            // Nothing to undo unless a custom view is showing.
            if (mCustomView == null) return
            val decorView = activity.window.decorView as FrameLayout
            decorView.removeView(mFullScreenContainer)
            mFullScreenContainer = null
            mCustomView = null
            // The page's callback is told only after the container has been removed and the fields
            // cleared.
            mCustomViewCallback?.onCustomViewHidden()
            provider.webView().visibility = View.VISIBLE
            exitFullScreen(activity)
        }
    }

    private inner class WebNativeWebClient : WebViewClient() {

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            // Once set, this flag stays true for the lifetime of the proxy.
            urlLoadFinished = true
        }


        override fun shouldOverrideUrlLoading(webview: WebView?, url: String?): Boolean {
            // weixin: links go to the system, and a missing app is ignored. Returning true stops
            // the WebView from loading them either way; every other scheme loads normally.
            return if (url?.let { Uri.parse(it).scheme } == "weixin") {
                try {
                    provider.fragment().context?.startActivity(
                            Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse(url),
                            )
                    )
                } catch (e: ActivityNotFoundException) {
                }
                true
            } else {
                false
            }
        }

        override fun shouldOverrideUrlLoading(
                webview: WebView?,
                request: WebResourceRequest?
        ): Boolean {
            // Same rule as the string overload, applied to the request's URL.
            return if (request?.url?.scheme == "weixin") {
                try {
                    provider.fragment().context?.startActivity(
                            Intent(
                                    Intent.ACTION_VIEW,
                                    request?.url
                            )
                    )
                } catch (e: ActivityNotFoundException) {
                }
                true
            } else {
                false
            }
        }

        override fun onReceivedError(
                view: WebView?,
                errorCode: Int,
                description: String?,
                failingUrl: String?
        ) {
            super.onReceivedError(view, errorCode, description, failingUrl)
            // The type comes from the "path" argument and is null when that argument is absent or
            // not an H5BusinessType, even if the page was opened through a deep link.
            webNativeViewModel.loadError(
                    provider.fragment().arguments?.get("path") as? H5BusinessType
            )
        }
    }
}
