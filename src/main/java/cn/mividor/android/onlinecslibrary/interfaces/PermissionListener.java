/*
 * Lets the host request permissions itself and report grants through PermissionResultCallback.
 */
package cn.mividor.android.onlinecslibrary.interfaces;

import androidx.fragment.app.FragmentActivity;

public interface PermissionListener {
    // 接入方代为申请权限，结果交给 callback
    void requestPermissions(FragmentActivity activity, String[] permissions, PermissionResultCallback callback);
}
