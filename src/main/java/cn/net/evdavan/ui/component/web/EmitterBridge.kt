/*
 * Connects the pages in DWebView instances with native code through a channel of named events.
 * Pages call on and off to register or drop a JavaScript handler for an event name, and call emit
 * to raise an event. emit first forwards the event to every known web view that has a handler for
 * that name, then hands it to NativeEmitEvent, which turns known names into LiveData updates or
 * help-pay dialog actions for the fragment to observe. Handler registrations and the set of web
 * views live in the companion object, so all bridge instances share them. A web view joins the
 * broadcast set when it is assigned to webView and leaves it in onDestroy.
 */
package cn.net.evdavan.ui.component.web

import android.webkit.JavascriptInterface
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import cn.net.evdavan.library.dsbridge.DWebView
import cn.net.evdavan.repository.entity.dto.OrderDetailDTO
import cn.net.evdavan.repository.entity.dto.TakeBatteryArgsDTO
import cn.net.evdavan.ui.dialog.HelpPayDialog
import java.util.concurrent.ConcurrentHashMap

class EmitterBridge(fragment: Fragment) : BaseBridge(fragment) {

    companion object {
        /**
         * Holds one registration per event name across all bridges, so a later on call with the
         * same name replaces the earlier one.
         */
        private val emitterMap = ConcurrentHashMap<String, EmitterOn>()
        /**
         * Keyed by the view's hashCode. The webView setter fills it and only onDestroy removes
         * entries.
         */
        private val webViewMap = ConcurrentHashMap<Int, DWebView>()

        /**
         * Calls the registered handler once for each known web view, passing the value and the
         * registration's tag. With no registration for name, nothing is sent. For example, two web
         * views and one handler for a name give two calls.
         */
        fun send(name: String, value: String? = null) {
            webViewMap.values.forEach {
                emitterMap[name]?.listener?.let { listener ->
                    it.callHandler(listener, arrayOf(value, emitterMap[name]?.tag))
                }
            }
        }
    }

    var webView: DWebView? = null
        set(value) {
            // Assigning null leaves any earlier view in webViewMap.
            value?.let {
                webViewMap[value.hashCode()] = it
            }
            field = value
        }

    val renewDetail = MutableLiveData<String>()
    val offLease = MutableLiveData<OrderDetailDTO.OrderDetail>()
    val deposit = MutableLiveData<OrderDetailDTO.OrderDetail>()
    val take = MutableLiveData<TakeBatteryArgsDTO.TakeBatteryArgs>()
    val returnBattery = MutableLiveData<String>()
    val useCouponCard = MutableLiveData<Boolean>()
    val useActivityCard = MutableLiveData<Boolean>()
    val scanCabinetFromLease = MutableLiveData<Boolean>()
    val fastRentPromotionBind = MutableLiveData<Boolean>()
    val redeemLiveCardSuccess = MutableLiveData<Boolean>()
    val logout = MutableLiveData<Boolean>()
    val changeBattery = MutableLiveData<Boolean>()
    private val nativeEmitEvent = NativeEmitEvent()

