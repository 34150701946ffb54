/*
 * Declares the battery command response, with BaseDTO typed on the nested TakeBattery payload.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data

/**
 * battery command response
 */
class TakeBatteryDTO : BaseDTO<TakeBatteryDTO.TakeBattery>() {
    /**
     * Only node and operateTimeOut default to null, so direct construction must pass
     * sendCommandCode, batteryNo, rentNo and txnNo.
     */
    data class TakeBattery(
        val node: String? = null,
        val operateTimeOut: Int? = null,
        val sendCommandCode: String,
        val batteryNo: String,
        val rentNo: String,
        val txnNo: Long?,
    ) : Data
}
