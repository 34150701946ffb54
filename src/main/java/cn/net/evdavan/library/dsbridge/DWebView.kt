/*
 * Carries calls both ways between page JavaScript and Kotlin objects over the X5 WebView. A page
 * call enters through one exposed call method, and dispatch splits the name into namespace and
 * method, picks the object from objects and finds a public, annotated method by reflection. The
 * answer is a JSON string {code, data}, with code 0 on success and -1 on failure. Async results
 * come back later as script that ReplyHandler runs on the main thread. Calls into the page are
 * queued in pendingCalls until the page calls _dsb.dsinit; loadUrl starts a new queue and dsinit
 * sends it out.
 */
package cn.net.evdavan.library.dsbridge

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.Log
import android.webkit.JavascriptInterface
import com.tencent.smtt.sdk.WebView
import org.json.JSONArray
import org.json.JSONObject
import java.lang.reflect.Method

/**
 * X5 WebView 上的 JS 桥（dsbridge 协议）。
 * 页面经 window._dsbridge.call("命名空间.方法", '{"data":参数,"_dscbstub":回调名}') 调用
 * addJavascriptObject 注册的对象上带 @JavascriptInterface 的方法：
 * (Object) 为同步，返回值随调用返回；(Object, CompletionHandler) 为异步，complete 时回调页面。
 * callHandler 调用页面用 dsBridge.register 注册的方法（页面初始化前的调用排队，dsinit 后发出）。
 */
class DWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : WebView(context, attrs, defStyleAttr) {

    /**
     * Maps each namespace to its object. The default namespace is "", and "_dsb" holds InnerApi.
     */
    private val objects = HashMap<String, Any>()
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Each callHandler takes the next id, starting at 1.
     */
    private var callId = 0
    /**
     * A non-null list means the page has not signalled dsinit yet and outgoing calls must wait.
     * Null means they go out at once.
     */
    private var pendingCalls: MutableList<String>? = ArrayList()

    init {
        settings.javaScriptEnabled = true
        // Only this one method is exposed to the page; every named method is reached through
        // dispatch and the objects map.
        super.addJavascriptInterface(object {
            @JavascriptInterface
            fun call(methodName: String, argStr: String?): String = dispatch(methodName, argStr)
        }, BRIDGE_NAME)
        addJavascriptObject(InnerApi(), "_dsb")
    }

    /** 注册 JS 可调用的对象；namespace 为 null 时是默认命名空间 */
    fun addJavascriptObject(obj: Any?, namespace: String?) {
        val ns = namespace ?: ""
        // A null obj unregisters the namespace; a second object for the same namespace replaces
        // the first.
        if (obj == null) objects.remove(ns) else objects[ns] = obj
    }

    /** 调用页面注册的方法 */
    fun callHandler(method: String?, args: Array<out Any?>? = null) {
        // data is the argument array sent as a JSON string inside the message, so one argument 5
        // travels as "data":"[5]".
        val info = JSONObject()
            .put("method", method)
            .put("callbackId", ++callId)
            .put("data", JSONArray(args?.toList() ?: emptyList<Any?>()).toString())
            .toString()
        synchronized(this) {
            // The return leaves callHandler after queuing. It shares this lock with loadUrl and
            // dsinit, so a call cannot slip between dsinit emptying the queue and setting it to
            // null.
            pendingCalls?.let { it.add(info); return }
        }
        evaluate("window._handleMessageFromNative($info)")
    }

    override fun loadUrl(url: String?) {
        // A real page load needs a new dsinit, while a "javascript:" URL runs in the current page
        // and keeps its state.
        if (url != null && !url.startsWith("javascript:")) {
            synchronized(this) { pendingCalls = ArrayList() }
        }
        super.loadUrl(url)
    }

