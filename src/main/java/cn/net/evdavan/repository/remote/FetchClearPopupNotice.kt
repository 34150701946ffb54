/*
 * Sends a clear-popup-notice request for one appointment code as a JSON body and returns the raw
 * Retrofit response without checking it.
 */
package cn.net.evdavan.repository.remote

import cn.net.evdavan.library.repository.entity.dto.EmptyDTO
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Response

suspend fun RemoteData.fetchClearPopupNoticeCommonProcessCall1(appointmentCode: Int): Response<EmptyDTO> {
    // The code is placed inside quotes, so an appointment code of 42 is sent as the JSON string
    // "42", not as a number.
    val json = JSONObject(
        """
                    {
                        "appointmentCode": "$appointmentCode"
                    }
                """.trimIndent()
    )
    val body = json.toString().toRequestBody(contentTypeJson.toMediaTypeOrNull())
    return service.fetchClearPopupNotice(body)
}
