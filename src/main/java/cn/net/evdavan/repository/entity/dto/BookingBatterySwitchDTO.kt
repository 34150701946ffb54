/*
 * BaseDTO response holding an icon flag, an appointment-change minutes limit and a rent number.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data

class BookingBatterySwitchDTO :BaseDTO<BookingBatterySwitchDTO.BookingBatterySwitchInfo>(){
    /**
     * All three fields are nullable and lack defaults.
     */
    data class BookingBatterySwitchInfo(
        val showIcon:Boolean?,
        val changeAppointmentMinutesLimit:Int?,
        val rentNo:String?
    ):Data
}
