/*
 * Fills in event records for the home page. Each method sets the inherited type and event, and
 * often an access parameter, on this Home, then returns the same instance so further calls can be
 * chained. The off-lease methods pass their order data to OffLeaseBP and use its accessParam()
 * output; some of them also take their type and event names from OffLeaseBP fields. The remaining
 * methods build a JSONObject inline. Under org.json, putting a null value removes the key, so
 * nullable arguments that are passed straight through simply vanish from the string. Nothing else
 * is shared between calls except what Base keeps.
 */
package cn.net.evdavan.util.statistics.page

import cn.net.evdavan.repository.entity.dto.CrossCityExpirationRemindDTO
import cn.net.evdavan.repository.entity.dto.OrderDetailDTO
import cn.net.evdavan.repository.entity.dto.OrderListDTO
import cn.net.evdavan.repository.entity.dto.ReturnStepDTO
import cn.net.evdavan.repository.entity.dto.SpringFestivalInfo26DTO
import cn.net.evdavan.util.statistics.CosBuriedPoint
import cn.net.evdavan.util.statistics.business.OffLeaseBP
import cn.net.evdavan.util.statistics.business.OffLeaseInterface
import org.json.JSONArray
import org.json.JSONObject

/**
 * 首页
 */
class Home: Base(), OffLeaseInterface<Home> {
    /**
     * Sets the event before the type, unlike the other methods here. The OffLeaseBP gets the
     * list-order item and null for its second argument, and its accessParam() string becomes the
     * access parameter.
     */
    fun offLeaseSelfReturnClick(orderDetail: OrderListDTO.OrderItem): Home {
        this.setEvent("self_return_battery_button")
        this.setType("page_index_myself_order_card")
        this.setAccessParam(
            OffLeaseBP(orderDetail, null).accessParam()
        )
        return this
    }
    /**
     * Type and event are both read from the caller's OffLeaseBP (orderCardType,
     * cancelOffLeaseEvent), so that object, not Home, decides which names are recorded.
     */
    override fun offLeaseCancelClick(offLeaseBP: OffLeaseBP): Home {
        this.setType(offLeaseBP.orderCardType)
        this.setEvent(offLeaseBP.cancelOffLeaseEvent)
        this.setAccessParam(offLeaseBP.accessParam())
        return this
    }
    /**
     * Shares returnCheckDialogType with offLeaseCancelConfirmClick; the two differ only in the
     * event field read from OffLeaseBP.
     */
    override fun offLeaseCancelWaverClick(offLeaseBP: OffLeaseBP): Home {
        this.setType(offLeaseBP.returnCheckDialogType)
        this.setEvent(offLeaseBP.offLeaseNotCancelEvent)
        this.setAccessParam(offLeaseBP.accessParam())
        return this
    }
    override fun offLeaseCancelConfirmClick(offLeaseBP: OffLeaseBP): Home {
        this.setType(offLeaseBP.returnCheckDialogType)
        this.setEvent(offLeaseBP.offLeaseConfirmCancelEvent)
        this.setAccessParam(offLeaseBP.accessParam())
        return this
    }
    /**
     * Uses fixed names and builds a fresh OffLeaseBP from the detail order and the optional rent
     * detail number.
     */
    override fun offLeaseClick(orderDetail: OrderDetailDTO.OrderDetail, rentDetailNo: String?): Home {
        this.setType("page_index_rent_return")
        this.setEvent("rent_return_battery_button")
        this.setAccessParam(
            OffLeaseBP(
                orderDetail = orderDetail,
                rentDetailNo = rentDetailNo
            ).accessParam()
        )
        return this
    }
    /**
     * The four dialog methods share the type "page_index_rent_return_dialog" and build identical
     * OffLeaseBP objects from the same four arguments; only the event string differs, so changing
     * that constructor call changes all four.
     */
    override fun offLeaseDialogShow(
        orderDetail: OrderDetailDTO.OrderDetail,
        rentDetailNo: String?,
        springFestivalInfo: SpringFestivalInfo26DTO.SpringFestivalInfo26Info?,
        activityInfoList: List<ReturnStepDTO.ActivityInfo>?
    ): Home {
        this.setType("page_index_rent_return_dialog")
        this.setEvent("browse")
        this.setAccessParam(
            OffLeaseBP(
                orderDetail = orderDetail,
                rentDetailNo = rentDetailNo,
                springFestivalInfo = springFestivalInfo,
                activityInfoList = activityInfoList
            ).accessParam()
        )
        return this
    }

