/*
 * Declares the tracking calls for the battery-return flow, each returning a tracker of type T. The
 * order-card click and the four confirm-dialog calls take raw order details. The dialog calls also
 * take spring-festival info and an activity list. The three cancel calls take an OffLeaseBP that
 * already holds the order fields.
 */
package cn.net.evdavan.util.statistics.business

import cn.net.evdavan.repository.entity.dto.OrderDetailDTO
import cn.net.evdavan.repository.entity.dto.ReturnStepDTO
import cn.net.evdavan.repository.entity.dto.SpringFestivalInfo26DTO
import cn.net.evdavan.util.statistics.page.Base

/**
 * T is bounded by Base, so every implementation returns an event object with type, event and
 * accessParam fields.
 */
interface OffLeaseInterface<T : Base> {
    /**
     * 订单卡片的还电池按钮
     * @return T
     */
    fun offLeaseClick(orderDetail: OrderDetailDTO.OrderDetail, rentDetailNo: String?): T

    /**
     * 确认归还弹框的退出
     * @return T
     */
    fun offLeaseDialogAway(orderDetail: OrderDetailDTO.OrderDetail, rentDetailNo: String?, springFestivalInfo: SpringFestivalInfo26DTO.SpringFestivalInfo26Info?, activityInfoList: List<ReturnStepDTO.ActivityInfo>?): T

    /**
     * 确认归还弹框的暂不归还
     * @return T
     */
    fun offLeaseDialogThink(orderDetail: OrderDetailDTO.OrderDetail, rentDetailNo: String?, springFestivalInfo: SpringFestivalInfo26DTO.SpringFestivalInfo26Info?, activityInfoList: List<ReturnStepDTO.ActivityInfo>?): T

    /**
     * 确认归还弹窗的确认归还电池
     * @return T
     */
    fun offLeaseDialogBookNow(orderDetail: OrderDetailDTO.OrderDetail, rentDetailNo: String?, springFestivalInfo: SpringFestivalInfo26DTO.SpringFestivalInfo26Info?, activityInfoList: List<ReturnStepDTO.ActivityInfo>?): T

    /**
     * 确认归还的弹框的弹框曝光事件
     * @return T
     */
    fun offLeaseDialogShow(orderDetail: OrderDetailDTO.OrderDetail, rentDetailNo: String?, springFestivalInfo: SpringFestivalInfo26DTO.SpringFestivalInfo26Info?, activityInfoList: List<ReturnStepDTO.ActivityInfo>?): T

    /**
     * 归还电池页面的取消归还按钮
     * @return T
     */
    fun offLeaseCancelClick(offLeaseBP: OffLeaseBP): T

    /**
     * 归还弹框的暂不取消
     * @return T
     */
    fun offLeaseCancelConfirmClick(offLeaseBP: OffLeaseBP): T

    /**
     * 归还弹框的确认取消归还
     * @return T
     */
    fun offLeaseCancelWaverClick(offLeaseBP: OffLeaseBP): T
}
