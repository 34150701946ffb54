/*
 * Stand-in for the app's remote API (a server that commands battery cabinets): the endpoints the
 * app's jobs call, answered in the app's envelope {"status", "message", "data"} from
 * [BackendState]. The main line (the base host) and the backup hosts share one state.
 */
package backend

import com.google.gson.Gson
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONObject
import java.net.URLDecoder

class BackendApi(val state: BackendState) {

    /** Hosts whose line is down: they answer 503. */
    val downHosts = mutableSetOf<String>()

    /** Every request, for tests that check what the app sent. */
    val received: MutableList<RecordedRequest> = java.util.concurrent.CopyOnWriteArrayList()

    private val gson = Gson()

    internal class Call(val request: RecordedRequest, val params: Map<String, String>) {
        val token: String? get() = request.getHeader("token")?.takeIf { it.isNotEmpty() }
        operator fun get(name: String) = params[name].orEmpty()
        fun double(name: String) = params[name]?.toDoubleOrNull() ?: 0.0
    }

    private val routes: Map<String, Call.() -> MockResponse> = accountRoutes() + walletRoutes() + goodsRoutes() + orderRoutes() + wireRoutes() + mapOf(
        "message/sms/send/appLogin" to { state.sendSms(this["phone"]); ok(null) },
        "message/sms/send" to { state.sendSms(this["phone"]); ok(this["phone"]) },
        "account/user/login/phone/code" to {
            state.login(this["phone"], this["verifyCode"])?.let { ok(mapOf("token" to it.token)) }
                ?: fail("statusError", "验证码错误")
        },
        "account/user/replace/phone/checkNewPhone" to {
            user {
                when {
                    state.smsCodes[this["newPhone"]] != this["verifyCode"] -> fail("statusError", "验证码错误")
                    state.users.values.any { it.phone == this["newPhone"] } -> fail("statusError", "该手机号已注册")
                    else -> { state.account(it.token).newPhone = this["newPhone"]; ok(null) }
                }
            }
        },
        "log/startLog/save" to { state.startLogs += this["userToken"] to this["loginType"]; ok("ok") },
        "account/sys/timeStampMillis" to { MockResponse().setBody(System.currentTimeMillis().toString()) },
        "account/app/update" to { ok(state.appUpdate) },
        "account/embeddedH5Domain/list" to {
            val host = "http://" + request.getHeader("Host")
            ok(mapOf("kfCenter" to "$host/kf", "business" to "$host/h5", "activity" to "$host/activity"))
        },
        "account/config/faqInfo" to { ok(mapOf("id" to "1", "phone" to "4000000000")) },
        "account/config/faqControl" to { ok(mapOf("hasOpen" to false)) },
        "goods/city/user/aMapGeoCodesToCity" to { ok(mapOf("code" to "1", "name" to this["city"], "cityCode" to this["citycode"])) },
        "account/user/info/ofMask" to { user { ok(mapOf("mobilePhone" to it.phone.mask(), "userCode" to it.userCode, "phoneEncrypt" to it.phone.reversed())) } },
        "order/rent/query/user/myRentListForExchange" to { user { ok(state.ordersOf(it.token).map(::orderJson)) } },
        "order/rent/query/user/getMyRentingListExtra" to { user { ok(emptyList<Any>()) } },
        "order/rent/query/user/canLeasing" to { user { ok(mapOf("canLeasing" to true)) } },
        "order/rent/query/listByOperateType" to { user { ok(state.ordersOf(it.token).map(::orderJson)) } },
        "order/rent/query/user/detail" to { order { ok(orderJson(it)) } },
        "order/dayPoolOrder/list" to {
            user { u -> ok(state.dayPoolOrders.filter { it.token == u.token && it.rentNo == null }.map { mapOf("sellOrderNo" to it.sellOrderNo, "channelType" to it.channelType) }) }
        },
        "order/rent/query/getBlockExchangeList" to { user { ok(emptyList<Any>()) } },
        "goods/cabinet/getLowFrequencyCabinetList" to {
            ok(mapOf("cacheLowFrequencyList" to near(this).map {
                mapOf("devId" to it.devId, "companyId" to "1", "name" to it.name, "address" to it.name, "latitudeManual" to it.latitude,
                    "longitudeManual" to it.longitude, "useNum" to 5, "emptyDoorNum" to 2, "distance" to it.distance, "busy" to false)
            }))
        },
        "goods/cabinet/getNewHighFrequencyCabinetList" to {
            ok(near(this).map {
                mapOf("devId" to it.devId, "name" to it.name, "address" to it.name, "latitudeManual" to it.latitude,
                    "longitudeManual" to it.longitude, "distance" to it.distance, "useNum" to 5, "emptyDoorNum" to 2, "online" to true)
            })
        },
        "goods/shop/user/shopList" to {
            ok(mapOf("shopList" to shops(this).mapIndexed { i, it ->
                mapOf("code" to i + 1, "companyId" to 1, "name" to it.name, "address" to it.name, "latitude" to it.latitude,
                    "longitude" to it.longitude, "distance" to it.distance, "cityId" to this["cityId"], "id" to it.devId)
            }))
        },
        "goods/cabinet/hasJoinedIot" to { ok(mapOf("joinedIot" to false, "joinIotStatus" to "notJoined")) },
        "v1/route/hasJoinedIot" to { ok(mapOf("joinedIot" to false, "joinIotStatus" to "notJoined")) },
        "goods/cabinet/nfcSupport" to { ok(mapOf("nfcSupport" to (cabinet(this) != null))) },
        "goods/changeAppointment/getConfigSwitch" to { ok(mapOf("showIcon" to false)) },
        "advert/notice/list" to { ok(mapOf("dataList" to emptyList<Any>())) },
        "order/user/query/balanceNew" to { user { ok(mapOf("totalBalance" to 0.0)) } },
        "activity/coupon/user/selectEffectiveCouponCount" to { user { ok(mapOf("count" to 0)) } },
        "account/extend/user/info" to { user { ok(mapOf("extendIconShow" to false)) } },
        "order/rent/exchange" to { operate("exchange") },
        "order/rent/takeBattery" to { operate("take") },
        "order/rent/selfReturn" to { operate("return") },
        // No battery to hand back, so no cabinet: the lease ends on the order alone.
        "order/rent/nobattery/selfReturn" to {
            order {
                if (it.batteryNo != null) return@order fail("statusError", "请先归还在用电池")
                it.batteryStatus = "returned"; it.status = "finish"
                ok(mapOf("batteryNo" to "", "rentNo" to it.rentNo))
            }
        },
        "order/rent/deposit" to { operate("deposit") },
        "order/rent/query/searchResultAndCountdown" to {
            val command = state.commands[this["sendCommandCode"]] ?: return@to fail("statusError", "指令不存在")
            command.polls++
            // The first poll finds the door open and asks to keep polling; the next one reports the operation done.
            if (command.polls == 1) ok(mapOf("sceneValue" to 1, "flag" to false, "countdown" to 60, "noticeMsg" to "柜门已打开"))
            else ok(mapOf("sceneValue" to 6, "flag" to true, "countdown" to 0, "noticeMsg" to "操作成功"))
        },
        "order/rent/freeze" to { order { it.freezeDays = this["freezeDays"].toIntOrNull() ?: 0; it.status = "freezing"; ok("冻结成功") } },
        "order/rent/unfreeze" to { order { it.freezeDays = 0; it.status = "renting"; ok("解冻成功") } },
        "order/rent/freezeDay" to { order { ok(mapOf("usingFreezeDay" to it.freezeDays)) } },
        "order/user/rent/closed" to { order { it.status = "finish"; ok(null) } },
        "order/newreturn/waitPay" to {
            exitLeaseFee { order, fee -> ok(mapOf("code" to "B" + order.rentNo, "rentNo" to order.rentNo, "batteryNo" to order.batteryNo, "needPayRmb" to "%.2f".format(fee))) }
        },
        "order/newreturn/create" to {
            exitLeaseFee { order, fee -> ok(mapOf("rentNo" to order.rentNo, "jump" to "aliPay", "payData" to "out_trade_no=${this["code"]}&total_amount=%.2f".format(fee))) }
        },
        // The older native renew page: the order's renewal terms; no unpaid renewal is kept, a created one is paid at once.
        "order/user/renew/detail" to { order { ok(renewDetailJson(it)) } },
        "order/user/renew/unFinishAgree" to { order { fail("statusError", "没有待支付的续租单") } },
        "order/user/renew/create" to {
            order {
                ok(mapOf("rentNo" to it.rentNo, "detailInfo" to mapOf("rentDetailNo" to it.rentNo + "-R", "rentMode" to this["rentMode"],
                    "rentMonth" to this["rentMonth"].toIntOrNull(), "totalRmb" to double("totalRmb"), "modelType" to "48V", "shopAddress" to "门店1")))
            }
        },
        "order/user/renew/pay" to { user { ok("rentDetailNo=${this["rentDetailNo"]}&totalRmb=${this["totalRmb"]}&payType=${this["payType"]}") } },
        // The check before a renewal (older order detail screen): a renting order renews on itself; no renewal waits for payment here.
        "order/renew/verify" to {
            order { if (it.status == "renting") ok(mapOf("newRentNo" to it.rentNo, "waitPay" to false)) else fail("statusError", "当前订单暂无法续租，如有需要请联系客服。") }
        },
    )

