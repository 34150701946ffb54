/*
 * Stand-in for the app's remote API (a server that commands battery cabinets): its goods routes —
 * cabinets and shops around the point asked, the battery goods and prices a shop rents out, the
 * IoT node list. Joined into [BackendApi]'s route map; answers come from [BackendState].
 */
package backend

import okhttp3.mockwebserver.MockResponse
import kotlin.math.roundToInt

internal typealias Route = BackendApi.Call.() -> MockResponse

/** The one battery type every shop rents out, with its price (yuan). */
internal object Goods {
    const val CODE = "1"
    const val MODEL = "48V20AH"
    const val DEPOSIT = 300.0
    const val MONTH_RENT = 99.0
    const val SECURITY = 0.0
    /** Days an order may be frozen for. */
    const val FREEZE_DAY = 30
}

/** The one city this server serves (where the map service's IP location places every caller). */
internal const val CITY = "北京市"

internal fun BackendApi.goodsRoutes(): Map<String, Route> = mapOf(
    // cabinets near the point asked
    "goods/cabinet/getCabinetDetailByCity" to { ok(listOfNotNull(cabinet(this)?.let { bikeCabinet(it) })) },
    "goods/cabinet/return/list" to { order { ok(near(this).map { bikeCabinet(it) }) } },
    "goods/cabinet/getRecommendNearByCabinetList" to { ok(near(this).map(::lowFrequency)) },
    "goods/cabinet/getRecommendNearByCabinetList/depositOrReturn" to { ok(near(this).map(::lowFrequency)) },
    "goods/cabinet/near/list" to { ok(near(this).map(::noCode)) },
    "goods/cabinet/near/supportWireList" to { ok(near(this).map(::noCode)) },
    "goods/cabinet/user/wire/list" to { ok(near(this).map(::noCode)) },
    // no-code lease: on in the cities a run or test turns it on for (none by default: no data, as off)
    "goods/noCode/getNoCodeRentalBatteryInfo" to { ok(if (this["cityId"] in state.noCodeCities) mapOf("noCodeFlag" to true) else null) },
    "goods/noCode/getNearCabinetInfo" to {
        ok(mapOf("cityName" to CITY, "nearCabinetViewList" to near(this).map {
            mapOf("cityName" to CITY, "distance" to it.distance.roundToInt(), "cabinet" to it.devId, "shopId" to "1", "companyId" to "1", "showRentBatteryType" to Goods.MODEL)
        }))
    },
    "goods/cabinet/getNearCabinetForBuriedLog" to {
        val cabinets = near(this)
        ok(mapOf("theCabinetCurrentlyScanned" to cabinets.firstOrNull { it.devId == this["devId"] }?.let(::noCode),
            "closestAvailableCabinet" to cabinets.firstOrNull()?.let(::noCode)))
    },
    "goods/cabinet/attach/info" to {
        cabinet(this)?.let {
            ok(mapOf("devId" to it.devId, "name" to it.name, "address" to it.name, "distanceLimitationStatus" to "NONE",
                "lat" to it.latitude, "lng" to it.longitude))
        } ?: fail("statusError", "换电柜不存在")
    },
    "goods/cabinet/exchange/popup/check" to { ok(mapOf("needRemind" to false)) },
    "v1/route/getNodeAddress" to {
        // This server is the one IoT node: the app sends the cabinet commands back to its main line.
        ok(mapOf("responseDetails" to listOf(mapOf("nodeAddress" to System.getProperty(Backend.BASE_HOST), "ping" to 1))))
    },
    // shops, their goods and prices
    "goods/shop/user/getShopCabinetByLatitudeLongitude" to { ok(shops(this).map { shopJson(it) }) },
    "goods/shop/user/searchShop" to { ok(shops(this).filter { this["shopName"] in it.name }.map { shopJson(it) }) },
    "goods/shop/common/getPutShopInfoByDevId" to {
        cabinet(this)?.let { ok(mapOf("code" to 1, "name" to "门店1", "companyId" to 1, "devId" to it.devId, "faqPhone" to "4000000000")) }
            ?: fail("statusError", "换电柜不存在")
    },
    "goods/shop/user/newRentGoodsType" to { ok(mapOf("battery" to listOf(batteryGoods()), "shopAndCompanyInfo" to shopJson(shop(this)))) },
    "goods/shop/user/fastRentGoodsType" to { ok(mapOf("battery" to listOf(batteryGoods()), "shopAndCompanyInfo" to shopJson(shop(this)))) },
    "goods/shop/user/goods/price" to {
        if (this["goodsCode"] != Goods.CODE) return@to fail("statusError", "电池价格异常，请联系管理员")
        ok(mapOf("prices" to listOf(mapOf("rentMode" to "month", "name" to "月租", "deposit" to Goods.DEPOSIT, "securityServices" to Goods.SECURITY,
            "monthRent" to Goods.MONTH_RENT, "monthChangeService" to 0, "supportRentMethods" to listOf("fullPay"), "unit" to 1, "costSource" to "shop")),
            "rentTimeLevel" to mapOf("minDayLevel" to 1, "minMonthLevel" to 1, "maxDayLevel" to 30)))
    },
    // the batteries of the user's orders: this server gets no battery telemetry
    "goods/battery/soc/list" to {
        user { u -> ok(state.ordersOf(u.token).mapNotNull { it.batteryNo }.filter { it in this["batteryIds"].split(',') }
            .map { mapOf("batteryNo" to it, "onlineStatus" to "offline") }) }
    },
)

