/*
 * Exposes native app features to web pages hosted in a DWebView, through @JavascriptInterface
 * methods that JavaScript calls by name. Most methods take an argument that is either a JSONObject
 * or a JSON string. They parse it with gson into one of the small data classes at the bottom, and
 * when parsing fails they either use fallback values or stop. Asynchronous calls answer through a
 * CompletionHandler with a JSON string, while the rest act directly on the fragment, its
 * NavController or the optional repositories. State shared with the host includes the public hooks
 * backPreviousPage and currentUrl, the observable toCertification, and photoCallback, which links
 * pickImage to a later usePhoto call.
 */
package cn.net.evdavan.ui.component.web

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.webkit.JavascriptInterface
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import cn.net.evdavan.Constants
import cn.net.evdavan.R
import cn.net.evdavan.library.dsbridge.CompletionHandler
import cn.net.evdavan.library.dsbridge.DWebView
import cn.net.evdavan.library.utils.toAppNavigation
import cn.net.evdavan.repository.DataRepository
import cn.net.evdavan.repository.GlobalRepository
import cn.net.evdavan.repository.LocationRepository
import cn.net.evdavan.repository.entity.CabinetOperate
import cn.net.evdavan.repository.entity.SelfExchangeState
import cn.net.evdavan.repository.entity.dto.BatteryGoods
import cn.net.evdavan.repository.entity.dto.FaqActionDTO
import cn.net.evdavan.repository.entity.dto.QrDetail
import cn.net.evdavan.repository.remote.RemoteData
import cn.net.evdavan.repository.remote.okhttp.OkHttpServiceGenerator
import cn.net.evdavan.repository.remote.retrofit.ServiceGenerator
import cn.net.evdavan.ui.component.UserViewModel
import cn.net.evdavan.ui.component.faceVerification.AuthenticationManager
import cn.net.evdavan.ui.component.faceVerification.FaceBusinessInfo
import cn.net.evdavan.ui.component.home.banner.DetailBannerDialog
import cn.net.evdavan.ui.component.login.LoginController
import cn.net.evdavan.ui.component.photo.PhotoActivity
import cn.net.evdavan.ui.component.scanner.QrScannerListener
import cn.net.evdavan.ui.component.scanner.startScanner
import cn.net.evdavan.ui.component.share.ShareDialog
import cn.net.evdavan.ui.component.share.ShareType
import cn.net.evdavan.ui.component.share.WeChatHelper
import cn.net.evdavan.ui.dialog.CommonTipsDialog
import cn.net.evdavan.ui.dialog.GuaranteeDialog
import cn.net.evdavan.util.AMapUtil
import cn.net.evdavan.util.CommonUtil
import cn.net.evdavan.util.default
import cn.net.evdavan.util.openCustomerService
import cn.net.evdavan.util.PermissionUtil
import cn.net.evdavan.util.safePopBackStack
import cn.net.evdavan.util.toast
import cn.net.evdavan.util.statistics.CosBuriedPoint
import cn.net.evdavan.util.statistics.EmergencyBlueEnterType
import cn.net.evdavan.util.statistics.page.WebNative
import cn.net.evdavan.util.uaid.UAIDToken
import com.alipay.sdk.app.PayTask
import java.io.File
import java.io.FileInputStream
import java.util.Locale
import kotlin.concurrent.thread
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.devilsen.czxing.code.BarcodeWriter
import me.devilsen.czxing.util.BarCodeUtil
import org.json.JSONException
import org.json.JSONObject

/**
 * Every dependency except the fragment is nullable and defaults to null, so calls made through
 * them with ?. do nothing when a dependency was not supplied.
 */