    /** Prompts, campaigns and reminders the home page asks for: this server has none to show. */
    private val nothingToShow = listOf(
        "advert/user/prompt/homePagePrompt", "activity/platformCardActivity/homePrompt",
        "order/crossCityCard/expirationRemind", "activity/mobileRiderCard/getMallShow", "order/newreturn/getNeedPayOrder",
        "account/extend/queryPrePromotion", "extend/recommendActivity/checkEntry", "activity/springFestival/springFestivalInfo26",
        "order/rent/changeBatteryType/unifiedConfig", "order/user/extend/checkExtendEntry"
    )

    fun answer(request: RecordedRequest): MockResponse {
        received += request
        val host = request.getHeader("Host").orEmpty().substringBefore(':')
        if (host in downHosts) return MockResponse().setResponseCode(503)
        val path = request.requestUrl!!.encodedPath.trim('/').split('/')
            .let { if (it.first() in LINES) it.drop(1) else it }.joinToString("/")
        if (path in nothingToShow) return ok(null)
        val route = routes[path] ?: return MockResponse().setResponseCode(404)
        return Call(request, params(request)).route()
    }

    private fun params(request: RecordedRequest): Map<String, String> {
        val params = mutableMapOf<String, String>()
        request.requestUrl?.let { url -> url.queryParameterNames.forEach { params[it] = url.queryParameter(it).orEmpty() } }
        val body = request.body.clone().readUtf8()
        val type = request.getHeader("Content-Type").orEmpty()
        when {
            type.startsWith("application/x-www-form-urlencoded") -> body.split('&').filter { '=' in it }.forEach {
                params[URLDecoder.decode(it.substringBefore('='), "UTF-8")] = URLDecoder.decode(it.substringAfter('='), "UTF-8")
            }
            type.startsWith("application/json") && body.trimStart().startsWith("{") -> JSONObject(body).let { json ->
                json.keys().forEach { params[it] = json.opt(it)?.toString().orEmpty() }
            }
        }
        return params
    }

