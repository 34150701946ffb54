/*
 * Posts an empty JSON object as the body of the home-page prompt query and hands back the raw
 * Retrofit response.
 */
package cn.net.evdavan.repository.remote

import cn.net.evdavan.repository.entity.dto.HomePagePromptDTO
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Response

/**
 * 查询首页提示信息
 */
suspend fun RemoteData.fetchHomePagePromptCommonProcessCall1(): Response<HomePagePromptDTO> {
    // With no keys inside the braces, the body sent is just {}.
    val json = JSONObject(
        """
                    {                       
                    }
                """.trimIndent()
    )
    val body = json.toString().toRequestBody(contentTypeJson.toMediaTypeOrNull())
    return service.fetchHomePagePrompt(body)
}
