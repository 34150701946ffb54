package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data

/**
 * 检测预约电池电量提示接口
 */
class CheckBookingBatteryTipsDTO : BaseDTO<CheckBookingBatteryTipsDTO.CheckBookingBatteryTipsInfo>() {
    
    /**
     * 检测预约电池电量提示响应对象
     */
    data class CheckBookingBatteryTipsInfo(

        /**
         * 验证码
         */
        val code: Int?,
        
        /**
         * 弹窗主标题
         */
        val header: String?,

        /**
         * 弹窗副文案
         */
        val content: String?
    ): Data

}
