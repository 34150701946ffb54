/*
 * Shows a long toast with the title and content before a permission request, but only when at
 * least one listed permission is not yet granted.
 */
package cn.net.evdavan.util

import android.app.Activity
import android.content.pm.PackageManager
import android.widget.Toast
import androidx.core.content.ContextCompat

/**
 * 申请权限前的说明：有未授予的权限时提示用途
 */
class PermissionToastUtil {
    fun show(activity: Activity, permissions: List<String>, title: String, content: String) {
        // An empty list counts as nothing to request, so no toast appears.
        val needRequest = permissions.any {
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
        }
        if (needRequest) {
            Toast.makeText(activity, "$title\n$content", Toast.LENGTH_LONG).show()
        }
    }
}
