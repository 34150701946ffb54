/*
 * Stand-in for the app's remote API (a server that commands battery cabinets): its order routes —
 * placing a rent order (priced from [Goods]; payment is another host's work and answers unpaid, so an
 * order placed on the app waits for payment until a test sets it), the checks before a cabinet
 * operation (decided from the order and the cabinet), violation exchanges, door openings and the IoT
 * commands (all through [BackendState.command], polled like the others), returns and the finished
 * orders. Joined into [BackendApi]'s route map.
 */
package backend

import okhttp3.mockwebserver.MockResponse

internal fun BackendApi.orderRoutes(): Map<String, Route> = mapOf(
    // placing an order
    "order/rent/deposit/type" to { ok(mapOf("aliPayScore" to mapOf("support" to false, "maxDeposit" to 0), "companyFree" to false, "freeBattery" to false)) },
    "order/rent/deposit/unified/apply" to { user { fail("statusError", "该网点不支持免押") } },
    "order/rent/aliPayScore/create" to { user { fail("statusError", "该网点不支持信用免押") } },
    "order/rent/aliPayScore/query" to { user { ok(mapOf("status" to false)) } },
    "order/rent/coupon/list" to { user { ok(emptyList<Any>()) } },
    "order/rent/payInfo" to { user { total(this).let { ok(mapOf("balancePayRmb" to 0, "thirdPayRmb" to it, "totalPayRmb" to it)) } } },
    "order/rent/create" to {
        user {
            val total = total(this)
            val order = state.lease(it.token).apply { status = "waitPay"; batteryNo = null }
            state.orderTotals[order.rentNo] = total
            ok(mapOf("rentNo" to order.rentNo, "rentType" to "new", "jump" to "waitPay"))
        }
    },
    "order/user/rent/waitPay" to {
        order {
            val total = state.orderTotals[it.rentNo] ?: 0.0
            ok(mapOf("rentNo" to it.rentNo, "status" to it.status, "shopName" to "门店1", "phone" to state.user(token)?.phone, "rentMode" to "month",
                "priceName" to "月租", "unit" to 1, "unitCount" to 1, "depositRmb" to Goods.DEPOSIT, "securityServices" to Goods.SECURITY,
                "waitPayRmb" to if (it.status == "waitPay") total else 0, "rentTotalRmb" to total, "remainTime" to 15 * 60_000L,
                "goodsList" to listOf(mapOf("goods" to Goods.MODEL, "goodsTypeName" to Goods.MODEL))))
        }
    },
    "order/user/rent/pay" to {
        order {
            if (it.status != "waitPay") return@order fail("statusError", "订单状态已变更")
            ok(mapOf("rentNo" to it.rentNo, "jump" to "recharge", "payData" to payData(it.rentNo, state.orderTotals[it.rentNo] ?: 0.0)))
        }
    },
    "order/user/rent/orderStatus" to { order { ok(mapOf("rentNo" to it.rentNo, "rentStatus" to it.status)) } },
    "order/rent/create/user/companyAgreeTemplate" to {
        ok(mapOf("isOpenNoCode" to false, "title" to "电池租赁协议", "content" to "租赁期间请妥善保管电池。", "protocolNo" to this["protocolNo"]))
    },
    "order/rent/create/user/noCode/signAgree" to { user { ok(mapOf("protocolNo" to state.next("P"))) } },
    // orders in hand
    "order/user/query/finish/list" to {
        user { u ->
            val orders = state.orders.filter { it.token == u.token && it.status == "finish" }
            ok(mapOf("list" to page(this, orders).map { mapOf("rentNo" to it.rentNo, "modelType" to Goods.MODEL, "shopName" to "门店1", "newLeaseStep" to 0) },
                "pages" to pages(this, orders), "pageNum" to this["pageIndex"].toIntOrNull()))
        }
    },
    "order/user/battery/detail" to {
        user { u -> state.ordersOf(u.token).firstOrNull { it.batteryNo == this["batteryNo"] }?.let { ok(mapOf("batteryNo" to it.batteryNo, "modelType" to Goods.MODEL)) }
            ?: fail("statusError", "电池不存在") }
    },
    "order/rent/invoice/list" to { order { ok(mapOf("serviceDateList" to emptyList<Any>(), "invoiceUrl" to emptyList<Any>())) } },
    "order/overdue/temp/power/tempBatteryUnLock" to { order { fail("statusError", "订单未逾期，无需临时用电") } },
    "order/rent/changeBatteryType/hasShowChangeBatteryTypeBtn" to { user { ok(false) } },
    "order/rent/changeBatteryType/paperwork" to { user { ok(mapOf("title" to "更换电池型号", "content" to "当前网点只有一种电池型号。")) } },
    "order/rent/changeBatteryType/confirmChange" to { user { fail("statusError", "当前没有可更换的电池型号") } },
    "order/dayPoolOrder/activePreCheck" to {
        dayPool(this) { _ -> cabinet(this)?.let { ok(mapOf("companyId" to 1, "shopId" to 1, "batteryTypeId" to Goods.CODE.toInt(), "devId" to it.devId)) } ?: fail("statusError", "未识别到换电柜") }
    },
    "order/dayPoolOrder/active" to {
        dayPool(this) { d ->
            if (cabinet(this) == null) return@dayPool fail("statusError", "未识别到换电柜")
            d.rentNo = state.next("R").also { state.orders += BackendState.Order(it, d.token, null) }
            ok(mapOf("rentNo" to d.rentNo, "sellOrderNo" to d.sellOrderNo, "message" to "激活成功"))
        }
    },
    "order/dayPoolOrder/return" to { user { fail("statusError", "没有待激活的订单") } },
    "order/changeAppointment/checkAndPopupNotice" to { user { ok(mapOf("code" to null)) } },
    "order/changeAppointment/clearPopupNotice" to { user { ok(null) } },
    "order/changeAppointment/cancel" to { user { fail("statusError", "没有预约中的电池") } },
    // before a cabinet operation
    "order/rent/exchange/check" to { check(this, hasBattery = true) },
    "order/rent/take/check" to { check(this, hasBattery = false) },
    "order/rent/exchange/preCheck" to { order { if (cabinet(this) == null) fail("statusError", "未识别到换电柜") else ok(null) } },
    "order/rent/depositConfig" to { user { ok(mapOf("depositRmb" to 0, "depositType" to "free", "days" to 20)) } },
    "order/rent/faceAuthenticationCheck" to { order { ok(mapOf("needAuthentication" to (it.rentNo in state.firstTakeChecks))) } },
    "order/rent/popupConfig/query" to { ok(mapOf("show" to false)) },
    "order/rent/query/user/selfExchangeCabinetDetails" to {
        order { o ->
            val devId = this["devId"].takeIf { cabinet(this, it) != null } ?: return@order fail("statusError", "未识别到换电柜")
            ok(mapOf("devId" to devId, "rentBatteryNo" to o.batteryNo, "details" to (1..5).map {
                mapOf("door" to "$it", "batteryNo" to "$devId-$it", "batteryPid" to "$devId-$it", "modelType" to Goods.MODEL)
            }))
        }
    },
    // violation exchanges, door openings, IoT commands and their polling
    "order/rent/violate/exchange" to { operate("exchange") },
    "order_iot/rent/violate/exchange" to { order { if (cabinet(this, this["cabinetId"]) == null) fail("statusError", "未识别到换电柜") else ok(mapOf("door" to 1)) } },
    "order/rent/query/violate/searchResultAndCountdown" to { poll(this, this["sendCommandCode"]) },
    "order/rent/ownOpenDoor" to { order { o -> o.cabinetId?.let { state.command(o, "openDoor", it); ok(null) } ?: fail("statusError", "未识别到换电柜") } },
    "v1/rent/exchange" to { iot(this, "exchange") },
    "v1/rent/takeBattery" to { iot(this, "take") },
    "v1/rent/returnBattery" to { iot(this, "return") },
    "v1/rent/depositBattery" to { iot(this, "deposit") },
    "v1/rent/openDoor" to { iot(this, "openDoor") },
    "order/rent/release/cabinet/status" to { order { ok(null) } },
    "order/rent/setExchangeFaildStatus" to { user { report(this); ok(null) } },
    "order/alipayAppletNfc/addExchangeRecord" to { user { report(this); ok(null) } },
    "order/blue/tooth/emergency/insertEvent" to { order { report(this); ok(null) } },
    // returns
    "order/check/rentTermination" to { order { ok(mapOf("dealerUser" to false, "userAllMchChange" to false)) } },
    // with the notice shown before an off-lease (title and tips); an overdue order is told its overdue days
    "order/return/current/step" to {
        order {
            val overdueDays = -remainDays(it)
            ok(mapOf("newLeaseStep" to 0, "status" to it.status, "rentDetailNo" to it.rentNo, "isLost" to 0, "appReturnProcessScheme" to false,
                "title" to "确认退租？", "tips" to (if (overdueDays > 0) "订单已逾期${overdueDays}天，" else "") + "退租后押金将原路退回"))
        }
    },
    "order/return/manualApply" to {
        order {
            if (it.batteryNo == null) return@order fail("statusError", "当前订单没有在用电池")
            it.batteryStatus = "returnApply"
            ok(mapOf("rentNo" to it.rentNo, "message" to "已申请归还，请到网点归还电池"))
        }
    },
    // a retention stay (returnStay) is cancelled as stayingCancel, a shop return (returnApply) otherwise
    "order/return/cancelApply" to {
        order {
            val staying = this["type"] == "stayingCancel"
            when {
                staying && it.status == "returnStay" -> { it.status = "renting"; ok(null) }
                !staying && it.batteryStatus == "returnApply" -> { it.batteryStatus = "using"; ok(null) }
                else -> fail("statusError", "没有归还申请")
            }
        }
    },
    "order/return/manualApplyShop" to { order { ok(shops(this).map { shopJson(it, mapOf("returnRemainTime" to 24 * 3_600_000L)) }) } },
)

