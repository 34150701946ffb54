package cn.net.evdavan.library.utils

import android.content.Context
import android.content.Intent
import android.net.Uri

private const val AMAP = "com.autonavi.minimap"
private const val BAIDU_MAP = "com.baidu.BaiduMap"
private const val TENCENT_MAP = "com.tencent.map"

/**
 * 用手机上已安装的地图App（高德、百度、腾讯，依次）从当前位置导航到目标位置（GCJ-02坐标）。
 * 成功打开返回null，否则返回给用户看的提示。
 */
@JvmName("toAppNavigationOf")
fun Context.toAppNavigation(
    latLngNow: Pair<Double?, Double?>,
    latLngTarget: Pair<Double?, Double?>,
    title: String?
): String? {
    val lat = latLngTarget.first ?: return "未获取到目的地位置"
    val lng = latLngTarget.second ?: return "未获取到目的地位置"
    val name = Uri.encode(title ?: "目的地")
    val from = latLngNow.first?.let { fLat -> latLngNow.second?.let { fLng -> fLat to fLng } }
    val uris = listOf(
        AMAP to "amapuri://route/plan/?sourceApplication=$packageName" +
                (from?.let { "&slat=${it.first}&slon=${it.second}" } ?: "") +
                "&dlat=$lat&dlon=$lng&dname=$name&dev=0&t=0",
        BAIDU_MAP to "baidumap://map/direction?destination=latlng:$lat,$lng|name:$name" +
                "&coord_type=gcj02&mode=driving&src=$packageName",
        TENCENT_MAP to "qqmap://map/routeplan?type=drive&to=$name&tocoord=$lat,$lng&referer=$packageName"
    )
    for ((pkg, uri) in uris) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri)).setPackage(pkg)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        if (intent.resolveActivity(packageManager) != null) {
            startActivity(intent)
            return null
        }
    }
    return "请先安装高德地图、百度地图或腾讯地图"
}

fun toAppNavigation(
    context: Context?,
    latLngNow: Pair<Double?, Double?>,
    latLngTarget: Pair<Double?, Double?>,
    title: String?
): String? = context?.toAppNavigation(latLngNow, latLngTarget, title)
