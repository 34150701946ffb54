// Stand-in for com.bytedance.crash.header.HeaderBuilder (ByteDance/Volcengine APM crash SDK, not served by any
// registry). Real work: the upload header of a session's report (device, OS, process, time, kind).
package com.bytedance.crash.header;

import android.os.Build;

import com.bytedance.crash.CrashType;
import com.bytedance.crash.session.Session;

import org.json.JSONException;
import org.json.JSONObject;

public final class HeaderBuilder {

    public final JSONObject json = new JSONObject();

    public static HeaderBuilder build(Session session, long time, CrashType type, int pid) throws JSONException {
        HeaderBuilder header = new HeaderBuilder();
        header.json.put("device_id", session.getDeviceId("0"))
                .put("session_start", session.startTime)
                .put("crash_type", type.name())
                .put("pid", pid)
                .put("timestamp", time)
                .put("os", "Android")
                .put("os_version", Build.VERSION.RELEASE)
                .put("device_model", Build.MODEL)
                .put("device_brand", Build.BRAND);
        return header;
    }
}