open class BusinessBridge(
    fragment: Fragment,
    internal var globalRepository: GlobalRepository? = null,
    private var locationRepository: LocationRepository? = null,
    private val loginController: LoginController? = null,
    private val cosBuriedPoint: CosBuriedPoint? = null,
    internal val webView: DWebView? = null,
    internal val emitter: EmitterBridge? = null,
    private val authenticationManager: AuthenticationManager? = null,
    internal val uaid: UAIDToken? = null,
    private val dataRepository: DataRepository? = null,
) : BaseBridge(fragment) {
    /**
     * A null argument is turned into the text null by toString and is shown as is.
     */
    @JavascriptInterface
    fun showMessage(args: Any?) = tryBlock {
        fragment.toast(args.toString())
    }

    /**
     * Only writes the payload to the debug log; unlike trackEvent it sends nothing to
     * cosBuriedPoint.
     */
    @JavascriptInterface
    fun buriedPoint(args: Any?) {
        Log.d("----->", "埋点数据：$args")
    }

    @JavascriptInterface
    fun tokenInvalid(args: Any?) {
        // Ignores args and always posts the same triple: a true flag, a message and the not_login
        // code.
        RemoteData.loginInvalidTag.value = Triple(true, "其他设备已登录", "not_login")
    }

    @JavascriptInterface
    fun scanCodeAsync(args: Any?, handler: CompletionHandler<String>) =
        tryBlock(action = scanCodeAsyncAction(args, this, handler))

    /**
     * Renders the argument text as a QR bitmap and then asks for read/write permission, passing a
     * callback that already holds the bitmap.
     */
    @JavascriptInterface
    fun downQr(args: Any?) = tryBlock {
        val activity = fragment.requireActivity()

        // A null argument or empty text shows a failure toast, and no bitmap is produced.
        val isValid = args != null && !TextUtils.isEmpty(args.toString())

        if (!isValid) {
            fragment.toast("二维码保存失败，请截图")
            return@tryBlock
        }

        val writer = BarcodeWriter()
        // Width and height both come from dp2px with 200f, so the bitmap is square.
        val qr = writer.write(args.toString(), BarCodeUtil.dp2px(activity, 200f), BarCodeUtil.dp2px(activity, 200f))

        val callback = downQrCallback(this, activity, qr)
        PermissionUtil().readWrite(activity, callback)
    }

    @JavascriptInterface
    fun downloadGuaranteeQr(args: Any?) = tryBlock {
        // This parse pattern repeats throughout the class: a JSONObject is turned back into text
        // and reparsed, any argument that is not a String becomes null through as?, and a parse
        // exception gives null instead of stopping the call.
        val param = try {
            if (args is JSONObject) {
                gson.fromJson(args.toString(), DownloadGuaranteeQrParam::class.java)
            } else {
                gson.fromJson(args as? String, DownloadGuaranteeQrParam::class.java)
            }
        } catch (_: Exception) {
            null
        }

        val imageUrl = param?.guaranteeQrUrl
        val effectiveTimeText = param?.effectiveTimeText
        val uniqueId = param?.uniqueId

        // All three fields must be present and non-blank; otherwise a retry toast is shown and no
        // dialog opens.
        if (param == null || imageUrl.isNullOrBlank() || effectiveTimeText.isNullOrBlank() || uniqueId.isNullOrBlank()) {
            fragment.toast("保存失败，请重试")
            return@tryBlock
        }

        // Calls this bridge's own showLoading JS method, which ignores its argument. The indicator
        // is hidden again as soon as showDialog returns, so it only covers the synchronous part of
        // the work.
        showLoading(null)
        val guaranteeDialog = GuaranteeDialog(
            context = fragment.requireContext(),
            imageUrl = imageUrl,
            effectiveTimeText = effectiveTimeText,
            uniqueId = uniqueId
        )

        guaranteeDialog.showDialog(fragment.requireActivity())
        hideLoading(null)
    }

    @JavascriptInterface
    fun gotoCertification(args: Any?) = tryBlock {
        // Sets the LiveData for whatever observes it; args is ignored, and the value is never
        // reset to false in this class.
        toCertification.value = true
    }

    @JavascriptInterface
    fun appLogin(args: Any?) {
        tryBlock {
            // The activity-scoped UserViewModel is resolved through the activityViewModels
            // delegate and handed to doLogin; with no loginController nothing happens.
            loginController?.doLogin(fragment.activityViewModels<UserViewModel>().value)
        }
    }

    @JavascriptInterface
    fun httpRequest(args: Any?, handler: CompletionHandler<String>) {
        // Runs on a newly started background thread. httpRequestAction receives the handler so the
        // block can answer the page from that thread.
        thread(block = httpRequestAction(handler, this, args))
    }

    @JavascriptInterface
    fun showModal(args: Any?, handler: CompletionHandler<String>) = tryBlock {
        val param = try {
            if (args is JSONObject) {
                gson.fromJson(args.toString(), ShowModal::class.java)
            } else {
                gson.fromJson(args as? String, ShowModal::class.java)
            }
        } catch (_: Exception) {
            null
        }

        // Missing fields fall back to an empty title and content and to the default button texts.
        // The cancel button is hidden only when showCancel is explicitly false, and the text is
        // centred only when contentAlignCenter is explicitly true.
        CommonTipsDialog(
            context = fragment.requireContext(),
            title = param?.title ?: "",
            describe = param?.content ?: "",
            confirmText = param?.confirmText ?: "确定",
            cancelText = param?.cancelText ?: "取消",
            tipsConfirm = showModalConfirm(handler),
            tipsCancel = showModalCancel(handler),
            hideCancel = param?.showCancel == false,
            contentAlignCenter = param?.contentAlignCenter == true
        ).show()
    }

    @JavascriptInterface
    fun showToast(args: Any?) = tryBlock {
        val param = try {
            if (args is JSONObject) {
                gson.fromJson(args.toString(), ShowToast::class.java)
            } else {
                gson.fromJson(args as? String, ShowToast::class.java)
            }
        } catch (_: Exception) {
            null
        }

        // Only title is used; style and duration are parsed and then ignored. Gson can leave the
        // title null when the key is missing, which is why it is checked before showing anything.
        val talkText = param?.title
        if (talkText != null) {
            globalRepository?.showToast(talkText)
        }
    }

    @JavascriptInterface
    fun loadingshow(args: Any?) = tryBlock {
        globalRepository?.showLoading(true)
    }

    @JavascriptInterface
    fun showLoading(args: Any?) = tryBlock {
        globalRepository?.showLoading(true)
    }

    @JavascriptInterface
    fun hideLoading(args: Any?) = tryBlock {
        globalRepository?.showLoading(false)
    }

    @JavascriptInterface
    fun loadinghidden(args: Any?) = tryBlock {
        globalRepository?.showLoading(false)
    }


    @JavascriptInterface
    fun backPreviousPage(args: Any?) = tryBlock {
        // Inside this method, backPreviousPage refers to the lambda property of the same name.
        // When the host has not assigned that property, the call does nothing.
        backPreviousPage?.let {
            val param = try {
                if (args is JSONObject) {
                    gson.fromJson(args.toString(), BackPrevious::class.java)
                } else {
                    gson.fromJson(args as? String, BackPrevious::class.java)
                }
            } catch (_: Exception) {
                null
            }
            // The hook receives true only when checkHistory is explicitly true; a missing or
            // unparseable flag gives false.
            it(param?.checkHistory == true)
        }
    }

    @JavascriptInterface
    fun backToHome(args: Any?) = tryBlock {
        // Ignores args and always uses the global action that leads to home.
        fragment.findNavController().navigate(R.id.action_global_home)
    }

    @JavascriptInterface
    fun trackEvent(args: Any?) = tryBlock {
        val param = try {
            if (args is JSONObject) {
                gson.fromJson(args.toString(), TrackEvent::class.java)
            } else {
                gson.fromJson(args as? String, TrackEvent::class.java)
            }
        } catch (_: Exception) {
            null
        } ?: return@tryBlock

        // Events in the lingGe category are dropped here and never reach cosBuriedPoint.
        if (param.category == "lingGe") return@tryBlock

        // WebNative().trackEvent turns the parsed event into the form that cosBuriedPoint.send
        // takes.
        cosBuriedPoint?.send(WebNative().trackEvent(param))
    }

    @Throws(JSONException::class)
    @JavascriptInterface
    fun getDeviceInfo(arg: Any?): String = JSONObject().apply {
        put("equipmentId", Constants.deviceId.default())
        put("appVersion", Constants.appVersionName.default())
        put("appType", "android-app-user")
        put("osType", "android")
        put("systemVersion", Constants.osVersion.default())
        put("deviceModel", Constants.deviceModel.default())
        put("mac", "0")
        put("deviceBrand", Constants.deviceBrand.default())
        put("oaid", Constants.deviceOaid.default())
        put("androidid", Constants.androidId.default())
        put("platform", "android")
        put("deviceOs", "android")
        put("deviceId", Constants.deviceId.default())
        put("channel", "android-official")
        put("deviceImei", Constants.deviceImei.default())
        put("marketName", "android-official")
        put("idfa", "")
    }.toString()

    @JavascriptInterface
    fun tradePay(args: Any?) {
        // This method is not wrapped in tryBlock; its own catch handles parse errors by printing
        // the stack trace.
        try {
            val orderString: TradePay = gson.fromJson(if (args is JSONObject) args.toString() else args as? String, TradePay::class.java)
            // payV2 blocks until the payment flow ends, so it runs on a new thread rather than on
            // the bridge's calling thread.
            thread {
                val result = PayTask(fragment.requireActivity()).payV2(orderString.orderStr, true)
                // The two status values trigger the same pair of page handlers; any other
                // resultStatus triggers nothing.
                if (result["resultStatus"] == "9000") {
                    webView?.callHandler("queryPayStatus")
                    webView?.callHandler("window.onfocus")
                }
                if (result["resultStatus"] == "6001") {
                    webView?.callHandler("queryPayStatus")
                    webView?.callHandler("window.onfocus")
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    @JavascriptInterface
    fun navigateTo(args: Any?) = navigateTo(fragment, args)

    // Routes app:// links to native screens, known deep links to the graph, anything else to a new web page
    internal fun navigateTo(navFragment: Fragment, args: Any?) = tryBlock {
        val param = try {
            if (args is JSONObject) {
                gson.fromJson(args.toString(), NavigateTo::class.java)
            } else {
                gson.fromJson(args as? String, NavigateTo::class.java)
            }
        } catch (_: Exception) {
            null
        } ?: return@tryBlock


        val navController = navFragment.findNavController()

        val url = param.url
        val uri = Uri.parse(url)

        // With option redirect, the back stack is popped up to and including web_native_fragment,
        // so the target replaces the current web page. Any other option gives null NavOptions,
        // which means default behaviour.
        val builder = when (param.option) {
            "redirect" -> NavOptions.Builder().setPopUpTo(R.id.web_native_fragment, true)
            else -> null
        }
        val options = builder?.build()

        // Branches test url.contains in this order, and the first match wins, so a url holding
        // several markers takes the earliest branch.
        when {
            url.contains("app://battery/selectDoor") -> {
                val param = listOf(
                    "cabinetId" to (uri?.getQueryParameter("devId") ?: ""),
                    "rentNo" to (uri?.getQueryParameter("rentNo") ?: ""),
                    "noCodeExchange" to uri?.getQueryParameter("noCodeExchange"),
                    "selfExchangeType" to SelfExchangeState.QrCode(),
                    "violateExchange" to (uri?.getQueryParameter("userType") == "backBattery")
                ).toTypedArray()

                navController.navigate(
                    R.id.selfExchangeCabinetDetailFragment,
                    bundleOf(*param),
                    options
                )
            }

            url.contains("app://battery/recommendedList") -> {
                // pollingType is mapped through CabinetOperate.convertOperateReverse, and a
                // missing devId or rentNo becomes an empty string.
                val param = listOf(
                    "type" to CabinetOperate.convertOperateReverse(uri?.getQueryParameter("pollingType")),
                    "cabinetId" to uri?.getQueryParameter("devId").orEmpty(),
                    "rentNo" to (uri?.getQueryParameter("rentNo") ?: "")
                ).toTypedArray()
                navController.navigate(
                    R.id.recommendBikeCabinetListFragment,
                    bundleOf(*param),
                    options
                )
            }

            url.contains("app://battery/bluetooth") -> {
                // This branch ignores options: it pops the current page and then calls
                // isEmergencyBluetoothPlusOne with CHANGE_RESULT.
                navFragment.safePopBackStack()
                GlobalRepository.isEmergencyBluetoothPlusOne(EmergencyBlueEnterType.CHANGE_RESULT)
            }
            url.contains("app://pdf/preview") -> {
                // Values are cut out of the raw url by regex, each running up to the next &,
                // rather than read through getQueryParameter, so they are passed on without
                // percent-decoding. For example, pdfUrl=a%2Fb.pdf&title=T gives a%2Fb.pdf and T.
                val pdfUrl = Regex("pdfUrl=([^&]+)").find(url)?.groupValues?.getOrNull(1).orEmpty()
                val title = Regex("title=([^&]+)").find(url)?.groupValues?.getOrNull(1).orEmpty()
                val pairs = listOf("pdfUrl" to pdfUrl, "title" to title).toTypedArray()
                navController.navigate(
                    R.id.protocolsFragment,
                    bundleOf(*pairs),
                    options
                )
            }
            else -> {
                // Urls that the navigation graph knows as deep links navigate by uri; anything
                // else opens a fresh web_native_fragment with the url in its arguments.
                if (navController.graph.hasDeepLink(uri)) {
                    navController.navigate(uri, options)
                } else {
                    navController.navigate(
                        R.id.web_native_fragment,
                        bundleOf("url" to url),
                        options
                    )
                }

            }
        }
    }

    @JavascriptInterface
    fun contactService(args: Any?) {
        // contactService and callCenter have the same body; both open customer service through the
        // fragment extension and ignore args.
        tryBlock {
            fragment.openCustomerService()
        }
    }

    @JavascriptInterface
    fun callCenter(args: Any?) {
        tryBlock {
            fragment.openCustomerService()
        }
    }

    @JavascriptInterface
    fun callPhone(args: Any?) = tryBlock(action = callPhoneAction(args, this))

    @JavascriptInterface
    fun copyText(args: Any?) = tryBlock(action = copyTextAction(args, this))

    @JavascriptInterface
    fun distance(args: Any?, handler: CompletionHandler<String>) = tryBlock {
        val param = try {
            if (args is JSONObject) {
                gson.fromJson(args.toString(), DistanceParam::class.java)
            } else {
                gson.fromJson(args as? String, DistanceParam::class.java)
            }
        } catch (_: Exception) {
            null
        }
        val swapLongitude = param?.longitude?.toDoubleOrNull() ?: 0
        val swapLatitude = param?.latitude?.toDoubleOrNull() ?: 0

        val location = locationRepository?.locationLiveData?.value
        val latitude = location?.latitude
        val longitudu = location?.longitudu
        // When there is no current location, or args is null, the page gets an empty string
        // instead of a distance.
        if (latitude == null || longitudu == null || args == null) {
            handler.complete("")
            return@tryBlock
        }

        // The target's latitude and longitude come first and the current position second; the
        // handler receives the result as text.
        val distance = AMapUtil.distance(swapLatitude.toDouble(), swapLongitude.toDouble(), latitude, longitudu)
        handler.complete(distance.toString())
    }

    @JavascriptInterface
    fun navigation(args: Any?) = tryBlock {

        val param = try {
            if (args is JSONObject) {
                gson.fromJson<NavigationParam>(args.toString(), NavigationParam::class.java)
            } else {
                gson.fromJson<NavigationParam>(args as? String, NavigationParam::class.java)
            }
        } catch (_: Exception) {
            null
        }

        val location = locationRepository?.locationLiveData?.value
        val latitude = location?.latitude
        val longitudu = location?.longitudu

        // Without a current fix, or when args is null, a toast is shown and no navigation starts.
        // A null param with non-null args still proceeds, with null target coordinates.
        if (latitude == null || longitudu == null || args == null) {
            fragment.toast("未获取到换电柜位置")
            return@tryBlock
        }

        val action = fragment.requireContext().toAppNavigation(
                latLngNow = latitude to longitudu,
                latLngTarget = param?.latitude?.toDoubleOrNull() to param?.longitude?.toDoubleOrNull(),
                title = param?.address
            )

        // Whatever non-null result toAppNavigation returns is shown as a toast.
        action?.let {
            fragment.toast(it)
        }
    }

    @JavascriptInterface
    fun appShare(args: Any?) {
        val pair = try {
            if (args is JSONObject) {
                gson.fromJson<ShareParam>(args.toString(), ShareParam::class.java)
            } else {
                gson.fromJson<ShareParam>(args as? String, ShareParam::class.java)
            }
        } catch (_: Exception) {
            null
        } ?: return

        val title = pair.title
        val desc = pair.desc ?: ""
        val imgUrl = pair.imgUrl ?: ""
        val shareType = pair.shareType
        val link = pair.link ?: ""

        // A title is required on both paths. The mini-program path below returns before the link
        // check, so it accepts an empty link.
        if (title.isNullOrBlank()) {
            fragment.toast("分享标题不可为空")
            return
        }

        if (shareType == ShareType.MINI_PROGRAM.name) {
            showLoading("")
            WeChatHelper(fragment.requireContext()).share(
                ShareType.MINI_PROGRAM,
                link = link,title = title,
                imgUrl = imgUrl
            )
            hideLoading("")
            return
        }

        if (link.isBlank()) {
            fragment.toast("分享地址不可为空")
            return
        }

        val (trueUrl, autoTrig) = if (link.lowercase(Locale.ROOT).startsWith("http")) {
            (if (link.contains("?")) link else "${link}?") to true
        } else {
            "${currentUrl}${link}" to false
        }

        // The confirm and copy callbacks are built from the same six values, so both share the
        // resolved url and autoTrig.
        ShareDialog(fragment.requireContext(),
            checkSync = appShareConfirm(autoTrig, trueUrl, this, title, desc, imgUrl),
            justCopy = appShareCancel(autoTrig, trueUrl, this, title, desc, imgUrl),
            close = appShareDismiss
        ).show()
    }

    @JavascriptInterface
    fun saveImage(args: Any?, completionHandler: CompletionHandler<String>) {
        tryBlock(action = saveImageAction(args, this, completionHandler))
    }

    /**
     * Builds the JSON reply string with success and message fields; message defaults to empty.
     */
    internal fun completeMsg(success: Boolean, msg: String = ""): String =
        JSONObject().apply {
            put("success", success)
            put("message", msg)
        }.toString()

    @JavascriptInterface
    fun dismissMask(args: Any?, completionHandler: CompletionHandler<String>) {
        // The handler is completed before any work or type check, so the page gets its answer even
        // when nothing else happens.
        completionHandler.complete("")

        // The rest runs only when this bridge belongs to a WebNativeFragmentDialog;
        // DismissMaskAction then receives that dialog fragment, this bridge and the raw args.
        val fragment = this.fragment as? WebNativeFragmentDialog ?: return

        tryPost(DismissMaskAction(fragment, this, args))

    }

    @JavascriptInterface
    fun presentMask(args: Any?, completionHandler: CompletionHandler<String>) {
        tryBlock {
            val param = try {
                if (args is JSONObject) {
                    gson.fromJson(args.toString(), PresentMaskParam::class.java)
                } else {
                    gson.fromJson(args as? String, PresentMaskParam::class.java)
                }
            } catch (_: Exception) {
                null
            } ?: return@tryBlock
            val url = param.url
            // When args cannot be parsed or url is null, the method returns without completing the
            // handler.
            if (url == null) return@tryBlock
            // The Boolean argument goes to this bridge's showLoading, which ignores it and turns
            // loading on.
            showLoading(true)

            fragment.findNavController()
                .navigate(R.id.web_native_dialog, bundleOf("url" to url))
            completionHandler.complete("")
        }
    }

    @JavascriptInterface
    fun scanQRcode(args: Any?, completionHandler: CompletionHandler<String>) {
        tryBlock {
            val param = try {
                if (args is JSONObject) {
                    gson.fromJson(args.toString(), ScanQRCodeParam::class.java)
                } else {
                    gson.fromJson(args as? String, ScanQRCodeParam::class.java)
                }
            } catch (_: Exception) {
                null
            } ?: return@tryBlock

            val notice = param.notice
            // Both flags default to false when missing. disableLighten is the negation of
            // showAlbum, and manual code input is always left enabled.
            val openAlbum = param.showAlbum ?: false
            val noCode = param.showNoCodeExchange ?: false

            fragment.requireContext().startScanner(
                highlightMessage = notice,
                disableLighten = !openAlbum,
                disableInputCode = false,
                enableNoPassCode = noCode,
                listener = QrScannerListener {
                    // A BaseQr answers with its data as code; NoCodeExchange answers with an empty
                    // code and the noCodeExchange action; any other result answers with both
                    // fields empty.
                    when (it) {
                        is QrDetail.BaseQr -> completionHandler.complete(
                            scanCompleteMsg(
                                it.data ?: ""
                            )
                        )
                        is QrDetail.NoCodeExchange -> completionHandler.complete(
                            scanCompleteMsg(
                                "",
                                "noCodeExchange"
                            )
                        )
                        else -> completionHandler.complete(scanCompleteMsg())
                    }
                }
            )

        }
    }

    /**
     * Builds the code and action reply for scanQRcode; both fields default to empty strings.
     */
    private fun scanCompleteMsg(code: String = "", action: String = "") =
        JSONObject().run {
            put("code", code)
            put("action", action)
            toString()
        }

    @JavascriptInterface
    fun previewImage(args: Any?, completionHandler: CompletionHandler<String>) {
        tryBlock {
            val param = try {
                if (args is JSONObject) {
                    gson.fromJson(args.toString(), PreviewImageParam::class.java)
                } else {
                    gson.fromJson(args as? String, PreviewImageParam::class.java)
                }
            } catch (_: Exception) {
                null
            } ?: return@tryBlock
            // Null entries are dropped from the list, and a missing list ends the call without
            // showing anything. The index defaults to 0.
            val imageUrls = param.imageUrls?.filterNotNull() ?: return@tryBlock
            val index = param.index ?: 0

            DetailBannerDialog(index, imageUrls)
                .show(fragment.parentFragmentManager, "cabinet")
        }
    }


    @JavascriptInterface
    fun logoffFaceVerify(args: Any?, completionHandler: CompletionHandler<String>) = tryBlock {
        // With no authenticationManager nothing starts, and the handler is left uncompleted.
        // Otherwise logoffFaceVerifyCallback holds the handler and this bridge for the
        // verification result.
        authenticationManager?.startFaceVerification(
            activity = fragment.requireActivity(),
            faceBusinessInfo = FaceBusinessInfo.Logoff(),
            onVerifyResult = logoffFaceVerifyCallback(completionHandler, this)
        )
    }

    /**
     * Builds the result and message reply used for the face-verification answer.
     */
    internal fun logoffFaceVerifyMsg(result: Boolean, msg: String): String =
        JSONObject().run {
            put("result", result)
            put("message", msg)
            toString()
        }


    /**
     * Holds the pending handler between pickImage and usePhoto. Only one is kept, so a second
     * pickImage before usePhoto replaces the first, and the first handler is never completed.
     */
    private var photoCallback: CompletionHandler<String>? = null
    @JavascriptInterface
    fun pickImage(args: Any?, completionHandler: CompletionHandler<String>) =
        tryBlock {
            // The handler is stored before the activity starts, so it is in place before usePhoto
            // can run. The picked file is expected back through usePhoto.
            photoCallback = completionHandler
            val intent = Intent(fragment.requireContext(), PhotoActivity::class.java)
            intent.putExtra("requestCode", 200)
            fragment.startActivity(intent)
        }

    /**
     * requestCode is not read. On success the whole file is Base64-encoded and returned as a data
     * URL; on any exception, or when success is false or file is null, the reply carries success
     * false and empty data.
     */
    fun usePhoto(success: Boolean, file: File?, requestCode: Int) {
        if (success && file != null) {
            try {
                // The buffer is sized to the file length, so the whole image is held in memory at
                // once.
                val bytes = ByteArray(file.length().toInt())

                FileInputStream(file).use { inputStream ->
                    inputStream.read(bytes)
                }
                val imageBase64 = Base64.encodeToString(bytes, Base64.DEFAULT) ?: return
                // The data URL is labelled image/png whatever format the file actually has.
                val value = "data:image/png;base64,$imageBase64"

                photoCallback?.complete(JSONObject().run {
                    put("success", true)
                    put("data", value)
                    toString()
                })

            } catch (e: Exception) {
                e.printStackTrace()
                photoCallback?.complete(JSONObject().run {
                    put("success", false)
                    put("data", "")
                    toString()
                })
            }
            // The callback is cleared after both the success and failure replies, so each stored
            // handler answers at most once.
            photoCallback = null
        } else {
            photoCallback?.complete(JSONObject().run {
                put("success", false)
                put("data", "")
                toString()
            })
            photoCallback = null
        }
    }

    @JavascriptInterface
    fun getUaid(args: Any?, completionHandler: CompletionHandler<String>) = tryBlock {
        val param = try {
            if (args is JSONObject) {
                gson.fromJson<UaidOpportunity>(args.toString(), UaidOpportunity::class.java)
            } else {
                gson.fromJson<UaidOpportunity>(args as? String, UaidOpportunity::class.java)
            }
        } catch (_: Exception) {
            null
        } ?: return@tryBlock

        // A missing type, or args that cannot be parsed, ends the call without completing the
        // handler.
        val type = param.type ?: return@tryBlock
        // The block from getUaidAction runs in GlobalScope on the main dispatcher, so it is not
        // tied to the fragment's lifecycle.
        GlobalScope.launch(Dispatchers.Main, block = getUaidAction(this, type, completionHandler))
    }

    /**
     * Hook that the backPreviousPage JS method invokes. Its Boolean is true only when the page
     * explicitly set checkHistory.
     */
    var backPreviousPage: ((triggerJps: Boolean) -> Unit)? = null
    /**
     * Prefix for relative share links in appShare; the text is joined as is, with no separator
     * added.
     */
    var currentUrl: String? = null

    var onlineCustomerServiceLauncher: ((faq: FaqActionDTO) -> Unit)? = null
    /**
     * Created once per bridge instance, wrapping a new ServiceGenerator.
     */
    internal val okHttpServiceGenerator = OkHttpServiceGenerator(ServiceGenerator())

    /**
     * Set to true by gotoCertification; nothing in this class resets it.
     */
    val toCertification = MutableLiveData<Boolean>()

    @JavascriptInterface
    fun startModuleV2(args: Any?) = tryBlock(action = StartModuleV2Action(args, this))

    @JavascriptInterface
    fun callServicePhone(args: Any?) = tryBlock {
        val phone = dataRepository?.faqPhone
        // A missing repository or a blank phone number shows a toast instead of dialling.
        if (phone.isNullOrBlank()) {
            globalRepository?.showToast("未获取到电话，请稍后再试")
            return@tryBlock
        }
        CommonUtil.callPhone(fragment.requireActivity(), phone)
    }

    private data class DistanceParam(val longitude: String?, val latitude: String?)

    private data class NavigationParam(
        val latitude: String?,
        val longitude: String?,
        val address: String?
    )

    private data class UaidOpportunity(val type: String?)

    /**
     * Public, unlike most parameter classes here; orderStr is handed directly to PayTask.payV2.
     */
    data class TradePay(val orderStr: String?)

    private data class NavigateTo(val url: String, val option: String?)

    /**
     * Public because instances are passed to WebNative().trackEvent; a category of lingGe makes
     * trackEvent drop the event.
     */
    data class TrackEvent(
        val name: String,
        val type: String,
        val category: String?,
        val params: Map<String, String>?
    )

    data class BackPrevious(val checkHistory: Boolean?)

    /**
     * showModal applies its own ?: fallbacks to every field, so these defaults are not the only
     * source of button texts.
     */
    private data class ShowModal(
        val title: String?,
        val content: String?,
        val contentAlignCenter: Boolean? = false,
        val showCancel: Boolean? = true,
        val cancelText: String? = "取消",
        val confirmText: String? = "确定"
    )

    private data class ShowToast(val title: String, val style: String?, val duration: Number?)

    private data class ShareParam(
        val title: String?,
        val desc: String?,
        val link: String?,
        val imgUrl: String?,
        val shareType: String?
    )

    /**
     * Internal rather than private, so it can be used outside this class within the module.
     */
    internal data class DismissMaskParam(
        val navUrl: String?,
        val navOpt: String?,
        val winOpenUrl: String?,
        val winOpenOpt: String?,
        val emitName: String?,
        val emitArg: String?
    )

    private data class PresentMaskParam(val url: String?)

    private data class ScanQRCodeParam(
        val notice: String?,
        val showAlbum: Boolean?,
        val showNoCodeExchange: Boolean?
    )

    private data class PreviewImageParam(val imageUrls: List<String?>? = null, val index: Int? = null)

    private data class SelectBatteryModelParam(
        val batteryList: List<BatteryGoods>? = null,
        val showBanner: Boolean? = null,
        val showClose: Boolean? = null,
        val showChoose: Boolean? = null,
        val selectedBatteryCode: String? = null
    )

    /**
     * downloadGuaranteeQr requires all three fields to be non-blank before opening the dialog.
     */
    private data class DownloadGuaranteeQrParam(
        val guaranteeQrUrl: String? = null,
        val effectiveTimeText: String? = null,
        val uniqueId: String? = null
    )
}
