// Stand-in for com.alipay.face.api.ZIMFacade (Alipay/ZOLOZ face-check SDK, not served by any registry).
// Plain: getMetaInfos answers this device's facts as JSON, the meta info the face-check init request carries.
package com.alipay.face.api;

import android.content.Context;
import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

public class ZIMFacade {

    public static String getMetaInfos(Context context) {
        try {
            return new JSONObject()
                    .put("deviceType", "android")
                    .put("deviceModel", Build.MODEL)
                    .put("osVersion", Build.VERSION.RELEASE)
                    .put("appName", context.getPackageName())
                    .toString();
        } catch (JSONException e) {
            return "{}";
        }
    }
}