    internal fun Call.user(answer: (BackendState.User) -> MockResponse) = state.user(token)?.let {
        if (it.token in state.securityChecks && "/order/" in request.path.orEmpty()) fail("not_security", "为了您的账户安全，请先完成人脸验证")
        else answer(it)
    } ?: fail("not_login", "登录已失效，请重新登录")

    internal fun Call.order(answer: (BackendState.Order) -> MockResponse) = user { user ->
        state.order(user.token, this["rentNo"])?.let(answer) ?: fail("statusError", "订单不存在")
    }

    /** An order of this user, ended or not, and the fee its lease end still owes; none owed answers "paySuccess". */
    private fun Call.exitLeaseFee(answer: (BackendState.Order, Double) -> MockResponse) = user { user ->
        val order = state.orders.firstOrNull { it.token == user.token && it.rentNo == this["rentNo"] }
            ?: return@user fail("statusError", "订单不存在")
        state.exitLeaseFees[order.rentNo]?.let { answer(order, it) } ?: fail("paySuccess", "费用已支付")
    }

    internal fun Call.operate(operate: String) = order { order ->
        val cabinetId = this["cabinetId"].ifEmpty { this["devId"] }
        if (cabinet(this, cabinetId) == null) return@order fail("statusError", "未识别到换电柜")
        if (operate == "take" && order.rentNo in state.firstTakeChecks) return@order fail("statusError", FIRST_TAKE_CHECK)
        // The main and backup lines carry one exchange with one txnNo: a repeat answers the command already made.
        val command = synchronized(state) {
            state.commands.values.firstOrNull { it.rentNo == order.rentNo && it.txnNo == this["txnNo"] }
                ?: state.command(order, operate, cabinetId, this["txnNo"].ifEmpty { null })
        }
        ok(mapOf("sendCommandCode" to command.code, "batteryNo" to order.batteryNo.orEmpty(), "rentNo" to order.rentNo,
            "txnNo" to System.currentTimeMillis(), "operateTimeOut" to 180))
    }

