package cn.net.evdavan.util.statistics.business

import cn.net.evdavan.util.statistics.page.Base
import org.json.JSONObject

class NoticeBP : Base() {
    /**
     * Builds the payload for the browse and click events. "action" is added only when non-null,
     * e.g. code "A1" alone gives {"code":"A1"}.
     */
    private fun accessParam(code: String, action: String? = null): String {
        val payLoad = JSONObject()
        payLoad.put("code", code)
        if (action != null)
            payLoad.put("action", action)
        return payLoad.toString()
    }

    /**
     * 通知曝光
     * @param code String
     * @return NoticeBP
     */
    fun noticeBrowse(code: String): NoticeBP {
        type = "home_page"
        event = "notice_browse"
        accessParam = accessParam(code)
        return this
    }

    /**
     * 点击了弹框按钮或取消
     * @param code String
     * @param action String?
     * @return NoticeBP
     */
    fun noticeClick(code: String, action: String? = null): NoticeBP {
        type = "home_page"
        event = "notice_click"
        accessParam = accessParam(code, action)
        return this
    }

    /**
     * 活动弹窗曝光
     * @param code String
     * @return NoticeBP
     */
    fun activityBrowse(code: String): NoticeBP {
        type = "home_page"
        event = "activity_browse"
        accessParam = accessParam(code)
        return this
    }

    /**
     * 点击活动
     * @param code String
     * @param clickType String?
     * @param clickContent String?
     * @return NoticeBP
     */
    fun activityClick(code: String, clickType: String?, clickContent: String?): NoticeBP {
        type = "home_page"
        event = "activity_click"
        val payLoad = JSONObject()
        payLoad.put("code", code)
        // toString on a null String? gives the text "null". So clickType and clickContent are
        // always present, e.g. {"code":"A1","clickType":"null","clickContent":"null"}.
        payLoad.put("clickType", clickType.toString())
        payLoad.put("clickContent", clickContent.toString())
        accessParam = payLoad.toString()
        return this
    }

    /**
     * 点击活动关闭按钮
     * @param code String
     * @return NoticeBP
     */
    fun activityCloseClick(code: String): NoticeBP {
        type = "home_page"
        // The close event carries only the code, the same payload accessParam(code) would build.
        event = "notice_close_count"
        val payLoad = JSONObject()
        payLoad.put("code", code)
        accessParam = payLoad.toString()
        return this
    }
}