    private fun evaluate(script: String) {
        // A @JavascriptInterface method runs off the main thread, but evaluateJavascript has to
        // run on it.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            evaluateJavascript(script, null)
        } else {
            mainHandler.post { evaluateJavascript(script, null) }
        }
    }

    private fun findMethod(target: Any, name: String, async: Boolean): Method? = try {
        // getMethod finds only public methods with exactly these types: (Object) or (Object,
        // CompletionHandler).
        val method = if (async) target.javaClass.getMethod(name, Any::class.java, CompletionHandler::class.java)
        else target.javaClass.getMethod(name, Any::class.java)
        // A signature match without @JavascriptInterface counts as not found.
        method.takeIf { it.isAnnotationPresent(JavascriptInterface::class.java) }
    } catch (e: NoSuchMethodException) {
        null
    }

    private fun dispatch(methodName: String, argStr: String?): String {
        // Every failure path returns this reply unchanged: code -1 with empty data.
        val ret = JSONObject().put("code", -1).put("data", "")
        // The name is split at its last dot: "a.b.c" gives namespace "a.b" and method "c"; "foo"
        // gives namespace "" and method "foo".
        val dot = methodName.trim().lastIndexOf('.')
        val namespace = if (dot < 0) "" else methodName.trim().substring(0, dot)
        val name = methodName.trim().substring(dot + 1)
        val target = objects[namespace]
        if (target == null) {
            Log.w(TAG, "Js bridge called, but can't find a corresponding JavascriptObject: $methodName")
            return ret.toString()
        }
        var arg: Any? = null
        var callback: String? = null
        try {
            // A null argStr acts as "{}", which gives no data and no callback.
            val json = JSONObject(argStr ?: "{}")
            callback = json.optString("_dscbstub").takeIf { it.isNotEmpty() }
            // With no "data" key, arg stays null; otherwise it is whatever JSON value was sent,
            // such as a JSONObject, string or number.
            if (json.has("data")) arg = json.get("data")
        } catch (e: Exception) {
            Log.w(TAG, "Bad arguments for $methodName: $argStr")
            return ret.toString()
        }
        val asyncMethod = findMethod(target, name, true)
        // If a method exists in both forms, the async form is used.
        val method = asyncMethod ?: findMethod(target, name, false)
        if (method == null) {
            Log.w(TAG, "Not find method \"$name\" implementation in namespace \"$namespace\"")
            return ret.toString()
        }
        try {
            if (asyncMethod != null) {
                asyncMethod.isAccessible = true
                // An async call answers code 0 with empty data at once; its result arrives later
                // through ReplyHandler.
                asyncMethod.invoke(target, arg, ReplyHandler(callback))
            } else {
                method.isAccessible = true
                // A null return is sent to the page as "".
                ret.put("data", method.invoke(target, arg) ?: "")
            }
            ret.put("code", 0)
        } catch (e: Exception) {
            // A method that throws leaves code at -1.
            Log.e(TAG, "Call $methodName failed", e)
        }
        return ret.toString()
    }

    private inner class ReplyHandler(private val callback: String?) : CompletionHandler<Any?> {
        override fun complete(retValue: Any?) = reply(retValue, true)
        override fun complete() = reply(null, true)
        override fun setProgressData(value: Any?) = reply(value, false)

        private fun reply(value: Any?, complete: Boolean) {
            // Without a callback name the page did not ask for a reply, so the value is dropped.
            val cb = callback ?: return
            val ret = JSONObject().put("code", 0).put("data", value ?: JSONObject.NULL)
            var script = "$cb(${ret}.data);"
            // For callback "cb" and value 5 the script is cb({"code":0,"data":5}.data);delete
            // window.cb. setProgressData skips the delete, so the callback stays for later values.
            if (complete) script += "delete window.$cb"
            evaluate(script)
        }
    }

    /** 协议自带的方法（命名空间 _dsb） */
    private inner class InnerApi {
        @JavascriptInterface
        fun hasNativeMethod(args: Any?): Boolean {
            // args must be a JSON object with "name" and "type"; anything else answers false.
            val json = args as? JSONObject ?: return false
            val methodName = json.optString("name").trim()
            val type = json.optString("type").trim()
            val dot = methodName.lastIndexOf('.')
            val target = objects[if (dot < 0) "" else methodName.substring(0, dot)] ?: return false
            val name = methodName.substring(dot + 1)
            // "syn" checks only the sync form and "asyn" only the async form; any other type
            // accepts either.
            return when (type) {
                "syn" -> findMethod(target, name, false) != null
                "asyn" -> findMethod(target, name, true) != null
                else -> findMethod(target, name, false) != null || findMethod(target, name, true) != null
            }
        }

        @JavascriptInterface
        fun dsinit(args: Any?) {
            // Takes the queue and sets it to null in one locked step, so later calls go straight
            // to the page. A second dsinit finds null and sends nothing.
            val calls = synchronized(this@DWebView) { pendingCalls.also { pendingCalls = null } }
            calls?.forEach { evaluate("window._handleMessageFromNative($it)") }
        }

        /** 页面对 callHandler 的回复；这里的调用方不取回复值 */
        @JavascriptInterface
        fun returnValue(args: Any?) {
        }
    }

    companion object {
        private const val TAG = "dsBridge"
        /**
         * The window property the page calls into, as window._dsbridge.call.
         */
        const val BRIDGE_NAME = "_dsbridge"
    }
}