    override fun offLeaseDialogThink(
        orderDetail: OrderDetailDTO.OrderDetail,
        rentDetailNo: String?,
        springFestivalInfo: SpringFestivalInfo26DTO.SpringFestivalInfo26Info?,
        activityInfoList: List<ReturnStepDTO.ActivityInfo>?
    ): Home {
        this.setType("page_index_rent_return_dialog")
        this.setEvent("think_again_button")
        this.setAccessParam(
            OffLeaseBP(
                orderDetail = orderDetail,
                rentDetailNo = rentDetailNo,
                springFestivalInfo = springFestivalInfo,
                activityInfoList = activityInfoList
            ).accessParam()
        )
        return this
    }

    override fun offLeaseDialogAway(
        orderDetail: OrderDetailDTO.OrderDetail,
        rentDetailNo: String?,
        springFestivalInfo: SpringFestivalInfo26DTO.SpringFestivalInfo26Info?,
        activityInfoList: List<ReturnStepDTO.ActivityInfo>?
    ): Home {
        this.setType("page_index_rent_return_dialog")
        this.setEvent("rent_return_apply_button")
        this.setAccessParam(
            OffLeaseBP(
                orderDetail = orderDetail,
                rentDetailNo = rentDetailNo,
                springFestivalInfo = springFestivalInfo,
                activityInfoList = activityInfoList
            ).accessParam()
        )
        return this
    }

    override fun offLeaseDialogBookNow(
        orderDetail: OrderDetailDTO.OrderDetail,
        rentDetailNo: String?,
        springFestivalInfo: SpringFestivalInfo26DTO.SpringFestivalInfo26Info?,
        activityInfoList: List<ReturnStepDTO.ActivityInfo>?
    ): Home {
        this.setType("page_index_rent_return_dialog")
        this.setEvent("spring_layer_booking_btn_click")
        this.setAccessParam(
            OffLeaseBP(
                orderDetail = orderDetail,
                rentDetailNo = rentDetailNo,
                springFestivalInfo = springFestivalInfo,
                activityInfoList = activityInfoList
            ).accessParam()
        )
        return this
    }

    /**
     * The OffLeaseBP is built positionally from rentNo and three literals, and both the type and
     * event come from its homePayType and homeGoToPayEvent fields.
     */
    fun offLeasePay(rentNo: String): Home{
        val obp = OffLeaseBP(
            rentNo,
            "returnBattery",
            "",
            "")
        this.setType(obp.homePayType)
        this.setEvent(obp.homeGoToPayEvent)
        this.setAccessParam(obp.accessParam())
        return this
    }

    /**
     * channel is always present. companyId and devId are added only when they are not null, so
     * calling with no arguments gives a JSON string holding just the channel key.
     */
    fun leaseNoCodeScan(companyId: String? = null, devId: String? = null): Home {
        this.setType("no_code_rental_battery")
        this.setEvent("no_code_location_page_scan_button")
        val jsonObject = JSONObject()
        jsonObject.put("channel", "android-official")
        if (companyId != null) {
            jsonObject.put("companyId", companyId)
        }
        if (devId != null) {
            jsonObject.put("devId", devId)
        }
        this.setAccessParam(jsonObject.toString())
        return this
    }

    /**
     * Builds the same JSON as leaseNoCodeScan and differs only in the event name.
     */
    fun leaseNoCodeBuy(companyId: String? = null, devId: String? = null): Home {
        this.setType("no_code_rental_battery")
        this.setEvent("no_code_location_page_buy_button")
        val jsonObject = JSONObject()
        jsonObject.put("channel", "android-official")
        if (companyId != null) {
            jsonObject.put("companyId", companyId)
        }
        if (devId != null) {
            jsonObject.put("devId", devId)
        }
        this.setAccessParam(jsonObject.toString())
        return this
    }

    /**
     * Takes no devId, so at most channel and companyId are written.
     */
    fun leaseNoCodeShop(companyId: String? = null): Home {
        this.setType("no_code_rental_battery")
        this.setEvent("no_code_shop_page_buy_button")
        val jsonObject = JSONObject()
        jsonObject.put("channel", "android-official")
        if (companyId != null) {
            jsonObject.put("companyId", companyId)
        }
        this.setAccessParam(jsonObject.toString())
        return this
    }

