// Stand-in for com.bytedance.crash.event.Event (ByteDance/Volcengine APM crash SDK, not served by any registry):
// one event as EventBuffer queues and uploads it.
package com.bytedance.crash.event;

import org.json.JSONException;
import org.json.JSONObject;

final class Event {

    final String mThreadName;
    final long mTime;
    final String mTag;
    final JSONObject mData;
    final JSONObject mExtra;

    Event(String threadName, long time, String tag, JSONObject data, JSONObject extra) {
        mThreadName = threadName;
        mTime = time;
        mTag = tag;
        mData = data;
        mExtra = extra;
    }

    JSONObject toJson() throws JSONException {
        return new JSONObject()
                .put("tag", mTag)
                .put("thread_name", mThreadName)
                .put("event_time", mTime)
                .putOpt("data", mData)
                .putOpt("extra", mExtra);
    }
}
