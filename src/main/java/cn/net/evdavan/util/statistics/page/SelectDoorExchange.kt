/*
 * Builds records for the door selection exchange page. Both public methods go through one builder,
 * which takes the type from the self-exchange state.
 */
package cn.net.evdavan.util.statistics.page

import cn.net.evdavan.repository.entity.SelfExchangeState
import org.json.JSONObject

/**
 * 选仓门换电页（type 为自助换电方式）
 */
class SelectDoorExchange : Base() {

    /**
     * orderId is stored under the key rentNo. rentNo and cabinetId are always present and empty
     * when null. door is added only when it is non-null, so quit records have no door key.
     */
    private fun page(event: String, selfExchangeType: SelfExchangeState, orderId: String?, cabinetId: String?, door: Int?): SelectDoorExchange {
        type = selfExchangeType.state
        this.event = event
        accessParam = JSONObject()
            .put("rentNo", orderId ?: "")
            .put("cabinetId", cabinetId ?: "")
            .apply { door?.let { put("door", it) } }
            .toString()
        return this
    }

    /** 点击仓门 */
    fun selectDoorInfo(selfExchangeType: SelfExchangeState, orderId: String?, cabinetId: String?, door: Int) =
        page("select_door", selfExchangeType, orderId, cabinetId, door)

    /** 退出选仓门页 */
    fun quitPage(orderId: String?, cabinetId: String?, selfExchangeType: SelfExchangeState) =
        page("quit_page", selfExchangeType, orderId, cabinetId, null)
}