    /**
     * findEmpty is nullable, and only an exact true selects the short-position event; both false
     * and null fall to "no_code_cabinet_page_buy_button".
     */
    fun leaseNoCodeCabinet(companyId: String? = null, findEmpty: Boolean? = false): Home {
        this.setType("no_code_rental_battery")
        this.setEvent(
            if (findEmpty == true) "no_code_short_position_cabinet_page_buy_button"
            else "no_code_cabinet_page_buy_button"
        )
        val jsonObject = JSONObject()
        jsonObject.put("channel", "android-official")
        if (companyId != null) {
            jsonObject.put("companyId", companyId)
        }
        this.setAccessParam(jsonObject.toString())
        return this
    }

    /**
     * Sets no access parameter, as do the other methods here that only call setType and setEvent.
     */
    fun leaseCabinet(): Home {
        this.setType("app_cabinet_card_page")
        this.setEvent("app_cabinet_card_click_rent_battery_icon")
        return this
    }

    fun leaseTab(): Home {
        this.setType("app_home_page_button_click")
        this.setEvent("app_rent_battery_button")
        return this
    }

    /**
     * The access parameter is whatever CosBuriedPoint.activityAccessParam() returns; Home adds
     * nothing of its own.
     */
    fun homeGoLease(): Home {
        this.setType("home_page")
        this.setEvent("click_to_rent_battery")
        this.setAccessParam(CosBuriedPoint.activityAccessParam())
        return this
    }

    fun onlineExtendOptimize(): Home {
        this.setType("home_page_show")
        this.setEvent("online_extend_optimize")
        return this
    }

    fun onlineExtendOptimizeClick(): Home {
        this.setType("home_page_show")
        this.setEvent("online_extend_optimize_click")
        return this
    }

    /**
     * Unlike selectBatteryModelConfirm, no channel key is written here. companyId goes in as a
     * number. The list is wrapped in a JSONArray, so an empty list is written as [] while a null
     * list omits the key.
     */
    fun selectBatteryModelShow(
        modelTypeList: List<String>? = null,
        companyId: Int? = null,
        isRenew: Boolean = false
    ): Home {
        this.setType("battery_group_visible_models")
        this.setEvent("select_battery_model_show")
        val jsonObject = JSONObject()
        if (companyId != null) {
            jsonObject.put("companyId", companyId)
        }
        if (modelTypeList != null) {
            jsonObject.put("modelTypeList", JSONArray(modelTypeList))
        }
        // isRenew picks between the two rentType values; scene and orderChannel are fixed
        // literals.
        jsonObject.put("rentType", if (isRenew) "renew" else "rent")
        jsonObject.put("scene", "leaseBefore")
        jsonObject.put("orderChannel", "haveCode")
        this.setAccessParam(jsonObject.toString())
        return this
    }

    fun selectBatteryModelConfirm(
        companyId: Int? = null,
        modelTypeName: String? = null,
        modelTypeList: List<String>? = null,
        isRenew: Boolean = false
    ): Home {
        this.setType("battery_group_visible_models")
        // isRenew also switches the event here, so renew and first-rent confirmations are recorded
        // as different events under the same type.
        this.setEvent(if (isRenew) "renew_select_battery_model_button" else "select_battery_model_button")
        val jsonObject = JSONObject()
        jsonObject.put("channel", "android-official")
        jsonObject.put("rentType", if (isRenew) "renew" else "rent")
        jsonObject.put("scene", "leaseBefore")
        jsonObject.put("orderChannel", "haveCode")
        if (companyId != null) {
            jsonObject.put("companyId", companyId)
        }
        if (modelTypeName != null) {
            jsonObject.put("modelTypeName", modelTypeName)
        }
        if (modelTypeList != null) {
            jsonObject.put("modelTypeList", JSONArray(modelTypeList))
        }
        this.setAccessParam(jsonObject.toString())
        return this
    }

    fun extendIconBrowse(): Home {
        this.setType("home_page")
        this.setEvent("extend_icon_browse")
        return this
    }

    fun extendIconClick(): Home {
        this.setType("home_page")
        this.setEvent("extend_icon_click")
        return this
    }

