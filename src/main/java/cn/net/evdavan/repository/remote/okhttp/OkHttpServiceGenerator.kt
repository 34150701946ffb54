/*
 * Turns a JSON request description into one synchronous OkHttp call and returns the raw response
 * text. createOkHttpRequest parses the description, picks a fallback error body and chooses one of
 * three builders by method and encoding. Each builder copies params and headers into a Request and
 * passes it to executeRequest, which runs it on the client shared from ServiceGenerator. Failures
 * while building or executing return the fallback JSON, while a bad description or an unsupported
 * method returns null.
 */
package cn.net.evdavan.repository.remote.okhttp

import android.util.Log

import cn.net.evdavan.repository.remote.interceptor.toRequestBodyJson
import cn.net.evdavan.repository.remote.retrofit.ServiceGenerator
import cn.net.evdavan.util.takeIfNotBlank

import javax.inject.Inject
import javax.inject.Singleton

import okhttp3.FormBody
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

/**
 * OkHttpClient 请求生成器
 * 复用 [ServiceGenerator] 的 OkHttpClient 实例
 */
@Singleton
class OkHttpServiceGenerator @Inject constructor(
    private val serviceGenerator: ServiceGenerator
) {

    companion object {
        private const val ENCODE_JSON = "json"
        private const val METHOD_GET = "GET"
        private const val METHOD_POST = "POST"

        /**
         * Fallback body for resType "1", in the success/message/error/data shape; it is returned
         * when a request is built but then fails.
         */
        private const val ERROR_MESSAGE =
            """{"success":false,"message":"网络错误，请稍后重试！","error":"","data":""}"""

        /**
         * Fallback body for every other resType value, in the retCode/message/subRetCode/data
         * shape.
         */
        private const val RET_CODE_ERR_MSG =
            """{"retCode":"NETWORK_ERROR","message":"网络错误，请稍后重试！","subRetCode":"","data":""}"""
    }

    /**
     * 创建并发起 OkHttp 请求
     * @param params JSON 字符串，包含请求参数
     *   - url: 请求地址（必填）
     *   - method: GET / POST（默认 GET）
     *   - resType: "1" 表示使用 success/message/error/data 格式错误返回（默认），其他使用 retCode/message/subRetCode/data 格式
     *   - encode: "json" 表示 POST 使用 JSON body，否则使用 form 表单
     *   - headers: 可选，额外请求头
     *   - params: 可选，请求参数
     * @return 响应字符串，请求失败返回错误信息，创建失败或方法不支持时返回 null
     */
    fun createOkHttpRequest(params: String): String? {
        return try {
            val json = JSONObject(params)
            // optString gives an empty string for a missing url, so a missing or empty url throws
            // and reaches the outer catch, which returns null instead of an error body.
            val url = json.optString("url").takeIf { it.isNotEmpty() }
                ?: throw IllegalArgumentException("URL 不可为空")
            val data = json.optJSONObject("params") ?: JSONObject()
            // Upper-casing lets "post" match METHOD_POST; any other method, such as PUT, falls to
            // the else branch and returns null.
            val method = json.optString("method", "GET").uppercase()
            val resType = json.optString("resType", "1")
            val headers = json.optJSONObject("headers") ?: JSONObject()

            // Example: an absent resType or "1" selects ERROR_MESSAGE; "2" selects
            // RET_CODE_ERR_MSG.
            val err = if (resType == "1") ERROR_MESSAGE else RET_CODE_ERR_MSG

            when (method) {
                METHOD_GET -> createGetRequest(url, data, err, headers)
                METHOD_POST -> {
                    val encode = json.optString("encode")
                    // Only the exact string "json" selects a JSON body; an absent or different
                    // encode value sends a form body.
                    if (encode == ENCODE_JSON) {
                        createPostBodyRequest(url, data, err, headers)
                    } else {
                        createPostFormRequest(url, data, err, headers)
                    }
                }
                else -> null
            }
        } catch (e: Exception) {
            Log.e("----->", "请求创建失败：", e)
            null
        }
    }

    private fun createGetRequest(url: String, params: JSONObject, err: String, headers: JSONObject): String? {
        return try {
            // Params are appended as encoded query parameters after any query already in url, e.g.
            // ".../list?a=1" plus {"b":"2"} gives ".../list?a=1&b=2"; a malformed url throws and
            // the catch returns err.
            val httpUrl = url.toHttpUrl().newBuilder().apply {
                for (key in params.keys()) {
                    addQueryParameter(key, params.getString(key))
                }
            }.build()

            val requestBuilder = Request.Builder()
                .get()
                .url(httpUrl)

            // Every header except one named "token" is copied; header() replaces earlier values,
            // so each name carries one value. Both POST builders repeat this rule.
            for (key in headers.keys()) {
                if (key != "token") {
                    requestBuilder.header(key, headers.getString(key))
                }
            }

            executeRequest(requestBuilder.build(), err)
        } catch (e: Exception) {
            Log.e("----->", "GET 请求失败：", e)
            err
        }
    }

    private fun createPostFormRequest(url: String, params: JSONObject, err: String, headers: JSONObject): String? {
        return try {
            val formBody = FormBody.Builder().apply {
                for (key in params.keys()) {
                    add(key, params.getString(key))
                }
            }.build()

            val requestBuilder = Request.Builder()
                .post(formBody)
                .url(url)

            for (key in headers.keys()) {
                if (key != "token") {
                    requestBuilder.header(key, headers.getString(key))
                }
            }

            executeRequest(requestBuilder.build(), err)
        } catch (e: Exception) {
            Log.e("----->", "POST form 请求失败", e)
            err
        }
    }

    private fun createPostBodyRequest(url: String, params: JSONObject, err: String, headers: JSONObject): String? {
        return try {
            // The whole params object is serialized and passed through toRequestBodyJson, then
            // sent with a UTF-8 JSON content type; an empty params object still sends a body.
            val jsonBody = params.toString().toRequestBodyJson()
                .toRequestBody("application/json; charset=utf-8".toMediaType())

            val requestBuilder = Request.Builder()
                .post(jsonBody)
                .url(url)

            for (key in headers.keys()) {
                if (key != "token") {
                    requestBuilder.header(key, headers.getString(key))
                }
            }

            executeRequest(requestBuilder.build(), err)
        } catch (e: Exception) {
            Log.e("----->", "POST body 请求失败", e)
            err
        }
    }

    private fun executeRequest(request: Request, err: String): String? {
        return try {
            // execute() is synchronous and blocks the calling thread until the server answers; use
            // closes the response once the body has been read.
            serviceGenerator.okHttpClient.newCall(request).execute().use { response ->
                val responseBody = response.body?.string()
                // On a non-2xx status the server's own body is preferred, and err is used only
                // when that body is null or blank; a 2xx response returns its body as is, which
                // may be null.
                if (!response.isSuccessful) {
                    responseBody.takeIfNotBlank() ?: err
                } else {
                    responseBody
                }
            }
        } catch (e: Exception) {
            Log.e("----->", "请求执行失败", e)
            err
        }
    }
}
