/*
 * Gson request body for a high-frequency cabinet query, sent with city, coordinates as strings,
 * and optional company ids and rented battery numbers. app defaults to true, and the other filters
 * default to null.
 */
package cn.net.evdavan.repository.entity.body

import com.google.gson.annotations.SerializedName

data class HighFrequencyCabinetBody(
    @SerializedName("cityId")
    val cityId: String,
    @SerializedName("companyIds")
    val companyIds: List<Int>?,
    @SerializedName("rentBatteryNos")
    val rentBatteryNos: List<String>?,
    @SerializedName("latitude")
    val latitude: String,
    @SerializedName("longitude")
    val longitude: String,
    @SerializedName("app")
    val app: Boolean = true, // 是否是APP
    @SerializedName("crossTypes")
    val crossTypes: List<Int>? = null,
    @SerializedName("newBatteryTypeId")
    val newBatteryTypeId: String? = null,
    @SerializedName("iconType")
    val iconType: Int? = null
)