    fun mallInletBrowse(): Home {
        this.setType("home_page")
        this.setEvent("partner_mall_browse")
        return this
    }

    /**
     * Null flags are replaced by false, so both keys are always written, e.g. (null, true) gives
     * certification=false, userExist=true.
     */
    fun mallInletClick(certification: Boolean?, userExist: Boolean?): Home {
        this.setType("home_page")
        this.setEvent("partner_mall_click")
        val jsonObject = JSONObject()
        jsonObject.put("certification", certification ?: false)
        jsonObject.put("userExist", userExist ?: false)
        this.setAccessParam(jsonObject.toString())
        return this
    }

    /**
     * adventType is put without a fallback, so a null value removes the key and the access
     * parameter becomes "{}". The cancel and confirm variants below behave the same way.
     */
    fun adventPopBrowse(adventType: String?): Home {
        this.setType("home_page")
        this.setEvent("advent_pop_browse")
        val jsonObject = JSONObject()
        jsonObject.put("adventType", adventType)
        this.setAccessParam(jsonObject.toString())
        return this
    }

    fun adventPopCancel(adventType: String?): Home {
        this.setType("home_page")
        this.setEvent("advent_pop_cancel_click")
        val jsonObject = JSONObject()
        jsonObject.put("adventType", adventType)
        this.setAccessParam(jsonObject.toString())
        return this
    }

    fun adventPopConfirm(adventType: String?): Home {
        this.setType("home_page")
        this.setEvent("advent_pop_renew_click")
        val jsonObject = JSONObject()
        jsonObject.put("adventType", adventType)
        this.setAccessParam(jsonObject.toString())
        return this
    }

    fun crossCityCardIconBrowse(): Home {
        this.setType("home_page")
        this.setEvent("cross_city_icon_browse")
        val jsonObject = JSONObject()
        // If dataRepository is null or getOrderId() gives null, the elvis operator puts an empty
        // string, so the rentNo key is always present, unlike adventType.
        jsonObject.put("rentNo", dataRepository?.getOrderId() ?: "")
        this.setAccessParam(jsonObject.toString())
        return this
    }

    fun crossCityCardIconClick(): Home {
        this.setType("home_page")
        this.setEvent("cross_city_icon_click")
        val jsonObject = JSONObject()
        jsonObject.put("rentNo", dataRepository?.getOrderId() ?: "")
        this.setAccessParam(jsonObject.toString())
        return this
    }

    /**
     * Both fields come from memberUserBean through safe calls. A null bean or a null field yields
     * an empty string, so both keys are written in every case. The cancel and pay variants repeat
     * this exactly.
     */
    fun crossCityCardRemindBrowse(crossCityRemind: CrossCityExpirationRemindDTO.CrossCityExpirationRemind): Home {
        this.setType("home_page")
        this.setEvent("cross_city_pop_browse")
        val jsonObject = JSONObject()
        jsonObject.put("crossCityCardType", crossCityRemind.memberUserBean?.type ?: "")
        jsonObject.put("crossCityCardNo", crossCityRemind.memberUserBean?.crossCityMemberNo ?: "")
        this.setAccessParam(jsonObject.toString())
        return this
    }

    fun crossCityCardRemindCancel(crossCityRemind: CrossCityExpirationRemindDTO.CrossCityExpirationRemind): Home {
        this.setType("home_page")
        this.setEvent("cross_city_pop_cancel_click")
        val jsonObject = JSONObject()
        jsonObject.put("crossCityCardType", crossCityRemind.memberUserBean?.type ?: "")
        jsonObject.put("crossCityCardNo", crossCityRemind.memberUserBean?.crossCityMemberNo ?: "")
        this.setAccessParam(jsonObject.toString())
        return this
    }

    fun crossCityCardRemindPay(crossCityRemind: CrossCityExpirationRemindDTO.CrossCityExpirationRemind): Home {
        this.setType("home_page")
        this.setEvent("cross_city_pop_pay_click")
        val jsonObject = JSONObject()
        jsonObject.put("crossCityCardType", crossCityRemind.memberUserBean?.type ?: "")
        jsonObject.put("crossCityCardNo", crossCityRemind.memberUserBean?.crossCityMemberNo ?: "")
        this.setAccessParam(jsonObject.toString())
        return this
    }

    fun homeExchange(): Home {
        this.setType("app_home_page_button_click")
        this.setEvent("app_exchange_battery_button")
        return this
    }

