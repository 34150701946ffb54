/*
 * Holds the order fields reported by battery-return tracking and turns them into a JSON payload
 * through accessParam. The secondary constructors copy rentNo, status, batteryStatus and batteryNo
 * from an order detail or order list item. Page, event and button name constants sit beside the
 * data for callers to pick from. Unlike the other trackers, this class does not extend Base.
 */
package cn.net.evdavan.util.statistics.business

import cn.net.evdavan.repository.entity.dto.OrderDetailDTO
import cn.net.evdavan.repository.entity.dto.OrderListDTO
import cn.net.evdavan.repository.entity.dto.ReturnStepDTO
import cn.net.evdavan.repository.entity.dto.SpringFestivalInfo26DTO
import com.google.gson.Gson
import org.json.JSONObject

class OffLeaseBP(
    var rentNo: String? = null,
    var status: String? = null,
    var batteryStatus: String? = null,
    var batteryNo: String? = null,
    var rentDetailNo: String? = null,
    var springFestivalInfo: SpringFestivalInfo26DTO.SpringFestivalInfo26Info? = null,
    val activityInfoList: List<ReturnStepDTO.ActivityInfo>? = null
) {
    constructor(orderDetail: OrderDetailDTO.OrderDetail, rentDetailNo: String? = null) : this(orderDetail.rentNo, orderDetail.status, orderDetail.batteryStatus, orderDetail.batteryNo, rentDetailNo)

    /**
     * Also carries the spring-festival info and activity list, which the two-argument overloads
     * leave null.
     */
    constructor(orderDetail: OrderDetailDTO.OrderDetail, rentDetailNo: String? = null, springFestivalInfo: SpringFestivalInfo26DTO.SpringFestivalInfo26Info? = null, activityInfoList: List<ReturnStepDTO.ActivityInfo>? = null) : this(orderDetail.rentNo, orderDetail.status, orderDetail.batteryStatus, orderDetail.batteryNo, rentDetailNo, springFestivalInfo, activityInfoList)

    constructor(orderDetail: OrderListDTO.OrderItem, rentDetailNo: String? = null) : this(orderDetail.rentNo, orderDetail.status, orderDetail.batteryStatus, orderDetail.batteryNo, rentDetailNo)

    //页面的type
    val orderCardType = "page_index_myself_order_card"
    val orderDetailType = "myself_order_detail_page"
    val returnCheckDialogType = "rent_return_page_step_check_dialog"
    val orderDetailRentReturnType = "page_order_detail_rent_return"
    val cabinetPollingType = "rent_return_page_step_one_scan_cabinet_polling"
    val cabinetPollingErrorDialogType = "rent_return_page_step_one_scan_cabinet_error_dialog"
    val homePayType = "page_index_top_dialog"

    //事件的type
    val cancelOffLeaseEvent = "check_order_page_cancel_return_rent"
    val offLeaseNotCancelEvent = "check_page_not_cancel"
    val offLeaseConfirmCancelEvent = "check_page_confirm_cancel"

    //button的type
    val lookReturnStepEvent = "look_rent_return_step_button"
    val selfReturnBatteryEvent = "self_return_battery_button"
    val browseEvent = "browse"
    val callCustomerEvent = "call_customer_phone_button"
    val goBackPageEvent = "go_back_history_page_button"
    val homeGoToPayEvent = "go_to_pay_button"

    /**
     * 获取业务数据
     * @return String
     */
    fun accessParam(): String {
        val data = JSONObject()
        data.put("rentNo", rentNo)
        data.put("status", status)
        data.put("batteryStatus", batteryStatus)
        data.put("batteryNo", batteryNo)
        // A null or empty rentDetailNo is written as an empty string, so that key is always
        // present. The four fields above are put as they are, and org.json drops any that are
        // null.
        data.put("rentDetailNo", if (rentDetailNo.isNullOrEmpty()) "" else rentDetailNo)
        // Activity info takes priority: when the list has at least one entry, springFestivalInfo
        // is not sent even if set. Either one is serialized by Gson into a JSON string nested as a
        // string value.
        if (!activityInfoList.isNullOrEmpty()) {
            data.put("activityInfo", Gson().toJson(activityInfoList))
        } else if (springFestivalInfo != null) {
            //26春节界面 路由参数
            data.put("springFestivalInfo", Gson().toJson(springFestivalInfo))
        }

        return data.toString()
    }
}
