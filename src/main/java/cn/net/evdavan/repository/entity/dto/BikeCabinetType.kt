/*
 * Serializable Data record for one battery type and its counts.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.Data
import java.io.Serializable

/**
 * Every field is nullable, yet defaults to zero, empty or false.
 */
data class BikeCabinetType(
    val batteryTypeId:Int? = 0,
    val batteryTypeName:String? = "",
    val useCount:Int? = 0,
    val chargeCount:Int? = 0,
    val batteryVoltageCapacity:String? = "",
    val forceCombine:Boolean? = false
):Data,Serializable