    fun onClickScanCodeBtn(): Home {
        this.setType("scan_code_exchange_battery")
        this.setEvent("app_list_scan_code_button_click")
        return this
    }

    /**
     * companyId and rentNo are put as-is, so org.json drops either key when its value is null.
     * freeOverdue falls back to false, so it is always present.
     */
    fun renewFreeOverdueTipBrowse(orderItem: OrderListDTO.OrderItem): Home {
        this.setType("home_page")
        this.setEvent("renew_free_overdue_tip_browse")
        val jsonObject = JSONObject()
        jsonObject.put("companyId", orderItem.companyId)
        jsonObject.put("rentNo", orderItem.rentNo)
        jsonObject.put("freeOverdue", orderItem.showRenewFreeOverdue ?: false)
        this.setAccessParam(jsonObject.toString())
        return this
    }

    /**
     * Builds the same JSON as renewFreeOverdueTipBrowse, so any change to the keys should be made
     * in both.
     */
    fun renewFreeOverdueTipClick(orderItem: OrderListDTO.OrderItem): Home {
        this.setType("home_page")
        this.setEvent("renew_free_overdue_tip_click")
        val jsonObject = JSONObject()
        jsonObject.put("companyId", orderItem.companyId)
        jsonObject.put("rentNo", orderItem.rentNo)
        jsonObject.put("freeOverdue", orderItem.showRenewFreeOverdue ?: false)
        this.setAccessParam(jsonObject.toString())
        return this
    }

    fun onClickCabinetCardScanExchange(): Home {
        this.setType("app_cabinet_card_page")
        this.setEvent("app_cabinet_card_click_scan_exchange_icon")
        return this
    }

    fun onClickCabinetCardNavigation(): Home {
        this.setType("app_cabinet_card_page")
        this.setEvent("app_cabinet_card_click_navigation_icon")
        return this
    }

    fun onClickExtendScan(): Home {
        this.setType("app_home_page_button_click")
        this.setEvent("app_scan_button")
        return this
    }

    fun onClickMyBattery(): Home {
        this.setType("app_home_page_button_click")
        this.setEvent("app_my_battery_button")
        return this
    }

    /**
     * true is recorded as "putAway" and false as "expand" under orderShowState.
     */
    fun onClickCardFold(orderFoldedState: Boolean): Home {
        this.setType("app_rent_card_list")
        this.setEvent("app_rent_card_list_click")
        val jsonObject = JSONObject()
        jsonObject.put("orderShowState", if (orderFoldedState) "putAway" else "expand")
        this.setAccessParam(jsonObject.toString())
        return this
    }

    fun orderCardShow(): Home {
        this.setType("app_rent_card_list")
        this.setEvent("app_rent_card_list_show")
        return this
    }

    /**
     * The boolean picks the event name: true gives the blank-area-click event and false gives the
     * downward hide event. No access parameter is set.
     */
    fun orderCardHide(hideType: Boolean): Home {
        this.setType("app_rent_card_list")
        this.setEvent(if (hideType) "app_rent_card_list_click_blank_hide" else "app_rent_card_list_down_hide")
        return this
    }

    fun orderCardDepositClick(): Home {
        this.setType("home_bottom_navigator")
        this.setEvent("home_bottom_navigator_deposit_click")
        return this
    }

    /**
     * Reuses the event name from offLeaseClick but pairs it with a different type. All four
     * arguments are nullable and passed through, so with no arguments the access parameter is
     * "{}".
     */
    fun overdueRentReturnDialog(
        rentNo: String? = null,
        status: String? = null,
        batteryNo: String? = null,
        batteryStatus: String? = null
    ): Home {
        this.setType("page_overdue_rent_return_dialog")
        this.setEvent("rent_return_battery_button")
        val jsonObject = JSONObject()
        jsonObject.put("rentNo", rentNo)
        jsonObject.put("status", status)
        jsonObject.put("batteryNo", batteryNo)
        jsonObject.put("batteryStatus", batteryStatus)
        this.setAccessParam(jsonObject.toString())
        return this
    }

    /**
     * Records a fixed home_page event with no access parameter.
     */
    fun dayPoolTakeBatteryTipsClick(): Home {
        this.setType("home_page")
        this.setEvent("day_pool_take_battery_tips_click")
        return this
    }
}
