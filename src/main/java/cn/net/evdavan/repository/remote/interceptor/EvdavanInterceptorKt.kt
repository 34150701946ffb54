/*
 * Holds timeouts and helpers shared by the interceptor. toRequestBodyJson merges the same device
 * fields into a JSON object body, with platform fixed to "android". addHeaderIfAbsent keeps header
 * names unique through a set that the caller supplies.
 */
@file:JvmName("EvdavanInterceptorKt")

package cn.net.evdavan.repository.remote.interceptor

import android.util.Log
import cn.net.evdavan.Constants
import cn.net.evdavan.util.default
import okhttp3.Request
import org.json.JSONObject

/**
 * Seconds, used for the connect and read timeouts.
 */
internal const val defaultTimeout = 10

/**
 * Seconds, used for the write timeout.
 */
internal const val defaultWriteTimeout = 60

/**
 * Only keys missing from the object are added, so {"platform":"x"} keeps "x". Input that is not a
 * JSON object, such as an array, is logged and returned unchanged.
 */
fun String.toRequestBodyJson(): String {
    return try {
        val json = JSONObject(this)
        requestJsonParams().forEach { (k, v) ->
            if (!json.has(k)) json.put(k, v)
        }
        json.toString()
    } catch (e: Exception) {
        Log.e("----->", "JSON parsing failed: ${e.message}")
        this
    }
}

internal fun Request.Builder.addHeaderIfAbsent(
    existingHeaderNames: MutableSet<String>,
    name: String,
    value: String,
): Request.Builder {
    // add returns false when the lowercased name is already present. It records new names in the
    // caller's set, which later calls then see.
    if (existingHeaderNames.add(name.lowercase())) {
        addHeader(name, value)
    }
    return this
}

private fun requestJsonParams() = listOf(
    "equipmentId" to Constants.deviceId.default(),
    "deviceId" to Constants.deviceId.default(),
    "appVersion" to Constants.appVersionName.default(),
    "appType" to "android-app-user",
    "osType" to "android",
    "platform" to "android",
    "deviceOs" to "android",
    "mac" to "0",
    "oaid" to Constants.deviceOaid.default(),
    "idfa" to "0",
    "androidId" to Constants.androidId.default(),
    "systemVersion" to Constants.osVersion.default(),
    "deviceModel" to Constants.deviceModel.default(),
    "deviceBrand" to Constants.deviceBrand.default(),
    "deviceOaid" to Constants.deviceOaid.default(),
    "deviceImei" to Constants.deviceImei.default(),
    "channel" to "android-official",
    "marketName" to "android-official",
    "runEnv" to "android",
)
