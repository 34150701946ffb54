/*
 * Hosts an H5 page in a DWebView and exposes native functions to its JavaScript through a bridge
 * object. onViewCreated configures the web view first, then calls the subclass's setWebViewData,
 * then adds the fragment to a list shared by all instances. Page scripts call the
 * @JavascriptInterface methods, which mostly move to the UI thread and drive navigation, loading
 * indicators, dialogs, phone calls, map navigation, Alipay payment and tracking, or answer through
 * a CompletionHandler. Lifecycle callbacks push window.onblur and window.onfocus into the page.
 * Listeners added by on() are stored both in a shared map and a per-fragment map, so onDestroyView
 * can drop this fragment's keys.
 */
package cn.net.evdavan.ui.component

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.URLUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import cn.net.evdavan.Constants
import cn.net.evdavan.R
import cn.net.evdavan.databinding.H5OfflineCommonLayoutBinding
import cn.net.evdavan.library.dsbridge.CompletionHandler
import cn.net.evdavan.library.dsbridge.DWebView
import cn.net.evdavan.library.utils.toAppNavigation
import cn.net.evdavan.ui.dialog.CommonTipsDialog
import cn.net.evdavan.util.AMapUtil
import cn.net.evdavan.util.PermissionToastUtil
import cn.net.evdavan.util.default
import cn.net.evdavan.util.hideGlobalLoading
import cn.net.evdavan.util.showGlobalLoading
import cn.net.evdavan.util.statistics.CosBuriedPoint
import cn.net.evdavan.util.statistics.page.Base
import cn.net.evdavan.util.toast
import com.alipay.sdk.app.PayTask
import com.permissionx.guolindev.PermissionX
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONObject
import javax.inject.Inject

@AndroidEntryPoint
abstract class H5OfflineBaseFragment : Hilt_H5OfflineBaseFragment() {
    /**
     * State kept here is shared by every instance of every subclass, not by one fragment.
     */
    companion object {
        /**
         * Holds each fragment from onViewCreated until onDestroyView.
         */
        val emitEventFragmentList = mutableListOf<H5OfflineBaseFragment>()

        /**
         * Event name to listener name for all fragments. A later on() with the same name from any
         * fragment overwrites the earlier listener.
         */
        val emitAllEventMap = hashMapOf<String, String>()
    }

    @Inject
    lateinit var cosBuriedPoint: CosBuriedPoint

    abstract val jsBridgeApiClass: H5OfflineBaseFragment
    abstract val webView: DWebView
    abstract fun setWebViewData()
    /**
     * Read from CommonWebChromeClient when a page title arrives, so a subclass must have set it by
     * then or the access throws.
     */
    lateinit var binding: H5OfflineCommonLayoutBinding

    /**
     * Set only by CommonWebClient.onPageFinished and never cleared, so after the first finished
     * load onResume always sends onfocus.
     */
    private var isUrlLoadFinished: Boolean = false

    /**
     * Scoped to this fragment, while the activityViewModels below are shared with the activity and
     * its other fragments.
     */
    private val h5RequestViewModel: H5RequestViewModel by viewModels()
    private val faqViewModel: FaqViewModel by activityViewModels()
    private val locationViewModel: LocationViewModel by activityViewModels()
    val buriedLogViewModel: BuriedLogViewModel by activityViewModels()
    val userViewModel: UserViewModel by activityViewModels()
    val orderViewModel: OrderViewModel by activityViewModels()