    @JavascriptInterface
    fun on(arg: Any?) {
        try {
            // The argument must be a JSON string for an EmitterOn. Bad or non-string input ends in
            // the catch and registers nothing.
            val emitterOn: EmitterOn = gson.fromJson(arg as? String, EmitterOn::class.java)
            emitterMap[emitterOn.name] = emitterOn
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @JavascriptInterface
    fun off(arg: Any?) {
        try {
            val emitterOn = gson.fromJson(arg as? String, EmitterOn::class.java)
            // Removes by name only, so it drops the handler whichever page registered it.
            emitterMap.remove(emitterOn.name)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @JavascriptInterface
    fun emit(arg: Any?) {
        try {
            val (name, args) = gson.fromJson(arg as? String, EmitterEmit::class.java)
            // The emitting page's own handler for this name, if registered, is called as well,
            // because send targets every known web view.
            send(name, args)
            nativeEmitEvent.apply {
                webView = this@EmitterBridge.webView
                dispatchEvent(name, args)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun emitNative(name: String, value: String) {
        // Unlike send, this reaches only this bridge's web view and passes the value without the
        // tag.
        emitterMap[name]?.let { webView?.callHandler(it.listener, arrayOf(value)) }
    }

    fun onDestroy() {
        webView?.let {
            // Removed from the shared map first, so later send calls no longer reach the destroyed
            // view.
            webViewMap.remove(it.hashCode())
            it.stopLoading()
            it.clearHistory()
            it.clearCache(true)
            it.loadUrl("about:blank")
            it.removeAllViews()
            it.destroy()
        }
    }

    /**
     * 处理JS通过emit发送给原生的事件
     */
    inner class NativeEmitEvent {

        var helpPayDialog: HelpPayDialog? = null
        var webView: DWebView? = null

        /**
         * Unknown event names match no branch and do nothing. Some names share a LiveData:
         * renew-OrderDetail and activeDayPoolSuccess both set renewDetail, and selfReturnBattery
         * and enterReturnStep-OrderDetail both set returnBattery.
         */
        fun dispatchEvent(event: String, arg: String? = null) {
            when (event) {
                "renew-OrderDetail" -> {
                    this@EmitterBridge.tryBlock { this@EmitterBridge.renewDetail.value = arg }
                }
                "logoutSuccess" -> {
                    // Flag events always post true and ignore arg.
                    this@EmitterBridge.tryBlock { this@EmitterBridge.logout.value = true }
                }
                "selfReturnBattery" -> {
                    this@EmitterBridge.tryBlock { this@EmitterBridge.returnBattery.value = arg }
                }
                "changeBattery" -> {
                    this@EmitterBridge.tryBlock { this@EmitterBridge.changeBattery.value = true }
                }
                "toUseClickActivityCard" -> {
                    this@EmitterBridge.tryBlock { this@EmitterBridge.useActivityCard.value = true }
                }
                "storage-OrderDetail" -> {
                    this@EmitterBridge.tryBlock {
                        // arg is parsed as JSON into an OrderDetail before it is posted.
                        this@EmitterBridge.deposit.value =
                            this@EmitterBridge.gson.fromJson(arg, OrderDetailDTO.OrderDetail::class.java)
                    }
                }
                "toUseClickCoupon" -> {
                    this@EmitterBridge.tryBlock { this@EmitterBridge.useCouponCard.value = true }
                }
                "CloseHelpPayAlert" -> {
                    // Dismisses the dialog without clearing the reference; the next
                    // HelpPayOrderCreated replaces it.
                    helpPayDialog?.dismiss()
                }
                "HelpPayOrderCreated" -> {
                    // Dismisses and replaces any earlier dialog. A null arg becomes "". Title and
                    // content come from session storage and may be null.
                    helpPayDialog?.dismiss()
                    helpPayDialog = HelpPayDialog(
                        this@EmitterBridge.fragment.requireActivity(),
                        arg ?: "",
                        SessionStorageBridge.get().getItem("helpPayShareTitle") as String?,
                        SessionStorageBridge.get().getItem("helpPayShareContent") as String?
                    )
                    // The dialog's close action dismisses that same dialog instance.
                    helpPayDialog?.let { dialog -> dialog.setDialogClose { dialog.dismiss() } }
                    helpPayDialog?.show()
                }
                "fastRent-PromotionBind" -> {
                    this@EmitterBridge.tryBlock { this@EmitterBridge.fastRentPromotionBind.value = true }
                }
                "redeemLiveCardSuccess" -> {
                    this@EmitterBridge.tryBlock { this@EmitterBridge.redeemLiveCardSuccess.value = true }
                }
                "scanOffLease" -> {
                    this@EmitterBridge.tryBlock {
                        // scanOffLease and offLease-OrderDetail post the same parsed type to
                        // offLease, so observers cannot tell them apart.
                        this@EmitterBridge.offLease.value =
                            this@EmitterBridge.gson.fromJson(arg, OrderDetailDTO.OrderDetail::class.java)
                    }
                }
                "offLease-OrderDetail" -> {
                    this@EmitterBridge.tryBlock {
                        this@EmitterBridge.offLease.value =
                            this@EmitterBridge.gson.fromJson(arg, OrderDetailDTO.OrderDetail::class.java)
                    }
                }
                "takeBattery" -> {
                    this@EmitterBridge.tryBlock {
                        this@EmitterBridge.take.value =
                            this@EmitterBridge.gson.fromJson(arg, TakeBatteryArgsDTO.TakeBatteryArgs::class.java)
                    }
                }
                "enterReturnStep-OrderDetail" -> {
                    this@EmitterBridge.tryBlock { this@EmitterBridge.returnBattery.value = arg }
                }
                "scanCabinetFromLease" -> {
                    this@EmitterBridge.tryBlock { this@EmitterBridge.scanCabinetFromLease.value = true }
                }
                "activeDayPoolSuccess" -> {
                    this@EmitterBridge.tryBlock { this@EmitterBridge.renewDetail.value = arg }
                }
            }
        }
    }

    /**
     * listener is the JavaScript handler name given to callHandler, and send passes tag back to it
     * as the second argument.
     */
    data class EmitterOn(val name: String, val listener: String?, val tag: String?)
    /**
     * args travels as one string and is passed unchanged to send and dispatchEvent.
     */
    data class EmitterEmit(val name: String, val args: String?)
}
