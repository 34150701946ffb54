package cn.net.evdavan.repository

import android.util.Log
import cn.net.evdavan.repository.entity.dto.CouponCountDTO
import cn.net.evdavan.repository.entity.dto.DrawCashInfoDTO
import cn.net.evdavan.repository.entity.dto.FreezeDayDTO
import cn.net.evdavan.repository.entity.dto.FrequencyCabinetDTO
import cn.net.evdavan.repository.entity.dto.ScannerDTO
import cn.net.evdavan.repository.entity.dto.TypeInfoDTO
import cn.net.evdavan.repository.remote.ErrorType
import cn.net.evdavan.repository.remote.RemoteData
import cn.net.evdavan.repository.remote.Resource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow

/**
 * Every call except fetchScanQr and fetchUserCouponCount returns the RemoteData result unchanged.
 */
class DataRepository(
    private val remote: RemoteData,
) {
    suspend fun fetchOrderFreezeDay(rentNo: String): Resource<FreezeDayDTO.FreezeDayInfo> {
        return remote.fetchOrderFreezeDay(rentNo)
    }

    suspend fun fetchOrderUnFreeze(rentNo: String): Resource<String> {
        return remote.fetchOrderUnFreeze(rentNo)
    }

    suspend fun fetchOrderFreeze(rentNo: String, freezeDays: Int): Resource<String> {
        return remote.fetchOrderFreeze(rentNo, freezeDays)
    }

    suspend fun fetchRecommendNearByCabinetList(
        rentNo: String,
        cityId: String,
        latitude: String,
        longitude: String,
        type: String = "",
    ): Resource<List<FrequencyCabinetDTO.CacheLowFrequencyList>> {
        return remote.fetchRecommendNearByCabinetList(rentNo, cityId, latitude, longitude, type)
    }

    suspend fun fetchRecommendCabinetListByDepositOrReturn(
        rentNo: String,
        cityId: String,
        latitude: String,
        longitude: String,
        newBatteryTypeId: String,
    ): Resource<List<FrequencyCabinetDTO.CacheLowFrequencyList>> {
        return remote.fetchRecommendCabinetListByDepositOrReturn(
            rentNo,
            cityId,
            latitude,
            longitude,
            newBatteryTypeId
        )
    }

    suspend fun fetchDrawCashInfo(): Resource<DrawCashInfoDTO.DrawCashInfo> {
        return remote.fetchDrawCashInfo()
    }

    suspend fun fetchDrawCashAddBank(bankCardNo: String): Resource<Any> {
        return remote.fetchDrawCashAddBank(bankCardNo)
    }

    suspend fun fetchDrawCashDeleteBank(): Resource<Any> {
        return remote.fetchDrawCashDeleteBank()
    }

    suspend fun fetchDrawCashAddAlipay(aliPayAccount: String): Resource<Any> {
        return remote.fetchDrawCashAddAlipay(aliPayAccount)
    }

    suspend fun fetchDrawCashDeleteAlipay(): Resource<Any> {
        return remote.fetchDrawCashDeleteAlipay()
    }

    suspend fun fetchDrawCashDefaultAccount(payType: String, payAccountCode: Int): Resource<Any> {
        return remote.fetchDrawCashDefaultAccount(payType, payAccountCode)
    }

    suspend fun fetchEditBank(bankCardNo: String): Resource<Any> {
        return remote.fetchEditBank(bankCardNo)
    }

    suspend fun fetchUserCouponCount(discountMethodList: String): Flow<Resource<CouponCountDTO.CouponCount>> {
        return loadingFlow { remote.fetchUserCouponCount(discountMethodList) }
    }

    suspend fun fetchEditAliPay(aliPayAccount: String): Resource<Any> {
        return remote.fetchEditAliPay(aliPayAccount)
    }

    suspend fun fetchTypeInfo(type: String): Resource<TypeInfoDTO.TypeInfo> {
        return remote.fetchTypeInfo(type)
    }

    suspend fun fetchNoticeRead(noticeId: String): Resource<Any> {
        return remote.fetchNoticeRead(noticeId)
    }

    /**
     * Resolves a scanned QR url through the main and slave endpoints at once, preferring main
     * success, then a slave answer, then the main error.
     */
    suspend fun fetchScanQr(url: String): Resource<ScannerDTO.ScanQr> {
        // Both requests run in this scope rather than the caller's, so cancelling it stops
        // whichever request is still pending.
        val mIoScope = CoroutineScope(context = Dispatchers.IO)
        // 主从扫码同时执行，主成功或非网络异常则取主，否则看从结果
        val mainJob = mIoScope.async(start = CoroutineStart.LAZY) {
            remote.fetchScanQr(url)
        }
        // Both lazy jobs are started before the first await, so the slave request runs alongside
        // the main one instead of only after it fails.
        mainJob.start()
        val slaveJob = mIoScope.async(start = CoroutineStart.LAZY) {
            remote.fetchScanQrSlave(url)
        }
        slaveJob.start()
        val mainResult: Resource<ScannerDTO.ScanQr> = mainJob.await()
        if (mainResult is Resource.Success) {
            Log.d("----->", "主扫码执行正常，返回主结果")
            return mainResult
        } else if (mainResult.errorType != ErrorType.NET) {
            Log.d("----->", "主从扫码皆异常，返回主结果")
            mIoScope.cancel()
            return mainResult
        } else {
            val slaveResult: Resource<ScannerDTO.ScanQr> = slaveJob.await()
            // A DataError from the slave still counts as an answer from a reachable server, so it
            // wins over the main network error.
            if (slaveResult is Resource.Success || slaveResult is Resource.DataError) {
                Log.d("----->", "主扫码执行异常，从正常，返回从结果")
                mIoScope.cancel()
                return slaveResult
            } else {
                Log.d("----->", "主从扫码皆异常，返回主结果")
                mIoScope.cancel()
                // When the slave also fails without a DataError, the caller sees the main network
                // error rather than the slave's.
                return mainResult
            }
        }
    }
}
