// Stand-in for com.bytedance.crash.net.UrlBuilder (ByteDance/Volcengine APM crash SDK, not served by any registry).
// Real work: appends the parameters to the URL as an encoded query.
package com.bytedance.crash.net;

import android.net.Uri;

import java.util.Map;

public final class UrlBuilder {

    public static String buildUrl(String url, Map<?, ?> params) {
        Uri.Builder builder = Uri.parse(url).buildUpon();
        for (Map.Entry<?, ?> e : params.entrySet()) {
            builder.appendQueryParameter(String.valueOf(e.getKey()), String.valueOf(e.getValue()));
        }
        return builder.build().toString();
    }
}
