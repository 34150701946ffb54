/*
 * Builds records for web pages. There are two kinds: events the page reports itself, passed
 * through almost unchanged, and the outcome of loading an offline package.
 */
package cn.net.evdavan.util.statistics.page

import cn.net.evdavan.ui.component.web.BusinessBridge
import org.json.JSONObject

/**
 * H5 页面：页面上报的事件，以及离线包加载
 */
class WebNative : Base() {

    /**
     * Each constant holds the event string written into the record.
     */
    enum class OffLineEventAction(val event: String) {
        LOAD("offline_load"),
        LOAD_FAIL("offline_load_fail")
    }

    /** H5 通过 trackEvent 上报：type/name 原样作为 type/event，params 作为 accessParam */
    fun trackEvent(trackEvent: BusinessBridge.TrackEvent): WebNative {
        type = trackEvent.type
        event = trackEvent.name
        // A null params map becomes an empty JSON object, so accessParam is "{}" rather than null.
        accessParam = JSONObject(trackEvent.params ?: emptyMap<String, String>()).toString()
        return this
    }

    fun offLineEvent(action: OffLineEventAction, business: String, version: String?, url: String?): WebNative {
        type = "web_offline"
        event = action.event
        // A null version or url is written as an empty string; business is always written.
        accessParam = JSONObject()
            .put("business", business)
            .put("version", version ?: "")
            .put("url", url ?: "")
            .toString()
        return this
    }
}
