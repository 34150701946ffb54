/*
 * Builds battery-exchange tracking events. Each method fills the inherited type and event fields,
 * and most also store a JSON payload in accessParam. Values such as the line type and transaction
 * number come from ExchangeManager's shared state at call time, not from the caller. Every method
 * returns the same instance for chaining.
 */
package cn.net.evdavan.util.statistics.business

import cn.net.evdavan.repository.ExchangeManager
import cn.net.evdavan.repository.entity.SelfExchangeState
import cn.net.evdavan.util.statistics.page.Base
import org.json.JSONObject

class ExchangeBP : Base() {
    fun exchangeSendInst(rentNo: String, devId: String, isIOT: Boolean = false, txnNo: Number = 0): ExchangeBP {
        type = "exchange"
        event = "send_inst"
        val json = JSONObject()
        json.put("rentNo", rentNo)
        json.put("devId", devId)
        json.put("isIOT", isIOT)
        json.put("txnNo", txnNo)
        // lineType is read when this runs, so the event records whatever ExchangeManager holds at
        // that moment.
        json.put("lineType", ExchangeManager.exchangeLineType)
        accessParam = json.toString()
        return this
    }

    fun scanExchange(devId: String): ExchangeBP {
        type = "scan_code_exchange_battery"
        event = "app_scan_code_exchange_battery"
        val json = JSONObject()
        // Scan and NFC events send ExchangeManager.exchangeTimestamp as txnNo instead of a
        // caller-supplied number.
        json.put("txnNo", ExchangeManager.exchangeTimestamp)
        json.put("cabinetId", devId)
        accessParam = json.toString()
        return this
    }

    fun nfcExchange(devId: String): ExchangeBP {
        type = "nfc_change"
        event = "app_nfc_entry_polling"
        val json = JSONObject()
        json.put("txnNo", ExchangeManager.exchangeTimestamp)
        json.put("cabinetId", devId)
        accessParam = json.toString()
        return this
    }

    fun activeEnterSelectDoor(): ExchangeBP {
        // accessParam is not touched here, so a reused instance keeps its previous payload.
        type = SelfExchangeState.Active().state
        event = "user_click"
        return this
    }
}
