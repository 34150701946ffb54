// Stand-in for com.github.gzuliyujiang.oaid.DeviceIdentifier (Android_CN_OAID, not served by any registry).
// Real work: the device's Android ID.
package com.github.gzuliyujiang.oaid;

import android.content.Context;
import android.provider.Settings;

public final class DeviceIdentifier {

    /** Settings.Secure.ANDROID_ID, or "" when it cannot be read. */
    public static String getAndroidID(Context context) {
        try {
            String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            return id == null ? "" : id;
        } catch (Exception e) {
            return "";
        }
    }
}
