/*
 * Stand-in for the app's remote API (a server that commands battery cabinets): its in-memory
 * state. Users come from SMS-code logins, orders from leases and the battery operations on them,
 * cabinets and shops are laid out around the point the app asks about, and every cabinet command
 * answers the app's polling.
 */
package backend

import com.amap.api.maps.AMapUtils
import com.amap.api.maps.model.LatLng
import java.util.UUID
import kotlin.math.cos

class BackendState {

    data class User(val token: String, val phone: String, val userCode: String)

    data class Order(
        val rentNo: String,
        val token: String,
        var batteryNo: String?,
        var status: String = "renting",
        var batteryStatus: String = "using",
        var cabinetId: String? = null,
        var sendCommandCode: String? = null,
        var freezeDays: Int = 0,
        val goodsTypeId: Int = 1,
        val companyId: Int = 1,
        val shopId: Int = 1
    )

    /** A cabinet command: the app polls it; the first poll finds the door open, the next one done. txnNo: the app's number for it. */
    data class Command(val code: String, val operate: String, val rentNo: String, val cabinetId: String, var polls: Int = 0, val txnNo: String? = null)

    val smsCodes = mutableMapOf<String, String>()
    val users = mutableMapOf<String, User>()
    val orders = mutableListOf<Order>()
    val commands = mutableMapOf<String, Command>()
    val startLogs = mutableListOf<Pair<String, String>>()
    /** What ending a lease still costs, by rentNo (damage, loss, overdue days): set by a test, paid by a return order. */
    val exitLeaseFees = mutableMapOf<String, Double>()
    /** Tokens of users the server asks for a security face check (set by a test): their order calls answer "not_security". */
    val securityChecks = mutableSetOf<String>()
    /** rentNos of orders whose first take needs a face check (set by a run or test): it never passes here, so their takes are refused. */
    val firstTakeChecks = mutableSetOf<String>()
    /** Days left of an order's lease term, by rentNo (set by a run or test; 30 when unset): below zero the order is overdue. */
    val rentRemainDays = mutableMapOf<String, Int>()
    private var serial = 1000

    fun sendSms(phone: String): String = (100000..999999).random().toString()
        .also { smsCodes[phone] = it }

    /** The user of this phone (created on its first login), or null when the code is wrong. */
    fun login(phone: String, code: String): User? {
        if (code.isEmpty() || smsCodes[phone] != code) return null
        smsCodes.remove(phone)
        // A token begins with the user's number as 8 hex digits (the Bluetooth exchange reads it back).
        val user = users.values.firstOrNull { it.phone == phone }
            ?: (++serial).let { User("%08x".format(it) + UUID.randomUUID().toString().replace("-", "").drop(8), phone, "U$it") }
        users[user.token] = user
        return user
    }

    fun user(token: String?): User? = token?.let { users[it] }

    fun ordersOf(token: String) = orders.filter { it.token == token && it.status != "finish" }

    fun order(token: String, rentNo: String?) = ordersOf(token).firstOrNull { it.rentNo == rentNo }

    /** A lease (or renewal into a new order) paid for on the H5 pages: a renting order with a battery. */
    fun lease(token: String): Order = Order("R${++serial}", token, "BT${++serial}").also { orders += it }

    /** Starts a cabinet command on an order; exchange/take give it a new battery, return/deposit take it. */
    fun command(order: Order, operate: String, cabinetId: String, txnNo: String? = null): Command {
        val command = Command("C${++serial}", operate, order.rentNo, cabinetId, txnNo = txnNo)
        commands[command.code] = command
        order.cabinetId = cabinetId
        order.sendCommandCode = command.code
        when (operate) {
            "exchange", "take" -> { order.batteryNo = "BT${++serial}"; order.batteryStatus = "using" }
            "return" -> { order.batteryNo = null; order.batteryStatus = "returned"; order.status = "finish" }
            "deposit" -> { order.batteryNo = null; order.batteryStatus = "deposit" }
        }
        return command
    }

    /** (devId, name, latitude, longitude, distance from the point) of the cabinets around a point. */
    fun cabinetsNear(latitude: Double, longitude: Double) = (1..3).map { i ->
        val lat = latitude + i * 0.002
        val lng = longitude + i * 0.002 / cos(Math.toRadians(latitude)).coerceAtLeast(0.1)
        Cabinet("CAB%04d".format(i), "换电柜$i", lat, lng, distance(latitude, longitude, lat, lng))
    }

    fun shopsNear(latitude: Double, longitude: Double) = (1..2).map { i ->
        val lat = latitude - i * 0.003
        val lng = longitude - i * 0.003
        Cabinet("SHOP$i", "门店$i", lat, lng, distance(latitude, longitude, lat, lng))
    }

    /** Metres between two points, by the map SDK's formula the app's cabinet detail page uses. */
    private fun distance(lat1: Double, lng1: Double, lat2: Double, lng2: Double) =
        AMapUtils.calculateLineDistance(LatLng(lat1, lng1), LatLng(lat2, lng2)).toDouble()

    data class Cabinet(val devId: String, val name: String, val latitude: Double, val longitude: Double, val distance: Double)

    /** What a user keeps besides the login: certification (none until a face check passes) and its holder's name and ID number, draw-cash accounts, the new phone of a started phone change. */
    class Account(var certification: String = "none", var emergencyContact: String? = null, var aliPay: String? = null,
                  var bankCard: String? = null, var defaultPayType: String? = null, var newPhone: String? = null,
                  var name: String? = null, var cerNumber: String? = null)

    /** A charging-wire order: "waitPay" until paid, then "waitTake", "wireTaking" while a take runs, then "finish" once taken ("closed" when cancelled or refunded). */
    data class WireOrder(val orderNo: String, val token: String, val rmb: Double, var status: String = "waitPay", var txnNo: String? = null)

    val accounts = mutableMapOf<String, Account>()
    val wireOrders = mutableListOf<WireOrder>()
    /** Logs, push bindings and other reports the app posts: (path, fields). */
    val reports = mutableListOf<Pair<String, Map<String, String>>>()
    /** The last point the app asked about: routes that name only a cabinet find it around there. */
    var point = 0.0 to 0.0
    /** What a rent order created on the app costs (yuan), by rentNo. */
    val orderTotals = mutableMapOf<String, Double>()
    /** A newer version of the app the update check offers (updateType 1 = forced), when a run or test sets one. */
    var appUpdate: AppUpdate? = null

    /** Whether the home page offers the charging-wire page (a run or test may turn it off). */
    var wireMenu = true

    /** Ids of the cities with no-code lease on (set by a run or test; none by default). */
    val noCodeCities = mutableSetOf<String>()

    data class AppUpdate(val appVersion: String, val updateType: Int, val url: String, val content: String)

    /** A day-pool order bought on another channel (set by a test): activated at a cabinet, it opens [rentNo], a rent order with no battery yet. */
    data class DayPoolOrder(val sellOrderNo: String, val token: String, val channelType: String = "MEITUAN", var rentNo: String? = null)

    val dayPoolOrders = mutableListOf<DayPoolOrder>()

    fun account(token: String) = accounts.getOrPut(token) { Account() }

    fun next(prefix: String) = "$prefix${++serial}"
}
