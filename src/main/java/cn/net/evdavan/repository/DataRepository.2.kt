package cn.net.evdavan.repository

import cn.net.evdavan.repository.entity.dto.OrderListDTO
import cn.net.evdavan.repository.entity.po.BuriedLogPO
import cn.net.evdavan.repository.entity.po.NoticeInfoPO
import cn.net.evdavan.repository.entity.po.UserPO
import cn.net.evdavan.repository.local.LocalData
import cn.net.evdavan.repository.remote.RemoteData
import cn.net.evdavan.repository.remote.Resource

class DataRepository(
    private val remote: RemoteData,
    private val local: LocalData
) {

    companion object {
        /**
         * Lives in the companion object, so it is shared by every DataRepository instance and
         * reset by deleteAll and clearToken.
         */
        private var userToken = ""
    }

    suspend fun deleteUser(userPO: UserPO) = local.deleteUser(userPO)

    suspend fun deleteAll() {
        local.deleteAllUser()
        userToken = ""
    }

    suspend fun updateUser(userPO: UserPO) = local.updateUser(userPO)

    suspend fun saveBuriedLogPO(buriedLogPO: BuriedLogPO) = local.saveBuriedLogPO(buriedLogPO)

    suspend fun getBuriedLog() = local.getBuriedLog()

    suspend fun deleteAllBuriedLog() = local.deleteAllBuriedLog()

    suspend fun deleteLimitExceededBuriedLog() = local.deleteLimitExceededBuriedLog()

    suspend fun saveNoticeInfoPO(noticeInfoList: List<NoticeInfoPO>) =
        local.saveNoticeInfoPO(noticeInfoList)

    suspend fun getNoticeInfoAll() = local.getNoticeInfoAll()

    fun getNoticeInfo(code: String) = local.getNoticeInfo(code)

    fun updateNoticeInfo(noticeInfo: NoticeInfoPO) = local.updateNoticeInfo(noticeInfo)

    suspend fun deleteNoticeInfo(time: String) = local.deleteNoticeInfo(time)

    fun hasRentScanCabinetConfig() = local.hasRentScanCabinetConfig()

    fun getPassVersion() = local.getPassVersion()

    fun savePassVersion(passVersion: String) = local.savePassVersion(passVersion)

    fun getTestUrl() = local.getTestUrl()

    fun saveTestUrl(testUrl: String) = local.saveTestUrl(testUrl)

    fun saveSupportScanCabinetConfig(isSupportScanCabinet: Boolean) = local.saveRentScanCabinetConfig(isSupportScanCabinet)

    fun clearToken() {
        userToken = ""
    }

    suspend fun requestTxCosSign(signCategory: String = "", ext: String) = remote.fetchTxCosSign(signCategory, ext)

    suspend fun requestCertificationOcr(imageUrl: String) = remote.fetchCertificationOcr(imageUrl)

    suspend fun fetchReplacePhoneOcr(imageUrl: String, newPhone: String) =
        remote.fetchReplacePhoneOcr(imageUrl, newPhone)

    suspend fun fetchShopOutlets(cityId: String, latitude: String, longitude: String) =
        remote.fetchShopOutlets(cityId, latitude, longitude)

    suspend fun fetchHomeShopOutlets(cityId: String, latitude: String, longitude: String, companyId: String? = null) =
        remote.fetchHomeShopOutlets(cityId, latitude, longitude, companyId)

    suspend fun fetchBikeCabinetDetail(cityId: String, devId: String, newBatteryTypeId: String, iconType: Int) =
        remote.fetchBikeCabinetDetail(cityId, devId, newBatteryTypeId, iconType)

    suspend fun fetchUserMask() = remote.fetchUserMask()

    suspend fun fetchCertificationDetailFlow() = loadingFlow {
        remote.fetchCertificationDetail()
    }

    suspend fun fetchCertificationStatusFlow() = loadingFlow {
        remote.fetchUserCertificationStatus()
    }

    suspend fun fetchUpdate() = remote.fetchUpdate()

    suspend fun fetchEmbeddedH5Domain() = remote.fetchEmbeddedH5Domain()

    suspend fun postCertificationCancelFlow() = loadingFlow {
        remote.postCertificationCancel()
    }

    /** 获取换电订单列表，并用原列表中的电池、状态等字段补全附加接口返回的订单；附加接口失败或数量不符时返回原列表 */
    suspend fun fetchOrderList(): Resource<List<OrderListDTO.OrderItem>> {
        val ex = remote.fetchOrderListForExchange()
        if (ex !is Resource.Success) return ex
        val list = ex.data
        if (list.isNullOrEmpty()) return ex

        // Encryption data is taken only from the first order, before the extra request, so it is
        // stored even when the merge falls back.
        list.firstOrNull()?.apply {
            local.saveEncryptInfo(this.userEncryptData, this.orderEncryptData)
        }

        // rentNos are comma-joined in list order, e.g. "A1" and "B2" give "A1,B2".
        val rentNoStr = list.joinToString(",") { it.rentNo }
        val cr = remote.fetchOrderListExtra(rentNoStr)
        // Failure of the extra request falls back to the exchange list, so this method only
        // returns an error when the first request fails.
        if (cr !is Resource.Success) return ex
        val other = cr.data
        if (other.isNullOrEmpty()) return ex
        // The lengths must match before merging; otherwise the exchange list is returned unchanged
        // rather than a partial merge.
        if (other.size != list.size) return ex

        // If two items share a rentNo, associateBy keeps the last one.
        val mapByRentNo = list.associateBy { it.rentNo }

        // The result keeps the order and items of the extra list. Fields from the exchange list
        // overwrite its battery, status, token and appointment fields, and an item with no
        // matching rentNo passes through unchanged.
        val merged = other.map {
            val extra = mapByRentNo[it.rentNo] ?: return@map it
            it.copy(
                batteryNo = extra.batteryNo,
                status = extra.status,
                overdue = extra.overdue,
                batteryStatus = extra.batteryStatus,
                cabinetStatus = extra.cabinetStatus,
                goodsTypeId = extra.goodsTypeId,
                originGoodsTypeId = extra.originGoodsTypeId,
                companyId = extra.companyId,
                userToken = extra.userToken,
                userType = extra.userType,
                capacityList = extra.capacityList,
                bleExtVal = extra.bleExtVal,
                changeAppointmentCardView = extra.changeAppointmentCardView,
                changeAppointmentHomePageNoticeView = extra.changeAppointmentHomePageNoticeView
            )
        }
        // The message comes from the extra request, not the exchange request.
        return Resource.Success(merged, cr.message)
    }

    suspend fun fetchTemporaryPower(rentNo: String) = remote.fetchTemporaryPower(rentNo)

    suspend fun fetchBlockExchangeList(rentNo: String) = remote.fetchBlockExchangeList(rentNo)
}
