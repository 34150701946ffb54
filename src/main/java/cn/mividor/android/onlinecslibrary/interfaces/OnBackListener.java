/*
 * Single-method callback; ListenerManager keeps the host's instance for the service page.
 */
package cn.mividor.android.onlinecslibrary.interfaces;

public interface OnBackListener {
    // 用户退出客服页面
    void onBack();
}
