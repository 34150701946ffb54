/*
 * Reports channel conversion steps as tracking events queued through CosBuriedPoint. The steps are
 * signing the rental agreement and the actions on the pay-success page. Each event carries the
 * build's launching channel.
 */
package cn.net.evdavan.util.statistics

import cn.net.evdavan.BuildConfig
import cn.net.evdavan.util.statistics.page.Base
import org.json.JSONObject
import javax.inject.Inject
import javax.inject.Singleton

/**
 * 渠道转化埋点：租借协议与支付成功页的关键步骤，带上安装包的投放渠道
 */
@Singleton
class ChannelBuriedPoint @Inject constructor(private val cosBuriedPoint: CosBuriedPoint) {

    private fun send(type: String, event: String) {
        cosBuriedPoint.send(Base().apply {
            this.type = type
            this.event = event
            // accessParam is a JSON string holding only the channel key.
            accessParam = JSONObject().put("channel", BuildConfig.LAUNCHING_CHANNEL).toString()
        })
    }

    fun rentalAgreement() = send("channel_rental_agreement", "sign_agreement")

    fun enterOrderPaySuccess() = send("channel_order_pay_success", "enter_page")

    fun orderPaySuccessScan() = send("channel_order_pay_success", "scan_take_battery")

    fun orderPaySuccessPageBack() = send("channel_order_pay_success", "page_back")

    fun leaveOrderPaySuccess() = send("channel_order_pay_success", "leave_page")
}
