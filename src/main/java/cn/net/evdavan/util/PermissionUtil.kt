/*
 * Wraps PermissionX runtime requests for the camera, location, photos and storage. Each public
 * method ends in the private request extension, which adds an optional reason dialog and a
 * go-to-settings dialog for permanently denied permissions. The caller's callback gets one Boolean
 * that is true only when every asked permission is granted.
 */
package cn.net.evdavan.util

import android.Manifest
import android.os.Build
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.permissionx.guolindev.PermissionX
import com.permissionx.guolindev.request.PermissionBuilder

/**
 * 运行时权限：callback 收到是否全部授予；被永久拒绝时引导去设置页
 */
class PermissionUtil {

    /**
     * A getter, so the SDK level is checked on each use. From Android 13, pictures are read with
     * READ_MEDIA_IMAGES instead of the storage permission.
     */
    private val imagePermissions: List<String>
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            listOf(Manifest.permission.READ_MEDIA_IMAGES)
        } else {
            listOf(Manifest.permission.READ_EXTERNAL_STORAGE)
        }

    /**
     * Asks for both precision levels together. Because only allGranted is passed on, the callback
     * is true only when both are granted.
     */
    private val locationPermissions =
        listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

    private fun PermissionBuilder.request(explain: String?, callback: (Boolean) -> Unit) {
        if (explain != null) {
            // The reason dialog appears before the system prompt only when an explanation is
            // given; with null, the system prompt comes straight away.
            explainReasonBeforeRequest()
            onExplainRequestReason { scope, deniedList ->
                scope.showRequestReasonDialog(deniedList, explain, "确定", "取消")
            }
        }
        // Covers permissions denied with "don't ask again": the dialog sends the user to the app's
        // settings page.
        onForwardToSettings { scope, deniedList ->
            scope.showForwardToSettingsDialog(deniedList, "请在设置中开启所需权限", "前往设置", "取消")
        }
        // The granted and denied lists are dropped, so a partial grant reaches the caller as
        // false.
        request { allGranted, _, _ -> callback(allGranted) }
    }

    /** 申请 permissions，先用 title/explain 说明用途 */
    fun request(
        activity: FragmentActivity,
        permissions: List<String>,
        explain: String,
        title: String,
        callback: (Boolean) -> Unit
    ) {
        // The title and explanation become one dialog message, separated by a newline.
        PermissionX.init(activity).permissions(permissions).request("$title\n$explain", callback)
    }

    fun camera(activity: FragmentActivity, callback: (Boolean) -> Unit) {
        PermissionX.init(activity).permissions(Manifest.permission.CAMERA).request(null, callback)
    }

    fun camera(fragment: Fragment, callback: (Boolean) -> Unit) {
        PermissionX.init(fragment).permissions(Manifest.permission.CAMERA).request(null, callback)
    }

    fun location(fragment: Fragment, callback: (Boolean) -> Unit) {
        PermissionX.init(fragment).permissions(locationPermissions).request(null, callback)
    }

    /** 相机与相册（拍照或选图） */
    fun photo(activity: FragmentActivity, callback: (Boolean) -> Unit) {
        // Image reading plus CAMERA, so both choosing from the gallery and taking a photo are
        // covered by one request.
        PermissionX.init(activity).permissions(imagePermissions + Manifest.permission.CAMERA).request(null, callback)
    }

    fun photo(fragment: Fragment, callback: (Boolean) -> Unit) {
        PermissionX.init(fragment).permissions(imagePermissions + Manifest.permission.CAMERA).request(null, callback)
    }

    /** 保存到相册：Android 10 起写入自己的媒体文件不需要权限 */
    fun readWrite(activity: FragmentActivity, callback: (Boolean) -> Unit) {
        // From Android 10, the callback runs at once with true and no request is made.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            callback(true)
            return
        }
        PermissionX.init(activity).permissions(
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
        ).request(null, callback)
    }
}
