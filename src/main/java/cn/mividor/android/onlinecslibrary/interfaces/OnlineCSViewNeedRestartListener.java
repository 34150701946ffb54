/*
 * Host callback, stored in ListenerManager and read from there by the page.
 */
package cn.mividor.android.onlinecslibrary.interfaces;

public interface OnlineCSViewNeedRestartListener {
    // 页面切到后台（true）或回到前台（false）
    void viewNeedRestart(boolean needRestart);
}
