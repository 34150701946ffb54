/*
 * Shows the help and customer-service web page in a Tencent X5 WebView and connects it to the
 * app's own screens. The city id comes first from FaqViewModel, and each value it emits rebuilds
 * and loads the page URL. For a logged-in user, that URL also carries the token and a real-name
 * flag. Page scripts call FaqJsBridgeApi, and its action methods lead into dispatch, which
 * navigates, starts login or opens online customer service. Photo picking runs through
 * uploadPhotoCallback: onShowFileChooser stores it, and takeAlbumPhoto answers it and then clears
 * it.
 */
package cn.net.evdavan.ui.component.faq

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import androidx.activity.addCallback
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import cn.net.evdavan.Constants
import cn.net.evdavan.R
import cn.net.evdavan.databinding.FaqFragmentBinding
import cn.net.evdavan.library.utils.observe
import cn.net.evdavan.repository.DataRepository
import cn.net.evdavan.repository.entity.dto.FaqActionDTO
import cn.net.evdavan.repository.entity.dto.QrDetail
import cn.net.evdavan.repository.entity.dto.hasCertification
import cn.net.evdavan.repository.entity.dto.waitPlatformCertification
import cn.net.evdavan.repository.entity.dto.waitShopCertification
import cn.net.evdavan.ui.component.FaqViewModel
import cn.net.evdavan.ui.component.OrderViewModel
import cn.net.evdavan.ui.component.UserViewModel
import cn.net.evdavan.ui.component.login.LoginController
import cn.net.evdavan.ui.component.onlinecs.OnlineCustomerServiceLauncher
import cn.net.evdavan.ui.component.photo.CoilEngine
import cn.net.evdavan.ui.component.scanner.startScanner
import cn.net.evdavan.ui.component.web.BaseBridge
import cn.net.evdavan.util.ErrorWebViewClient
import cn.net.evdavan.util.PermissionUtil
import cn.net.evdavan.util.safeNavigate
import cn.net.evdavan.util.safePopBackStack
import cn.net.evdavan.util.toast
import com.google.gson.Gson
import com.huantansheng.easyphotos.EasyPhotos
import com.huantansheng.easyphotos.callback.SelectCallback
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.json.JSONObject

/**
 * Hilt injects dataRepository and loginController into this class. userViewModel and
 * orderViewModel are shared with the host activity, while faqViewModel is scoped to this fragment
 * alone.
 */
@AndroidEntryPoint
class FaqFragment : Hilt_FaqFragment() {
    private val faqViewModel: FaqViewModel by viewModels()
    lateinit var binding: FaqFragmentBinding

    @Inject
    lateinit var dataRepository: DataRepository

    @Inject
    lateinit var loginController: LoginController

    val userViewModel: UserViewModel by activityViewModels()

    val orderViewModel: OrderViewModel by activityViewModels()

    /**
     * Holds the web page's pending file-chooser reply. Every branch of takeAlbumPhoto (result,
     * cancel or denied permission) answers it and then sets it to null, so a stored callback is
     * answered only once.
     */
    private var uploadPhotoCallback: ValueCallback<Array<Uri>>? = null

    /**
     * The launcher is built lazily on first use, which comes after injection has filled
     * dataRepository. It gets the fragment through a lambda instead of a captured value.
     */
    private val onlineCustomerServiceLauncher: OnlineCustomerServiceLauncher by lazy {
        OnlineCustomerServiceLauncher({ this@FaqFragment }, dataRepository, userViewModel,orderViewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FaqFragmentBinding.inflate(inflater, container, false)
        // The callback is tied to this fragment's lifecycle. loginController gets the first chance
        // at each back press, and when backDispatcher returns true the press is consumed before
        // the web page's own back or close handling.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            if (loginController.backDispatcher()) {
                return@addCallback
            }
            handleWebViewBackOrClose(this@FaqFragment)
        }
        binding.faqWebToolbar.rlClose.setOnClickListener {
            handleWebViewBackOrClose(this@FaqFragment)
        }

        // This is set on every view creation, before the page can trigger dispatch("login").
        loginController.fragment = this

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A zoom of 100 keeps the page's text size fixed whatever text scale the user picks in
        // system settings.
        binding.faqWebview.settings.textZoom = 100
        // status-height is sent in dp: the pixel height is divided by the display density. For
        // example, 72 px at density 3.0 becomes 24.0.
        binding.faqWebview.settings.setUserAgent(
            ("host=gyyx-mobile" + ",app-name=" + binding.faqWebview.resources.getString(R.string.app_tid_h5_params)) +
                    ",app-ver=" + Constants.appVersionName +
                    ",os-type=Android," +
                    "os-version=" + Constants.osVersion +
                    ",status-height=" + (Constants.statusHeight / binding.faqWebview.resources.displayMetrics.density)
        )
        binding.faqWebview.webChromeClient = FaqWebViewChromeClient()
        // A null namespace is passed when FaqJsBridgeApi is registered with the WebView, so that
        // page scripts can call its @JavascriptInterface methods.
        binding.faqWebview.addJavascriptObject(FaqJsBridgeApi(), null)

