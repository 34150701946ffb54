/*
 * Builds records for the recommended cabinet list, with the caller choosing both type and event.
 */
package cn.net.evdavan.util.statistics.page

import org.json.JSONObject

/**
 * 推荐电柜列表页（type 为进入该页的业务）
 */
class RecommendBikeCabinet : Base() {
    fun pageData(
        type: String,
        event: String,
        data: String,
        rentNo: String?,
        cabinetId: String?,
        latitude: Double?,
        longitude: Double?
    ): RecommendBikeCabinet {
        this.type = type
        this.event = event
        // Coordinates are stored as strings, so latitude 30.5 is written as "30.5". A null id or
        // coordinate becomes an empty string. data is written as given.
        accessParam = JSONObject()
            .put("rentNo", rentNo ?: "")
            .put("cabinetId", cabinetId ?: "")
            .put("latitude", latitude?.toString() ?: "")
            .put("longitude", longitude?.toString() ?: "")
            .put("data", data)
            .toString()
        return this
    }
}
