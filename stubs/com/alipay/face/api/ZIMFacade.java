// Stand-in for com.alipay.face.api.ZIMFacade (Alipay/ZOLOZ face-check SDK, not served by any registry).
// Plain: getMetaInfos answers this device's facts as JSON, the meta info the face-check init request carries.
// No camera or liveness service here: verify completes as the SDK does after a capture (code 1000); the server's
// answer to the certifyId then decides the check.
package com.alipay.face.api;

import android.content.Context;
import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

public class ZIMFacade {

    public static final int ZIM_RESPONSE_SUCCESS = 1000;

    public void verify(String certifyId, boolean useMsgBox, ZIMCallback callback) {
        ZIMResponse response = new ZIMResponse();
        response.code = ZIM_RESPONSE_SUCCESS;
        response.reason = "success";
        callback.response(response);
    }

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
