/*
 * Hosts an H5 lease or renewal order page in a DWebView, builds the page URL from the navigation
 * arguments, and answers the page's JavaScript bridge calls by navigating, scanning QR codes or
 * showing dialogs. When the page emits scanCabinetFromLease, the fragment stores companyId and
 * typeCode and scans a cabinet code. It then asks the view model for that cabinet's shop, checks
 * whether ordering is prohibited, fetches battery types and opens the agreement screen, with each
 * step triggered by an observer of the previous result. The devId, companyId, batteryTypeCode and
 * ShopOutlet fields carry state between those steps. Back presses go first to the login
 * controller, then to the page or WebView history, then to the nav stack.
 */
package cn.net.evdavan.ui.component.order.h5

import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import cn.net.evdavan.Constants
import cn.net.evdavan.R
import cn.net.evdavan.databinding.H5OfflineCommonLayoutBinding
import cn.net.evdavan.library.dsbridge.CompletionHandler
import cn.net.evdavan.library.dsbridge.DWebView
import cn.net.evdavan.library.repository.entity.dto.ShopOutlet
import cn.net.evdavan.library.utils.observe
import cn.net.evdavan.repository.DataRepository
import cn.net.evdavan.repository.entity.dto.BatteryGoods
import cn.net.evdavan.repository.entity.dto.FaqControlDTO
import cn.net.evdavan.repository.entity.dto.PutShopInfoDTO
import cn.net.evdavan.repository.entity.dto.QrDetail
import cn.net.evdavan.repository.entity.dto.ShopGoodsTypeDTO
import cn.net.evdavan.repository.remote.Resource
import cn.net.evdavan.ui.component.FaqViewModel
import cn.net.evdavan.ui.component.H5OfflineBaseFragment
import cn.net.evdavan.ui.component.login.LoginController
import cn.net.evdavan.ui.component.scanner.startScanner
import cn.net.evdavan.ui.dialog.HelpPayDialog
import cn.net.evdavan.library.utils.SelectDialog
import cn.net.evdavan.util.hideGlobalLoading
import cn.net.evdavan.util.safeNavigate
import cn.net.evdavan.util.safePopBackStack
import cn.net.evdavan.util.showGlobalLoading
import cn.net.evdavan.util.toast
import cn.net.evdavan.util.offline.H5BusinessType
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONObject
import javax.inject.Inject

/**
 * Hilt injects loginController before onCreateView assigns its fragment and the back callback
 * consults it.
 */
@AndroidEntryPoint
class H5LeaseOrderFragment : H5OfflineBaseFragment() {

    /**
     * Scoped to this fragment, unlike faqViewModel, which is shared with the activity and its
     * other screens.
     */
    private val h5LeaseOrderViewModel: H5LeaseOrderViewModel by viewModels()
    private val faqViewModel: FaqViewModel by activityViewModels()
    /**
     * Lazy, so the arguments bundle is read only on first use, after the fragment has been given
     * its arguments.
     */
    private val args by lazy { H5LeaseOrderFragmentArgs.fromBundle(requireArguments()) }
    /**
     * Starts as args.devId and is replaced by each scanned cabinet code; it goes into the built
     * ShopOutlet and the agreement navigation.
     */
    private var devId: String? = ""
    /**
     * Taken from the typeCode of the last scanCabinetFromLease event and compared with the code of
     * a single returned battery.
     */
    private var batteryTypeCode: String? = null
    /**
     * The shop built from the last cabinet lookup, kept so gotoAgreementFragment can pass it on.
     */
    private var currentScanQrShopOutlet: ShopOutlet? = null
    /**
     * Null when the emit event carries no companyId, which skips the order prohibition check.
     */
    private var companyId: Int? = null
    /**
     * True when the scanned shop's companyId equals the companyId from the emit event.
     */
    private var isSameCompany = false
    // The FAQ result already held by the activity-scoped LiveData when the observer attaches; it
    // was handled by an earlier screen and is not acted on again.
    private var staleFaqCallCenter: Any? = null

    @Inject
    lateinit var loginController: LoginController

