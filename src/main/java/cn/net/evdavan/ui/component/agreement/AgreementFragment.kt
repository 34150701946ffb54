/*
 * Shows an agreement web page in a WebView and turns the page's answer into native navigation.
 * onCreateView creates the binding, wires back handling and fixes the text zoom. onViewCreated
 * then resolves the company and shop ids, appends them with the user token and other optional
 * values to the base url, and loads it. The page calls the CallBackApi bridge, whose agrRouter
 * reads protocol and shop fields from a JSON argument and, depending on args.rentType, opens a
 * lease screen or closes this one.
 */
package cn.net.evdavan.ui.component.agreement

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import androidx.activity.addCallback
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import cn.net.evdavan.R
import cn.net.evdavan.databinding.AgreementFragmentBinding
import cn.net.evdavan.repository.DataRepository
import cn.net.evdavan.ui.component.web.BaseBridge
import cn.net.evdavan.util.ErrorWebViewClient
import cn.net.evdavan.util.offline.H5BusinessType
import cn.net.evdavan.util.safeNavigate
import cn.net.evdavan.util.safePopBackStack
import cn.net.evdavan.util.statistics.ChannelBuriedPoint
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.json.JSONObject

@AndroidEntryPoint
class AgreementFragment : Hilt_AgreementFragment() {

    /**
     * Assigned in onCreateView, so reading it earlier (including from onHiddenChanged) throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: AgreementFragmentBinding

    /**
     * Lazy, so requireArguments runs only on first use, once the fragment is attached with
     * arguments; it throws if none were set.
     */
    private val args: AgreementFragmentArgs by lazy {
        AgreementFragmentArgs.fromBundle(requireArguments())
    }
    /**
     * A value of -1 means no company; both ids are resolved in onViewCreated and read again later
     * by the bridge when it builds navigation arguments.
     */
    var companyId = -1
    var shopId = -1


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Registered before the binding exists, which is fine because the lambda only runs on a
        // later back press. Passing the view lifecycle owner ties the callback to the view's
        // lifecycle. Back first steps through web history and only then leaves the screen.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            if (binding.webview.canGoBack()) {
                binding.webview.goBack()
            } else {
                findNavController().popBackStack()
            }
        }
        binding = AgreementFragmentBinding.inflate(inflater, container, false)

        // The close button repeats the back-press logic so both ways out behave the same.
        binding.rlClose.setOnClickListener {
            if (binding.webview.canGoBack()) {
                binding.webview.goBack()
            } else {
                findNavController().popBackStack()
            }
        }

        // Fixes text zoom at 100 percent so the system font-size setting does not rescale the
        // page.
        binding.webview.settings.textZoom = 100
        return binding.root
    }


    /**
     * Reloads the page each time the fragment is shown again after being hidden.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            binding.webview.reload()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.webview.addJavascriptObject(CallBackApi(), null)

        companyId = args.companyId
        shopId = args.shopId
        // A shop outlet overrides both ids, and a null field in it becomes -1 rather than keeping
        // the argument value. For example, args.companyId 5 with an outlet whose companyId is null
        // gives -1, so cid and sid are left out.
        args.shopOutlet?.let {
            companyId = it.companyId ?: -1
            shopId = it.code ?: -1
        }


        // Every parameter is joined with &, so args.url must already carry a query string.
        var url = "${args.url}&at=android-app-user&token=${DataRepository.userToken}"

        if (args.batteryGoods != null) {
            url += "&bTId=${args.batteryGoods?.code}"
        }

        if (args.devId != null) {
            url += "&cn=${args.devId}"
        }

        // This tests the resolved value, so ids supplied by a shop outlet are included.
        if (companyId != -1) {
            url += "&cid=${companyId}&sid=${shopId}"
        }

        if (args.nBTId != null) {
            url += "&nBTId=${args.nBTId}"
        }

        url += "&fbctid=${args.fbctid}"

        // Set before loadUrl so the client is in place for this first load.
        binding.webview.webViewClient = ErrorWebViewClient(this, url)
        binding.webview.loadUrl(url)
    }


    /**
     * Injected by Hilt and used only by the bridge's tracking call.
     */
    @Inject
    lateinit var  channelBuriedPoint: ChannelBuriedPoint
    inner class CallBackApi : BaseBridge(this@AgreementFragment) {
        /**
         * Pops web_native_fragment and everything above it before navigating there, so the lease
         * page replaces any earlier instance instead of stacking on top.
         */
        val nav = NavOptions.Builder()
            .setPopUpTo(
                R.id.web_native_fragment,
                true,
            )
            .build()

        /**
         * Called from page JavaScript off the main thread, so each branch posts its navigation
         * with runOnUiThread. A null or non-JSON argument makes JSONObject throw. Missing keys
         * stay empty strings, while a present non-string value fails the String cast.
         */
        @JavascriptInterface
        fun agrRouter(arg: Any?) {
            val json = JSONObject(arg.toString())

            var protocolNo = ""
            if (json.has("protocolNo")) protocolNo = json.get("protocolNo") as String

            var shopName = ""
            if (json.has("shopName")) shopName = json.get("shopName") as String

            var shopAlias = ""
            if (json.has("shopAlias")) shopAlias = json.get("shopAlias") as String

            // A rentType matching none of the branches does nothing.
            when (args.rentType) {

                "renew" -> { //续租直接跳转到租借界面（不扫码）
                    requireActivity().runOnUiThread {
                        findNavController().safeNavigate(
                            AgreementFragmentDirections.actionAgreementFragmentToH5LeaseOrderFragment(
                                path = H5BusinessType.Renewal(),
                                protocolNo = protocolNo,
                                rentNo = args.rentNo ?: "",
                                batteryTypeCode = args.batteryGoods?.code,
                                isSignAgreement = true,
                                companyId = companyId,
                                sourceType = args.sourceType,
                            )
                        )

                    }
                }

                "rent" -> { // 普通租借
                    requireActivity().runOnUiThread {
                        findNavController().navigate(
                            R.id.web_native_fragment,
                            H5BusinessType.Lease().get(
                                args.devId.toString(),
                                shopId.toString(),
                                shopName,
                                shopAlias,
                                protocolNo,
                                companyId.toString(),
                                args.batteryGoods?.code.toString(),
                                args.batteryGoods?.showRentBatteryType.toString()
                            ), nav
                        )

                    }
                }

                "noCodeRent" -> {//无法扫码，直接关闭协议页面
                    requireActivity().runOnUiThread {
                        // Only closes the agreement screen, with no navigation to another page.
                        this@AgreementFragment.safePopBackStack()
                    }
                }

                "newRent" -> { //新租借，无法扫描设备码
                    requireActivity().runOnUiThread {
                        // Unlike the rent branch, this one passes shopId as a number and the
                        // battery code without converting it to text.
                        findNavController().navigate(
                            R.id.web_native_fragment,
                            H5BusinessType.NoCodeLease().get(
                                args.devId.toString(),
                                shopId,
                                protocolNo,
                                args.batteryGoods?.code
                            ), nav
                        )
                    }

                }
            }
        }

        @JavascriptInterface
        fun rentAgreementTracking(arg: Any?) {
            // Ignores its argument, and each call records one rental-agreement event.
            channelBuriedPoint.rentalAgreement()
        }

    }
}
