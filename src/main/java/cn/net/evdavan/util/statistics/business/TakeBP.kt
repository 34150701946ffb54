/*
 * Builds take-battery tracking events. The constructor captures the user's position and the nearby
 * cabinets as JSON. Each public method stamps an event name on the same object and returns it,
 * ready to send.
 */
package cn.net.evdavan.util.statistics.business

import cn.net.evdavan.util.statistics.page.Base
import org.json.JSONObject

/**
 * 取电池：用户位置、扫码电柜，以及距离提示时最近的可用/不可用/离线电柜
 */
class TakeBP(
    private val userLatAndLng: JSONObject,
    private val scanCabinet: JSONObject?,
    private val closestAvailableCabinet: JSONObject? = null,
    private val closestUnavailableCabinet: JSONObject? = null,
    private val closestOfflineCabinet: JSONObject? = null
) : Base() {

    private fun take(event: String, neverRent: Boolean? = null): TakeBP {
        type = "take_battery"
        this.event = event
        // Each call rebuilds accessParam. A null cabinet leaves its key out, because
        // JSONObject.put with null removes the key. neverRent is added only when it is given.
        accessParam = JSONObject()
            .put("user", userLatAndLng)
            .put("scanCabinet", scanCabinet)
            .put("closestAvailableCabinet", closestAvailableCabinet)
            .put("closestUnavailableCabinet", closestUnavailableCabinet)
            .put("closestOfflineCabinet", closestOfflineCabinet)
            .apply { neverRent?.let { put("neverRent", it) } }
            .toString()
        // Returns the same object. A later call on it overwrites the event and accessParam of the
        // earlier one.
        return this
    }

    /** 扫码取电 */
    fun scanBrowse() = take("scan_cabinet")

    /** 距离过远提示弹框曝光 */
    fun distanceDialogBrowse(neverRent: Boolean) = take("distance_dialog_browse", neverRent)

    fun distanceConfirmClick(neverRent: Boolean) = take("distance_dialog_confirm_click", neverRent)

    fun distanceCancelClick(neverRent: Boolean) = take("distance_dialog_cancel_click", neverRent)
}
