/*
 * Opens an online customer-service session through the GyyxOnlineCS singleton and restarts it when
 * the host comes back. open checks the url and token, loads the session, and registers SDK
 * callbacks that run link, event, back and permission handling on the UI thread. Two flags carry
 * state from those callbacks to the lifecycle methods: onResume consumes the first and
 * onHiddenChanged the second.
 */
package cn.net.evdavan.ui.component.onlinecs

import android.app.Activity
import android.util.Log

import cn.mividor.android.onlinecslibrary.GyyxOnlineCS
import cn.net.evdavan.repository.GlobalRepository
import cn.net.evdavan.repository.entity.dto.FaqDTO

import com.google.gson.Gson

import org.json.JSONObject

class OnlineCsSessionOpener(
    private val hostAdapter: OnlineCsHostAdapter
) {
    private val gyyxOnlineCS: GyyxOnlineCS by lazy { GyyxOnlineCS.getInstance() }
    private val gson = Gson()

    /**
     * Set from the SDK restart listener; onResume uses it and clears it.
     */
    private var needRestartOnlineCs = false
    /**
     * Set by the navigator's callback and cleared on the next show that restarts the view.
     */
    private var hasNavigatedOutFromSdk = false

    private val navigator = OnlineCsNavigator(hostAdapter) {
        hasNavigatedOutFromSdk = true
    }

    fun open(url: String?, token: String?, params: Map<String, String>?) {
        // Returns before any SDK call, so no listeners are registered on this path.
        if (url.isNullOrEmpty() || token.isNullOrEmpty()) {
            // 接通客服失败，请稍后再试
            hostAdapter.showToast("接通客服失败，请稍后再试")
            return
        }

        val context = hostAdapter.requireFragment().requireContext()
        // Null params fall back to the single-entry "scene" map.
        val finalParams = params ?: DEFAULT_ONLINE_CS_PARAMS

        Log.d("----->", "open online cs with params: $finalParams")
        gyyxOnlineCS.loadOnlineCSUrl(url, token, finalParams, context)

        gyyxOnlineCS.restartCustomViewListener { needRestartOnlineCs = it }
        gyyxOnlineCS.receiveOnlineCSLinkMessage { bundle ->
            hostAdapter.runOnUiThread { navigator.handleUrl(bundle.getString("href")) }
        }
        gyyxOnlineCS.receiveCustomEvent { bundle ->
            hostAdapter.runOnUiThread { navigator.handleEvent(parseEvent(bundle.get("customEvent"))) }
        }
        gyyxOnlineCS.backListener { hostAdapter.runOnUiThread { hostAdapter.restoreMainActivityWithDelay() } }
        gyyxOnlineCS.setPermissionDelegate { activity, permissions, callback ->
            hostAdapter.runOnUiThread {
                hostAdapter.requestPermissions(activity as Activity, permissions) { allGranted ->
                    callback.onResult(permissions, allGranted)
                }
            }
        }
    }

    fun onResume() {
        if (!needRestartOnlineCs) {
            return
        }
        restartOnlineCs()
        // Cleared even when the restart threw, because restartOnlineCs catches all exceptions.
        needRestartOnlineCs = false
    }

    fun onHiddenChanged(hidden: Boolean) {
        if (hidden) {
            return
        }
        // Otherwise the flag stays set and the next show checks again.
        if (hasNavigatedOutFromSdk && GlobalRepository.searchAddress.value == null) {
            hasNavigatedOutFromSdk = false
            restartOnlineCs()
        }
    }

    private fun restartOnlineCs() {
        try {
            gyyxOnlineCS.restartCustomView(hostAdapter.requireFragment().requireContext())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A JSONObject is serialized to text first, and a String is parsed directly. Any other type,
     * or a parse error, gives null.
     */
    private fun parseEvent(arg: Any?): FaqDTO.EventDTO? {
        return try {
            when (arg) {
                is JSONObject -> gson.fromJson(arg.toString(), FaqDTO.EventDTO::class.java)
                is String -> gson.fromJson(arg, FaqDTO.EventDTO::class.java)
                else -> null
            }
        } catch (_: Exception) {
            null
        }
    }
}
