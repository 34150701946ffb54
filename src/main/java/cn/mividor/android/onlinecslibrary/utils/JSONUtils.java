package cn.mividor.android.onlinecslibrary.utils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 页面消息的 JSON 读取与回复
 */
public class JSONUtils {

    /** json 中 key 的字符串值；json 无效或没有该 key 时为 "" */
    public static String getValueFromWeb(String json, String key) {
        try {
            return new JSONObject(json).optString(key, "");
        } catch (JSONException | NullPointerException e) {
            return "";
        }
    }

    /** json 中 key 的布尔值（也认 "true"/"false" 字符串）；json 无效或没有该 key 时为 defaultValue */
    public static boolean getBooleanValueFromWeb(String json, String key, boolean defaultValue) {
        try {
            return new JSONObject(json).optBoolean(key, defaultValue);
        } catch (JSONException | NullPointerException e) {
            return defaultValue;
        }
    }

    /** 回复页面：{"result":true|false} */
    public static String createJsonResponse(boolean result) {
        try {
            return new JSONObject().put("result", result).toString();
        } catch (JSONException e) {
            return "{\"result\":" + result + "}";
        }
    }
}