internal const val FIRST_TAKE_CHECK = "首次取电请先完成人脸核验"

/** What the order asked costs: deposit and security service once, the month rent per month. */
private fun total(call: BackendApi.Call) =
    Goods.DEPOSIT + Goods.SECURITY + Goods.MONTH_RENT * (call["subscribeCount"].toIntOrNull() ?: 1).coerceAtLeast(1)

/** A day-pool order of this user still waiting for its activation. */
private fun BackendApi.dayPool(call: BackendApi.Call, answer: (BackendState.DayPoolOrder) -> MockResponse) = call.run {
    user { u -> state.dayPoolOrders.firstOrNull { it.token == u.token && it.sellOrderNo == this["sellOrderNo"] && it.rentNo == null }?.let(answer)
        ?: fail("statusError", "没有待激活的订单") }
}

/** An exchange needs a battery in hand, a take none; both need a cabinet this server knows. */
private fun BackendApi.check(call: BackendApi.Call, hasBattery: Boolean) = call.run {
    order {
        when {
            cabinet(this, this["cabinetId"]) == null -> fail("statusError", "未识别到换电柜")
            (it.batteryNo != null) != hasBattery -> fail("statusError", if (hasBattery) "当前订单没有在用电池" else "请先归还在用电池")
            else -> ok(mapOf("limit" to false, "targetBatteryTypeId" to it.goodsTypeId))
        }
    }
}

