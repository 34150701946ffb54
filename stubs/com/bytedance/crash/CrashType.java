// Stand-in for com.bytedance.crash.CrashType (ByteDance/Volcengine APM crash SDK "npth", not served by any registry).
package com.bytedance.crash;

public enum CrashType {
    ENSURE
}
