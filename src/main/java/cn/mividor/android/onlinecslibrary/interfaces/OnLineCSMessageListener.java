package cn.mividor.android.onlinecslibrary.interfaces;

import android.os.Bundle;

public interface OnLineCSMessageListener {
    // 页面里的链接事件，bundle 里 "href" 为链接
    void receiveLinkMessage(Bundle linkMessage);
}
