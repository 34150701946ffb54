package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data
import cn.net.evdavan.ui.component.home.dayPool.DayPoolChannelTypeHolder

/**
 * 加购日租电池套餐已购买订单查询列表 DTO
 */
class DayPoolOrderListDTO : BaseDTO<List<DayPoolOrderListDTO.DayPoolOrderInfo>>() {

    /**
     * 加购日租电池套餐已购买订单单项
     */
    data class DayPoolOrderInfo(
        /** 订单ID */
        val sellOrderNo: String?,
        /** 弹窗类型 */
        val showModelType: String?,
        /** 激活渠道 */
        override val channelType: String?,
        /** 是否弹窗 */
        val showModel: Boolean?,
        /** 弹窗主标题 */
        val showModelTitle: String?,
        /** 弹窗副标题 */
        val showModelContent: String?,
        /** 跳转设备ID */
        val useDevId: String?,
        /** 是否仅柜机激活 */
        val onlyCabinetActivate: Boolean?,
        /** 柜机归还电池号 */
        val batteryNo: String?,
    ) : Data , DayPoolChannelTypeHolder
}
