/*
 * Builds a TakeOperatePopupConfigBody from the device, company, shop and location arguments, then
 * serialises it with Gson. It posts the JSON as a request body to
 * service.fetchTakeOperatePopupConfig and returns the raw Retrofit Response.
 */
package cn.net.evdavan.repository.remote

import cn.net.evdavan.repository.entity.dto.TakeOperatePopupConfigDTO
import cn.net.evdavan.repository.entity.body.TakeOperatePopupConfigBody
import cn.net.evdavan.repository.remote.interceptor.toRequestBodyJson

import com.google.gson.Gson

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import retrofit2.Response

internal suspend fun RemoteData.fetchTakeOperatePopupConfigCommonProcessCall1(
    devId: String?,
    companyId: Int,
    shopId: Int,
    latitude: String?,
    longitude: String?,
    cityId: String?
): Response<TakeOperatePopupConfigDTO> {
    val body = TakeOperatePopupConfigBody(
        devId = devId,
        companyId = companyId,
        shopId = shopId,
        latitude = latitude,
        longitude = longitude,
        cityId = cityId,
    )
    val json = Gson().toJson(body)
    // The Gson output goes through toRequestBodyJson before wrapping, and contentTypeJson supplies
    // the media type. toMediaTypeOrNull yields null if that type string cannot be parsed.
    val requestBody = json.toRequestBodyJson().toRequestBody(contentTypeJson.toMediaTypeOrNull())
    return service.fetchTakeOperatePopupConfig(requestBody)
}
