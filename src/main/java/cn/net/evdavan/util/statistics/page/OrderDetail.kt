/*
 * Implements the rent-return tracking interface for the order-detail page. Each method fills the
 * inherited type, event and accessParam fields and returns this. The interface's type parameter
 * makes that return value an OrderDetail, so callers can chain further calls. Every accessParam
 * comes from OffLeaseBP.accessParam(), built from the order and rent detail number, plus festival
 * and activity data for the dialog events. The three cancel-related methods record nothing.
 */
package cn.net.evdavan.util.statistics.page

import cn.net.evdavan.repository.entity.dto.OrderDetailDTO
import cn.net.evdavan.repository.entity.dto.ReturnStepDTO
import cn.net.evdavan.repository.entity.dto.SpringFestivalInfo26DTO
import cn.net.evdavan.util.statistics.business.OffLeaseBP
import cn.net.evdavan.util.statistics.business.OffLeaseInterface

class OrderDetail: Base(), OffLeaseInterface<OrderDetail>{
    /**
     * Only orderDetail and rentDetailNo are passed positionally, so OffLeaseBP must supply
     * defaults for the festival and activity arguments. Its type also differs from the dialog
     * events below.
     */
    override fun offLeaseClick(
        orderDetail: OrderDetailDTO.OrderDetail,
        rentDetailNo: String?
    ): OrderDetail {
        type = "page_order_detail_rent_return"
        event = "rent_return_battery_button"
        accessParam = OffLeaseBP(orderDetail, rentDetailNo).accessParam()
        return this
    }

    /**
     * The four dialog methods share one type and identical OffLeaseBP inputs, so the event string
     * alone tells their records apart.
     */
    override fun offLeaseDialogShow(
        orderDetail: OrderDetailDTO.OrderDetail,
        rentDetailNo: String?,
        springFestivalInfo: SpringFestivalInfo26DTO.SpringFestivalInfo26Info?,
        activityInfoList: List<ReturnStepDTO.ActivityInfo>?
    ): OrderDetail {
        type = "page_order_detail_rent_return_dialog"
        event = "browse"
        accessParam = OffLeaseBP(
            orderDetail = orderDetail,
            rentDetailNo = rentDetailNo,
            springFestivalInfo = springFestivalInfo,
            activityInfoList = activityInfoList
        ).accessParam()
        return this
    }

    override fun offLeaseDialogThink(
        orderDetail: OrderDetailDTO.OrderDetail,
        rentDetailNo: String?,
        springFestivalInfo: SpringFestivalInfo26DTO.SpringFestivalInfo26Info?,
        activityInfoList: List<ReturnStepDTO.ActivityInfo>?
    ): OrderDetail {
        type = "page_order_detail_rent_return_dialog"
        event = "think_again_button"
        accessParam = OffLeaseBP(
            orderDetail = orderDetail,
            rentDetailNo = rentDetailNo,
            springFestivalInfo = springFestivalInfo,
            activityInfoList = activityInfoList
        ).accessParam()
        return this
    }

    override fun offLeaseDialogAway(
        orderDetail: OrderDetailDTO.OrderDetail,
        rentDetailNo: String?,
        springFestivalInfo: SpringFestivalInfo26DTO.SpringFestivalInfo26Info?,
        activityInfoList: List<ReturnStepDTO.ActivityInfo>?
    ): OrderDetail {
        type = "page_order_detail_rent_return_dialog"
        event = "rent_return_apply_button"
        accessParam = OffLeaseBP(
            orderDetail = orderDetail,
            rentDetailNo = rentDetailNo,
            springFestivalInfo = springFestivalInfo,
            activityInfoList = activityInfoList
        ).accessParam()
        return this
    }

    /**
     * springFestivalInfo and activityInfoList may be null and are handed to OffLeaseBP as they
     * are.
     */
    override fun offLeaseDialogBookNow(
        orderDetail: OrderDetailDTO.OrderDetail,
        rentDetailNo: String?,
        springFestivalInfo: SpringFestivalInfo26DTO.SpringFestivalInfo26Info?,
        activityInfoList: List<ReturnStepDTO.ActivityInfo>?
    ): OrderDetail {
        type = "page_order_detail_rent_return_dialog"
        event = "spring_layer_booking_btn_click"
        accessParam = OffLeaseBP(
            orderDetail = orderDetail,
            rentDetailNo = rentDetailNo,
            springFestivalInfo = springFestivalInfo,
            activityInfoList = activityInfoList
        ).accessParam()
        return this
    }

    /**
     * These three return the instance unchanged, so type, event and accessParam keep whatever an
     * earlier call on it set.
     */
    override fun offLeaseCancelClick(offLeaseBP: OffLeaseBP): OrderDetail = this

    override fun offLeaseCancelConfirmClick(offLeaseBP: OffLeaseBP): OrderDetail = this

    override fun offLeaseCancelWaverClick(offLeaseBP: OffLeaseBP): OrderDetail = this
}