    private fun orderJson(order: BackendState.Order) = mapOf(
        "rentNo" to order.rentNo, "batteryNo" to order.batteryNo, "status" to order.status, "batteryStatus" to order.batteryStatus,
        "overdue" to (remainDays(order) < 0), "myself" to true, "companyId" to order.companyId, "shopId" to order.shopId, "goodsTypeId" to order.goodsTypeId,
        "originGoodsTypeId" to order.goodsTypeId, "cabinetId" to order.cabinetId, "sendCommandCode" to order.sendCommandCode,
        "freezeRemainDay" to order.freezeDays, "rentRemainDay" to remainDays(order), "userToken" to order.token, "modelType" to Goods.MODEL,
        // the company allows freezing; an order not frozen yet may be, for the stand-in's fixed number of days
        "companyFreeze" to true, "freezing" to (order.status == "freezing"), "canFreeze" to (order.status != "freezing"),
        "freezeDay" to Goods.FREEZE_DAY, "freezeMsg" to "最多可冻结${Goods.FREEZE_DAY}天",
        // what the order still owes: its price while it waits for payment, else what ending its lease costs
        "needPayRmb" to if (order.status == "waitPay" || order.status == "reviewedWaitPay") state.orderTotals[order.rentNo] ?: 0.0
        else state.exitLeaseFees[order.rentNo] ?: 0.0
    )

    internal fun remainDays(order: BackendState.Order) = state.rentRemainDays[order.rentNo] ?: 30

    private fun renewDetailJson(order: BackendState.Order) = mapOf(
        "rentNo" to order.rentNo, "shopId" to order.shopId.toString(), "shopName" to "门店${order.shopId}", "originalNo" to order.rentNo,
        "startTime" to "2026/01/01 00:00:00", "endTime" to "2026/01/31 00:00:00", "renewStartTime" to "2026/02/01 00:00:00",
        "goodsList" to listOf(mapOf("modelType" to "48V", "depositRmb" to 300)), "agreeConfigInfo" to mapOf("telephone" to "4000000000"),
        "batteryPrice" to mapOf("monthCombinePrices" to listOf(mapOf("name" to "季租", "unit" to 3, "monthRent" to 270, "monthChangeService" to 30)),
            "monthPrice" to mapOf("monthRent" to 100, "monthChangeService" to 10))
    )

    private fun String.mask() = if (length == 11) take(3) + "****" + takeLast(4) else this

    internal fun ok(data: Any?) = json(mapOf("status" to "SUCCESS", "message" to "成功", "data" to data))

    internal fun fail(status: String, message: String) = json(mapOf("status" to status, "message" to message))

    internal fun json(body: Map<String, Any?>) = MockResponse()
        .setHeader("Content-Type", "application/json; charset=utf-8")
        .setBody(gson.toJson(body))

    companion object {
        /** The path prefixes of the main, exchange and IoT lines. */
        private val LINES = setOf("app_v1", "app_exchange_v1", "app_exchange_iot_v1")
    }
}
