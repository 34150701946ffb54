/*
 * Builds the JSON body of an active pre-check request and sends it to the service, returning the
 * raw Retrofit response for the caller to inspect.
 */
package cn.net.evdavan.repository.remote

import cn.net.evdavan.repository.entity.dto.ActivePreCheckDTO
import retrofit2.Response

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

suspend fun fetchActivePreCheck(remoteData: RemoteData,
                                             sellOrderNo: String,
                                             devId: String,
                                             channelType: String,
                                             batteryNo: String,
                                             scanBindBattery: Boolean ): Response<ActivePreCheckDTO> {
    // Each put returns the same object, so the chain builds one JSON text; scanBindBattery is sent
    // as the string "true" or "false", not as a JSON boolean.
    val json = JSONObject()
        .put("sellOrderNo", sellOrderNo)
        .put("devId", devId)
        .put("channelType", channelType)
        .put("batteryNo", batteryNo)
        .put("scanBindBattery", scanBindBattery.toString())
        .toString()
    val body =
        json.toRequestBody(remoteData.contentTypeJson.toMediaTypeOrNull())
    return remoteData.service.fetchActivePreCheck(body)
}
