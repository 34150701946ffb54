/*
 * Holds one process-wide listener of each kind in static fields, so a host sets them before
 * opening the service page and the page reads them back later. Setting a listener replaces the
 * previous one, and null clears it. Any getter can return null, so callers must check before
 * calling.
 */
package cn.mividor.android.onlinecslibrary.utils;

import cn.mividor.android.onlinecslibrary.interfaces.OnBackListener;
import cn.mividor.android.onlinecslibrary.interfaces.OnLineCSCustomEventListener;
import cn.mividor.android.onlinecslibrary.interfaces.OnLineCSMessageListener;
import cn.mividor.android.onlinecslibrary.interfaces.OnlineCSViewNeedRestartListener;

/**
 * 接入方设置的回调，客服页面从这里取
 */
public class ListenerManager {
    /**
     * The static references keep each listener, and anything it captures, reachable until it is
     * replaced or cleared.
     */
    private static OnLineCSMessageListener receiveLinkMessageListener;
    private static OnLineCSCustomEventListener customEventListener;
    private static OnlineCSViewNeedRestartListener viewNeedRestartListener;
    private static OnBackListener backListener;

    public static OnLineCSMessageListener getReceiveLinkMessageListener() {
        return receiveLinkMessageListener;
    }

    /**
     * The setters copy nothing and check nothing, so the last call wins.
     */
    public static void setReceiveLinkMessageListener(OnLineCSMessageListener listener) {
        receiveLinkMessageListener = listener;
    }

    public static OnLineCSCustomEventListener getCustomEventListener() {
        return customEventListener;
    }

    public static void setCustomEventListener(OnLineCSCustomEventListener listener) {
        customEventListener = listener;
    }

    public static OnlineCSViewNeedRestartListener getViewNeedRestartListener() {
        return viewNeedRestartListener;
    }

    public static void setViewNeedRestartListener(OnlineCSViewNeedRestartListener listener) {
        viewNeedRestartListener = listener;
    }

    public static OnBackListener getBackListener() {
        return backListener;
    }

    public static void setBackListener(OnBackListener listener) {
        backListener = listener;
    }
}
