/*
 * Holds the payload of an active pre-check response as the typed data of BaseDTO. Its channelType
 * overrides DayPoolChannelTypeHolder, so the payload can be used wherever that holder is expected.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data
import cn.net.evdavan.ui.component.home.dayPool.DayPoolChannelTypeHolder

class ActivePreCheckDTO : BaseDTO<ActivePreCheckDTO.ActivePreCheckInfo>() {

    /**
     * Every field is nullable, so callers must handle any absent value. devId is the only var, so
     * it can be reassigned after the object is built.
     */
    data class ActivePreCheckInfo (
            val companyId: Int?,
            val shopId: Int?,
            val batteryTypeGroupId: Int?,
            val batteryTypeId: Int?,
            var devId: String?,
            val sellOrderNo: String?,
            override val channelType: String?,
            val depositByUser: Boolean?,
            val batteryNo: String?,
            /*** 是否需要扫码绑定物理电池*/
            val scanBindBattery: Boolean?,
            ):Data,DayPoolChannelTypeHolder

}
