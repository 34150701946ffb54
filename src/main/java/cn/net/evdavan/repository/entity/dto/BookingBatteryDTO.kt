/*
 * BaseDTO response carrying one battery booking: rent number, time window, cabinet location and
 * door, and the reserved battery.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO

class BookingBatteryDTO : BaseDTO<BookingBatteryDTO.BookingBatteryInfo>() {
    /**
     * Does not implement Data, unlike BlockOrder; all fields are nullable without defaults.
     */
    data class BookingBatteryInfo(
        val code:Int?,
        val rentNo:String?,
        val startDate:String?,//开始日期
        val startTime:String?,//开始时间
        val endTime:String?,//结束时间
        val devId:String?,
        val devName:String?,
        val address:String?,//换电柜地址
        val latitude:Double?,
        val longitude:Double?,
        val door:Int?,
        val batteryNo:String?,
        val voltage:String?,
        val minutesLimit:Int?//还剩xx分钟
    )
}
