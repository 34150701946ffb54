/*
 * Turns Android permission names into a short Chinese label list for the customer-service page's
 * permission prompt.
 */
package cn.net.evdavan.util

import android.Manifest

/**
 * 客服页申请权限时给用户看的权限名称
 */
class KfUtil {
    /**
     * An unknown permission falls back to the text after its last dot. distinct merges the READ
     * and WRITE storage permissions into one "存储", and the labels are joined with "、".
     */
    fun transToPermissionStr(permissions: List<String>): String = permissions.map {
        when (it) {
            Manifest.permission.CAMERA -> "相机"
            Manifest.permission.RECORD_AUDIO -> "麦克风"
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_MEDIA_IMAGES -> "存储"
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION -> "定位"
            else -> it.substringAfterLast('.')
        }
    }.distinct().joinToString("、")
}
