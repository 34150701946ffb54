/*
 * Keeps an in-memory string map that native code and web pages share for the life of the process;
 * nothing is persisted. The map sits in the companion object, so every instance and the static put
 * see the same entries.
 */
package cn.net.evdavan.ui.component.web

import android.webkit.JavascriptInterface
import org.json.JSONObject

/**
 * JS与原生共享的会话存储，有两种使用方法
 * 1、在JS中直接调用setItem方法进行写入，在JS中通过getItem方法获取
 * 2、在原生中调用put方法写入，在JS中通过getItem方法获取
 */
class SessionStorageBridge {

    companion object {
        /**
         * This getter creates the instance on first read, so get never sees null.
         */
        private var instance: SessionStorageBridge? = null
            get() {
                if (null == field) {
                    field = SessionStorageBridge()
                }
                return field
            }

        fun get(): SessionStorageBridge {
            return instance!!
        }

        private val sessionMap = mutableMapOf<String, String>()

        /**
         * Lets native code write a value that pages can then read through getItem.
         */
        fun put(key: String, value: String) {
            sessionMap[key] = value
        }
    }

    @JavascriptInterface
    fun setItem(arg: Any?) {
        try {
            val json = JSONObject(arg.toString())
            val keys = json.keys()
            while (keys.hasNext()) {
                val key = keys.next()
                // A non-string value makes the cast throw, and earlier keys from the same call
                // stay stored.
                sessionMap[key] = json[key] as String
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @JavascriptInterface
    fun getItem(arg: Any?): Any? {
        // A non-string argument is looked up as "". A missing key returns null, which the page
        // receives as "".
        return sessionMap[arg as? String ?: ""]
    }

    @JavascriptInterface
    fun removeItem(arg: Any?) {
        // A null or non-string argument removes nothing.
        sessionMap.remove(arg as? String)
    }
}
