/*
 * Builds the payment success browse record; a null rentNo becomes an empty string, so the key is
 * always present.
 */
package cn.net.evdavan.util.statistics.page

import org.json.JSONObject

/**
 * 支付成功页
 */
class PaySuccess : Base() {
    fun browse(rentNo: String?): PaySuccess {
        type = "order_pay_success_page"
        event = "browse"
        accessParam = JSONObject().put("rentNo", rentNo ?: "").toString()
        return this
    }
}
