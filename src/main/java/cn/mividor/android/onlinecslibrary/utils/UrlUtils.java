/*
 * Builds the service page address by appending token, packageName and each extra pair as encoded
 * query parameters.
 */
package cn.mividor.android.onlinecslibrary.utils;

import android.net.Uri;

import java.util.Map;

public class UrlUtils {

    /** 客服首页地址加上 token、packageName 和各参数（查询参数） */
    public static String buildOnlineCSUrl(String indexUrl, String token, String packageName, Map<String, String> params) {
        Uri.Builder builder = Uri.parse(indexUrl == null ? "" : indexUrl).buildUpon()
                .appendQueryParameter("token", token == null ? "" : token)
                .appendQueryParameter("packageName", packageName == null ? "" : packageName);
        if (params != null) {
            // Pairs follow the map's iteration order; a key that is already present, such as
            // token, is added a second time rather than replaced, and null values become empty.
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (entry.getKey() != null) {
                    builder.appendQueryParameter(entry.getKey(), entry.getValue() == null ? "" : entry.getValue());
                }
            }
        }
        return builder.build().toString();
    }
}
