/*
 * Runs a battery exchange at a cabinet and returns the taken battery as a Resource.
 * executeWithIotSupport asks IOTCabinetOperate whether the cabinet supports IoT, then runs one of
 * two caller-supplied lambdas. The normal flow sends a primary and a secondary remote request in
 * parallel and prefers the primary. The IoT flow runs a remote precheck and passes its result to
 * IOTCabinetOperate. Some paths record the exchange timestamp and the line used ("master" or
 * "slave") in companion-object state that every instance shares.
 */
package cn.net.evdavan.repository

import android.util.Log

import cn.net.evdavan.repository.entity.body.IOTExchangePreCheckRequestBody
import cn.net.evdavan.repository.entity.dto.IotSupportResult
import cn.net.evdavan.repository.entity.dto.TakeBatteryDTO
import cn.net.evdavan.repository.remote.ErrorType
import cn.net.evdavan.repository.remote.RemoteData
import cn.net.evdavan.repository.remote.Resource

import javax.inject.Inject

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class ExchangeManager @Inject constructor(
    private val remote: RemoteData,
    private val iot: IOTCabinetOperate
) {

    /**
     * 入口方法：判断切换换电流程
     */
    suspend fun <T> executeWithIotSupport(
        cabinetId: String?,
        onIot: suspend () -> Resource<T>,
        onNormal: suspend () -> Resource<T>
    ): Resource<T> {
        // A null cabinetId is checked as an empty string. Blocked returns a BUSINESS DataError
        // with r.message, and neither lambda runs.
        return when (val r = iot.checkSupportIOT(cabinetId.orEmpty())) {
            is IotSupportResult.Blocked -> {
                Resource.DataError(r.message, errorType = ErrorType.BUSINESS)
            }
            is IotSupportResult.Supported -> if (r.supported) onIot() else onNormal()
        }
    }

    /**
     * 普通换电流程（主线优先，异常则从线兜底）
     */
    suspend fun handleNormalExchange(
        rentNo: String?,
        cabinetId: String?,
        noCodeExchange: Boolean,
        door: Int? = null,
        findBtSn: String? = null,
        scene: String? = null,
        violateExchange: Boolean = false,
        extraParam: String? = null,
        latitude: String?,
        longitude: String?,
        targetBatteryTypeId: Int? = null
    ): Resource<TakeBatteryDTO.TakeBattery> {
        // 违规换电走违规流程
        if (violateExchange) {
            // The violation flow makes one request and does not receive findBtSn, extraParam or
            // targetBatteryTypeId.
            return handleViolateExchange(rentNo, cabinetId, noCodeExchange, door, scene, latitude, longitude)
        }
        // Both parallel requests carry this same timestamp, and it is the value later stored in
        // exchangeTimestamp.
        val timestamp = System.currentTimeMillis()
        // 主从并行触发
        return coroutineScope {
            // Both requests start at once, so the secondary's latency overlaps the primary's.
            // coroutineScope does not return until each child has finished or been cancelled.
            val primaryJob = async {
                remote.fetchExchangeBattery(
                    rentNo,
                    cabinetId,
                    noCodeExchange,
                    door,
                    timestamp,
                    scene,
                    extraParam,
                    targetBatteryTypeId,
                    latitude,
                    longitude
                )
            }
            val secondaryJob = async {
                remote.fetchExchangeBatterySlave(
                    rentNo,
                    cabinetId,
                    noCodeExchange,
                    door,
                    timestamp,
                    findBtSn,
                    scene
                )
            }
            val primary = primaryJob.await()
            if (primary is Resource.Success) {
                Log.d("----->", "主换电执行正常，返回主结果")
                exchangeTimestamp = timestamp
                exchangeLineType = "master"
                // Cancelling the secondary lets the scope return without waiting for its response.
                secondaryJob.cancel()
                return@coroutineScope primary
            }
            // The code falls back only on a network error, or on a DataError whose message
            // contains "已离线". For example, a business refusal with any other message returns the
            // primary result as is.
            val primaryFallback =
                primary.errorType == ErrorType.NET || (primary is Resource.DataError && primary.safeErrorMessage.contains(
                    "已离线"
                ))
            if (!primaryFallback) {
                Log.d("----->", "主业务拦截，返回主结果")
                // On this path only the line type is recorded; exchangeTimestamp keeps its
                // previous value.
                secondaryJob.cancel()
                exchangeLineType = "master"
                return@coroutineScope primary
            }
            // 主线异常，使用从线兜底
            Log.d("----->", "主线异常，返回从结果")
            // The secondary was started together with the primary, so this await may already be
            // complete. Its result is returned whether or not it succeeded.
            val secondary = secondaryJob.await()
            exchangeTimestamp = timestamp
            exchangeLineType = "slave"
            return@coroutineScope secondary
        }
    }

    /**
     * IOT 换电流程（预检 + 换电）
     */
    suspend fun handleIotExchange(
        rentNo: String?,
        cabinetId: String?,
        noCodeExchange: Boolean,
        door: Int?,
        extraParam: String?,
        targetBatteryTypeId: Int?,
        violateExchange: Boolean,
        latitude: String?,
        longitude: String?
    ): Resource<TakeBatteryDTO.TakeBattery> {
        // This message is used when a precheck error has a null or empty message, or the generic
        // network message.
        val fallbackMessage = "校验异常，请稍后重试"
        // 违规换电走违规流程
        if (violateExchange) {
            val precheck = remote.fetchIotViolateExchangePreCheck(
                rentNo.orEmpty(),
                cabinetId.orEmpty(),
                noCodeExchange,
                latitude.orEmpty(),
                longitude.orEmpty()
            )
            // In the violation path, any non-success precheck ends the flow, network errors
            // included. The door and extraData from a successful precheck go to iotOpenDoor.
            if (precheck !is Resource.Success) {
                return Resource.DataError(
                    normalizeIotError(
                        precheck.message,
                        fallbackMessage
                    ), precheck.status, ErrorType.BUSINESS
                )
            }
            val preCheck = precheck.data
            return iot.iotOpenDoor(
                rentNo.orEmpty(),
                cabinetId.orEmpty(),
                preCheck?.door,
                preCheck?.extraData
            )
        }
        val request = IOTExchangePreCheckRequestBody(
            rentNo.orEmpty(),
            cabinetId.orEmpty(),
            noCodeExchange,
            door,
            extraParam,
            targetBatteryTypeId,
            latitude,
            longitude
        )
        val precheckResult = remote.fetchIotExchangePreCheck(request)
        // A network DataError still lets the exchange go ahead. In that case iotExchange receives
        // whatever data the error Resource carries.
        val canProceed =
            precheckResult is Resource.Success || (precheckResult is Resource.DataError && precheckResult.errorType == ErrorType.NET)
        if (!canProceed) {
            return Resource.DataError(
                normalizeIotError(
                    precheckResult.message,
                    fallbackMessage
                ), precheckResult.status, ErrorType.BUSINESS
            )
        }
        return iot.iotExchange(
            rentNo.orEmpty(),
            cabinetId.orEmpty(),
            precheckResult.data
        )
    }

    /**
     * Returns the fallback for null, empty or the generic network message, and returns any other
     * message unchanged. For example, normalizeIotError(null, fallbackMessage) gives
     * fallbackMessage.
     */
    private fun normalizeIotError(message: String?, fallback: String): String {
        if (message == null || message == "网络错误，请稍后重试！" || message == "") {
            return fallback
        }

        return message
    }

    /**
     * 违规换电流程
     */
    private suspend fun handleViolateExchange(
        rentNo: String?,
        cabinetId: String?,
        noCodeExchange: Boolean,
        door: Int?,
        scene: String?,
        latitude: String?,
        longitude: String?
    ): Resource<TakeBatteryDTO.TakeBattery> {
        val timestamp = System.currentTimeMillis()
        val result = remote.fetchViolateExchange(
            rentNo,
            cabinetId,
            noCodeExchange,
            door,
            timestamp,
            scene,
            latitude,
            longitude
        )
        // The timestamp is stored only on success, but the line type is set to "master" whatever
        // the outcome.
        if (result is Resource.Success) {
            exchangeTimestamp = timestamp
        }
        exchangeLineType = "master"
        return result
    }

    /**
     * These fields sit in the companion object, so every ExchangeManager instance reads and
     * overwrites the same values. Until a flow writes them, they hold 0 and "master".
     */
    companion object {
        var exchangeTimestamp: Number = 0;
        var exchangeLineType: String = "master"
    }

}
