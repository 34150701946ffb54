/*
 * Posts an empty JSON object to the booking tips check and returns the raw response.
 */
package cn.net.evdavan.repository.remote

import cn.net.evdavan.repository.entity.dto.CheckBookingBatteryTipsDTO
import retrofit2.Response

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

suspend fun fetchCheckBookingBatteryTips(remoteData: RemoteData): Response<CheckBookingBatteryTipsDTO> {
    val json = JSONObject("{}").toString()
    // If contentTypeJson cannot be parsed, the media type is null and the body is sent without a
    // content type.
    val body =
        json.toRequestBody(remoteData.contentTypeJson.toMediaTypeOrNull())
    return remoteData.service.fetchCheckBookingBatteryTips(body)
}
