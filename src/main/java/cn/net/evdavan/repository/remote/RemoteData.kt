package cn.net.evdavan.repository.remote

import androidx.lifecycle.MutableLiveData
import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.repository.remote.retrofit.EvdavanService
import cn.net.evdavan.repository.remote.retrofit.ServiceGenerator
import kotlinx.coroutines.CancellationException
import retrofit2.Response
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The network façade: one member per [EvdavanService] endpoint, each turning the retrofit
 * response into a [Resource]. The "Slave" members are the backup line of the same endpoint; the
 * repositories decide when to fall back to them.
 */
@Singleton
class RemoteData @Inject constructor(serviceGenerator: ServiceGenerator) {

    val service: EvdavanService = serviceGenerator.createService(EvdavanService::class.java)

    val contentTypeJson = "application/json; charset=utf-8"

    companion object {
        /** (logged out, message, status): set when the server rejects the user's token. */
        val loginInvalidTag = MutableLiveData(Triple(false, "", ""))
    }

    /**
     * HTTP or transport failure gives a NET error; an envelope whose status is not SUCCESS gives a
     * BUSINESS error with the server's message and status.
     */
    private suspend fun <T> call(request: suspend () -> Response<out BaseDTO<T>>): Resource<T> {
        val response = try {
            request()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return Resource.DataError()
        }
        val body = response.body() ?: return Resource.DataError(status = response.code().toString())
        if (StatusType.SUCCESS.equals(body.status, ignoreCase = true)) {
            return Resource.Success(body.data, body.message)
        }
        if (StatusType.isTokenError(body.status)) {
            loginInvalidTag.postValue(Triple(true, body.message.orEmpty(), body.status.orEmpty()))
        }
        return Resource.DataError(body.message, body.status, ErrorType.BUSINESS)
    }

