package cn.net.evdavan.repository

import cn.net.evdavan.repository.entity.CabinetOperate
import cn.net.evdavan.repository.entity.body.IOTTakeParam
import cn.net.evdavan.repository.entity.dto.CabinetResultDTO
import cn.net.evdavan.repository.entity.dto.ReturnBatteryDTO
import cn.net.evdavan.repository.entity.dto.TakeBatteryDTO
import cn.net.evdavan.repository.remote.RemoteData
import cn.net.evdavan.repository.remote.Resource
import kotlinx.coroutines.flow.Flow

class DataRepository(
    private val remote: RemoteData,
    private val local: LocalData,
    private val iot: IOTCabinetOperate,
    private val exchangeManager: ExchangeManager
) {
    /**
     * Sent as the polling type on every cabinet-result request. It starts as "all", and
     * resetExchangePollingType puts it back to "all".
     */
    private var exchangePollingType: String = "all"

    // 取电池 - IOT一体机 - 主备2通道
    suspend fun fetchTakeBattery(
        rentNo: String,
        cabinetId: String,
        extraParam: String,
        targetBatteryTypeId: Int?,
        latitude: String,
        longitude: String
    ): Resource<TakeBatteryDTO.TakeBattery> {
        // The IOT call is the first lambda and the remote call the second. Both must return the
        // same Resource type, so callers get one result shape whichever one runs.
        return exchangeManager.executeWithIotSupport(
            cabinetId,
            {
                // The IOT path bundles the take options into one IOTTakeParam, while the remote
                // path takes them as separate arguments.
                iot.iotTake(rentNo, cabinetId, IOTTakeParam(extraParam, targetBatteryTypeId, latitude, longitude))
            },
            {
                remote.fetchTakeBattery(rentNo, cabinetId, extraParam, targetBatteryTypeId, latitude, longitude)
            }
        )
    }

    // 手动还电池
    suspend fun returnBatteryByManual(
        rentNo: String,
        latitude: String,
        longitude: String
    ): Resource<ReturnBatteryDTO.ReturnBattery> {
        // Manual return always goes through remote.
        return remote.returnBatteryByManual(rentNo, latitude, longitude)
    }

    // 纯充电
    suspend fun fetchBatteryDeposit(
        rentNo: String,
        cabinetId: String,
        latitude: String,
        longitude: String
    ): Resource<TakeBatteryDTO.TakeBattery> {
        return exchangeManager.executeWithIotSupport(
            cabinetId,
            { iot.iotDeposit(rentNo, cabinetId, latitude, longitude) },
            { remote.fetchBatteryDeposit(rentNo, cabinetId, latitude, longitude) }
        )
    }

    // 还电池 - 们的状态是有电
    suspend fun fetchReturnBatteryHaveBattery(
        rentNo: String,
        cabinetId: String,
        latitude: String,
        longitude: String
    ): Resource<TakeBatteryDTO.TakeBattery> {
        return exchangeManager.executeWithIotSupport(
            cabinetId,
            { iot.iotReturn(rentNo, cabinetId, latitude, longitude) },
            { remote.fetchReturnBatteryHaveBattery(rentNo, cabinetId, latitude, longitude) }
        )
    }

    // 还电池 - 们的状态是无电
    suspend fun fetchReturnBatteryNoBattery(
        rentNo: String
    ): Resource<TakeBatteryDTO.TakeBattery> {
        // Only rentNo is sent here, with no cabinet or location, and always through remote.
        return remote.fetchReturnBatteryNoBattery(rentNo)
    }

    // 重置还车轮询类型
    fun resetExchangePollingType() {
        exchangePollingType = "all"
    }

    // 封装轮询接口
    suspend fun fetchCabinetResultFlow(
        type: CabinetOperate,
        rentNo: String?,
        sendCommandCode: String? = null,
        violateExchange: Boolean = false
    ): Flow<Resource<CabinetResultDTO.CabinetResult>> {
        return loadingFlow {
            // exchangePollingType is read when the block runs, not when the flow is built, so a
            // reset applies to requests made afterwards.
            remote.fetchCabinetResult(type, rentNo, sendCommandCode, violateExchange, exchangePollingType)
        }
    }

}
