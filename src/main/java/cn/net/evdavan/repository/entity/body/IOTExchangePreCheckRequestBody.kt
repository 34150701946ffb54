/*
 * Pre-check request for an exchange, keyed by rent number and device id; door, target battery type
 * and coordinates may be null.
 */
package cn.net.evdavan.repository.entity.body

data class IOTExchangePreCheckRequestBody(
//  必须
        val rentNo: String,
        val devId: String,
        val noCodeExchange: Boolean,
//  可选（视情况）
        val door: Int?,
        val extraParam: String? = null,
        val targetBatteryTypeId: Int? = null,
//  可选
        val latitude: String?,
        val longitude: String?
)
