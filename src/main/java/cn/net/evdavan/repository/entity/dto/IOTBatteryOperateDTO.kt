/*
 * Holds the IoT battery operation response payload: command code, battery number, rent number and
 * transaction number, all nullable.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data

class IOTBatteryOperateDTO : BaseDTO<IOTBatteryOperateDTO.IOTBatteryOperateInfo>(){

    data class IOTBatteryOperateInfo(
        val sendCommandCode: Int?,
        val batteryNo: String?,
        val rentNo: String?,
        val txnNo: Long?
    ) : Data
}
