/*
 * Exposes window operations to the page's JavaScript: closing the host, opening another web page
 * through navigation, and recording which JS function to call on back. That function name is kept
 * in goBackFunc, which setGoBack sets and resetGoBack clears.
 */
package cn.net.evdavan.ui.component.web

import android.os.Bundle
import android.webkit.JavascriptInterface

import androidx.fragment.app.Fragment
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController

import cn.net.evdavan.R

import org.json.JSONObject

/*
* 窗口相关的 js 桥接操作
* */
class WindowBridge(fragment: Fragment) : BaseBridge(fragment) {

    //返回时调用的 js 方法
    var goBackFunc: String? = null

    //关闭fragment
    @JavascriptInterface
    fun close(arg: Any?) {
        // JavaScript interface calls do not arrive on the main thread, so the dismiss or pop is
        // posted to the UI thread. A dialog host is dismissed, and any other host pops the
        // navigation back stack.
        fragment.activity?.runOnUiThread {
            when (fragment) {
                is WebNativeFragmentDialog -> fragment.dismissAllowingStateLoss()
                else -> fragment.findNavController().popBackStack()
            }
        }
    }

    @JavascriptInterface
    fun open(arg: Any?) = tryBlock {
        // A JSONObject is parsed through its text. A parse failure yields null, and the navigation
        // then carries a null "url".
        val jsonStr = try {
            when (arg) {
                is JSONObject -> gson.fromJson(arg.toString(), WindowOpen::class.java)
                else -> gson.fromJson(arg as? String, WindowOpen::class.java)
            }
        } catch (e: Exception) {
            null
        }

        // "redirect" pops the stack up to and including the current web page, so the new page
        // replaces it. Any other option pushes the new page on top.
        val navOptions = when (jsonStr?.option) {
            "redirect" -> NavOptions.Builder().setPopUpTo(R.id.web_native_fragment, true).build()
            else -> null
        }

        val findNavController = fragment.findNavController()

        //可打开的地址
        findNavController.navigate(
            R.id.web_native_fragment,
            Bundle().apply {
                putString("url", jsonStr?.url)
            },
            navOptions
        )
    }

    //记录返回Js的window 操作
    @JavascriptInterface
    fun setGoBack(arg: Any?) {
        // A non-string argument sets this to null, which clears the recorded function.
        goBackFunc = arg as? String
    }

    //重置返回js的window操作
    @JavascriptInterface
    fun resetGoBack(arg: Any?) {
        goBackFunc = null
    }

    data class WindowOpen(val url: String, val windowId: String?, val option: String?)
}