    /**
     * Key-value store behind getItem and setItem, which lets the page keep values across calls for
     * the life of this fragment.
     */
    val itemMap = hashMapOf<String, Any>()
    /**
     * Only the event names this fragment registered, used to clean the shared map when its view is
     * destroyed.
     */
    private val currentEmitEventMap = hashMapOf<String, String>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Seeded before the page is set up, so getItem("TrackChannel") can be answered from the
        // first script.
        itemMap["TrackChannel"] = "android-official"
        // Settings, bridge objects and clients are installed before the subclass supplies its page
        // data, so they are in place for its first load.
        initWebView()
        setWebViewData()
        emitEventFragmentList.add(this)
    }

    private fun initWebView() {
        webView.apply {
            // Comma-separated key=value pairs. status-height is converted from pixels to dp, e.g.
            // 72 px at density 3.0 gives 24.0.
            settings.setUserAgent(
                "host=gyyx-mobile,app-name=${requireActivity().resources.getString(R.string.app_tid_h5_params)}," +
                "app-ver=${Constants.appVersionName}," +
                "os-type=Android," +
                "os-version=${Constants.osVersion}," +
                "status-height=${Constants.statusHeight.toFloat() / this@H5OfflineBaseFragment.resources.displayMetrics.density}"
            )

            settings.allowFileAccess = true

            settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN

            settings.textZoom = 100
            val jsBridgeApiObj = this@H5OfflineBaseFragment.jsBridgeApiClass
            // Registers the same object under no namespace and under four names, so a call such as
            // "localStorage.getItem" reaches the same method as plain "getItem".
            addJavascriptObject(jsBridgeApiObj, null)
            addJavascriptObject(jsBridgeApiObj, "sessionStorage")
            addJavascriptObject(jsBridgeApiObj, "emitter")
            addJavascriptObject(jsBridgeApiObj, "window")
            addJavascriptObject(jsBridgeApiObj, "localStorage")

            webChromeClient = CommonWebChromeClient()
            webViewClient = CommonWebClient()
        }
    }

    /**
     * Show and hide transactions call this without pause or resume, so the page is told about
     * focus here as well.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            webView.callHandler("window.onblur", arrayOf(""))
        } else {
            webView.callHandler("window.onfocus", arrayOf(""))
        }
    }

    override fun onResume() {
        super.onResume()
        // Skips onfocus until a page has finished loading at least once. onPause has no such
        // check.
        if (isUrlLoadFinished) {
            webView.callHandler("window.onfocus", arrayOf(""))
        }
    }

    override fun onPause() {
        super.onPause()
        webView.callHandler("window.onblur", arrayOf(""))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes each shared entry whose key this fragment registered, whichever fragment set its
        // current listener.
        emitEventFragmentList.remove(this)
        currentEmitEventMap.forEach { (key, _) ->
            if (emitAllEventMap.containsKey(key)) {
                emitAllEventMap.remove(key)
            }
        }
    }

    fun emitEvent(eventKey: String?, obj: Array<Any>? = null) {
        // Null or blank keys are ignored. A null obj calls the handler with no arguments.
        if (eventKey.isNullOrBlank()) {
            return
        }
        webView.callHandler(eventKey, obj)
    }

    /**
     * Returns true only when arg is JSON whose checkHistory is the boolean true and the web view
     * has history, and in that case steps back one page. E.g. {"checkHistory":true} with history
     * gives true; {"checkHistory":"true"} or bad JSON gives false.
     */
    fun isWebViewCanGoBack(arg: String?): Boolean {
        try {
            if (arg.isNullOrBlank() || arg == "null") {
                return false
            }
            val obj = JSONObject(arg)
            val checkHistory = if (obj.has("checkHistory") && obj["checkHistory"] is Boolean) {
                obj["checkHistory"] as Boolean
            } else {
                false
            }
            if (checkHistory) {
                val isCan = webView.canGoBack()
                if (isCan) {
                    webView.goBack()
                    return true
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    @JavascriptInterface
    fun httpRequest(arg: Any?, handler: CompletionHandler<String>) {
        requireActivity().runOnUiThread {
            h5RequestViewModel.createOkHttpRequest(
                arg.toString(),
                success_ = { back -> handler.complete(back) })
        }
    }

    /**
     * 关闭所有h5页面，回到首页
     */
    @JavascriptInterface
    open fun backToHome(arg: Any?) {
        requireActivity().runOnUiThread {
            // Pops down to homeFragment and keeps it (inclusive is false), so home ends on top.
            findNavController().popBackStack(R.id.homeFragment, false)
        }
    }

    /**
     * 返回到上一个页面
     */
    @JavascriptInterface
    open fun backPreviousPage(msg: Any?, handler: CompletionHandler<String>) {
        requireActivity().runOnUiThread {
            // Pops one destination. The handler is never completed.
            findNavController().popBackStack()
        }
    }

    /**
     * 关闭当前页面
     */
    @JavascriptInterface
    open fun close(msg: Any?, handler: CompletionHandler<String>) {
        requireActivity().runOnUiThread {
            // Does the same as backPreviousPage.
            findNavController().popBackStack()
        }
    }

    @JavascriptInterface
    fun showLoading(arg: Any?) {
        requireActivity().runOnUiThread {
            // Both this pair and loadingshow/loadinghidden drive the same global loading
            // indicator. They differ only in their bridge signature.
            showGlobalLoading()
        }
    }

    @JavascriptInterface
    fun hideLoading(arg: Any?) {
        requireActivity().runOnUiThread {
            hideGlobalLoading()
        }
    }

    /**
     * 显示加载弹框
     */
    @JavascriptInterface
    open fun loadingshow(msg: Any, handler: CompletionHandler<String>) {
        requireActivity().runOnUiThread {
            showGlobalLoading()
        }
    }

    /**
     * 隐藏加载弹框
     */
    @JavascriptInterface
    open fun loadinghidden(msg: Any, handler: CompletionHandler<String>) {
        requireActivity().runOnUiThread {
            hideGlobalLoading()
        }
    }

    /**
     * js-toast
     */
    @JavascriptInterface
    open fun showToast(arg: Any?) {
        requireActivity().runOnUiThread {
            val jsonObj = JSONObject(arg.toString())
            // title must be a JSON string. A missing title shows an empty toast.
            val title = if (jsonObj.has("title")) jsonObj["title"] as String else ""
            toast(title)
        }
    }

    /**
     * showModal
     */
    @JavascriptInterface
    open fun showModal(arg: Any?, handler: CompletionHandler<String>) {
        // Parses on the calling thread, unlike the other methods, which post to the UI thread
        // first.
        val jsonObj = JSONObject(arg.toString())
        var title = if (jsonObj.has("title")) jsonObj["title"] as String else ""
        var content = if (jsonObj.has("content")) jsonObj["content"] as String else ""
        val cancelText = if (jsonObj.has("cancelText")) jsonObj["cancelText"] as String else "取消"
        val confirmText = if (jsonObj.has("confirmText")) jsonObj["confirmText"] as String else "确认"
        // When showCancel is missing, it is true unless cancelText is blank. E.g.
        // {"cancelText":""} hides the cancel button.
        val showCancel = if (jsonObj.has("showCancel")) {
            jsonObj["showCancel"] as Boolean
        } else {
            cancelText.isNotBlank()
        }
        // A modal with only content shows it as the title. E.g. {"content":"x"} gives title "x",
        // empty content, buttons "确认" and "取消".
        if (title.isEmpty() && content.isNotEmpty()) {
            title = content
            content = ""
        }
        CommonTipsDialog(
            requireActivity(),
            title,
            content,
            confirmText,
            cancelText,
            { handler.complete(JSONObject().put("confirm", true).toString()) },
            hideCancel = !showCancel
        ).show()
    }

    inner class CommonWebChromeClient : WebChromeClient() {
        override fun onReceivedTitle(view: WebView?, title: String?) {
            super.onReceivedTitle(view, title)
            // The title is posted to the main looper before the binding is touched. Titles that
            // are http URLs are skipped.
            Handler(Looper.getMainLooper()).post(Runnable {
                if (!URLUtil.isHttpUrl(title)) {
                    binding.title = title
                }
            })
        }
    }

    inner class CommonWebClient : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            // Marks that a page has loaded, which enables onfocus in onResume.
            isUrlLoadFinished = true
        }
    }

    /**
     * contactService
     * 联系客服
     */
    @JavascriptInterface
    open fun contactService(arg: Any?, handler: CompletionHandler<String>) {
        requireActivity().runOnUiThread {
            // Only starts the fetch on the shared view model. The handler is not completed here.
            faqViewModel.fetchFaqPhone()
        }
    }

    /**
     * callPhone
     * 唤起电话
     */
    @JavascriptInterface
    open fun callPhone(arg: Any?, handler: CompletionHandler<String>) {
        requireActivity().runOnUiThread {
            val phoneStr = arg?.toString()
            // arg is taken as the phone number itself. Blank or null input shows a toast and
            // stops.
            if (phoneStr.isNullOrBlank()) {
                toast("未获取到电话，请稍后再试")
                return@runOnUiThread
            }
            val content = requireContext().resources.getString(R.string.tips_permission_callPhone)
            val permissions = listOf(Manifest.permission.CALL_PHONE)
            // Shows an explanation before the system permission prompt.
            PermissionToastUtil().show(requireActivity(), permissions, "拨打电话", content)
            PermissionX.init(this)
                .permissions(permissions)
                .onForwardToSettings { scope, deniedList ->
                    scope.showForwardToSettingsDialog(
                        deniedList,
                        content,
                        "前往设置",
                        "取消"
                    )
                }
                .request { _, _, _ ->
                    val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneStr))
                    requireActivity().startActivity(intent)
                }
        }
    }

    /**
     * navigation
     * 导航
     */
    @JavascriptInterface
    fun navigation(arg: Any?) {
        requireActivity().runOnUiThread {
            try {
                val jsonObj = JSONObject(arg.toString())
                val lat = if (jsonObj.has("latitude")) jsonObj["latitude"] as Number else 0
                val long = if (jsonObj.has("longitude")) jsonObj["longitude"] as Number else 0
                val address = if (jsonObj.has("address")) jsonObj["address"] as String else ""
                val locationData = locationViewModel.locationLiveData.value
                val latLocation = locationData?.latitude
                val longLocation = locationData?.longitudu
                // Navigation needs the last known location from the shared LocationViewModel. If
                // it is absent, the user gets a toast instead.
                if (latLocation == null || longLocation == null || arg == null) {
                    toast("未获取到换电柜位置")
                    return@runOnUiThread
                }
                val errorMsg = toAppNavigation(
                    requireContext(),
                    latLocation to longLocation,
                    lat.toDouble() to long.toDouble(),
                    address
                )
                // A non-null result from toAppNavigation is shown to the user as text.
                if (errorMsg != null) {
                    toast(errorMsg)
                }
            } catch (e: Exception) {
                // Exceptions, such as a non-numeric coordinate, are only logged and nothing is
                // shown.
                Log.d("----->", e.toString())
            }
        }
    }

    /**
     * distance
     * 导航距离
     */
    @JavascriptInterface
    fun distance(arg: Any?, handler: CompletionHandler<String>) {
        requireActivity().runOnUiThread {
            try {
                val jsonObj = JSONObject(arg.toString())
                val long = if (jsonObj.has("longitude")) jsonObj["longitude"] as Number else 0
                val lat = if (jsonObj.has("latitude")) jsonObj["latitude"] as Number else 0
                val locationData = locationViewModel.locationLiveData.value
                val latLocation = locationData?.latitude
                val longLocation = locationData?.longitudu
                if (latLocation == null || longLocation == null || arg == null) {
                    // Answers with an empty string when the current location is unknown, as the
                    // catch below also does, so the page always gets a reply.
                    handler.complete("")
                    return@runOnUiThread
                }
                val distance = AMapUtil.distance(
                    lat.toDouble(),
                    long.toDouble(),
                    latLocation,
                    longLocation
                )
                // The number from AMapUtil.distance is returned in its toString form.
                handler.complete(distance.toString())
            } catch (e: Exception) {
                Log.d("----->", e.toString())
                handler.complete("")
            }
        }
    }

    /**
     * tradePay
     * 支付宝支付
     */
    @JavascriptInterface
    fun tradePay(arg: Any?, handler: CompletionHandler<String>) {
        requireActivity().runOnUiThread {
            val jsonObj = JSONObject(arg.toString())
            val orderInfo = if (jsonObj.has("orderStr")) jsonObj["orderStr"] as String else ""
            // payV2 blocks until the Alipay flow ends, so it runs on a new thread and the handler
            // is completed from there.
            Thread {
                val payTask = PayTask(activity)
                val result = payTask.payV2(orderInfo, true)
                val resultObevt = JSONObject()
                // Only resultStatus from the SDK result map is passed back to the page.
                resultObevt.put("resultStatus", result["resultStatus"])
                handler.complete(resultObevt.toString())
                val resultStatus = result["resultStatus"]
                // Only status "9000" also triggers the page's queryPayStatus handler.
                if (resultStatus == "9000") {
                    webView.callHandler("queryPayStatus", arrayOf(""))
                }
            }.start()
        }
    }

    /**
     * trackEvent
     * 统计
     */
    @JavascriptInterface
    fun trackEvent(arg: Any?) {
        requireActivity().runOnUiThread {
            val jsonObj = JSONObject(arg.toString())
            val type = if (jsonObj.has("type")) jsonObj["type"] as String else ""
            val name = if (jsonObj.has("name")) jsonObj["name"] as String else ""
            // accessParam is read from the nested params object. A missing object or key gives "".
            val params = jsonObj.optJSONObject("params")?.optString("accessParam") ?: ""
            // Maps the page's type, name and accessParam onto a Base record for cosBuriedPoint.
            cosBuriedPoint.send(Base().apply {
                this.type = type
                event = name
                accessParam = params
            })
        }
    }

    /**
     * getItem
     * 获取值
     */
    @JavascriptInterface
    fun getItem(arg: Any?): Any {
        // Answered synchronously on the bridge's calling thread. An unknown key gives "".
        return itemMap[arg] ?: ""
    }

    /**
     * setItem
     * 设置值
     */
    @JavascriptInterface
    fun setItem(arg: Any?, handler: CompletionHandler<String>) {
        requireActivity().runOnUiThread {
            val jsonObj = JSONObject(arg.toString())
            // Copies every top-level key, overwriting existing values. The handler is never
            // completed.
            jsonObj.keys().forEach {
                itemMap[it] = jsonObj[it]
            }
        }
    }

    /**
     * on
     * 监听事件
     */
    @JavascriptInterface
    fun on(arg: Any?) {
        requireActivity().runOnUiThread {
            val jsonObj = JSONObject(arg.toString())
            // A missing name registers under the empty string, and a missing listener stores "".
            val eventName = if (jsonObj.has("name")) jsonObj["name"].toString() else ""
            val listenerName = if (jsonObj.has("listener")) jsonObj["listener"].toString() else ""
            // Recorded in both maps, so onDestroyView can later remove it from the shared one.
            emitAllEventMap[eventName] = listenerName
            currentEmitEventMap[eventName] = listenerName
        }
    }

    /**
     * off
     * 取消监听事件
     */
    @JavascriptInterface
    fun off(arg: Any?) {
        requireActivity().runOnUiThread {
            val jsonObj = JSONObject(arg.toString())
            // Without a name nothing is removed. The name is removed from both maps whichever
            // fragment added it.
            if (jsonObj.has("name")) {
                val eventName = jsonObj["name"].toString()
                if (emitAllEventMap.containsKey(eventName)) {
                    emitAllEventMap.remove(eventName)
                }
                if (currentEmitEventMap.containsKey(eventName)) {
                    currentEmitEventMap.remove(eventName)
                }
            }
        }
    }

    /**
     * getDeviceInfo
     * 获取设备信息
     */
    @JavascriptInterface
    fun getDeviceInfo(arg: Any?): String {
        // Builds the reply synchronously. Each Constants value goes through default(), while mac,
        // idfa and the channel fields are fixed.
        val jsonObj = JSONObject()
        jsonObj.put("equipmentId", Constants.deviceId.default())
        jsonObj.put("appVersion", Constants.appVersionName.default())
        jsonObj.put("appType", "android-app-user")
        jsonObj.put("osType", "android")
        jsonObj.put("systemVersion", Constants.osVersion.default())
        jsonObj.put("deviceModel", Constants.deviceModel.default())
        jsonObj.put("mac", "0")
        jsonObj.put("deviceBrand", Constants.deviceBrand.default())
        jsonObj.put("oaid", Constants.deviceOaid.default())
        jsonObj.put("androidid", Constants.androidId.default())
        jsonObj.put("platform", "android")
        jsonObj.put("deviceOs", "android")
        jsonObj.put("deviceId", Constants.deviceId.default())
        jsonObj.put("channel", "android-official")
        jsonObj.put("deviceImei", Constants.deviceImei.default())
        jsonObj.put("marketName", "android-official")
        jsonObj.put("idfa", "")
        return jsonObj.toString()
    }

    @JavascriptInterface
    fun callCenter(arg: Any?) {
        // Unlike contactService, this calls fetchFaqPhone directly on the bridge's calling thread.
        faqViewModel.fetchFaqPhone()
    }
}
