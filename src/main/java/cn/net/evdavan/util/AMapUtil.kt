/*
 * Computes the straight-line distance in metres between two coordinates through AMap, and turns a
 * metre count into distance text.
 */
package cn.net.evdavan.util

import com.amap.api.maps.AMapUtils
import com.amap.api.maps.model.LatLng

object AMapUtil {

    /** 两点间直线距离，单位米 */
    fun distance(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Float =
        AMapUtils.calculateLineDistance(LatLng(lat1, lng1), LatLng(lat2, lng2))

    /** 米转成显示文字：不足1000米为 "xxxm"，否则 "x.xkm"；没有距离时为空串 */
    fun distanceConvert(distance: Number?): String {
        if (distance == null) return ""
        val meters = distance.toDouble()
        // Example: 999.6 becomes "999m" because toInt truncates, while 1234 becomes "1.2km" with
        // one decimal.
        return if (meters < 1000) "${meters.toInt()}m" else String.format("%.1fkm", meters / 1000)
    }
}
