package cn.net.evdavan.repository.entity.body

import com.google.gson.JsonObject

/**
 * The body of an IoT cabinet command; the two keys are the user's and the order's stored
 * EncryptInfo.
 */
data class IOTRequestBody(
    val rentNo: String?,
    val devId: String?,
    val door: Int?,
    val userEncryptData: EncryptInfo?,
    val orderEncryptData: EncryptInfo?,
    val extra: JsonObject,
)
