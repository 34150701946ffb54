/*
 * Shows a dialog whose WebView loads the battery-model-change agreement page and reports whether
 * the user signed it. The page URL is built from the source type, rent number and optional timer,
 * and the page answers through CallBackApi: signAgreement signs, and backPreviousPage declines.
 * The close button, the dialog's back key and the activity back callback first step back through
 * the WebView history, and they decline only when no history is left. Every answer goes through
 * onSign, which passes it to the suspending caller of showSuspend and to onSyncSigned, then
 * dismisses.
 */
package cn.net.evdavan.ui.component.agreement

import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import androidx.activity.addCallback
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import cn.net.evdavan.Constants
import cn.net.evdavan.R
import cn.net.evdavan.databinding.AgreementFragmentBinding
import cn.net.evdavan.repository.DataRepository
import cn.net.evdavan.repository.entity.dto.ChangeBatteryModalSourceTypeEnum
import cn.net.evdavan.ui.component.web.BusinessBridge
import cn.net.evdavan.util.ErrorWebViewClient
import cn.net.evdavan.util.default
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class ChangeModelAgreementDialog(
    private var changeModelSourceType: ChangeBatteryModalSourceTypeEnum,
    private val rentNo: String,
    private val remainder: Int? = null,
    private val onSyncSigned: ((Boolean) -> Unit )? = null
) : DialogFragment(){
    /** Only for the system's re-creation, after which onCreate closes the dialog. */
    constructor() : this(ChangeBatteryModalSourceTypeEnum.TAKE, "")

    lateinit var binding: AgreementFragmentBinding
    /**
     * Set only by showSuspend; it stays null when the dialog is shown with a plain show(), and
     * then only onSyncSigned hears the result.
     */
    private var onSigned : ((Boolean) -> Unit )? = null
    /**
     * Suspends the caller until onSign runs, then returns its value: true after signAgreement,
     * false for any decline.
     */
    suspend fun showSuspend(manager: FragmentManager) = suspendCancellableCoroutine<Boolean> { cont ->
        onSigned = { value ->
            cont.resume(value)
        }
        show(manager, "AgreementDialog")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Re-created by the system (rotation, process restore), it has lost what its caller
        // handed it, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AgreementFragmentBinding.inflate(inflater, container, false)
        return binding.run {
            lifecycleOwner = viewLifecycleOwner
            // Bound to this dialog's lifecycle, so it stops taking back presses once the dialog is
            // destroyed.
            requireActivity().onBackPressedDispatcher.addCallback(this@ChangeModelAgreementDialog) {
                if (webview.canGoBack()) {
                    webview.goBack()
                } else {
                    onSign(false)
                }
            }
            // Back key events in the dialog window are consumed on both press and release, so the
            // dialog never cancels itself; the close logic runs once, on release.
            dialog?.setOnKeyListener { _, keyCode, event ->
                if (keyCode != KeyEvent.KEYCODE_BACK) return@setOnKeyListener false
                if (event.action == KeyEvent.ACTION_UP) rlClose.performClick()
                true
            }
            rlClose.setOnClickListener {
                if (webview.canGoBack()) {
                    webview.goBack()
                } else {
                    onSign(false)
                }
            }
            webview.settings.apply {
                textZoom = 100
                // The status height is divided by the display density, e.g. 72 at density 3.0
                // gives 24.0.
                userAgentString = "host=gyyx-mobile,app-name=${requireContext().resources.getString(R.string.app_tid_h5_params)},app-ver=${Constants.appVersionName},os-type=Android,os-version=${Constants.osVersion},status-height=${Constants.statusHeight / resources.displayMetrics.density}"
            }

            webview.addJavascriptObject(CallBackApi(), null)
            // timer is left empty when remainder is null, and r takes the current time in
            // milliseconds so each load uses a distinct URL.
            val url = Constants.businessHost + "${resources.getString(R.string.change_battery_agreement_path)}?sourceType=${changeModelSourceType.type}" +
                    "&rentNo=$rentNo" +
                    "&timer=${remainder ?: ""}" +
                    "&r=" + System.currentTimeMillis() +
                    "&token=${DataRepository.userToken}" +
                    "&appType=android-app-user" +
                    "&osType=android" +
                    "&deviceId=${Constants.deviceId.default()}" +
                    "&channel=android-official" +
                    "&marketName=android-official"
            // The token and everything after it are kept out of the log
            Log.d("----->", "ChangeModelAgreement url is ${url.substringBefore("&token=")}")
            // The client is given the same URL that is loaded next.
            webview.webViewClient = ErrorWebViewClient(this@ChangeModelAgreementDialog, url)
            webview.loadUrl(url)
            root
        }
    }


    /**
     * Both callbacks get the same value, the suspending one first, and the dialog is dismissed
     * afterwards whatever the choice.
     */
    fun onSign(agree: Boolean) {
        onSigned?.invoke(agree)
        onSyncSigned?.invoke(agree)
        dismiss()
    }

    /**
     * Gives the dialog window the AgreementDialog style.
     */
    override fun getTheme(): Int {
        return R.style.AgreementDialog
    }



    /**
     * Registered on the WebView as the page's script bridge; the base class is given this dialog.
     */
    inner class CallBackApi : BusinessBridge(this@ChangeModelAgreementDialog) {
        init {
            // A back request from the page counts as declining, not as WebView history navigation.
            backPreviousPage = {
                onSign(false)
            }
        }

        /**
         * The argument from the page is ignored; any call counts as signing and runs through the
         * base class's tryBlock.
         */
        @JavascriptInterface
        fun signAgreement(arg: Any?) {
            tryBlock {  onSign(true) }
        }
    }
}
