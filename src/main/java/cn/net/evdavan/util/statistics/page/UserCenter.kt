/*
 * Builds personal center records. The type is set once, when the object is constructed. Each
 * method sets the event and, for the banner and coupon events, accessParam.
 */
package cn.net.evdavan.util.statistics.page

import org.json.JSONObject

/**
 * 个人中心
 */
class UserCenter : Base() {
    init {
        type = "user_center_page"
    }

    fun browse(): UserCenter {
        // browse sets no accessParam, so on a new instance it stays null.
        event = "browse"
        return this
    }

    fun bannerBrowse(code: Int): UserCenter {
        event = "banner_browse"
        accessParam = JSONObject().put("code", code).toString()
        return this
    }

    fun bannerClick(code: Int): UserCenter {
        event = "banner_click"
        accessParam = JSONObject().put("code", code).toString()
        return this
    }

    /** 点击优惠券；open 为已实名可进入 */
    fun couponClick(open: Boolean, isShowFaceVerifyDialog: Boolean): UserCenter {
        event = "coupon_click"
        accessParam = JSONObject()
            .put("open", open)
            .put("isShowFaceVerifyDialog", isShowFaceVerifyDialog)
            .toString()
        return this
    }
}
