package cn.mividor.android.onlinecslibrary.interfaces;

public interface PermissionResultCallback {
    // grantResults 与 permissions 一一对应
    void onResult(String[] permissions, boolean[] grantResults);
}
