/*
 * Gives web pages a persistent key-value store backed by a private SharedPreferences file, with
 * setItem, getItem and removeItem following the browser localStorage calls. Reads return ""
 * whenever the repository has no user token.
 */
package cn.net.evdavan.ui.component.web

import android.content.Context
import android.content.SharedPreferences
import android.webkit.JavascriptInterface
import androidx.fragment.app.Fragment
import cn.net.evdavan.repository.DataRepository
import org.json.JSONObject

class LocalStorageBridge(fragment: Fragment) : BaseBridge(fragment) {

    private val sharedPref: SharedPreferences =
        fragment.requireContext().getSharedPreferences("cos_bike_web_sp", Context.MODE_PRIVATE)

    @JavascriptInterface
    fun setItem(arg: Any?) {
        try {
            // Expects a JSON object whose values are all strings. A non-string value makes the
            // cast throw, so later keys are skipped while earlier keys stay committed. For
            // example, {"a":"1","b":2} stores only a.
            val json = JSONObject(arg.toString())
            val keys = json.keys()
            while (keys.hasNext()) {
                val key = keys.next()
                save(key, json[key] as String)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @JavascriptInterface
    fun getItem(arg: Any?): Any? {
        return get(arg as? String)
    }

    @JavascriptInterface
    fun removeItem(arg: Any?) {
        remove(arg as? String)
    }

    fun save(key: String, value: String): Boolean {
        sharedPref.edit().apply {
            putString(key, value)
            // commit writes synchronously and returns whether the write succeeded.
            return commit()
        }
    }

    private fun get(key: String?): String {
        // With no user token, the stored token key is cleared and every lookup yields "", whatever
        // key is asked for.
        if (DataRepository.userToken.isEmpty()) {
            remove("APP_USER_TOKEN")
            return ""
        }
        // A missing key also yields "".
        return sharedPref.getString(key, "") ?: ""
    }

    private fun remove(key: String?): Boolean {
        sharedPref.edit().apply {
            remove(key)
            return commit()
        }
    }

}
