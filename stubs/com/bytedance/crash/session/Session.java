// Stand-in for com.bytedance.crash.session.Session (ByteDance/Volcengine APM crash SDK, not served by any registry):
// one app session, for one device.
package com.bytedance.crash.session;

import android.text.TextUtils;

public final class Session {

    private final String deviceId;
    public final long startTime = System.currentTimeMillis();

    public Session(String deviceId) {
        this.deviceId = deviceId;
    }

    /** The device id, or defaultId while none is known. */
    public String getDeviceId(String defaultId) {
        return TextUtils.isEmpty(deviceId) ? defaultId : deviceId;
    }
}
