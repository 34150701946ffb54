/*
 * Builds records for the cross-city intercept prompt. The three public methods share one builder
 * and differ only by event name, with the caller's page used as type.
 */
package cn.net.evdavan.util.statistics.page

import org.json.JSONObject

/**
 * 跨城换电拦截提示（type 为所在页面）
 */
class CrossCityCard : Base() {

    private fun intercept(page: String, event: String, rentNo: String?, cabinetNo: String?): CrossCityCard {
        type = page
        this.event = event
        // A null rentNo or cabinetNo becomes an empty string, so both keys are always present. The
        // cabinetNo value is stored under the key cabinetId.
        accessParam = JSONObject().put("rentNo", rentNo ?: "").put("cabinetId", cabinetNo ?: "").toString()
        return this
    }

    fun exchangeInterceptTipsShow(page: String, rentNo: String?, cabinetNo: String?) =
        intercept(page, "cross_city_intercept_tips_browse", rentNo, cabinetNo)

    fun exchangeInterceptTipsPayClick(page: String, rentNo: String?, cabinetNo: String?) =
        intercept(page, "cross_city_intercept_tips_pay_click", rentNo, cabinetNo)

    fun exchangeInterceptTipsCancelClick(page: String, rentNo: String?, cabinetNo: String?) =
        intercept(page, "cross_city_intercept_tips_cancel_click", rentNo, cabinetNo)
}