/** Cabinets around the point asked (or, when none is sent, the last one asked). */
internal fun BackendApi.near(call: BackendApi.Call) = state.run { at(call); cabinetsNear(point.first, point.second) }

internal fun BackendApi.cabinet(call: BackendApi.Call, devId: String = call["devId"]) = near(call).firstOrNull { it.devId == devId }

internal fun BackendApi.shops(call: BackendApi.Call) = state.run { at(call); shopsNear(point.first, point.second) }

private fun BackendApi.shop(call: BackendApi.Call) = shops(call).let { shops -> shops.firstOrNull { it.devId == "SHOP" + call["shopId"] } ?: shops.first() }

private fun BackendState.at(call: BackendApi.Call) {
    if (call["latitude"].isNotEmpty()) point = call.double("latitude") to call.double("longitude")
}

internal fun shopJson(shop: BackendState.Cabinet, extra: Map<String, Any?> = emptyMap()) = mapOf(
    "code" to shop.devId.removePrefix("SHOP").toInt(), "companyId" to 1, "name" to shop.name, "address" to shop.name, "latitude" to shop.latitude,
    "longitude" to shop.longitude, "distance" to shop.distance, "id" to shop.devId, "isShow" to true, "isPut" to true, "faqPhone" to "4000000000"
) + extra

private fun bikeCabinet(c: BackendState.Cabinet) = mapOf(
    "shopId" to 1, "devId" to c.devId, "companyId" to "1", "name" to c.name, "address" to c.name, "latitudeManual" to c.latitude,
    "longitudeManual" to c.longitude, "distance" to c.distance, "useNum" to 5, "emptyDoorNum" to 2, "doorNumber" to 8, "show" to true, "put" to true,
    "realConnect" to true, "isRealConnect" to true,
    "cabinetDetail" to listOf(mapOf("batteryTypeId" to Goods.CODE.toInt(), "batteryTypeName" to Goods.MODEL, "useCount" to 5, "chargeCount" to 1))
)

private fun lowFrequency(c: BackendState.Cabinet) = mapOf(
    "devId" to c.devId, "companyId" to "1", "name" to c.name, "address" to c.name, "latitudeManual" to c.latitude,
    "longitudeManual" to c.longitude, "useNum" to 5, "emptyDoorNum" to 2, "distance" to c.distance, "busy" to false
)

private fun noCode(c: BackendState.Cabinet) = mapOf(
    "devId" to c.devId, "name" to c.name, "address" to c.name, "distance" to c.distance, "latitudeManual" to c.latitude, "longitudeManual" to c.longitude
)

private fun batteryGoods() = mapOf(
    "code" to Goods.CODE, "modelType" to Goods.MODEL, "modelTypeName" to Goods.MODEL, "showBatteryType" to Goods.MODEL, "newShowBatteryType" to Goods.MODEL,
    "showRentBatteryType" to Goods.MODEL, "voltage" to "48V", "shopId" to 1, "companyId" to 1
)
