// Stand-in for com.bytedance.crash.config.Config (ByteDance/Volcengine APM crash SDK, not served by any registry).
// Plain: the SDK's upload address; nothing is sent from here (see net.HttpSender).
package com.bytedance.crash.config;

public final class Config {

    public static volatile String baseUrl = "http://localhost/monitor/collect/c/exception";

    public static String getBaseUrl() {
        return baseUrl;
    }
}
