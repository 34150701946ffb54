// Stand-in for com.bytedance.crash.util.Logger (ByteDance/Volcengine APM crash SDK, not served by any registry).
package com.bytedance.crash.util;

import android.util.Log;

public final class Logger {

    public static void log(Throwable t) {
        Log.w("npth", t);
    }
}