    private val noToolbarPage = listOf(
        H5BusinessType.NoCodeLease(),
        H5BusinessType.NoCodeRenewal()
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = H5OfflineCommonLayoutBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        devId = args.devId
        // The controller needs the fragment before the back callback below asks it to handle back.
        loginController.fragment = this
        // Registered with this fragment as lifecycle owner, so the callback is removed when the
        // fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            // A true result means the login controller consumed the back press.
            if (loginController.backDispatcher()) {
                return@addCallback
            }
            when (args.path) {
                is H5BusinessType.NoCodeLease -> {
                    // On the NoCodeLease path the page handles back through its myGoBack handler,
                    // and native code never pops here.
                    binding.webview.callHandler("myGoBack", null as Array<Any>?)
                    return@addCallback
                }
                else -> {}
            }
            // 优先返回webview中的上一页
            if (binding.webview.canGoBack()) {
                binding.webview.goBack()
                return@addCallback
            }
            // Reached only when neither the login controller, the page handler nor WebView history
            // took the back press.
            safePopBackStack()
        }
        binding.titleBar.rlClose.setOnClickListener {
            safePopBackStack()
        }
        // Hides the native title bar for the two no-code paths and shows it otherwise.
        setTitle()
        observeValue()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observe(h5LeaseOrderViewModel.cabinetFindShopInfoForDevId, ::observeCabinetFindShop)
        observe(h5LeaseOrderViewModel.shopBatteryList, ::observeGoodsTypeList)
        // LiveData delivers its current value as soon as an observer attaches, so that value is
        // recorded here and skipped by identity in observeFaqCallCenter.
        staleFaqCallCenter = faqViewModel.faqCallCenter.value
        observe(faqViewModel.faqCallCenter, ::observeFaqCallCenter)
        // For the two lease paths, saves a config flag of true before any cabinet scan runs.
        when(args.path) {
            is H5BusinessType.NoCodeLease,
            is H5BusinessType.Lease, -> {
                orderViewModel.dataRepository.saveSupportScanCabinetConfig(true)
            }
            else -> {}
        }
    }

    private fun observeFaqCallCenter(resource: Resource<FaqControlDTO.FaqControlInfo>) {
        // Uses reference equality, so only Resource objects emitted after attaching are handled; a
        // new but equal object still goes through.
        if (resource === staleFaqCallCenter) return
        when(resource) {
            is Resource.DataError -> {
                hideGlobalLoading()
                // An error, or a success whose hasOpen is not true, both fall back to fetching the
                // FAQ phone.
                faqViewModel.fetchFaqPhone()
            }
            is Resource.Loading -> {
                showGlobalLoading()
            }
            is Resource.Success -> {
                hideGlobalLoading()
                if (resource.data?.hasOpen == true)
                    findNavController().safeNavigate(H5LeaseOrderFragmentDirections.actionH5LeaseOrderFragmentToFaqFragment())
                else faqViewModel.fetchFaqPhone()
            }
            else -> {}
        }
    }

    fun setTitle() {
        if (args.path is H5BusinessType.NoCodeLease || args.path is H5BusinessType.NoCodeRenewal) {
            binding.titleBar.root.visibility = View.GONE
        } else {
            binding.titleBar.root.visibility = View.VISIBLE
        }
    }

    override val webView: DWebView
        get() = binding.webview

    /**
     * Requests page info for args.path and loads every URL the LiveData emits, each with the query
     * built by getParam.
     */
    override fun setWebViewData() {
        h5LeaseOrderViewModel.getLoadPageInfo(args.path)
        observe(h5LeaseOrderViewModel.loadPageInfo) {
            Log.i("----->", "url is $it")
            binding.webview.loadUrl(getParam(it))
        }
    }

    private fun getParam(url: String): String {
        Log.d("----->", "uri = $url")
        val b = StringBuffer()
        b.append(url)
        when (args.path) {
            is H5BusinessType.NoCodeLease,
            is H5BusinessType.NoCodeRenewal -> b.append("?_hidenavbar_=0&")
            else -> b.append("?")
        }
        // Only shopAlias is passed through Uri.encode; the token and the other values are appended
        // as they are.
        b.append("token=").append(DataRepository.userToken)
        if (!args.rentNo.isNullOrBlank()) {
            b.append("&rentNo=").append(args.rentNo)
        }
        if (!args.devId.isNullOrBlank()) {
            b.append("&devId=").append(args.devId)
        }
        if (!args.shopId.isNullOrBlank()) {
            b.append("&shopId=").append(args.shopId)
        }
        if (!args.batteryTypeCode.isNullOrBlank()) {
            b.append("&batteryTypeCode=").append(args.batteryTypeCode)
            // The same value is sent under two parameter names.
            b.append("&typeCode=").append(args.batteryTypeCode)
        }

        if (!args.shopAlias.isNullOrBlank()) {
            b.append("&shopAlias=").append(Uri.encode(args.shopAlias))
        }
        // A companyId of 0 is treated as absent.
        if (args.companyId != 0) {
            b.append("&companyId=").append(args.companyId)
        }
        if (!args.typeName.isNullOrBlank()) {
            b.append("&typeName=").append(args.typeName)
        }
        if (!args.protocolNo.isNullOrBlank()) {
            b.append("&protocolNo=").append(args.protocolNo)
        }

        b.append("&signed=").append(args.isSignAgreement)

        // The timestamp makes each built URL distinct.
        b.append("&r=").append(System.currentTimeMillis())
        // The check looks at the whole buffer, so any earlier text containing "heightStatus"
        // suppresses this parameter.
        if (!b.contains("heightStatus")) {
            // Converts the status bar height from pixels to dp; for example, 72 px at density 3.0
            // gives 24.0.
            b.append("&heightStatus=").append(Constants.statusHeight / resources.displayMetrics.density)
        }
        b.append("&sourceType=" + args.sourceType)
        return b.toString()
    }

    override val jsBridgeApiClass: H5OfflineBaseFragment
        get() = this

    private fun observeValue() {
        // Receives a string that another destination stores under "select_coupon_list" in this
        // back stack entry's saved state, and forwards each value to the page's onCouponChanged
        // handler.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<String>("select_coupon_list")
            ?.observe(viewLifecycleOwner) {
                binding.webview.callHandler("onCouponChanged", arrayOf(it));
            }
    }

    /**
     * Toggles the global loading indicator for each state, and on success turns the shop info into
     * a ShopOutlet that uses the current devId and sets supportArrears to true.
     */
    private fun observeCabinetFindShop(resource: Resource<PutShopInfoDTO.PutShopInfo>) {
        when (resource) {
            is Resource.DataError -> {
                hideGlobalLoading()
                toast(resource.safeErrorMessage)
            }
            is Resource.Loading -> {
                showGlobalLoading()
            }
            is Resource.Success -> {
                hideGlobalLoading()
                // Null data ends the success branch after the loading indicator is hidden.
                val shopInfo = resource.data ?: return
                val code = shopInfo.code!!
                val name = shopInfo.name
                val companyId = shopInfo.companyId
                val type = shopInfo.companyType
                val alias = shopInfo.alias
                val phone = shopInfo.leadingPhone
                val faqPhone = shopInfo.faqPhone
                val companyInfo = shopInfo.deviceCompanyName

                val shop = ShopOutlet(
                    code = code,
                    companyId = companyId,
                    name = name,
                    companyType = type,
                    leadingPhone = phone,
                    faqPhone = faqPhone,
                    devId = devId,
                    supportArrears = true,
                    alias = alias,
                    deviceCompanyName = companyInfo
                )
                currentScanQrShopOutlet = shop
                setShopOutletForProhibited(shop)
            }
            else -> {}
        }
    }

    /**
     * isSameCompany is set before the check. When companyId is set, fetchOrderProhibited runs
     * first and battery types are fetched only if its end callback receives true; when companyId
     * is null, battery types are fetched directly.
     */
    private fun setShopOutletForProhibited(shopOutlet: ShopOutlet) {
        isSameCompany = shopOutlet.companyId == companyId
        companyId?.let {
            orderViewModel.fetchOrderProhibited(
                requireContext(), companyId = it,
                end = {
                    if (it) h5LeaseOrderViewModel.fetchBatteryTypes(
                        shopOutlet.code.toString(),
                        shopOutlet.devId
                    )

                }
            )
        } ?: h5LeaseOrderViewModel.fetchBatteryTypes(shopOutlet.code.toString(), shopOutlet.devId)
    }

    /**
     * Branches on the battery count: none shows a toast, one either notifies the page or opens the
     * agreement, and several open a selection dialog.
     */
    private fun observeGoodsTypeList(resource: Resource<ShopGoodsTypeDTO.ShopGoodsType>) {
        when (resource) {
            is Resource.DataError -> {
                toast(resource.safeErrorMessage)
            }
            is Resource.Success -> {
                val shopBattery = resource.data ?: return
                if (shopBattery.battery.isNullOrEmpty()) {
                    toast("暂无电池，请更换换电柜")
                } else if (shopBattery.battery.size == 1) {
                    // Same company and same battery code as the order, so the page is told through
                    // onScanCabinetFromLeaseEnd and no agreement screen is opened.
                    if (isSameCompany && shopBattery.battery[0].code == batteryTypeCode) {//同一下电柜不需要点支付协议直接返回
                        binding.webview.callHandler("onScanCabinetFromLeaseEnd", null as Array<Any>?)
                        return
                    }
                    gotoAgreementFragment(shopBattery.battery[0])
                } else {
                    // The labels are mapped from the battery list in order, so the selected
                    // position indexes the same list.
                    SelectDialog().show(
                        requireActivity(),
                        "请选择电池型号",
                        shopBattery.battery.map { it.showBatteryType },
                        -1
                    ) { _, position ->
                        // 选中的电池型号进入租赁协议页
                        gotoAgreementFragment(shopBattery.battery[position])
                    }
                }
            }
            else -> {
            }
        }
    }

    /**
     * Builds the agreement URL from baseHost, the path resource and "?tp=ls&r=<millis>", and
     * passes along devId and the last scanned shop.
     */
    private fun gotoAgreementFragment(batteryGoods: BatteryGoods) {
        val baseUrl = Constants.baseHost + resources.getString(R.string.pay_rent_agreement_path_v2)
        val url = baseUrl + "?tp=ls&r=" + System.currentTimeMillis()
        findNavController().safeNavigate(
            H5LeaseOrderFragmentDirections.actionH5LeaseOrderFragmentToAgreementFragment(
                url = url,
                rentType = "rent",
                devId = devId,
                shopOutlet = currentScanQrShopOutlet,
                batteryGoods = batteryGoods
            )
        )
    }

    /**
     * Bridge methods are called off the UI thread, so navigation is posted with runOnUiThread; the
     * url is read from the argument's JSON.
     */
    @JavascriptInterface
    fun open(arg: Any?) {
        val url = JSONObject(arg.toString())["url"] as String
        requireActivity().runOnUiThread {
            findNavController().navigate(
                R.id.web_native_fragment,
                Bundle().apply {
                    putString("url", url)
                }
            )
        }
    }

    @JavascriptInterface
    fun navigateTo(arg: Any?) {
        requireActivity().runOnUiThread {
            val url = JSONObject(arg.toString())["url"] as String
            if (url.contains("app://coupon")) {
                val couponParams: String = if (url.contains("?")) {
                    url.split("?")[1]
                } else {
                    ""
                }
                val suggestCoupons = itemMap["suggestCoupons"]?.toString()
                val allCoupons = itemMap["allCoupons"]?.toString()
            } else if (url.contains("app://lease/pendingPay") || url.contains("app://renewal/pendingPay")
            ) {
                // Notifies the page through window.onblur before navigating away.
                binding.webview.callHandler("window.onblur", null as Array<Any>?)
                val uri = url.toUri()
                val rentNo = uri.getQueryParameter("rentNo") ?: ""
                val rentType = uri.getQueryParameter("rentType") ?: ""
                // A rentType of "renew", or the renewal pendingPay url, selects the renewal
                // wait-pay page; anything else selects the lease wait-pay page.
                findNavController().navigate(
                    R.id.web_native_fragment,
                    if (rentType == "renew" || url.contains("app://renewal/pendingPay"))
                        H5BusinessType.RenewalWaitPay().get(rentNo) else H5BusinessType.LeaseWaitPay().get(
                        rentNo
                    ),
                    NavOptions.Builder().setPopUpTo(R.id.h5LeaseOrderFragment, true).build()
                )
            } else if (url.contains("app://lease/paySuccess")) {
                val uri = url.toUri()
                val useCard = uri.getQueryParameter("useCard")
                // rentNo
                val rentNo = uri.getQueryParameter("rentNo") ?: ""
                // Only "true" or "1" counts as using the card; any other value, or no value, gives
                // false.
                val usingCard = useCard == "true" || useCard == "1"
                findNavController().navigate(
                    R.id.web_native_fragment,
                    H5BusinessType.PaySuccess().get(usingCard, rentNo),
                    NavOptions.Builder().setPopUpTo(R.id.h5LeaseOrderFragment, true).build()
                )
            }
        }
    }

    @JavascriptInterface
    fun scanQRcode(arg: Any?, handler: CompletionHandler<String>) {
        requireActivity().runOnUiThread {
            val notice = JSONObject(arg.toString())["notice"] as String
            startScanner(
                context = requireContext(),
                title = notice,
                showInputCode = false
            ) {
                when (it) {
                    is QrDetail.BaseQr -> {
                        handler.complete(JSONObject().apply {
                            put("code", it.data)
                        }.toString())
                    }
                    else -> {
                        if (it !is QrDetail.NoScanner) toast("请扫描正确的担保二维码")
                    }
                }
            }
        }
    }

    @JavascriptInterface
    fun emit(arg: Any?) {
        requireActivity().runOnUiThread {
            val jsonArg = JSONObject(arg.toString())
            val name = if (jsonArg.has("name")) jsonArg["name"] as String else ""
            when (name) {
                "HelpPayOrderCreated" -> showHelpPayDialog(jsonArg["args"] as String)
                "scanCabinetFromLease" -> {
                    // args is a bare query string, and the placeholder URL prefix lets Uri parse
                    // it; for example, "companyId=7&typeCode=B1" gives companyId 7 and
                    // batteryTypeCode "B1".
                    val uri = ("http://emitter?" + jsonArg["args"] as String).toUri()
                    companyId = uri.getQueryParameter("companyId")?.toInt()
                    batteryTypeCode = uri.getQueryParameter("typeCode")
                    scanCabinet()
                }
                else -> emitEventFragmentList.forEach {
                    if (emitAllEventMap.containsKey(name)) it.emitEvent(emitAllEventMap[name] as String)
                }
            }
        }
    }

    /**
     * Allows manual code input. A Cabinet result replaces devId and starts the shop lookup,
     * passing "" when the data is null; any other result except NoScanner shows a toast.
     */
    private fun scanCabinet() {
        startScanner(
            context = requireContext(),
            title = "请扫描换电柜二维码",
            showInputCode = true,
        ) {
            when (it) {
                is QrDetail.Cabinet -> {
                    devId = it.data
                    h5LeaseOrderViewModel.fetchShopInfoForCabinetCard(
                        it.data ?: ""
                    )
                }
                else -> {
                    if (it !is QrDetail.NoScanner) toast("请扫描正确的换电柜二维码")
                }
            }
        }
    }

    /**
     * data is parsed as a URI for its rentNo. On close, the dialog opens the lease or renewal
     * wait-pay page according to args.path, replacing this fragment; other paths navigate with a
     * null bundle.
     */
    private fun showHelpPayDialog(data: String) {
        val helpPayDialog = HelpPayDialog(
            requireActivity(),
            data,
            itemMap["helpPayShareTitle"]?.toString() ?: "",
            itemMap["helpPayShareContent"]?.toString() ?: ""
        )
        val rentNo = data.toUri().getQueryParameter("rentNo") ?: ""
        helpPayDialog.setDialogClose {
            val direction = when (val path = args.path) {
                is H5BusinessType.Lease, is H5BusinessType.NoCodeLease -> {
                    H5BusinessType.LeaseWaitPay().get(rentNo)
                }
                is H5BusinessType.Renewal, is H5BusinessType.NoCodeRenewal -> {
                    H5BusinessType.RenewalWaitPay().get(rentNo)
                }
                else -> {
                    null
                }
            }
            findNavController().navigate(
                R.id.web_native_fragment,
                direction,
                NavOptions.Builder().setPopUpTo(R.id.h5LeaseOrderFragment, true).build()
            )
        }
        helpPayDialog.show()
    }

    @JavascriptInterface
    override fun backPreviousPage(arg: Any?, handler: CompletionHandler<String>) {
        requireActivity().runOnUiThread {
            if (isWebViewCanGoBack(arg?.toString())) {
                return@runOnUiThread
            } else {
                safePopBackStack()
            }
        }
    }
}