        // 注册登录成功回调
        loginController.loginSuccessCallback = {
            // 登录成功后，延迟关闭此界面
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed({
                if (isAdded) {
                    findNavController().popBackStack()
                }
            }, 100)
        }

        // The fetch starts first and the observer is added next. Every cityId value reaches
        // openFaqPage, which reloads the page.
        faqViewModel.fetchCityId()
        observe(faqViewModel.cityId) {
            openFaqPage(it)
        }
    }

    override fun onResume() {
        super.onResume()
        onlineCustomerServiceLauncher.onResume()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        onlineCustomerServiceLauncher.onHiddenChanged(hidden)
    }

    private fun openFaqPage(cityId: String?) {
        // A null or blank city id means there is no page to build, so the user gets a toast and
        // the screen is popped instead.
        if (cityId.isNullOrBlank()) {
            toast("请确认定位已开启后再重试。")
            safePopBackStack()
        } else {
            //#/csms?platform=lns appType         // 2   app类型,在此页传2即可
            //cityId           // 城市id
            //token            // 在此页传token即可
            val userCertificationStatus = userViewModel.userCertificationStatusLiveData.value?.data
            // realName is "1" when the user is certified or is waiting for shop or platform
            // certification. It is "0" when the status is null or matches none of these cases.
            val realName =
                if ((userCertificationStatus != null && hasCertification(userCertificationStatus))
                    || (userCertificationStatus != null && waitShopCertification(
                        userCertificationStatus
                    ))
                    || (userCertificationStatus != null && waitPlatformCertification(
                        userCertificationStatus
                    ))
                ) "1" else "0"
            val sb = StringBuilder()
            // The city id is read again from the LiveData, not taken from the parameter. A null
            // value would show up in the URL as the text "null".
            sb.append("${Constants.kfCenterHost}/#/csms?platform=lns&appType=2&cityId=${faqViewModel.cityId.value.toString()}")
            sb.append("&status-height=${(Constants.statusHeight / resources.displayMetrics.density)}")
            sb.append("&appVersion=${Constants.appVersionName}")
            // Token and realName are added only for an existing user, so a logged-out user's URL
            // carries neither.
            if (userViewModel.isUserExist()) {
                sb.append("&token=${DataRepository.userToken}&realName=${realName}")
            }
            val url = sb.toString()
            // 日志中不输出 token
            Log.d("----->", "客服地址：${url.substringBefore("&token=")}")
            // A new client is set for each load and given this URL.
            binding.faqWebview.webViewClient =
                ErrorWebViewClient(this@FaqFragment, url)
            binding.faqWebview.loadUrl(url)
        }
    }

    /**
     * 选择相册照片
     */
    private fun takeAlbumPhoto() {
        // If photo permission is denied, the user gets a toast and the pending web callback
        // receives null. Without that null reply, the page's chooser would stay unanswered.
        PermissionUtil().photo(this) { granted ->
            if (granted) {
                EasyPhotos
                    .createAlbum(
                        this@FaqFragment, true, false,
                        CoilEngine
                    )              //参数说明：上下文，是否返回相机选择，是否返回原图，图片加载引擎
                    .setGif(false)              //配置是否支持图片动畫
                    .setVideo(false)
                    .setCount(9)              //配置最大选择数量
                    .setPuzzleMenu(false)
                    .setCleanMenu(false)
                    .setFileProviderAuthority(context?.applicationInfo?.packageName + ".fileProvider")
                    .start(object : SelectCallback() {
                        override fun onResult(photos: ArrayList<Photo>?, isOriginal: Boolean) {
                            // Each selected Photo is mapped to its Uri. A null list is passed on
                            // to the page as null.
                            uploadPhotoCallback?.onReceiveValue(photos?.map { it.uri }?.toTypedArray())
                            uploadPhotoCallback = null
                        }

                        override fun onCancel() {
                            uploadPhotoCallback?.onReceiveValue(null)
                            uploadPhotoCallback = null
                        }
                    })
            } else {
                toast("请您先开启权限")
                uploadPhotoCallback?.onReceiveValue(null)
                uploadPhotoCallback = null
            }
        }
    }

    inner class FaqJsBridgeApi : BaseBridge(this@FaqFragment) {
        @JavascriptInterface
        fun scanCode(type: Any?) {
            // A type of "c" expects a cabinet QR code and "qr" expects a battery code. Any other
            // type can never match, so every scan reports the generic type error.
            val paramType = type?.toString()
            val errorTip = if (paramType == "c") {
                "请扫描正确的换电柜二维码"
            } else if (paramType == "qr") {
                "请扫描正确的电池二维码"
            } else {
                "二维码类型错误"
            }
            startScanner(requireContext(), "请扫描二维码") {
                // On a match, the page handler scanCodeSuccess receives the scanned data, or ""
                // when it is null. Otherwise scanCodeError receives the error tip chosen before
                // scanning. Both handlers also receive the current city id.
                val match =
                    (paramType == "c" && it is QrDetail.Cabinet) || (paramType == "qr" && it is QrDetail.Battery)
                binding.faqWebview.callHandler(
                    if (match) "scanCodeSuccess" else "scanCodeError",
                    arrayOf(if (match) it?.data ?: "" else errorTip, faqViewModel.cityId.value)
                )
            }
        }

        @JavascriptInterface
        fun callPhone(phoneNumber: Any?) {
            tryBlock {
                // ACTION_DIAL only opens the dialer with the number filled in; it does not place
                // the call.
                startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber")))
            }
        }

        @JavascriptInterface
        fun startModule(arg: Any?) {
            // A null argument returns quietly and nothing is dispatched.
            val action = arg?.toString() ?: return
            val dto = FaqActionDTO(action)
            tryBlock {
                dispatch(dto)
            }
        }

        @JavascriptInterface
        fun startModuleV2(arg: Any?) {
            Log.d("----->", "startModuleV2: $arg")
            // A JSONObject is turned back into text before parsing. Any other non-String argument
            // becomes null, for which Gson returns null. Parse errors also give null, and a null
            // result ends the call.
            val dto = try {
                if (arg is JSONObject) {
                    Gson().fromJson(arg.toString(), FaqActionDTO::class.java)
                } else {
                    Gson().fromJson(arg as? String, FaqActionDTO::class.java)
                }
            } catch (_: Exception) {
                null
            } ?: return
            tryBlock {
                dispatch(dto)
            }
        }

        @JavascriptInterface
        fun uploadPhoto(arg: Any?) {
            tryBlock {
                takeAlbumPhoto()
            }
        }

        @JavascriptInterface
        fun navigateTo(arg: Any?) {
            tryBlock {
                // return@tryBlock leaves only the block; dispatch is skipped for a null argument.
                val action = arg?.toString() ?: return@tryBlock
                dispatch(FaqActionDTO(action))
            }
        }
    }

    private fun dispatch(req: FaqActionDTO) {
        // Only the five actions below are handled; any other action is just logged. qiyuOnline and
        // csOnline share one path, and the launcher receives the full request.
        when (req.action) {
            "realName" -> {
                // realName opens certification only for a logged-in user. A logged-out user gets a
                // toast instead.
                if (userViewModel.isUserExist()) {
                    findNavController().safeNavigate(
                        FaqFragmentDirections.actionFaqFragmentToCertificationFragment()
                    )
                } else {
                    toast("请先登录")
                }
            }
            "modifyPhone" -> {
                findNavController().safeNavigate(
                    FaqFragmentDirections.actionFaqFragmentToIdentityAuthenticationFragment()
                )
            }
            "login" -> {
                // Login starts only when no user object is loaded, so a second login request while
                // logged in just shows a toast.
                if (userViewModel.userPOLiveData.value == null) {
                    loginController.doLogin(userViewModel)
                } else {
                    toast("已存在用户，请勿重复登录")
                }
            }
            "qiyuOnline" -> {
                onlineCustomerServiceLauncher.open(req)
            }
            "csOnline" -> {
                onlineCustomerServiceLauncher.open(req)
            }
            else -> {
                Log.d("----->", "Unknown action: ${req.action}")
            }
        }
    }

    inner class FaqWebViewChromeClient : WebChromeClient() {
        override fun onReceivedTitle(view: WebView?, title: String?) {
            super.onReceivedTitle(view, title)
            // The page title is shown in the toolbar through the binding.
            binding.title = title
        }

        // 选取图片
        override fun onShowFileChooser(
            view: WebView?,
            filePathCallback: ValueCallback<Array<Uri>>?,
            fileChooserParams: FileChooserParams?
        ): Boolean {
            // Returning true tells the WebView that the app will answer filePathCallback itself.
            // takeAlbumPhoto later answers it with the chosen URIs or null.
            uploadPhotoCallback = filePathCallback
            tryBlock {
                takeAlbumPhoto()
            }
            return true
        }
    }

}