/** An IoT command (JSON body: rentNo, devId, door): the node answers the command's number and the battery. */
private fun BackendApi.iot(call: BackendApi.Call, operate: String) = call.run {
    order {
        val devId = this["devId"].takeIf { id -> cabinet(this, id) != null } ?: return@order fail("statusError", "未识别到换电柜")
        if (operate != "openDoor" && (it.batteryNo == null) != (operate == "take")) return@order fail("statusError", "订单状态不支持该操作")
        if (operate == "take" && it.rentNo in state.firstTakeChecks) return@order fail("statusError", FIRST_TAKE_CHECK)
        val command = state.command(it, operate, devId)
        ok(mapOf("sendCommandCode" to command.code.filter(Char::isDigit).toInt(), "batteryNo" to it.batteryNo, "rentNo" to it.rentNo,
            "txnNo" to System.currentTimeMillis()))
    }
}

/** A command's polling: the first poll finds the door open and asks to keep polling, the next reports it done. */
internal fun BackendApi.poll(call: BackendApi.Call, code: String, done: () -> Unit = {}): MockResponse {
    val command = state.commands[code] ?: return fail("statusError", "指令不存在")
    command.polls++
    return if (command.polls == 1) ok(mapOf("sceneValue" to 1, "flag" to false, "countdown" to 60, "noticeMsg" to "柜门已打开"))
    else ok(mapOf("sceneValue" to 6, "flag" to true, "countdown" to 0, "noticeMsg" to "操作成功")).also { done() }
}

internal fun <T> page(call: BackendApi.Call, items: List<T>) =
    items.drop(((call["pageIndex"].toIntOrNull() ?: 1) - 1).coerceAtLeast(0) * pageSize(call)).take(pageSize(call))

internal fun pages(call: BackendApi.Call, items: List<*>) = (items.size + pageSize(call) - 1) / pageSize(call)

private fun pageSize(call: BackendApi.Call) = call["pageSize"].toIntOrNull()?.coerceAtLeast(1) ?: 10
