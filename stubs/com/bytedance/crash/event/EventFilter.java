// Stand-in for com.bytedance.crash.event.EventFilter (ByteDance/Volcengine APM crash SDK, not served by any
// registry): which event tags are uploaded.
package com.bytedance.crash.event;

public interface EventFilter {

    boolean accept(String tag);
}
