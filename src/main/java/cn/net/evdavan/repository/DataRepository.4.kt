package cn.net.evdavan.repository

import cn.net.evdavan.repository.entity.CabinetOperate
import cn.net.evdavan.repository.entity.dto.CabinetResultDTO
import cn.net.evdavan.repository.entity.dto.OrderListDTO
import cn.net.evdavan.repository.remote.ErrorType
import cn.net.evdavan.repository.remote.RemoteData
import cn.net.evdavan.repository.remote.Resource
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch

/**
 * The polling target persists between calls, so each "all" round's outcome decides which server or
 * servers the next call asks.
 */
class DataRepository(private val remote: RemoteData) {

    // Polling target for exchange results: "main", "slave" or "all"
    private var exchangePollingType: String = "all"

    companion object {
        var userToken: String = ""
    }

    /** 获取业务交互结果 */
    private suspend fun exchangeResult(type: CabinetOperate, rentNo: String, sendCommandCode: String, violateExchange: Boolean = false): Resource<CabinetResultDTO.CabinetResult> {
        if (violateExchange) {
            // Violation exchanges use their own endpoint and leave the polling target unchanged.
            return remote.fetchViolateCabinetResult(type.type, rentNo, sendCommandCode, ExchangeManager.getExchangeTimestamp())
        }
        val scope = CoroutineScope(EmptyCoroutineContext)
        //主
        var resultMain: Resource<CabinetResultDTO.CabinetResult>? = null
        //从
        var resultSlave: Resource<CabinetResultDTO.CabinetResult>? = null
        // In "main" or "slave" mode the method returns before the decision table below, so the
        // target stays as it is on later calls.
        when (exchangePollingType) {
            "slave" -> {
                val result = remote.fetchSlaveCabinetResult(type.type, rentNo, sendCommandCode, ExchangeManager.getExchangeTimestamp())
                // A system error from the single polled server is flagged for Bluetooth on the
                // returned data.
                if (result.data?.isServerSystemError() == true) {
                    result.data?.turnBluetooth = true
                }
                return result
            }
            "main" -> {
                val result = remote.fetchCabinetResult(type.type, rentNo, sendCommandCode, ExchangeManager.getExchangeTimestamp())
                if (result.data?.isServerSystemError() == true) {
                    result.data?.turnBluetooth = true
                }
                return result
            }
            "all" -> {
                //双轮询
                val resultMainJob =
                        //懒加载，需要手动start()
                        scope.launch(start = CoroutineStart.LAZY) {
                            // Exceptions become DataError so both results are always set after
                            // joinAll, and a throw in one job does not cancel its sibling in the
                            // shared scope.
                            resultMain = try {
                                remote.fetchCabinetResult(type.type, rentNo, sendCommandCode, ExchangeManager.getExchangeTimestamp())
                            } catch (e: Exception) {
                                Resource.DataError()
                            }
                        }
                // Both lazy jobs are started before joinAll, so the two requests run at the same
                // time.
                resultMainJob.start()
                val resultSlaveJob =
                        //懒加载，需要手动start()
                        scope.launch(start = CoroutineStart.LAZY) {
                            resultSlave = try {
                                remote.fetchSlaveCabinetResult(type.type, rentNo, sendCommandCode, ExchangeManager.getExchangeTimestamp())
                            } catch (e: Exception) {
                                Resource.DataError()
                            }
                        }
                resultSlaveJob.start()
                //等待主、从两个协程执行完
                joinAll(resultMainJob, resultSlaveJob)
            }
        }
        // A main success wins even when the slave also succeeded, and later rounds poll only main.
        if (resultMain?.data?.isOpenDoorSuccess() == true || resultMain?.data?.isExchangeSuccess() == true) {
            exchangePollingType = "main"
            return resultMain ?: Resource.DataError()
        }
        // After a main business error, the slave is used only for an exchange success; an
        // open-door success there is not checked on this path.
        if (resultMain?.data?.isServerBusinessError() == true) {
            //业务错误
            if (resultSlave?.data?.isExchangeSuccess() == true) {
                //从服务器交互成功
                exchangePollingType = "slave"
                return resultSlave ?: Resource.DataError()
            }
            exchangePollingType = "main"
            return resultMain ?: Resource.DataError()
        }
        if (resultSlave?.data?.isOpenDoorSuccess() == true || resultSlave?.data?.isExchangeSuccess() == true) {
            exchangePollingType = "slave"
            return resultSlave ?: Resource.DataError()
        }
        // Reached only when main neither succeeded nor had a business error.
        if (resultSlave?.data?.isServerBusinessError() == true) {
            //业务错误
            if (resultMain?.data?.isServerSystemError() == true) {
                exchangePollingType = "main"
                return resultMain ?: Resource.DataError()
            }
            exchangePollingType = "slave"
            return resultSlave ?: Resource.DataError()
        }
        //服务器都失败
        if (resultMain?.data?.isServerSystemError() == true && resultSlave?.data?.isServerSystemError() == true) {
            exchangePollingType = "all"
            resultMain?.data?.turnBluetooth = true
            return resultMain ?: Resource.DataError()
        }
        // Below, the target follows the server whose answer can still change; a server returning a
        // business-type DataError is dropped.
        if (resultMain is Resource.DataError<*> && resultMain?.errorType == ErrorType.NET) {
            if (resultSlave is Resource.DataError<*> && resultSlave?.errorType == ErrorType.NET) {
                exchangePollingType = "all"
                return resultMain ?: Resource.DataError()
            }
            if (resultSlave is Resource.DataError<*> && resultSlave?.errorType == ErrorType.BUSINESS) {
                exchangePollingType = "main"
                return resultMain ?: Resource.DataError()
            }
            if (resultSlave?.data?.isKeepPolling() == true) {
                exchangePollingType = "all"
                return resultSlave ?: Resource.DataError()
            }
            if (resultSlave?.data?.isServerSystemError() == true) {
                exchangePollingType = "main"
                return resultMain ?: Resource.DataError()
            }
        }
        if (resultMain is Resource.DataError<*> && resultMain?.errorType == ErrorType.BUSINESS) {
            if (resultSlave is Resource.DataError<*> && resultSlave?.errorType == ErrorType.NET) {
                exchangePollingType = "slave"
                return resultSlave ?: Resource.DataError()
            }
            if (resultSlave is Resource.DataError<*> && resultSlave?.errorType == ErrorType.BUSINESS) {
                exchangePollingType = "all"
                return resultMain ?: Resource.DataError()
            }
            if (resultSlave?.data?.isKeepPolling() == true) {
                exchangePollingType = "slave"
                return resultSlave ?: Resource.DataError()
            }
            if (resultSlave?.data?.isServerSystemError() == true) {
                // Here the slave result is returned while both servers stay polled.
                exchangePollingType = "all"
                return resultSlave ?: Resource.DataError()
            }
        }
        if (resultMain?.data?.isKeepPolling() == true) {
            if (resultSlave is Resource.DataError<*> && resultSlave?.errorType == ErrorType.NET) {
                exchangePollingType = "all"
                return resultMain ?: Resource.DataError()
            }
            if (resultSlave is Resource.DataError<*> && resultSlave?.errorType == ErrorType.BUSINESS) {
                exchangePollingType = "main"
                return resultMain ?: Resource.DataError()
            }
            if (resultSlave?.data?.isKeepPolling() == true) {
                exchangePollingType = "all"
                return resultMain ?: Resource.DataError()
            }
            if (resultSlave?.data?.isServerSystemError() == true) {
                exchangePollingType = "main"
                return resultMain ?: Resource.DataError()
            }
        }
        if (resultMain?.data?.isServerSystemError() == true) {
            //系统错误
            if (resultSlave is Resource.DataError<*> && resultSlave?.errorType == ErrorType.NET) {
                exchangePollingType = "slave"
                return resultSlave ?: Resource.DataError()
            }
            if (resultSlave is Resource.DataError<*> && resultSlave?.errorType == ErrorType.BUSINESS) {
                exchangePollingType = "all"
                return resultMain ?: Resource.DataError()
            }
            if (resultSlave?.data?.isKeepPolling() == true) {
                exchangePollingType = "slave"
                return resultSlave ?: Resource.DataError()
            }
        }
        // Any combination not matched above returns a bare DataError and keeps the current target.
        return Resource.DataError()
    }

    /** 获取营业中订单 New */
    suspend fun fetchOperatingOrderListNew(type: CabinetOperate? = null): Resource<List<OrderListDTO.OrderItem>> {
        // Without a type, the "operating" list is requested.
        return remote.fetchNewOperatingOrderList(type?.type ?: "operating")
    }
}
