// Stand-in for com.bytedance.crash.util.JsonUtils (ByteDance/Volcengine APM crash SDK, not served by any registry).
package com.bytedance.crash.util;

import org.json.JSONArray;

public final class JsonUtils {

    public static boolean isEmpty(JSONArray array) {
        return array == null || array.length() == 0;
    }
}
