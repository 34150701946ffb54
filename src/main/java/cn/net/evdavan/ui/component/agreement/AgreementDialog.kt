/*
 * Shows a full-screen dialog whose WebView loads the lease agreement page, with a URL built from
 * the constructor arguments, the user token and any SMS-link activity data. The page talks back
 * through CallBackApi: agrRouter hands the signed protocol number to onSigned and closes,
 * activeSignProtocol passes a rent number and message to the caller, and backPreviousPage cancels.
 * showSuspend sets onCancel and onSigned so that a coroutine can await the protocol number. The
 * back key, the back dispatcher and the close button first step back through WebView history, and
 * only then cancel and dismiss.
 */
package cn.net.evdavan.ui.component.agreement

import android.os.Bundle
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
import cn.net.evdavan.repository.GlobalRepository
import cn.net.evdavan.ui.component.web.BusinessBridge
import cn.net.evdavan.util.ErrorWebViewClient
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONObject

/**
 * Each nullable argument adds its query parameter only when it is non-null, while fbctid is always
 * sent.
 */
class AgreementDialog(
    private val tp: String,
    private val devId: String? = null,
    private val companyId: Int? = null,
    private val shopId: Int? = null,
    private val typeCode: String? = null,
    private val nBTId: String? = null,
    private val rentNo: String? = null,
    private val fbctid: Boolean = false,
    private val sellOrderNo: String? = null,
    private val channelType: String? = null,
    private val depositByUser: Boolean? = null,
    private val batteryNo: String? = null,
    private val scanBindBattery: Boolean? = null,
    private val activeSignProtocol: ((String, String) -> Unit)? = null,
    private val onSignProtocol: (String.() -> Unit)? = null
) : DialogFragment() {
    /** Only for the system's re-creation, after which onCreate closes the dialog. */
    constructor() : this("")

    /**
     * These stay null unless showSuspend sets them or the caller assigns them, in which case
     * closing or signing notifies no one.
     */
    var onCancel: (() -> Unit)? = null
    var onSigned: ((String) -> Unit)? = null

    /**
     * The coroutine resumes with the protocol number once the page signs, or is cancelled, so the
     * caller gets a CancellationException, when the user backs out. onSignProtocol runs first,
     * with the number as its receiver. This method shows the dialog itself.
     */
    suspend fun showSuspend(manager: FragmentManager): String = suspendCancellableCoroutine {
        onCancel = { it.cancel() }
        onSigned = { signed ->
            onSignProtocol?.invoke(signed)
            it.resume(signed, null)
        }
        this.show(manager, "AgreementDialog")
    }

    lateinit var binding: AgreementFragmentBinding
    override fun getTheme(): Int = R.style.AgreementDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Re-created by the system (rotation, process restore), it has lost what its caller
        // handed it, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AgreementFragmentBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        // Registered with this fragment as owner, so the callback goes away with the dialog.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            if (binding.webview.canGoBack()) {
                binding.webview.goBack()
            } else {
                onCancel?.invoke()
                dismiss()
            }
        }
        // Key events reach the dialog window rather than the activity, so the back key is handled
        // here as well.
        dialog?.setOnKeyListener { _, keyCode, event ->
            if (keyCode != KeyEvent.KEYCODE_BACK) return@setOnKeyListener false
            // The press acts only on ACTION_UP, so it fires once. Returning true for both down and
            // up stops the dialog's own cancel, which would close it without calling onCancel.
            if (event.action == KeyEvent.ACTION_UP) binding.rlClose.performClick()
            true
        }
        binding.rlClose.setOnClickListener {
            if (binding.webview.canGoBack()) {
                binding.webview.goBack()
            } else {
                onCancel?.invoke()
                dismiss()
            }
        }

        binding.webview.settings.also {
            // A zoom of 100 keeps the page text at its own size, whatever the system font scale.
            it.textZoom = 100
            it.setUserAgentString(
                "host=gyyx-mobile," +
                        "app-name=${requireContext().resources.getString(R.string.app_tid_h5_params)}," +
                        "app-ver=${Constants.appVersionName}," +
                        "os-type=Android," +
                        "os-version=${Constants.osVersion}," +
                        "status-height=" +
                        (Constants.statusHeight / resources.displayMetrics.density).toString()
            )
        }

        binding.webview.settings.textZoom = 100

        // This registers the bridge whose methods the page calls.
        binding.webview.addJavascriptObject(CallBackApi(), null)
        val url = url()
        binding.webview.webViewClient = ErrorWebViewClient(this, url)
        binding.webview.loadUrl(url)

        return binding.root
    }

    private fun url(): String {

        var url = Constants.businessHost + getString(R.string.lease_agreement_path) + "?"
        // r holds the current time, so each load gets a different URL. For tp "ls" and typeCode
        // "A" the URL ends with "...&token=...&bTId=A&fbctid=false".
        url += "tp=$tp&at=android-app-user" +
                "&r=${System.currentTimeMillis()}&token=${DataRepository.userToken}"
        typeCode?.let { url += "&bTId=$it" }
        devId?.let { url += "&cn=$it" }
        companyId?.let { url += "&cid=$it" }
        shopId?.let { url += "&sid=$it" }
        nBTId?.let { url += "&nBTId=$it" }
        rentNo?.let { url += "&rt=$it" }
        sellOrderNo?.let { url += "&sellOrderNo=$it" }
        channelType?.let { url += "&channelType=$it" }
        depositByUser?.let { url += "&depositByUser=$it" }
        batteryNo?.let { url += "&batteryNo=$it" }
        scanBindBattery?.let { url += "&scanBindBattery=$it" }
        url += "&fbctid=$fbctid"
        url += activityParam()

        return url
    }

    /**
     * 短信链接进入无码租赁时附加的活动参数
     */
    private fun activityParam(): String {
        // The result stays empty unless tp is "ls", the SMS-link businessType is "noCodeLease",
        // and both activityId and activityType are non-blank. When all hold, it adds both values
        // with roadType=1.
        val param: String = ""
        val activity = GlobalRepository.smsLinkEnterAppInfo?.second
        val activityId = activity?.get("activityId")
        val activityType = activity?.get("activityType")
        return when {
            tp == "ls" && activity?.get("businessType") == "noCodeLease" && !activityId.isNullOrBlank() && !activityType.isNullOrBlank() -> {
                param + "&activityId=${activityId}&activityType=${activityType}&roadType=1"
            }

            else -> param
        }
    }


    inner class CallBackApi : BusinessBridge(this@AgreementDialog) {

        init {
            // When the bridge invokes this, it behaves like the close button: it cancels the
            // awaiting caller, then dismisses.
            backPreviousPage = {
                this@AgreementDialog.onCancel?.invoke()
                dismiss()
            }
        }

        @JavascriptInterface
        fun agrRouter(arg: Any?) {

            tryBlock {
                // If the argument is not a JSON object or has no "protocolNo", a JSONException is
                // thrown inside tryBlock. onSigned is then not called and the dialog stays open.
                val agr = AgrRouter(JSONObject(arg.toString()).getString("protocolNo"))
                onSigned?.invoke(agr.protocolNo)
                dismiss()
            }
        }

        @JavascriptInterface
        fun activeSignProtocol(arg: Any?) {
            tryBlock {
                val json = JSONObject(arg.toString())
                // Both "rentNo" and "message" are required. The dialog stays open after this call.
                val param = ActiveSignProtocol(json.getString("rentNo"), json.getString("message"))
                this@AgreementDialog.activeSignProtocol?.invoke(param.rentNo, param.message)
            }
        }
    }

    private data class ActiveSignProtocol(
        val rentNo: String,
        val message: String
    )

    private data class AgrRouter(
        val protocolNo: String
    )
}
