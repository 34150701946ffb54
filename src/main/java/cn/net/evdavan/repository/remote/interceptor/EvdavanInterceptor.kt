/*
 * Adds the app's shared device and client parameters, auth headers and per-request timeouts to
 * each outgoing OkHttp request. intercept copies the request into a builder and appends the
 * parameters to the form body, or to the query for any other body. When a dynamicsDomain header is
 * present, it moves the call to that host. It then adds headers chosen by the original host,
 * applies the timeouts and proceeds. One lowercased set of header names is passed to every
 * addHeaderIfAbsent call, so a header is added at most once and a caller's own value always wins.
 */
package cn.net.evdavan.repository.remote.interceptor

import android.text.TextUtils
import cn.net.evdavan.App
import cn.net.evdavan.Constants
import cn.net.evdavan.repository.DataRepository
import cn.net.evdavan.repository.local.LocalData
import cn.net.evdavan.util.default
import okhttp3.FormBody
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import java.io.IOException
import java.util.concurrent.TimeUnit

class EvdavanInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // Only an exact match of the whole URL string takes this path. That call gets no added
        // parameters or headers, only the default timeouts.
        if (request.url.toString() == "https://guest-service.example/api/v1/visitor-user/external/auth/guest-login") {
            return chain
                .withConnectTimeout(defaultTimeout, TimeUnit.SECONDS)
                .withReadTimeout(defaultTimeout, TimeUnit.SECONDS)
                .withWriteTimeout(defaultWriteTimeout, TimeUnit.SECONDS)
                .proceed(request)
        }
        val dynamicsDomain = request.header("dynamicsDomain").orEmpty()
        // The set is lowercased to match addHeaderIfAbsent. That helper adds each name it inserts,
        // so "application" from the dynamicsDomain branch and the vendor-host branch is still sent
        // only once.
        val existingHeaderNames = request.headers.names()
            .mapTo(mutableSetOf()) { it.lowercase() }
        val builder = request.newBuilder()
        val body = request.body
        // Only form bodies receive the parameters in the body. JSON and other bodies, and GET
        // requests, get them as query parameters instead.
        if (body is FormBody) {
            builder.method(request.method, addFormBodyParams(body, request))
        } else {
            val httpUrlBuilder = request.url.newBuilder()
            builder.url(addUrlParams(httpUrlBuilder, request))
        }
        if (dynamicsDomain.isNotBlank()) {
            builder.addHeaderIfAbsent(
                existingHeaderNames = existingHeaderNames,
                name = "application",
                value = Constants.iotApplication,
            )
            val un = dynamicsDomain
            // 如果 un 包含 https:// 或 http:// 前缀，则提取其 host 部分
            val domainName = un.toHttpUrlOrNull()?.host ?: un
            // The URL is taken from builder.build() so that query parameters added above are kept.
            // Every path segment is removed, and the original segments are added back without
            // "app_v1", so /app_v1/user/info becomes /user/info.
            val newUrl = builder.build().url.newBuilder().apply {
                host(domainName)
                request.url.pathSegments
                    .filter { it != "app_v1" }
                    .apply {
                        repeat(request.url.pathSize) {
                            removePathSegment(0)
                        }
                        forEach {
                            addPathSegment(it)
                        }
                    }
            }
            builder.url(newUrl.build())
            // This header is only an internal routing hint, so it is dropped before the request is
            // sent.
            builder.removeHeader("dynamicsDomain")
        }
        // Host checks use the original host, not the dynamicsDomain host set above.
        val requestHost = request.url.host
        val token = userToken
        builder.addHeaderIfAbsent(
            existingHeaderNames = existingHeaderNames,
            name = "token",
            value = token,
        )
        // The host is matched by substring containment in the fixed base URL, not by equality.
        if ("https://api-box-iot-external.vendor.example/".contains(requestHost)) {
            builder.addHeaderIfAbsent(
                existingHeaderNames = existingHeaderNames,
                name = "application",
                value = Constants.iotApplication,
            )
        }
        if ("https://api-csms.vendor.example/v1_mobile/csms/".contains(requestHost)) {
            builder.addHeaderIfAbsent(
                existingHeaderNames = existingHeaderNames,
                name = "platform",
                value = "lns",
            )
            builder.addHeaderIfAbsent(
                existingHeaderNames = existingHeaderNames,
                name = "Authorization",
                value = token,
            )
        }
        val finalRequest = builder.build()
        logRequest(finalRequest)
        val startedAt = System.nanoTime()
        // A caller can set X-Timeout-Seconds to override the connect and read timeouts. A missing
        // or non-numeric value falls back to defaultTimeout (10 seconds). The write timeout always
        // stays at defaultWriteTimeout.
        val timeoutSeconds = finalRequest.header("X-Timeout-Seconds")
            ?.toLongOrNull() ?: defaultTimeout.toLong()
        val response = chain
            .withConnectTimeout(timeoutSeconds.toInt(), TimeUnit.SECONDS)
            .withReadTimeout(timeoutSeconds.toInt(), TimeUnit.SECONDS)
            .withWriteTimeout(defaultWriteTimeout, TimeUnit.SECONDS)
            .proceed(finalRequest)
        logResponse(response, System.nanoTime() - startedAt)
        return response
    }

    // Falls back to the locally stored user when the repository has no token
    private val userToken
        get() = if (TextUtils.isEmpty(DataRepository.userToken) && App.topActivity != null) {
            App.topActivity!!.applicationContext.run {
                LocalData(this).getUserPO()?.token
            } ?: ""
        } else {
            DataRepository.userToken
        }

    /**
     * The same host containment check decides "lns" or "android" for the platform parameter.
     */
    private fun platform(request: Request) =
        if ("https://api-csms.vendor.example/v1_mobile/csms/".contains(request.url.host)) {
            "lns"
        } else {
            "android"
        }

    /**
     * Original fields are copied first, including repeated names. A default is appended only when
     * its name is absent, so the caller's values take precedence.
     */
    private fun addFormBodyParams(formBody: FormBody, request: Request): FormBody {
        val builder = FormBody.Builder()
        val originalNames = mutableSetOf<String>()
        repeat(formBody.size) { index ->
            val name = formBody.name(index)
            originalNames.add(name) // ✅ 记录原始 body 的参数 key
            builder.add(name, formBody.value(index))
        }
        requestParams(request).forEach { (k, v) ->
            if (k !in originalNames) {
                builder.add(k, v)
            }
        }
        return builder.build()
    }

    /**
     * Defaults are added only for names the query does not already contain.
     */
    private fun addUrlParams(httpUrlBuilder: HttpUrl.Builder, request: Request): HttpUrl {
        val originalParams = request.url.queryParameterNames
        requestParams(request).forEach { (k, v) ->
            if (k !in originalParams) {
                httpUrlBuilder.addQueryParameter(k, v)
            }
        }
        return httpUrlBuilder.build()
    }

    /**
     * These match requestJsonParams field for field, except that platform depends on the request
     * host here.
     */
    private fun requestParams(request: Request) = listOf(
        "equipmentId" to Constants.deviceId.default(),
        "deviceId" to Constants.deviceId.default(),
        "appVersion" to Constants.appVersionName.default(),
        "appType" to "android-app-user",
        "osType" to "android",
        "platform" to platform(request),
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

    private fun logRequest(request: Request) = Unit

    private fun logResponse(response: Response, durationNano: Long) = Unit
}
