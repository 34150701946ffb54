package cn.net.evdavan.repository

import cn.net.evdavan.library.repository.entity.dto.ShopOutlet
import cn.net.evdavan.repository.entity.CabinetOperate
import cn.net.evdavan.repository.entity.body.HighFrequencyCabinetBody
import cn.net.evdavan.repository.entity.dto.AgreementConfigDTO
import cn.net.evdavan.repository.entity.dto.BalanceDTO
import cn.net.evdavan.repository.entity.dto.BalanceRefundDTO
import cn.net.evdavan.repository.entity.dto.BatteryElectricityDTO
import cn.net.evdavan.repository.entity.dto.BatteryListDTO
import cn.net.evdavan.repository.entity.dto.BikeCabinet
import cn.net.evdavan.repository.entity.dto.CabinetBatteryDetailDTO
import cn.net.evdavan.repository.entity.dto.CheckPhoneExpireDTO
import cn.net.evdavan.repository.entity.dto.DepositConfigDTO
import cn.net.evdavan.repository.entity.dto.ExtendInfoDTO
import cn.net.evdavan.repository.entity.dto.FaceVerificationInfoDTO
import cn.net.evdavan.repository.entity.dto.FaqDTO
import cn.net.evdavan.repository.entity.dto.FrequencyCabinetDTO
import cn.net.evdavan.repository.entity.dto.HighFrequencyCabinetDTO
import cn.net.evdavan.repository.entity.dto.LeaseConfigDTO
import cn.net.evdavan.repository.entity.dto.NeedPayOrderDTO
import cn.net.evdavan.repository.entity.dto.NoCodeCabinet
import cn.net.evdavan.repository.entity.dto.NoticeInfoDTO
import cn.net.evdavan.repository.entity.dto.OrderDetailDTO
import cn.net.evdavan.repository.entity.dto.OrderListDTO
import cn.net.evdavan.repository.entity.dto.PutShopInfoDTO
import cn.net.evdavan.repository.entity.dto.ReadAndRemoveDTO
import cn.net.evdavan.repository.entity.dto.SecurityVerifyDTO
import cn.net.evdavan.repository.entity.dto.ShopGoodsTypeDTO
import cn.net.evdavan.repository.remote.RemoteData
import cn.net.evdavan.repository.remote.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Every call delegates to remote. Some methods hand back the Resource directly; others wrap it in
 * a flow that first reports loading.
 */
class DataRepository private constructor(private val remote: RemoteData) {
    suspend fun fetchOperatingOrderList(type: CabinetOperate? = null): Resource<List<OrderListDTO.OrderItem>> {
        // A null type asks for "operating" orders.
        return remote.fetchOperatingOrderList(type?.type ?: "operating")
    }

    suspend fun fetchShopGoods(shopId: String, devId: String, versionType: String? = null): Resource<ShopGoodsTypeDTO.ShopGoodsType> {
        return remote.fetchShopGoodsList(shopId, devId, versionType)
    }

    suspend fun fetchOrderDetail(rentNo: String): Resource<OrderDetailDTO.OrderDetail> {
        return remote.fetchOrderDetail(rentNo)
    }

    /**
     * The flow is cold, so responseCall runs only when the flow is collected. Each new collection
     * emits Loading and sends the request again.
     */
    private suspend fun <T> loadingFlow(responseCall: suspend () -> Resource<T>): Flow<Resource<T>> {
        return flow {
            emit(Resource.Loading())
            // This wait comes before the request, so the request starts 250 ms after collection
            // begins, and Loading is the only emission until then.
            kotlinx.coroutines.delay(250)
            emit(responseCall.invoke())
        }
    }


    /**
     * Tries the main FAQ endpoint, then the backup one; if both fail, returns a local
     * FAQ entry with the configured phone, or a default phone when none is set.
     */
    suspend fun fetchFaqInfo(): Resource<FaqDTO.FaqInfo> {
        // Only a Success returns early. An error or any other state from the main endpoint falls
        // through to the backup, and that result is discarded.
        val fetchFaqInfo = remote.fetchFaqInfo()
        if (fetchFaqInfo is Resource.Success) {
            return fetchFaqInfo
        }
        val fetchFaqInfoSlave = remote.fetchFaqInfoSlave()
        if (fetchFaqInfoSlave is Resource.Success) {
            return fetchFaqInfoSlave
        }
        // This fallback is always reported as Success, so callers cannot tell that neither
        // endpoint answered. A null or empty configured phone both fall back to the default
        // number.
        return Resource.Success(FaqDTO.FaqInfo("", getFaqPhone().takeIf { !it.isNullOrEmpty() } ?: "01000000000"), "获取成功")
    }
    /**
     * Nothing is sent until the returned flow is collected. Collecting it twice requests the close
     * twice.
     */
    suspend fun fetchNewCloseOrder(rentNo: String, renew: Boolean): Flow<Resource<Any>> {
        val responseCall: suspend () -> Resource<Any> = { remote.fetchNewCloseOrder(rentNo, renew) }
        return loadingFlow(responseCall)
    }

    suspend fun fetchPutShopInfo(devId: String): Resource<PutShopInfoDTO.PutShopInfo> {
        return remote.fetchPutShopInfo(devId)
    }

    suspend fun fetchBalance(): Flow<Resource<BalanceDTO.Balance>> {
        val responseCall: suspend () -> Resource<BalanceDTO.Balance> = {
            remote.fetchBalance()
        }
        return loadingFlow(responseCall)
    }

    suspend fun fetchExtendInfo(): Resource<ExtendInfoDTO.ExtendInfo> {
        return remote.fetchExtendInfo()
    }

