/*
 * Hosts an H5 page in a bridge-enabled webview and connects it to native features. onCreateView
 * builds the page URL from the user token, the special argument and the status-bar height, then
 * registers BusinessBridge and WindowBridge. onViewCreated registers ExtendApi and loads the URL.
 * A back press goes first to a handler the page has registered, then to webview history, then out
 * of the fragment. When the page asks for "reg", the fragment fetches the certification status and
 * navigates once the observed LiveData delivers data; ExtendApi also saves QR codes and base64
 * images after a storage-permission request, and forwards tracking events.
 */
package cn.net.evdavan.ui.component.extend

import android.Manifest
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import cn.net.evdavan.Constants
import cn.net.evdavan.R
import cn.net.evdavan.databinding.BridgeFragmentBinding
import cn.net.evdavan.library.dsbridge.CompletionHandler
import cn.net.evdavan.library.utils.getInstallDir
import cn.net.evdavan.library.utils.observe
import cn.net.evdavan.library.utils.SaveImageUtils
import cn.net.evdavan.repository.DataRepository
import cn.net.evdavan.repository.GlobalRepository
import cn.net.evdavan.repository.LocationRepository
import cn.net.evdavan.repository.entity.dto.hasCertification
import cn.net.evdavan.repository.entity.dto.waitPlatformCertification
import cn.net.evdavan.repository.entity.dto.waitShopCertification
import cn.net.evdavan.repository.entity.dto.UserCertificationStatusDTO
import cn.net.evdavan.repository.remote.ErrorType
import cn.net.evdavan.repository.remote.Resource
import cn.net.evdavan.ui.component.UserViewModel
import cn.net.evdavan.ui.component.login.LoginController
import cn.net.evdavan.ui.component.web.BusinessBridge
import cn.net.evdavan.ui.component.web.WindowBridge
import cn.net.evdavan.ui.component.web.BaseBridge
import cn.net.evdavan.ui.dialog.GuaranteeDialog
import cn.net.evdavan.util.ErrorWebViewClient
import cn.net.evdavan.util.PermissionToastUtil
import cn.net.evdavan.util.buriedPoint
import cn.net.evdavan.util.safeNavigate
import cn.net.evdavan.util.statistics.CosBuriedPoint
import cn.net.evdavan.util.statistics.page.WebNative
import cn.net.evdavan.util.toast
import com.google.gson.Gson
import com.huantansheng.easyphotos.utils.bitmap.BitmapUtils
import com.huantansheng.easyphotos.utils.bitmap.SaveBitmapCallBack
import com.permissionx.guolindev.PermissionX
import com.tencent.smtt.sdk.WebSettings
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.IOException
import javax.inject.Inject
import me.devilsen.czxing.code.BarcodeWriter
import me.devilsen.czxing.util.BarCodeUtil
import org.json.JSONException
import org.json.JSONObject

@AndroidEntryPoint
class ExtendFragment : Fragment() {

    /**
     * Assigned in onCreateView; any use before that throws UninitializedPropertyAccessException.
     */
    lateinit var binding: BridgeFragmentBinding

    /**
     * Parsed on first use; special is sent to the page in the URL and also picks which
     * certification route gotoCertification takes.
     */
    private val args: ExtendFragmentArgs by lazy { ExtendFragmentArgs.fromBundle(requireArguments()) }
    /**
     * Set only when the page calls goToURL with "reg", and cleared just before navigating, so
     * status updates the page did not ask for are ignored by observeCertificationState.
     */
    private var isGotoCertification = false

    /**
     * Scoped to the activity, so a certification status loaded by another screen can already be
     * present when this fragment observes it.
     */
    val userViewModel: UserViewModel by activityViewModels()
    /**
     * Stays empty until onCreateView builds it; onViewCreated then hands it to ErrorWebViewClient
     * and loads it.
     */
    private var url = ""

    /**
     * Its goBackFunc, when not null, names a page function that takes over the system back press.
     */
    private val windowBridge: WindowBridge by lazy {
        WindowBridge(this)
    }


