/*
 * Sends tracking events for the place-order, order-detail and extend pages through the shared
 * CosBuriedPoint. Each method fills a Base with a fixed type and event string and hands it to the
 * queue. A fragment gets a PageBuriedPoint from buriedPoint(), which is null until CosBuriedPoint
 * has been created, so callers must handle null.
 */
package cn.net.evdavan.util

import androidx.fragment.app.Fragment
import cn.net.evdavan.util.statistics.CosBuriedPoint
import cn.net.evdavan.util.statistics.page.Base

/**
 * 下单、订单详情、续租页的埋点；CosBuriedPoint 还未创建时为 null
 */
@JvmName("buriedPointOf")
fun Fragment.buriedPoint(): PageBuriedPoint? = CosBuriedPoint.instance?.let { PageBuriedPoint(it) }

/**
 * Gives the extension as a plain function for callers that cannot use extension syntax.
 */
fun buriedPoint(fragment: Fragment): PageBuriedPoint? = fragment.buriedPoint()

class PageBuriedPoint(private val cosBuriedPoint: CosBuriedPoint) {

    // Uses the default, non-immediate send, so these events are posted in the order they are
    // called.
    private fun send(type: String, event: String, result: String? = null) {
        cosBuriedPoint.send(Base().apply {
            this.type = type
            this.event = event
            this.result = result
        })
    }

    fun gotoCertification4Extend() = send("extend_page", "goto_certification")

    fun gotoRent4CabinetCard() = send("place_order_page", "enter_from_cabinet_card")

    fun gotoRent4ShopCard() = send("place_order_page", "enter_from_shop_card")

    fun gotoRent4Home() = send("place_order_page", "enter_from_home")

    fun placeOrder4CabinetCard() = send("place_order_page", "place_order_cabinet_card")

    fun placeOrder4ShopCard() = send("place_order_page", "place_order_shop_card")

    fun placeOrder4Home() = send("place_order_page", "place_order_home")

    fun gotoDepositBattery() = send("order_detail_page", "goto_deposit_battery")

    fun tryReturnBattery() = send("order_detail_page", "try_return_battery")

    fun ensureReturnBattery() = send("order_detail_page", "ensure_return_battery")

    // The result field carries "true" or "false".
    fun depositBatteryResult(success: Boolean) = send("order_detail_page", "deposit_battery_result", success.toString())
}