    suspend fun fetchRefundAbleBalanceList(): Flow<Resource<BalanceRefundDTO.UserRefundBalance>> {
        val responseCall: suspend () -> Resource<BalanceRefundDTO.UserRefundBalance> = {
            remote.fetchRefundAbleBalanceList()
        }
        return loadingFlow(responseCall)
    }

    /**
     * As with closing an order, each collection of the returned flow submits the refund request
     * again.
     */
    suspend fun fetchApplyRefund(rechargeNo: String, refundRmb: Double): Flow<Resource<String>> {
        val responseCall: suspend () -> Resource<String> = {
            remote.fetchApplyRefund(rechargeNo, refundRmb)
        }
        return loadingFlow(responseCall)
    }

    suspend fun fetchBatteryList(shopId:String): Resource<List<BatteryListDTO.Battery>> {
        return remote.fetchBatteryList(shopId)
    }

    suspend fun checkPhoneExpire(): Resource<CheckPhoneExpireDTO.ExpireInfo> {
        return remote.checkPhoneExpire()
    }

    suspend fun fetchVerifyIdentity(cerNumber:String, trueName:String, newPhone:String): Resource<Any> {
        return remote.fetchVerifyIdentity(cerNumber, trueName, newPhone)
    }

    suspend fun fetchLeaseState(): Resource<LeaseConfigDTO.LeaseConfig> {
        return remote.fetchLeaseState()
    }

    suspend fun fetchBatteryInfo(batteryIds: String): Resource<List<BatteryElectricityDTO.BatteryElectricity>> {
        return remote.fetchBatteryInfo(batteryIds)
    }

    suspend fun fetchUserReadAndRemove(type: String, key:String): Resource<List<ReadAndRemoveDTO.ReadAndRemove>> {
        return remote.fetchUserReadAndRemove(type, key)
    }

    /**
     * A null shopId or batteryTypeId is passed to remote unchanged.
     */
    suspend fun fetchNearCabinetList(shopId: Int?, companyId: Int, batteryTypeId: Int?, latitude: String, longitude: String): Resource<List<NoCodeCabinet>> {
        return remote.fetchNearCabinetList(shopId, companyId, batteryTypeId, latitude, longitude)
    }

    suspend fun fetchCabinetReturnList(rentNo: String, latitude: Double?, longitude: Double?): Resource<List<BikeCabinet>> {
        return remote.fetchCabinetReturnList(rentNo, latitude, longitude)
    }

    suspend fun fetchReturnBatteryShopList(rentNo: String, latitude: Double?, longitude: Double?): Resource<List<ShopOutlet>> {
        return remote.fetchReturnBatteryShopList(rentNo, latitude, longitude)
    }

    suspend fun fetchSecurityVerify(metaInfo:String): Resource<FaceVerificationInfoDTO.FaceVerificationInfo> {
        return remote.fetchSecurityVerify(metaInfo)
    }

    suspend fun fetchNewOrderVerify(metaInfo:String, devId:String): Resource<FaceVerificationInfoDTO.FaceVerificationInfo> {
        return remote.fetchNewOrderVerify(metaInfo, devId)
    }

    suspend fun fetchVerifyFaceResult(certifyId: String, authType: String): Resource<SecurityVerifyDTO.SecurityVerify> {
        return remote.fetchVerifyFaceResult(certifyId, authType)
    }

    suspend fun fetchNewOrderVerifyResult(certifyId: String, rentNo: String, authType: String): Resource<Any> {
        return remote.fetchNewOrderVerifyResult(certifyId, rentNo, authType)
    }

    suspend fun fetchDepositConfig(): Resource<DepositConfigDTO.DepositConfig> {
        return remote.fetchDepositConfig()
    }

    /**
     * Every argument defaults to null and is forwarded as is, so any combination of them may be
     * null.
     */
    suspend fun fetchAgreementConfig(rentNo: String?=null, companyId: Int?=null, protocolNo: String? = null): Resource<AgreementConfigDTO.AgreementConfig> {
        return remote.fetchAgreementConfig(rentNo, companyId, protocolNo)
    }

    suspend fun fetchSelfExchangeCabinetDetails(rentNo: String, devId: String, scene: String): Resource<CabinetBatteryDetailDTO.CabinetBatteryDetail> {
        return remote.fetchSelfExchangeCabinetDetails(rentNo, devId, scene)
    }

    suspend fun fetchCancelReturnBattery(rentNo: String, type: String): Resource<Any> {
        return remote.fetchCancelReturnBattery(rentNo, type)
    }


    suspend fun fetchNeedPayOrder(): Resource<NeedPayOrderDTO.NeedPayOrderInfo> {
        return remote.fetchNeedPayOrder()
    }

    suspend fun fetchLowFrequencyCabinetList(cityId: Int, latitude: String, longitude: String, newBatteryTypeId: String? = null, scene: String, iconType: Int): Resource<FrequencyCabinetDTO.FrequencyCabinet> {
        return remote.fetchLowFrequencyCabinetList(cityId, latitude, longitude, newBatteryTypeId, scene, iconType)
    }
    
    /**
     * The body is used when the flow is collected, not when this method is called.
     */
    suspend fun fetchHighFrequencyCabinetList(highFrequencyCabinetBody: HighFrequencyCabinetBody): Flow<Resource<List<HighFrequencyCabinetDTO.HighFrequencyCabinet>>> {
        val responseCall: suspend () -> Resource<List<HighFrequencyCabinetDTO.HighFrequencyCabinet>> = {
            remote.fetchHighFrequencyCabinetList(highFrequencyCabinetBody)
        }
        return loadingFlow(responseCall)
    }
    
    suspend fun fetchNoticeInfo(cityId: String): Resource<NoticeInfoDTO.NoticeInfo> {
        return remote.fetchNoticeInfo(cityId)
    }

}
