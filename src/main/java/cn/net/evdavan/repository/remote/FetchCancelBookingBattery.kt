/*
 * Cancels a booking by sending the appointment code to the service as a JSON body.
 */
package cn.net.evdavan.repository.remote

import cn.net.evdavan.library.repository.entity.dto.EmptyDTO
import retrofit2.Response

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

suspend fun fetchCancelBookingBattery(remoteData: RemoteData,
                                             appointmentCode: Int): Response<EmptyDTO> {
    // The code is placed inside quotes, so 42 becomes {"appointmentCode":"42"}, a JSON string
    // rather than a number.
    val json = JSONObject("{\"appointmentCode\":\"$appointmentCode\"}").toString()
    val body =
        json.toRequestBody(remoteData.contentTypeJson.toMediaTypeOrNull())
    return remoteData.service.fetchCancelBookingBattery(body)
}
