// Stand-in for com.zxy.tiny.callback.BitmapCallback (Tiny image compression, not served by any registry).
package com.zxy.tiny.callback;

import android.graphics.Bitmap;

public interface BitmapCallback {

    void callback(boolean isSuccess, Bitmap bitmap, Throwable t);
}
