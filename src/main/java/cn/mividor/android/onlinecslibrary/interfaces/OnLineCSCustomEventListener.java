/*
 * Host callback for custom page events, stored in ListenerManager.
 */
package cn.mividor.android.onlinecslibrary.interfaces;

import android.os.Bundle;

public interface OnLineCSCustomEventListener {
    // 页面的自定义事件，bundle 里 "customEvent" 为事件内容
    void receiveCustomEvent(Bundle customEvent);
}
