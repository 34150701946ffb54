/*
 * Pairs a take-battery resource result with whether the IoT exchange step ran.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.repository.remote.Resource

data class ExchangeExecutionResult(
    val resource: Resource<TakeBatteryDTO.TakeBattery>,
    val isIotExchangeExecuted: Boolean,
)