    suspend fun fetchAndFluxUaidByToken(token: String, operateType: String, expandParams: String, simOperator: String) = call { service.fetchAndFluxUaidByToken(token, operateType, expandParams, simOperator) }
    suspend fun fetchUserCouponCount(discountMethodList: String) = call { fetchUserCouponCountCommonProcessCall1(discountMethodList) }
    suspend fun fetchHasNeedLoadUaid() = call { service.fetchHasNeedLoadUaid() }
    suspend fun fetchRecommendActivityEntry(cityId: String) = call { service.fetchRecommendActivityEntry(cityId) }
    suspend fun fetchCurrentCityInfo(cityCode: String, adCode: String, country: String, province: String, city: String, district: String) = call { service.fetchCurrentCityInfo(cityCode, adCode, country, province, city, district) }
    suspend fun checkPhoneExpire() = call { service.checkPhoneExpire() }
    suspend fun changePhone(newPhone: String, verifyCode: String) = call { service.changePhone(newPhone, verifyCode) }
    suspend fun sendNewPhoneSms(phone: String, sourceType: String = "changePhone") = call { service.fetchSendNewPhoneSms(phone, sourceType) }
    suspend fun fetchNoticeInfo(cityId: String) = call { service.fetchNoticeInfo(cityId) }
    suspend fun fetchTypeInfo(type: String) = call { service.fetchTypeInfo(type) }
    suspend fun fetchRefundAbleBalanceList() = call { service.fetchRefundAbleBalanceList() }
    suspend fun fetchApplyRefund(rechargeNo: String, refundRmb: Double) = call { service.fetchApplyRefund(rechargeNo, refundRmb) }
    suspend fun fetchTemporaryPower(rentNo: String?) = call { fetchTemporaryPowerStringProcessCall1(rentNo) }
    suspend fun fetchWireOnOff() = call { service.fetchWireOnOff() }
    suspend fun fetchChangeBatteryTypePaperwork() = call { service.fetchChangeBatteryTypePaperwork() }
    suspend fun fetchChangeBatteryTypeConfirm() = call { service.fetchChangeBatteryTypeConfirm() }
    suspend fun postAliFaceResult(certifyId: String, reRealName: Boolean, authType: String) = call { service.postAliFaceResult(certifyId, reRealName, authType) }
    suspend fun fetchHasShowChangeBatteryTypeBtn() = call { service.fetchHasShowChangeBatteryTypeBtn() }
    suspend fun fetchLeaseState() = call { service.fetchLeaseState() }
    suspend fun returnBatteryByManual(rentNo: String, latitude: String, longitude: String) = call { service.returnBatteryByManual(rentNo, latitude, longitude) }
    suspend fun fetchCreateWireOrder(wireRmb: Number, payType: String) = call { service.fetchCreateWireOrder(wireRmb, payType) }
    suspend fun fetchWireInfo() = call { service.fetchWireInfo() }
    suspend fun fetchWireMapList(body: RequestBody) = call { service.fetchWireMapList(body) }
    suspend fun fetchWireOrderPay(wireRmb: Number, payType: String, orderNo: String) = call { service.fetchWireOrderPay(wireRmb, payType, orderNo) }
    suspend fun fetchWireOrderList(pageIndex: Int, pageSize: Int, status: String) = call { service.fetchWireOrderList(pageIndex, pageSize, status) }
    suspend fun fetchWireOrderStatus(orderNo: String) = call { service.fetchWireOrderStatus(orderNo) }
    suspend fun fetchWireOrderRefund(orderNo: String) = call { service.fetchWireOrderRefund(orderNo) }
    suspend fun fetchWireResult(orderNo: String, txnNo: String) = call { service.fetchWireResult(orderNo, txnNo) }
    suspend fun fetchWireTake(orderNo: String, devId: String, noCode: String) = call { service.fetchWireTake(orderNo, devId, noCode) }
    suspend fun fetchExchangeBatterySlave(rentNo: String, cabinetId: String, noCodeExchange: Boolean, door: Int?, timestamp: Number, findBtSn: String, scene: String) = call { service.fetchExchangeBatterySlave(rentNo, cabinetId, noCodeExchange, door, timestamp, findBtSn, scene) }
    suspend fun fetchCheckNewOrderAuth(rentNo: String) = call { service.fetchCheckNewOrderAuth(rentNo) }
    suspend fun fetchCloseWireOrder(orderNo: String) = call { service.fetchCloseWireOrder(orderNo) }
    suspend fun fetchDayPoolOrderList() = call { service.fetchDayPoolOrderList() }
    suspend fun fetchActiveDayPoolOrder(body: RequestBody) = call { service.fetchActiveDayPoolOrder(body) }
    suspend fun fetchActivePreCheck(sellOrderNo: String, devId: String, channelType: String, batteryNo: String, scanBindBattery: Boolean) = call { cn.net.evdavan.repository.remote.fetchActivePreCheck(this, sellOrderNo, devId, channelType, batteryNo, scanBindBattery) }
    suspend fun fetchReturnDayPoolOrder(body: RequestBody) = call { service.fetchReturnDayPoolOrder(body) }
    suspend fun fetchAppFaceInit(body: RequestBody) = call { service.fetchAppFaceInit(body) }
    suspend fun fetchAppFaceResult(body: RequestBody) = call { service.fetchAppFaceResult(body) }
    suspend fun fetchCancelCancellation(body: RequestBody) = call { service.fetchCancelCancellation(body) }
    suspend fun fetchCheckRentTermination(body: RequestBody) = call { service.fetchCheckRentTermination(body) }
    suspend fun fetchCheckBookingBatteryTips() = call { cn.net.evdavan.repository.remote.fetchCheckBookingBatteryTips(this) }
    suspend fun fetchClearPopupNotice(appointmentCode: Int) = call { fetchClearPopupNoticeCommonProcessCall1(appointmentCode) }
    suspend fun fetchCancelBookingBattery(appointmentCode: Int) = call { cn.net.evdavan.repository.remote.fetchCancelBookingBattery(this, appointmentCode) }
    suspend fun fetchNearestSeveralStatusCabinetInfo(body: RequestBody) = call { service.fetchNearestSeveralStatusCabinetInfo(body) }
    suspend fun fetchBookingBatterySwitch() = call { cn.net.evdavan.repository.remote.fetchBookingBatterySwitch(this) }
    suspend fun fetchViolateCabinetResult(type: String, rentNo: String, sendCommandCode: String, txnNo: Number) = call { service.fetchViolateCabinetResult(type, rentNo, sendCommandCode, txnNo) }
    suspend fun fetchExchangeCheck(rentNo: String, cabinetId: String, scene: String) = call { service.fetchExchangeCheck(rentNo, cabinetId, scene) }
    suspend fun fetchTakeCheck(rentNo: String, cabinetId: String, scene: String) = call { service.fetchTakeCheck(rentNo, cabinetId, scene) }
    suspend fun fetchTakeOperatePopupConfig(devId: String?, companyId: Int, shopId: Int, latitude: String?, longitude: String?, cityId: String?) = call { fetchTakeOperatePopupConfigCommonProcessCall1(devId, companyId, shopId, latitude, longitude, cityId) }
    suspend fun fetchCabinetOperatePopup(devId: String, companyId: Int, shopId: Int, latitude: String, longitude: String, cityId: String) = call { cn.net.evdavan.repository.remote.fetchCabinetOperatePopup(this, devId, companyId, shopId, latitude, longitude, cityId) }
    suspend fun fetchViolateExchange(rentNo: String?, cabinetId: String?, noCodeExchange: Boolean, door: Int?, txnNo: Number?, scene: String?, latitude: String?, longitude: String?) = call { fetchViolateExchangeCommonProcessCall1(rentNo, cabinetId, noCodeExchange, door, txnNo, scene, latitude, longitude) }
    suspend fun fetchIotViolateExchangePreCheck(rentNo: String, cabinetId: String, noCodeExchange: Boolean, latitude: String, longitude: String) = call { fetchIotViolateExchangePreCheckCommonProcessCall1(rentNo, cabinetId, noCodeExchange, latitude, longitude) }
    suspend fun fetchSelfExchangeCabinetDetails(rentNo: String, devId: String, scene: String) = call { service.fetchSelfExchangeCabinetDetails(rentNo, devId, scene) }
    suspend fun fetchNeedPayOrder() = call { service.fetchNeedPayOrder() }
    suspend fun fetchPhoneLogin(phone: String, verifyCode: String) = call { service.fetchPhoneLogin(phone, verifyCode) }
    suspend fun fetchPhoneLoginSlave(phone: String, verifyCode: String) = call { service.fetchPhoneLoginSlave(phone, verifyCode) }
    suspend fun fetchSlowcoachDisasterRecoveryLogin(body: SlowcoachDisasterRecoveryLoginBody) = call { fetchSlowcoachDisasterRecoveryLoginCommonProcessCall1(body) }
    suspend fun fetchSlowcoachSession(clientUuid: String) = call { fetchSlowcoachSessionCommonProcessCall1(clientUuid) }
    suspend fun fetchOperatorLogin(token: String) = call { service.fetchOperatorLogin(token) }
    suspend fun fetchOperatorLoginSlave(token: String) = call { service.fetchOperatorLoginSlave(token) }
    suspend fun fetchUnicomOperatorLogin(token: String) = call { service.fetchUnicomOperatorLogin(token) }
    suspend fun sendSms(phone: String, oneClickErrType: String, oneClickErr: String, sourceType: String = "login") = call { service.fetchSendSms(phone, oneClickErrType, oneClickErr, sourceType) }
    suspend fun sendSmsSlave(phone: String, oneClickErrType: String, oneClickErr: String, sourceType: String = "login") = call { service.fetchSendSmsSlave(phone, oneClickErrType, oneClickErr, sourceType) }
    suspend fun fetchAgreementConfig(rentNo: String, companyId: Int?, protocolNo: String) = call { service.fetchAgreementConfig(rentNo, companyId, protocolNo) }
    suspend fun fetchOrderFreezeDay(rentNo: String) = call { service.fetchOrderFreezeDay(rentNo) }
    suspend fun fetchOrderFreeze(rentNo: String, freezeDays: Int) = call { service.fetchOrderFreeze(rentNo, freezeDays) }
    suspend fun fetchOrderUnFreeze(rentNo: String) = call { service.fetchOrderUnFreeze(rentNo) }
    suspend fun fetchNoScanOrderCity(cityId: String) = call { service.fetchNoScanOrderCity(cityId) }
    suspend fun fetchBillingRecords(pageIndex: Int, pageSize: Int) = call { service.fetchBillingRecords(pageIndex, pageSize) }
    suspend fun fetchInvoiceList(rentNo: String) = call { service.fetchInvoiceList(rentNo) }
    suspend fun fetchWithdrawal(pageIndex: Int, pageSize: Int) = call { service.fetchWithdrawal(pageIndex, pageSize) }
    suspend fun fetchDrawCashInfo() = call { service.fetchDrawCashInfo() }
    suspend fun fetchEditBank(bankCardNo: String) = call { service.fetchEditBank(bankCardNo) }
    suspend fun fetchDrawCashAddBank(bankCardNo: String) = call { service.fetchDrawCashAddBank(bankCardNo) }
    suspend fun fetchDrawCashDeleteBank() = call { service.fetchDrawCashDeleteBank() }
    suspend fun fetchEditAliPay(aliPayAccount: String) = call { service.fetchEditAliPay(aliPayAccount) }
    suspend fun fetchDrawCashAddAlipay(aliPayAccount: String) = call { service.fetchDrawCashAddAlipay(aliPayAccount) }
    suspend fun fetchDrawCashDeleteAlipay() = call { service.fetchDrawCashDeleteAlipay() }
    suspend fun fetchDrawCashDefaultAccount(payType: String, payAccountCode: Int) = call { service.fetchDrawCashDefaultAccount(payType, payAccountCode) }
    suspend fun fetchBalance() = call { service.fetchBalance() }
    suspend fun fetchExtendEntrance() = call { service.fetchExtendEntrance() }
    suspend fun fetchExtendInfo() = call { service.fetchExtendInfo() }
    suspend fun fetchPromotionCacheInfo() = call { service.fetchPromotionCacheInfo() }
    suspend fun fetchOrderListExtra(rentNos: String) = call { service.fetchOrderListExtra(rentNos) }
    suspend fun fetchBlockExchangeList(rentNos: String) = call { service.fetchBlockExchangeList(rentNos) }
    suspend fun fetchOrderDetail(rentNo: String) = call { service.fetchOrderDetail(rentNo) }
    suspend fun fetchNewCloseOrder(rentNo: String, renew: Boolean) = call { service.fetchNewCloseOrder(rentNo, renew) }
    suspend fun fetchReturnBatteryShopList(rentNo: String, latitude: Double?, longitude: Double?) = call { service.fetchReturnBatteryShopList(rentNo, latitude, longitude) }
    suspend fun fetchCabinetReturnList(rentNo: String, latitude: Double?, longitude: Double?) = call { service.fetchCabinetReturnList(rentNo, latitude, longitude) }
    suspend fun fetchReturnStep(rentNo: String) = call { service.fetchReturnStep(rentNo) }
    suspend fun fetchCertificationDetail() = call { service.fetchCertificationDetail() }
    suspend fun fetchUserCertificationStatus() = call { service.fetchUserCertificationStatus() }
    suspend fun fetchCertificationOcr(positiveImg: String) = call { service.fetchCertificationOcr(positiveImg) }
    suspend fun fetchVerifyIdentity(cerNumber: String, trueName: String, newPhone: String) = call { service.fetchVerifyIdentity(cerNumber, trueName, newPhone) }
    suspend fun fetchReplaceChangeAliFaceId(certName: String, certNo: String, metaInfo: String, positiveImg: String, reverseImg: String, ocr: String = "F", ocrIdCardCode: Int? = null, newPhone: String) = call { service.fetchReplaceChangeAliFaceId(certName, certNo, metaInfo, positiveImg, reverseImg, ocr, ocrIdCardCode, newPhone) }
    suspend fun fetchReplacePhoneOcr(positiveImg: String, newPhone: String) = call { service.fetchReplacePhoneOcr(positiveImg, newPhone) }
    suspend fun fetchAliFaceVerifyId(certName: String, certNo: String, metaInfo: String, shopId: Int, emergencyContact: String, positiveImg: String, reverseImg: String, ocr: String = "F", ocrIdCardCode: Int? = null, reRealName: Boolean) = call { service.fetchAliFaceVerifyId(certName, certNo, metaInfo, shopId, emergencyContact, positiveImg, reverseImg, ocr, ocrIdCardCode, reRealName) }
    suspend fun updateEmergencyContact(emergencyContact: String) = call { service.updateEmergencyContact(emergencyContact) }
    suspend fun fetchTxCosSign(signCategory: String, ext: String?) = call { fetchTxCosSignCommonProcessCall1(signCategory, ext) }
    suspend fun getSystemTimeMillis() = call { service.getSystemTimeMillis() }
    suspend fun fetchOwnOpenDoor(rentNo: String, type: String, failNo: String) = call { service.fetchOwnOpenDoor(rentNo, type, failNo) }
    suspend fun fetchUpdate() = call { service.fetchUpdate() }
    suspend fun fetchOfflinePackageInfo() = call { service.fetchOfflinePackageInfo() }
    suspend fun fetchEmbeddedH5Domain() = call { fetchEmbeddedH5DomainCommonProcessCall1() }
    suspend fun fetchCabinetResult(type: String, rentNo: String, sendCommandCode: String, timeStamp: Number) = call { service.fetchCabinetResult(type, rentNo, sendCommandCode, timeStamp) }
    suspend fun fetchSlaveCabinetResult(type: String, rentNo: String, sendCommandCode: String, timestamp: Number) = call { service.fetchSlaveCabinetResult(type, rentNo, sendCommandCode, timestamp) }
    suspend fun fetchExchangeFailedStatus(failNo: String) = call { service.fetchExchangeFailedStatus(failNo) }
    suspend fun fetchScanQr(url: String) = call { service.fetchScanQr(url) }
    suspend fun fetchScanQrSlave(url: String) = call { service.fetchScanQrSlave(url) }
    suspend fun fetchNewOperatingOrderList(operateType : String) = call { service.fetchNewOperatingOrderList(operateType) }
    suspend fun fetchHasJoinedIot(devId : String) = call { service.fetchHasJoinedIot(devId) }
    suspend fun fetchIotHasJoinedIot(devId : String) = call { service.fetchIotHasJoinedIot(devId) }
    suspend fun iotExchange(dynamicsDomain: String, body: RequestBody) = call { service.fetchIotExchange(dynamicsDomain, body) }
    suspend fun iotOpenDoor(dynamicsDomain: String, body: RequestBody) = call { service.fetchIotOpenDoor(dynamicsDomain, body) }
    suspend fun iotReturn(dynamicsDomain: String, body: RequestBody) = call { service.fetchIotReturn(dynamicsDomain, body) }
    suspend fun iotTake(dynamicsDomain: String, body: RequestBody) = call { service.fetchIotTake(dynamicsDomain, body) }
    suspend fun fetchHighFrequencyCabinetList(body: RequestBody) = call { service.fetchHighFrequencyCabinetList(body) }
    suspend fun fetchLowFrequencyCabinetList(cityId: Int, latitude: String?, longitude: String?, newBatteryTypeId: String?, scene: String?, iconType: Int) = call { fetchLowFrequencyCabinetListCommonProcessCall1(cityId, latitude, longitude, newBatteryTypeId, scene, iconType) }
    suspend fun fetchSpringFestivalInfo26(cityId: Int) = call { fetchSpringFestivalInfo26CommonProcessCall1(cityId) }
    suspend fun fetchReturnBatteryHaveBattery(rentNo: String, cabinetId: String, latitude: String, longitude: String) = call { fetchReturnBatteryHaveBatteryCommonProcessCall1(rentNo, cabinetId, latitude, longitude) }
    suspend fun fetchReturnBatteryNoBattery(rentNo: String) = call { service.fetchReturnBatteryNoBattery(rentNo) }
    suspend fun fetchAddExchangeRecord(devId: String, txnNo: Number) = call { cn.net.evdavan.repository.remote.fetchAddExchangeRecord(this, devId, txnNo) }
    suspend fun fetchExchangeBattery(rentNo: String, cabinetId: String, noCodeExchange: Boolean, door: Int?, timestamp: Number, scene: String, extraParam: String, targetBatteryTypeId: Int?, latitude: String, longitude: String) = call { service.fetchExchangeBattery(rentNo, cabinetId, noCodeExchange, door, timestamp, scene, extraParam, targetBatteryTypeId, latitude, longitude) }
    suspend fun fetchTakeBattery(rentNo: String, cabinetId: String, extraParam: String, targetBatteryTypeId: Int?, latitude: String? = null, longitude: String? = null) = call { service.fetchTakeBattery(rentNo, cabinetId, extraParam, targetBatteryTypeId, latitude, longitude) }
    suspend fun fetchBatteryDeposit(rentNo: String, cabinetId: String, latitude: String, longitude: String) = call { cn.net.evdavan.repository.remote.fetchBatteryDeposit(this, rentNo, cabinetId, latitude, longitude) }
    suspend fun newReturnSecureStatus(rentNo: String, txnNo: Long) = call { service.newReturnSecureStatus(rentNo, txnNo) }
    suspend fun fetchCabinetAttachInfo(devId: String, rentNo: String) = call { service.fetchCabinetAttachInfo(devId, rentNo) }
    suspend fun fetchCancelReturnBattery(rentNo: String, type: String) = call { service.fetchCancelReturnBattery(rentNo, type) }
    suspend fun fetchRecommendNearByCabinetList(rentNo: String, cityId: String, latitude: String, longitude: String, app: Boolean = true, type: String) = call { service.fetchRecommendNearByCabinetList(rentNo, cityId, latitude, longitude, app, type) }
    suspend fun fetchRecommendCabinetListByDepositOrReturn(rentNo: String, cityId: String, latitude: String, longitude: String, app: Boolean = true, newBatteryTypeId: String) = call { service.fetchRecommendCabinetListByDepositOrReturn(rentNo, cityId, latitude, longitude, app, newBatteryTypeId) }
    suspend fun fetchSearchShop(cityId: String, latitude: String, longitude: String, shopName: String) = call { service.fetchSearchShop(cityId, latitude, longitude, shopName) }
    suspend fun fetchHomeShopOutlets(cityId: String, latitude: String, longitude: String, companyId: String? = null) = call { service.fetchHomeShopOutlets(cityId, latitude, longitude, companyId) }
    suspend fun fetchPutShopInfo(devId: String) = call { service.fetchPutShopInfo(devId) }
    suspend fun fetchNoticeRead(noticeId: String) = call { service.fetchNoticeRead(noticeId) }
    suspend fun fetchHomePagePrompt() = call { fetchHomePagePromptCommonProcessCall1() }
    suspend fun fetchBanner(cityId: Int, showPosition: String) = call { service.fetchBanner(cityId, showPosition) }
    suspend fun fetchSignAgree(body: RequestBody) = call { service.fetchSignAgree(body) }
    suspend fun fetchOrderListForExchange() = call { service.fetchOrderListForExchange() }
    suspend fun fetchRecordBluetoothExchange(rentNo: String, devId: String) = call { service.fetchRecordBluetoothExchange(rentNo, devId) }
    suspend fun fetchOperatingOrderList(operateType: String) = call { service.fetchOperatingOrderList(operateType) }
    suspend fun fetchNodeAddress(devId: String) = call { service.fetchNodeAddress(devId) }
    suspend fun fetchUnifiedConfig(sourceType: String, devId: String) = call { service.fetchUnifiedConfig(sourceType, devId) }
    suspend fun fetchMallInletInfo() = call { service.fetchMallInletInfo() }
    suspend fun fetchCrossCityCardRemind() = call { service.fetchCrossCityCardRemind() }
    suspend fun fetchDepositConfig() = call { service.fetchDepositConfig() }
    suspend fun fetchBatteryInfo(batteryIds: String) = call { service.fetchBatteryInfo(batteryIds) }
    suspend fun fetchBatteryList(shopId: String) = call { service.fetchBatteryList(shopId) }
    suspend fun fetchBikeCabinetDetail(cityId: String, devId: String, newBatteryTypeId: String, iconType: Int) = call { cn.net.evdavan.repository.remote.fetchBikeCabinetDetail(this, cityId, devId, newBatteryTypeId, iconType) }
    suspend fun fetchAMapCityLocation(key: String) = call { service.fetchCityLocationData(key) }
    suspend fun fetchShopGoodsList(shopId: String, devId: String, versionType: String) = call { service.fetchShopGoodsType(shopId, devId, versionType) }
    suspend fun fetchFastRentGoodsType(cityId: String) = call { service.fetchFastRentGoodsType(cityId) }
    suspend fun fetchOnlyNearCabinetInfo(cityId: String, shopId: String, latitude: String, longitude: String) = call { service.fetchOnlyNearCabinetInfo(cityId, shopId, latitude, longitude) }
    suspend fun fetchNearCabinetList(shopId: Int?, companyId: Int, batteryTypeId: Int?, latitude: String, longitude: String) = call { service.fetchNearCabinetList(shopId, companyId, batteryTypeId, latitude, longitude) }
    suspend fun fetchNfcSupport(devId: String) = call { service.fetchNfcSupport(devId) }
    suspend fun fetchNoCodeWireCabinetList(companyId: Int, latitude: String, longitude: String) = call { service.fetchNoCodeWireCabinetList(companyId, latitude, longitude) }
    suspend fun fetchShopOutlets(cityId: String, latitude: String, longitude: String) = call { service.fetchShopOutlets(cityId, latitude, longitude) }
    suspend fun fetchSecurityVerify(metaInfo: String) = call { service.fetchSecurityVerify(metaInfo) }
    suspend fun fetchVerifyFaceResult(certifyId: String, authType: String) = call { service.fetchVerifyFaceResult(certifyId, authType) }
    suspend fun fetchFaqInfo() = call { service.fetchConsumerHotLine() }
    suspend fun fetchFaqInfoSlave() = call { service.fetchConsumerHotLineSlave() }
    suspend fun fetchNewOrderVerify(metaInfo: String, devId: String) = call { service.fetchNewOrderVerify(metaInfo, devId) }
    suspend fun fetchNewOrderVerifyResult(certifyId: String, rentNo: String, authType: String) = call { service.fetchNewOrderVerifyResult(certifyId, rentNo, authType) }
    suspend fun fetchUserMask() = call { service.fetchUserMask() }
    suspend fun fetchUserReadAndRemove(type: String, key: String) = call { service.fetchUserReadAndRemove(type, key) }
    suspend fun fetchLeaseGuideTips(cityId: String?) = call { fetchLeaseGuideTipsCommonProcessCall1(cityId) }
    suspend fun fetchIotExchangePreCheck(body: RequestBody) = call { service.fetchIotExchangePreCheck(body) }
    suspend fun bluetoothBuriedLog(spanId: String, traceId: String, type: String, event: String, cityId: String, result: String, resultParam: String, accessParam: String, createTime: Long?) = call { service.postBluetoothBuriedLog(spanId, traceId, type, event, cityId, result, resultParam, accessParam, createTime) }
    suspend fun postNetDiagnosticsInfo(body: RequestBody) = call { service.postNetDiagnosticsInfo(body) }
    suspend fun offLineLog(action: String, business: String, busVersion: String, extParam: String) = call { service.postOffLineLog(action, business, busVersion, extParam) }
    suspend fun buriedLog(traceId: String, type: String, event: String, cityId: String, result: String, lng: String, lat: String, resultParam: String, accessParam: String, receiveTime: Long?) = call { service.postBuriedLog(traceId, type, event, cityId, result, lng, lat, resultParam, accessParam, receiveTime) }
    suspend fun startLog(token: String, type: String) = call { service.postStartLog(token, type) }
    suspend fun postCertificationCancel() = call { service.postCertificationCancel() }
    suspend fun sendBluetoothCatchBuriedLog(body: RequestBody) = call { service.postBluetoothCatchBuriedLog(body) }
    suspend fun postLivingVerifyResult(certifyId: String, newPhone: String, authType: String) = call { service.postLivingVerifyResult(certifyId, newPhone, authType) }
    suspend fun postPushClientIdBind(channel: String, channelAppId: String, cid: String) = call { service.postPushClientIdBind(channel, channelAppId, cid) }
    suspend fun postMessagePushSuccess(channel: String, requestId: String) = call { service.postMessagePushSuccess(channel, requestId) }
}