    private val businessBridge: BusinessBridge by lazy {
        // The initializer reads binding.webview, so the first access must come after binding is
        // assigned in onCreateView.
        BusinessBridge(this, globalRepository, locationRepository, loginController, cosBuriedPoint, binding.webview)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding: BridgeFragmentBinding =
            BridgeFragmentBinding.inflate(inflater, container, false)
        this.binding = binding
        // Setting the lifecycle owner lets data-bound expressions in the layout observe LiveData
        // for as long as this fragment's lifecycle allows.
        this.binding.lifecycleOwner = this

        initWebView()

        // The callback is tied to this fragment's lifecycle. Even when webBackTag is false,
        // backToPrevious still steps back through webview history first, because its checkHistory
        // defaults to true.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            if (windowBridge.goBackFunc != null) {
                // Calls the page function whose name the page stored in goBackFunc, passing no
                // arguments.
                this@ExtendFragment.binding.webview.callHandler(windowBridge.goBackFunc, arrayOf())
            } else if (webBackTag && this@ExtendFragment.binding.webview.canGoBack()) {
                this@ExtendFragment.binding.webview.goBack()
            } else {
                backToPrevious()
            }
        }

        // heightStatus turns the status-bar height from pixels into dp, for example 72 px at
        // density 3.0 gives 24.0. The r timestamp makes every built URL different.
        url = "${Constants.baseHost}${
            resources.getString(
                R.string.extend_path
            )
        }?token=${DataRepository.userToken}&special=${args.special}&heightStatus=${
            Constants.statusHeight / requireContext().resources.displayMetrics.density
        }&r=${System.currentTimeMillis()}"

        // Lets the page close itself through the same back logic that the system back press uses.
        businessBridge.backPreviousPage = ::backToPrevious
        businessBridge.currentUrl = url
        // A null namespace exposes the object's methods without a prefix; windowBridge is reached
        // under the "window" namespace.
        this.binding.webview.addJavascriptObject(businessBridge, null)
        this.binding.webview.addJavascriptObject(windowBridge, "window")

        return this.binding.root
    }

    private fun initWebView() {
        // The user agent repeats the app id, app version, OS version and the status-bar height in
        // dp, using the same pixel-to-dp division as the URL.
        binding.webview.settings.setUserAgent(
            "host=gyyx-mobile,app-name=${requireActivity().resources.getString(R.string.app_tid_h5_params)},app-ver=${Constants.appVersionName},os-type=Android,os-version=${Constants.osVersion},status-height=${Constants.statusHeight / resources.displayMetrics.density}"
        )

        binding.webview.settings.setAllowFileAccess(true)
        //适应屏幕
        binding.webview.settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN)
        //默认的字号（但用户手动配置为大字号模式的时候。会按照放大的模式，所以需要手动强制固定字号）
        binding.webview.settings.textZoom = 100
    }

    /**
     * In this class both registerSpecial and removeSpecial set it to true. Once true, the back
     * press uses webview history before leaving the fragment.
     */
    var webBackTag: Boolean = false

    /**
     * With checkHistory true and history available, only the page goes back; with false or null,
     * the navigation stack is popped right away.
     */
    fun backToPrevious(checkHistory: Boolean? = true) {
        if (binding.webview.canGoBack() && checkHistory == true) {
            binding.webview.goBack()
        } else {
            findNavController().popBackStack()
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            // Reloads whenever the fragment becomes visible again, so the page shows state that
            // may have changed while it was hidden.
            binding.webview.reload()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set before loadUrl, so the first page load already goes through this client.
        binding.webview.webViewClient = ErrorWebViewClient(this, url)

        // Registered in the default namespace next to businessBridge, so the page can call both
        // sets of methods without a prefix.
        binding.webview.addJavascriptObject(ExtendApi(), null)

        binding.webview.loadUrl(url)

        // Every status emission goes to observeCertificationState, but that handler acts only
        // while isGotoCertification is set.
        observe(userViewModel.userCertificationStatusLiveData, ::observeCertificationState)
    }

    /**
     * Keeps retrying until data arrives. Init, Success with null data, and a network DataError
     * each trigger another fetch. Other error types leave the flag set and do nothing more.
     * Success with data clears the flag before navigating, so a later emission cannot navigate a
     * second time.
     */
    private fun observeCertificationState(status: Resource<UserCertificationStatusDTO.UserCertificationStatus>) {
        if (!isGotoCertification) {
            return
        }
        if (status is Resource.Success) {
            if (status.data == null) {
                userViewModel.fetchUserCertificationStatus()
            } else {
                isGotoCertification = false
                gotoCertification()
            }
        } else if (status is Resource.DataError) {
            if (status.errorType == ErrorType.NET) {
                userViewModel.fetchUserCertificationStatus()
            }
        } else if (status is Resource.Init) {
            userViewModel.fetchUserCertificationStatus()
        }
    }

    private fun gotoCertification() {
        val status = userViewModel.userCertificationStatusLiveData.value?.data
        if (status == null) {//接口还未返回
            toast(R.string.user_center_certification_loading)
            return
        }
        // Users who are already certified, or are waiting on shop or platform review, go to the
        // result page; every other state opens the certification form.
        if (status.hasCertification() || status.waitShopCertification() || status.waitPlatformCertification()) {
            findNavController().safeNavigate(
                ExtendFragmentDirections.actionExtendFragmentToCertificationResultFragment()
            )
        } else {
            // The two Boolean arguments are swapped depending on special: (false, true) when
            // special is set, (true, false) otherwise.
            if(args.special){
                findNavController().safeNavigate(
                    ExtendFragmentDirections.actionExtendFragmentToCertificationFragment(false, true)
                )
            }else{
                findNavController().safeNavigate(
                    ExtendFragmentDirections.actionExtendFragmentToCertificationFragment(true,false)
                )
            }
            // The tracking event is sent only on the path that opens the certification form.
            buriedPoint()?.gotoCertification4Extend()
        }
    }

    @Inject
    lateinit var cosBuriedPoint: CosBuriedPoint

    @Inject
    lateinit var globalRepository: GlobalRepository

    @Inject
    lateinit var locationRepository: LocationRepository

    @Inject
    lateinit var loginController: LoginController


    //界面的接口类
    inner class ExtendApi : BaseBridge(this@ExtendFragment) {

        /**
         * Both this method and removeSpecial ignore their argument and only switch on
         * history-first back handling.
         */
        @JavascriptInterface
        fun registerSpecial(arg: Any?) {
            webBackTag = true
        }

        @JavascriptInterface
        fun removeSpecial(arg: Any?) {
            webBackTag = true
        }

        /**
         * Expects JSON such as {"url":"reg"}. The value "reg" starts the certification flow, any
         * other value is shown as toast text, and parse errors are logged and swallowed.
         */
        @JavascriptInterface
        fun goToURL(arg: Any?) {
            try {
                val jsonObject = JSONObject(arg.toString())
                val url = jsonObject.get("url")
                if (url == "reg") {
                    isGotoCertification = true
                    userViewModel.fetchUserCertificationStatus()
                } else {
                    toast(url.toString())
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Encodes the argument text into a 200 dp square barcode. The work is posted to the UI
         * thread because JavaScript interface methods are not called on the main thread.
         */
        @JavascriptInterface
        fun downQr(arg: Any?) {
            Log.i("----->", "arg is $arg")
            if (arg == null || TextUtils.isEmpty(arg.toString())) {
                toast("二维码保存失败，请截图")
                return
            }
            requireActivity().runOnUiThread {
                val writer = BarcodeWriter()
                val bitmap = writer.write(
                    arg.toString(),
                    BarCodeUtil.dp2px(requireContext(), 200f),
                    BarCodeUtil.dp2px(requireContext(), 200f)
                )
                val tips = requireContext().resources.getString(
                    R.string.tips_permission_analysis
                )

                val list = listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                val perMsg = "读写设备上的照片及文件"

                // Shows the explanation toast before the system permission prompt appears.
                PermissionToastUtil().show(
                    requireActivity(),
                    list,
                    perMsg,
                    tips
                )

                // If the permission is denied for good, onForwardToSettings offers a dialog that
                // leads to the app's settings page.
                PermissionX.init(requireActivity()).permissions(list).onForwardToSettings { scope, deniedList ->
                    scope.showForwardToSettingsDialog(
                        deniedList, tips, "前往设置", "取消"
                    )
                }.request { allGranted, grantedList, deniedList ->
                    if (allGranted) {
                        // On API 29 and above, the bitmap is written to an "extend" folder under
                        // the install dir through a callback. Older versions save it to the
                        // gallery synchronously and get a Boolean result.
                        if (android.os.Build.VERSION.SDK_INT >= 29) {
                            BitmapUtils.saveBitmapToDir(
                                requireActivity(),
                                requireActivity().getInstallDir().absolutePath, "extend", bitmap, true,
                                object : SaveBitmapCallBack {
                                    override fun onSuccess(file: File?) {
                                        toast("保存图片成功")
                                    }

                                    override fun onIOFailed(exception: IOException?) {
                                        toast(resources.getString(R.string.save_img_failed))
                                    }

                                    override fun onCreateDirFailed() {
                                        toast(resources.getString(R.string.save_img_failed))
                                    }
                                }
                            )
                        } else {
                            val isSuccess =
                                SaveImageUtils().saveBitmap2Gallery(requireContext(), bitmap)
                            val msg = if (isSuccess) {
                                "保存图片成功"
                            } else {
                                resources.getString(R.string.save_img_failed)
                            }
                            toast(msg)
                        }
                    } else {
                        toast("请开启权限")
                    }
                }

            }
        }

        /**
         * All three fields are read as strings. A missing key throws JSONException and a
         * non-string value throws ClassCastException, before any loading indicator is shown.
         */
        @JavascriptInterface
        @Throws(JSONException::class)
        fun downloadGuaranteeQr(arg: Any?) {
            Log.d("----->", "downloadGuaranteeQr arg：$arg")
            val jsonObject = JSONObject(arg.toString())
            val guaranteeQrUrl = jsonObject.get("guaranteeQrUrl") as String //二维码图片url地址
            val effectiveTimeText = jsonObject.get("effectiveTimeText") as String //有效期说明文本
            val uniqueId = jsonObject.get("uniqueId") as String //服务编号

            // The loading indicator is shown and hidden around the dialog's construction and show
            // call only, not around any later work the dialog does.
            businessBridge.loadingshow("")
            val guaranteeDialog = GuaranteeDialog(requireContext(), guaranteeQrUrl, effectiveTimeText, uniqueId)
            guaranteeDialog.showDialog(requireActivity())
            businessBridge.loadinghidden("")
        }

        /**
         * Reports the result to the page through handler as JSON built by completeMsg. The
         * argument is treated as a data URL, and only the text after the first comma is decoded.
         */
        @JavascriptInterface
        fun saveImage(arg: Any?, handler: CompletionHandler<String>) {
            Log.d("----->", "saveImage")
            if (arg == null){
                fragment.toast("二维码保存失败")
                return
            }
            val imgData = arg.toString()
            if (TextUtils.isEmpty(imgData)) {
                fragment.toast("二维码保存失败，请截图")
                return
            }

            requireActivity().runOnUiThread {
                val activity = fragment.requireActivity()
                val tips = activity.resources.getString(
                    R.string.tips_permission_analysis
                )
                val list = listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                val perMsg = "读写设备上的照片及文件"
                PermissionToastUtil().show(
                    activity,
                    list,
                    perMsg,
                    tips
                )
                PermissionX.init(activity).permissions(list).onForwardToSettings { scope, deniedList ->
                    scope.showForwardToSettingsDialog(
                        deniedList, tips, "前往设置", "取消"
                    )
                }.request { allGranted, grantedList, deniedList ->
                    if (allGranted) {
                        // For input such as "data:image/png;base64,<payload>", index 1 is the
                        // payload. Input with no comma has no index 1.
                        val base64Array = imgData.split(",")
                        val decodedString = Base64.decode(base64Array[1], Base64.DEFAULT)
                        val bitmap: Bitmap?
                        if (decodedString != null) {
                            // decodeByteArray returns null when the bytes are not a decodable
                            // image, which leads to the "数据解析错误" result below.
                            bitmap = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size)
                            if (decodedString != null && bitmap != null) {
                                if (android.os.Build.VERSION.SDK_INT >= 29) {
                                    BitmapUtils.saveBitmapToDir(
                                        activity,
                                        activity.getInstallDir().absolutePath, "extend", bitmap, true,
                                        object : SaveBitmapCallBack {
                                            override fun onSuccess(file: File?) {
                                                handler.complete(completeMsg(true))
                                            }

                                            override fun onIOFailed(exception: IOException?) {
                                                handler.complete(completeMsg(false, getString(R.string.save_img_failed)))
                                            }

                                            override fun onCreateDirFailed() {
                                                handler.complete(completeMsg(false, getString(R.string.save_img_failed)))
                                            }
                                        }
                                    )
                                } else {
                                    val isSuccess =
                                        SaveImageUtils().saveBitmap2Gallery(activity, bitmap)
                                    if (isSuccess) {
                                        handler.complete(completeMsg(true))
                                    } else {
                                        val msg = getString(R.string.save_img_failed)
                                        handler.complete(completeMsg(false, msg))
                                    }
                                }
                            } else {
                                handler.complete(completeMsg(false, "数据解析错误"))
                            }
                        } else {
                            handler.complete(completeMsg(false, "数据解析错误"))
                        }
                    } else {
                        handler.complete(completeMsg(false, "未获取权限，无法保存"))
                    }
                }
            }
        }

        /**
         * completeMsg(false, "x") yields {"success":false,"message":"x"}; a success call leaves
         * message as an empty string.
         */
        fun completeMsg(success: Boolean, message: String = ""): String {
            val msgObj = JSONObject()
            msgObj.put("success", success)
            msgObj.put("message", message)
            return msgObj.toString()
        }

        /**
         * When formJson returns null, the call does nothing. Events whose category is "lingGe" are
         * dropped, and all others are converted by WebNative and sent through cosBuriedPoint.
         */
        @JavascriptInterface
        fun trackEvent(arg: Any?) {
            Log.d("----->", "trackEvent")
            val event = formJson<BusinessBridge.TrackEvent>(arg) ?: return
            if (event.category == "lingGe") {
                return
            }
            cosBuriedPoint.send(
                WebNative().trackEvent(
                    event
                )
            )
        }
    }


}
