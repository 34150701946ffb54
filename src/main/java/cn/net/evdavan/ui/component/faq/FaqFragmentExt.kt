/*
 * Extension helpers for FaqFragment. The first handles back navigation: it steps back through
 * WebView history and pops the navigation stack only when no history is left. The second parses a
 * JSONObject or String into a reified type with Gson and returns null on any failure. The third
 * runs a block, by default on the activity's UI thread, printing exceptions instead of throwing
 * them.
 */
package cn.net.evdavan.ui.component.faq

import androidx.navigation.fragment.findNavController

import com.google.gson.Gson

import org.json.JSONObject

// WebView 能后退则后退，否则关闭当前页面
fun handleWebViewBackOrClose(fragment: FaqFragment) = with(fragment) {
    if (binding.faqWebview.canGoBack()) {
        binding.faqWebview.goBack()
    } else {
        findNavController().popBackStack()
    }
}

inline fun <reified T> FaqFragment.formJson(arg: Any?): T? {
    return try {
        val gson = Gson()
        when (arg) {
            is JSONObject -> gson.fromJson(arg.toString(), T::class.java)
            else -> gson.fromJson(arg as? String, T::class.java)
        }
    } catch (_: Exception) {
        null
    }
}

fun FaqFragment.tryBlock(
    runUi: Boolean = true,
    action: () -> Unit
) {
    if (runUi) {
        // When the fragment has no activity, the action is silently skipped.
        activity?.runOnUiThread {
            try {
                action()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    } else {
        try {
            action()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
