/*
 * Stand-in for the app's remote API (a server that commands battery cabinets): its charging-wire
 * routes. A wire order is created unpaid; payment is another host's work and answers unpaid here, so
 * an order becomes "waitTake" only when a test sets it; a take ("wireTaking") then commands the
 * cabinet and is polled like a battery command. Joined into [BackendApi]'s route map; answers come from [BackendState].
 */
package backend

import okhttp3.mockwebserver.MockResponse

internal fun BackendApi.wireRoutes(): Map<String, Route> = mapOf(
    // the home page's wire entry, for the one company this server serves
    "order/menu/wire" to { ok(mapOf("open" to state.wireMenu, "msg" to "", "companyIds" to listOf(1))) },
    "order/wire/info" to { ok(mapOf("wirePrice" to WIRE_PRICE, "content" to "充电线一根，可在换电柜领取")) },
    "order/wire/user/orderList" to {
        user { u ->
            val orders = state.wireOrders.filter { it.token == u.token && (this["status"].isEmpty() || it.status == this["status"]) }
            ok(mapOf("list" to page(this, orders).map { mapOf("orderNo" to it.orderNo, "rmb" to it.rmb, "companyId" to 1, "status" to it.status,
                "closeRemainTime" to if (it.status == "waitPay") 15 * 60_000L else null) }, "pages" to pages(this, orders)))
        }
    },
    "order/wire/user/create" to {
        user {
            if (this["wireRmb"].toDoubleOrNull() != WIRE_PRICE) return@user fail("moneyChange", "价格已变化，请重新下单")
            val order = BackendState.WireOrder(state.next("W"), it.token, WIRE_PRICE).also { state.wireOrders += it }
            ok(mapOf("orderNo" to order.orderNo, "payData" to payData(order.orderNo, order.rmb)))
        }
    },
    "order/wire/user/pay" to { wire(this, "waitPay") { ok(mapOf("orderNo" to it.orderNo, "payData" to payData(it.orderNo, it.rmb))) } },
    "order/wire/user/closed" to { wire(this, "waitPay") { it.status = "closed"; ok(null) } },
    "order/wire/user/orderRefund" to { wire(this, "waitTake") { it.status = "closed"; ok(null) } },
    "order/wire/take" to {
        wire(this, "waitTake") {
            val devId = this["devId"].takeIf { id -> cabinet(this, id) != null } ?: return@wire fail("statusError", "未识别到换电柜")
            val command = BackendState.Command(state.next("T"), "wire", it.orderNo, devId).also { c -> state.commands[c.code] = c }
            it.txnNo = command.code
            it.status = "wireTaking"
            ok(mapOf("orderNo" to it.orderNo, "txnNo" to command.code))
        }
    },
    "order/wire/searchResultAndCountdown" to {
        val order = state.wireOrders.firstOrNull { it.orderNo == this["orderNo"] && it.txnNo == this["txnNo"] }
            ?: return@to fail("statusError", "指令不存在")
        poll(this, this["txnNo"]) { order.status = "finish" }
    },
)

private const val WIRE_PRICE = 30.0

/** The pay order handed to the payment SDK: this server never learns it was paid. */
internal fun payData(orderNo: String, rmb: Number) = "out_trade_no=$orderNo&total_amount=$rmb"

/** The user's wire order named by orderNo, when its status is [status]. */
private fun BackendApi.wire(call: BackendApi.Call, status: String, answer: BackendApi.Call.(BackendState.WireOrder) -> MockResponse) = call.run {
    user { u ->
        val order = state.wireOrders.firstOrNull { it.token == u.token && it.orderNo == this["orderNo"] } ?: return@user fail("statusError", "订单不存在")
        if (order.status != status) fail("statusError", "订单状态已变更") else answer(order)
    }
}
