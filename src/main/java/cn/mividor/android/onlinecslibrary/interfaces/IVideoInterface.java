/*
 * Callbacks a host implements so the web bridge can report link and custom events, view-type
 * changes, refresh needs, permission refusals and exit requests.
 */
package cn.mividor.android.onlinecslibrary.interfaces;

import android.os.Bundle;

public interface IVideoInterface {
    // 按钮或者链接事件
    void getLinkMessage(Bundle info);
    // 自定义事件
    void getCustomerEvent(Bundle info);
    // 变更画面展示类型
    void getWebViewShowType(String webViewType);
    // 需要刷新页面状态
    void needFreshStatus();
    // 用户点击取消权限按钮
    void userRefusePermission();
    // 关闭 Activity
    void finishActivity();
    // 退出当前页面
    void back();
}
