/*
 * Each public member wraps one service request in call, or in plain for bodies without the status
 * envelope, so no network or parse exception escapes except coroutine cancellation. Nullable
 * String arguments are sent as empty strings via orEmpty, while nullable numbers go through as
 * null. JSON request bodies come from jsonBody, either a Gson-serialized body object or key/value
 * pairs built into a JSONObject. Failed envelopes can also raise process-wide signals: a logout
 * flag in loginInvalidTag and a face-verify request in GlobalRepository.
 */
package cn.net.evdavan.repository.remote

import androidx.lifecycle.MutableLiveData
import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.repository.GlobalRepository
import cn.net.evdavan.repository.entity.body.HighFrequencyCabinetBody
import cn.net.evdavan.repository.entity.body.IOTExchangePreCheckRequestBody
import cn.net.evdavan.repository.entity.body.IOTRequestBody
import cn.net.evdavan.repository.entity.body.NearCabinetForBuriedLogBody
import cn.net.evdavan.repository.entity.body.SlowcoachDisasterRecoveryLoginBody
import cn.net.evdavan.repository.entity.body.WireMapInfoBody
import cn.net.evdavan.repository.remote.retrofit.EvdavanService
import cn.net.evdavan.repository.remote.retrofit.ServiceGenerator
import com.google.gson.Gson
import kotlinx.coroutines.CancellationException
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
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

    /**
     * Built once per RemoteData; since the class is a Singleton under injection, every endpoint
     * shares this one generated service.
     */
    val service: EvdavanService = serviceGenerator.createService(EvdavanService::class.java)

    /**
     * Parsed by jsonBody on each request, so every JSON body declares the utf-8 charset.
     */
    val contentTypeJson = "application/json; charset=utf-8"

    /**
     * Lives in the companion, so one LiveData is shared across instances and observers; postValue
     * lets call set it from any thread.
     */
    companion object {
        /** (logged out, message, status): set when the server rejects the user's token. */
        val loginInvalidTag = MutableLiveData(Triple(false, "", ""))
    }

    /**
     * HTTP or transport failure gives a NET error; an envelope whose status is not SUCCESS gives a
     * BUSINESS error with the server's message, status and data.
     */
    private suspend fun <T> call(request: suspend () -> Response<out BaseDTO<T>>): Resource<T> {
        // Any throw from the request lambda, including response parsing, is caught here rather
        // than reaching the caller.
        val response = try {
            request()
        } catch (e: CancellationException) {
            // Cancellation is rethrown so a cancelled coroutine stops instead of receiving a
            // DataError result.
            throw e
        } catch (e: Exception) {
            // Other exceptions give a DataError with no message, status or data.
            return Resource.DataError()
        }
        // Retrofit gives a null body for unsuccessful HTTP codes, and the code becomes the status,
        // so a 502 reply yields status "502".
        val body = response.body() ?: return Resource.DataError(status = response.code().toString())
        // The status match ignores case, so "success" and "SUCCESS" both succeed; data may still
        // be null in a Success.
        if (StatusType.SUCCESS.equals(body.status, ignoreCase = true)) {
            return Resource.Success(body.data, body.message)
        }
        // A token error posts Triple(true, message, status) and still falls through to the
        // BUSINESS error below; missing text is posted as empty strings.
        if (StatusType.isTokenError(body.status)) {
            loginInvalidTag.postValue(Triple(true, body.message.orEmpty(), body.status.orEmpty()))
        }
        if (StatusType.isSecurityError(body.status)) {
            // A security error raises the face-verify flag and posts the server message for the
            // prompt; the request still returns an error.
            GlobalRepository.isNeedFaceVerify().postValue(true)
            GlobalRepository.faceVerifyResult.postValue(GlobalRepository.FaceVerifyResult(title = "安全验证", message = body.message))
        }
        // The server's data is kept on the error so callers can read payloads sent with a failure.
        return Resource.DataError(body.message, body.status, ErrorType.BUSINESS, body.data)
    }

    /** For the two answers that are not envelopes: a usable body is the data. */
    private suspend fun <T> plain(request: suspend () -> Response<T>): Resource<T> = try {
        // No status check here: any non-null body counts as success, and a null body gives
        // DataError.
        request().body()?.let { Resource.Success(it) } ?: Resource.DataError()
    } catch (e: CancellationException) {
        // Rethrown for the same reason as in call.
        throw e
    } catch (e: Exception) {
        Resource.DataError()
    }

    /**
     * The third service argument is always sent as an empty string; only token, operateType and
     * simOperator vary.
     */
    suspend fun fetchAndFluxUaidByToken(token: String, operateType: String, simOperator: String) = call { service.fetchAndFluxUaidByToken(token, operateType, "", simOperator) }
    /**
     * The request is built by fetchUserCouponCountCommonProcessCall1 rather than by a direct
     * service call; call still maps its answer.
     */
    suspend fun fetchUserCouponCount(discountMethodList: String) = call { fetchUserCouponCountCommonProcessCall1(discountMethodList) }
    suspend fun fetchHasNeedLoadUaid() = call { service.fetchHasNeedLoadUaid() }
    /**
     * A null cityId is sent as an empty string, not omitted.
     */
    suspend fun fetchRecommendActivityEntry(cityId: String?) = call { service.fetchRecommendActivityEntry(cityId.orEmpty()) }
    /**
     * Each of the six location parts falls back to an empty string on its own, so a partial
     * location still sends all six fields.
     */
    suspend fun fetchCurrentCityInfo(cityCode: String?, adCode: String?, country: String?, province: String?, city: String?, district: String?) = call { service.fetchCurrentCityInfo(cityCode.orEmpty(), adCode.orEmpty(), country.orEmpty(), province.orEmpty(), city.orEmpty(), district.orEmpty()) }
    suspend fun checkPhoneExpire() = call { service.checkPhoneExpire() }
    /**
     * A null phone or code is sent as an empty string rather than rejected here.
     */
    suspend fun changePhone(newPhone: String?, verifyCode: String?) = call { service.changePhone(newPhone.orEmpty(), verifyCode.orEmpty()) }
    /**
     * sourceType defaults to "changePhone", unlike sendSms, whose default is "login".
     */
    suspend fun sendNewPhoneSms(phone: String?, sourceType: String = "changePhone") = call { service.fetchSendNewPhoneSms(phone.orEmpty(), sourceType) }
    suspend fun fetchNoticeInfo(cityId: String?) = call { service.fetchNoticeInfo(cityId.orEmpty()) }
    suspend fun fetchTypeInfo(type: String?) = call { service.fetchTypeInfo(type.orEmpty()) }
    suspend fun fetchRefundAbleBalanceList() = call { service.fetchRefundAbleBalanceList() }
    /**
     * refundRmb goes out as the given Double without rounding.
     */
    suspend fun fetchApplyRefund(rechargeNo: String?, refundRmb: Double) = call { service.fetchApplyRefund(rechargeNo.orEmpty(), refundRmb) }
    /**
     * The request comes from fetchTemporaryPowerStringProcessCall1 with the raw, possibly null
     * rentNo, so null handling is left to it.
     */
    suspend fun fetchTemporaryPower(rentNo: String?) = call { fetchTemporaryPowerStringProcessCall1(rentNo) }
    suspend fun fetchWireOnOff() = call { service.fetchWireOnOff() }
    suspend fun fetchChangeBatteryTypePaperwork() = call { service.fetchChangeBatteryTypePaperwork() }
    suspend fun fetchChangeBatteryTypeConfirm() = call { service.fetchChangeBatteryTypeConfirm() }
    suspend fun postAliFaceResult(certifyId: String?, reRealName: Boolean, authType: String?) = call { service.postAliFaceResult(certifyId.orEmpty(), reRealName, authType.orEmpty()) }
    suspend fun fetchHasShowChangeBatteryTypeBtn() = call { service.fetchHasShowChangeBatteryTypeBtn() }
    /**
     * companyId stays null when absent; nullable numbers are not defaulted the way strings are.
     */
    suspend fun fetchLeaseState(companyId: Int?) = call { service.fetchLeaseState(companyId) }
    /**
     * Coordinates are strings here; a null latitude or longitude becomes an empty string.
     */
    suspend fun returnBatteryByManual(rentNo: String?, latitude: String?, longitude: String?) = call { service.returnBatteryByManual(rentNo.orEmpty(), latitude.orEmpty(), longitude.orEmpty()) }
    /**
     * wireRmb accepts any Number and is passed on unchanged.
     */
    suspend fun fetchCreateWireOrder(wireRmb: Number, payType: String?) = call { service.fetchCreateWireOrder(wireRmb, payType.orEmpty()) }
    suspend fun fetchWireInfo() = call { service.fetchWireInfo() }
    /**
     * The body object is serialized with the shared Gson instance and sent as a JSON request body.
     */
    suspend fun fetchWireMapList(body: WireMapInfoBody) = call { service.fetchWireMapList(jsonBody(gson.toJson(body))) }
    suspend fun fetchWireOrderPay(wireRmb: Number, payType: String?, orderNo: String?) = call { service.fetchWireOrderPay(wireRmb, payType.orEmpty(), orderNo.orEmpty()) }
    /**
     * Paging values go through as given; a null status filter becomes an empty string.
     */
    suspend fun fetchWireOrderList(pageIndex: Int, pageSize: Int, status: String?) = call { service.fetchWireOrderList(pageIndex, pageSize, status.orEmpty()) }
    /**
     * A null orderNo becomes an empty string.
     */
    suspend fun fetchWireOrderStatus(orderNo: String?) = call { service.fetchWireOrderStatus(orderNo.orEmpty()) }
    /**
     * rentNo is non-null here, so it is sent without orEmpty.
     */
    suspend fun fetchOrderWait(rentNo: String) = call { service.fetchOrderWait(rentNo) }
    /**
     * waitPayRmb and payType are required; the amount is forwarded as the given Number.
     */
    suspend fun fetchRentPay(rentNo: String, waitPayRmb: Number, payType: String) = call { service.fetchRentPay(rentNo, waitPayRmb, payType) }
    /**
     * rentNo is required, unlike the nullable ids of the wire-order requests.
     */
    suspend fun fetchQueryOrderStatus(rentNo: String) = call { service.fetchQueryOrderStatus(rentNo) }
    suspend fun fetchBatteryDetail(batteryNo: String) = call { service.fetchBatteryDetail(batteryNo) }
    /**
     * rentNo is required; only payMethod may be null, and then it becomes an empty string.
     */
    suspend fun fetchRenewVerify(rentNo: String, payMethod: String?) = call { service.fetchRenewVerify(rentNo, payMethod.orEmpty()) }
    suspend fun fetchWireOrderRefund(orderNo: String?) = call { service.fetchWireOrderRefund(orderNo.orEmpty()) }
    /**
     * A null orderNo or txnNo is sent as an empty string.
     */
    suspend fun fetchWireResult(orderNo: String?, txnNo: String?) = call { service.fetchWireResult(orderNo.orEmpty(), txnNo.orEmpty()) }
    suspend fun fetchWireTake(orderNo: String?, devId: String?, noCode: String?) = call { service.fetchWireTake(orderNo.orEmpty(), devId.orEmpty(), noCode.orEmpty()) }
    /**
     * Backup-line exchange: door stays null when absent, while the string ids fall back to empty
     * strings; timestamp is any Number.
     */
    suspend fun fetchExchangeBatterySlave(rentNo: String?, cabinetId: String?, noCodeExchange: Boolean, door: Int?, timestamp: Number, findBtSn: String?, scene: String?) = call { service.fetchExchangeBatterySlave(rentNo.orEmpty(), cabinetId.orEmpty(), noCodeExchange, door, timestamp, findBtSn.orEmpty(), scene.orEmpty()) }
    /**
     * A null rentNo becomes an empty string.
     */
    suspend fun fetchCheckNewOrderAuth(rentNo: String?) = call { service.fetchCheckNewOrderAuth(rentNo.orEmpty()) }
    suspend fun fetchCloseWireOrder(orderNo: String?) = call { service.fetchCloseWireOrder(orderNo.orEmpty()) }
    suspend fun fetchDayPoolOrderList() = call { service.fetchDayPoolOrderList() }
    /**
     * The body is built from four key/value pairs through jsonBody; for example, sellOrderNo "A"
     * becomes "sellOrderNo":"A".
     */
    suspend fun fetchActiveDayPoolOrder(sellOrderNo: String, channelType: String, devId: String, protocolNo: String) = call { service.fetchActiveDayPoolOrder(jsonBody("sellOrderNo" to sellOrderNo, "channelType" to channelType, "devId" to devId, "protocolNo" to protocolNo)) }
    /**
     * The package-qualified name calls the top-level fetchActivePreCheck, passing this RemoteData,
     * instead of this member.
     */
    suspend fun fetchActivePreCheck(sellOrderNo: String, devId: String, channelType: String, batteryNo: String, scanBindBattery: Boolean) = call { cn.net.evdavan.repository.remote.fetchActivePreCheck(this, sellOrderNo, devId, channelType, batteryNo, scanBindBattery) }
    /**
     * Two-field JSON body; both values are required strings.
     */
    suspend fun fetchReturnDayPoolOrder(sellOrderNo: String, channelType: String) = call { service.fetchReturnDayPoolOrder(jsonBody("sellOrderNo" to sellOrderNo, "channelType" to channelType)) }
    /**
     * metaInfo is the only body field.
     */
    suspend fun fetchAppFaceInit(metaInfo: String) = call { service.fetchAppFaceInit(jsonBody("metaInfo" to metaInfo)) }
    suspend fun fetchAppFaceResult(certifyId: String, authType: String) = call { service.fetchAppFaceResult(jsonBody("certifyId" to certifyId, "authType" to authType)) }
    /**
     * cancelToken is the only body field.
     */
    suspend fun fetchCancelCancellation(cancelToken: String) = call { service.fetchCancelCancellation(jsonBody("cancelToken" to cancelToken)) }
    /**
     * rentNo is the only body field.
     */
    suspend fun fetchCheckRentTermination(rentNo: String) = call { service.fetchCheckRentTermination(jsonBody("rentNo" to rentNo)) }
    /**
     * Delegates to the top-level function of the same name with this instance; call still turns
     * its response into a Resource.
     */
    suspend fun fetchCheckBookingBatteryTips() = call { cn.net.evdavan.repository.remote.fetchCheckBookingBatteryTips(this) }
    /**
     * The request comes from fetchClearPopupNoticeCommonProcessCall1 with the numeric
     * appointmentCode.
     */
    suspend fun fetchClearPopupNotice(appointmentCode: Int) = call { fetchClearPopupNoticeCommonProcessCall1(appointmentCode) }
    /**
     * Same top-level delegation pattern as fetchCheckBookingBatteryTips, with appointmentCode
     * passed on.
     */
    suspend fun fetchCancelBookingBattery(appointmentCode: Int) = call { cn.net.evdavan.repository.remote.fetchCancelBookingBattery(this, appointmentCode) }
    /**
     * The body is the Gson JSON of the given NearCabinetForBuriedLogBody.
     */
    suspend fun fetchNearestSeveralStatusCabinetInfo(body: NearCabinetForBuriedLogBody) = call { service.fetchNearestSeveralStatusCabinetInfo(jsonBody(gson.toJson(body))) }
    /**
     * Top-level delegation with no extra arguments.
     */
    suspend fun fetchBookingBatterySwitch() = call { cn.net.evdavan.repository.remote.fetchBookingBatterySwitch(this) }
    /**
     * txnNo is a required Number; the three strings fall back to empty.
     */
    suspend fun fetchViolateCabinetResult(type: String?, rentNo: String?, sendCommandCode: String?, txnNo: Number) = call { service.fetchViolateCabinetResult(type.orEmpty(), rentNo.orEmpty(), sendCommandCode.orEmpty(), txnNo) }
    /**
     * Same argument handling as fetchTakeCheck: each null string becomes empty.
     */
    suspend fun fetchExchangeCheck(rentNo: String?, cabinetId: String?, scene: String?) = call { service.fetchExchangeCheck(rentNo.orEmpty(), cabinetId.orEmpty(), scene.orEmpty()) }
    suspend fun fetchTakeCheck(rentNo: String?, cabinetId: String?, scene: String?) = call { service.fetchTakeCheck(rentNo.orEmpty(), cabinetId.orEmpty(), scene.orEmpty()) }
    /**
     * companyId and shopId are required Ints; the nullable strings are passed raw to
     * fetchTakeOperatePopupConfigCommonProcessCall1.
     */
    suspend fun fetchTakeOperatePopupConfig(devId: String?, companyId: Int, shopId: Int, latitude: String?, longitude: String?, cityId: String?) = call { fetchTakeOperatePopupConfigCommonProcessCall1(devId, companyId, shopId, latitude, longitude, cityId) }
    /**
     * Non-null variant of the popup request, sent through the top-level fetchCabinetOperatePopup.
     */
    suspend fun fetchCabinetOperatePopup(devId: String, companyId: Int, shopId: Int, latitude: String, longitude: String, cityId: String) = call { cn.net.evdavan.repository.remote.fetchCabinetOperatePopup(this, devId, companyId, shopId, latitude, longitude, cityId) }
    /**
     * All nullable arguments reach fetchViolateExchangeCommonProcessCall1 untouched; no orEmpty is
     * applied here.
     */
    suspend fun fetchViolateExchange(rentNo: String?, cabinetId: String?, noCodeExchange: Boolean, door: Int?, txnNo: Number?, scene: String?, latitude: String?, longitude: String?) = call { fetchViolateExchangeCommonProcessCall1(rentNo, cabinetId, noCodeExchange, door, txnNo, scene, latitude, longitude) }
    /**
     * All five arguments are required and forwarded to the helper unchanged.
     */
    suspend fun fetchIotViolateExchangePreCheck(rentNo: String, cabinetId: String, noCodeExchange: Boolean, latitude: String, longitude: String) = call { fetchIotViolateExchangePreCheckCommonProcessCall1(rentNo, cabinetId, noCodeExchange, latitude, longitude) }
    /**
     * All three nullable strings fall back to empty.
     */
    suspend fun fetchSelfExchangeCabinetDetails(rentNo: String?, devId: String?, scene: String?) = call { service.fetchSelfExchangeCabinetDetails(rentNo.orEmpty(), devId.orEmpty(), scene.orEmpty()) }
    suspend fun fetchNeedPayOrder() = call { service.fetchNeedPayOrder() }
    /**
     * A null phone or code is sent as an empty string.
     */
    suspend fun fetchPhoneLogin(phone: String?, verifyCode: String?) = call { service.fetchPhoneLogin(phone.orEmpty(), verifyCode.orEmpty()) }
    /**
     * Same arguments as fetchPhoneLogin, so a fallback repeats the identical request on the backup
     * line.
     */
    suspend fun fetchPhoneLoginSlave(phone: String?, verifyCode: String?) = call { service.fetchPhoneLoginSlave(phone.orEmpty(), verifyCode.orEmpty()) }
    /**
     * The whole body object is handed to its helper, which builds the request.
     */
    suspend fun fetchSlowcoachDisasterRecoveryLogin(body: SlowcoachDisasterRecoveryLoginBody) = call { fetchSlowcoachDisasterRecoveryLoginCommonProcessCall1(body) }
    suspend fun fetchSlowcoachSession(clientUuid: String) = call { fetchSlowcoachSessionCommonProcessCall1(clientUuid) }
    suspend fun fetchOperatorLogin(token: String?) = call { service.fetchOperatorLogin(token.orEmpty()) }
    /**
     * Mirrors fetchOperatorLogin on the backup line; a null token becomes an empty string on both.
     */
    suspend fun fetchOperatorLoginSlave(token: String?) = call { service.fetchOperatorLoginSlave(token.orEmpty()) }
    /**
     * A separate endpoint from fetchOperatorLogin, with identical argument handling.
     */
    suspend fun fetchUnicomOperatorLogin(token: String?) = call { service.fetchUnicomOperatorLogin(token.orEmpty()) }
    /**
     * sourceType defaults to "login"; a null oneClickErrType or oneClickErr is sent as an empty
     * string.
     */
    suspend fun sendSms(phone: String?, oneClickErrType: String?, oneClickErr: String?, sourceType: String = "login") = call { service.fetchSendSms(phone.orEmpty(), oneClickErrType.orEmpty(), oneClickErr.orEmpty(), sourceType) }
    /**
     * Same defaults as sendSms, so the backup request matches the primary one.
     */
    suspend fun sendSmsSlave(phone: String?, oneClickErrType: String?, oneClickErr: String?, sourceType: String = "login") = call { service.fetchSendSmsSlave(phone.orEmpty(), oneClickErrType.orEmpty(), oneClickErr.orEmpty(), sourceType) }
    /**
     * companyId stays null when absent; rentNo and protocolNo fall back to empty strings.
     */
    suspend fun fetchAgreementConfig(rentNo: String?, companyId: Int?, protocolNo: String?) = call { service.fetchAgreementConfig(rentNo.orEmpty(), companyId, protocolNo.orEmpty()) }
    suspend fun fetchOrderFreezeDay(rentNo: String?) = call { service.fetchOrderFreezeDay(rentNo.orEmpty()) }
    /**
     * freezeDays is a required Int forwarded unchanged.
     */
    suspend fun fetchOrderFreeze(rentNo: String?, freezeDays: Int) = call { service.fetchOrderFreeze(rentNo.orEmpty(), freezeDays) }
    /**
     * A null rentNo becomes empty, as in fetchOrderFreeze.
     */
    suspend fun fetchOrderUnFreeze(rentNo: String?) = call { service.fetchOrderUnFreeze(rentNo.orEmpty()) }
    suspend fun fetchNoScanOrderCity(cityId: String?) = call { service.fetchNoScanOrderCity(cityId.orEmpty()) }
    /**
     * Paging values are forwarded as given, with no bounds check.
     */
    suspend fun fetchBillingRecords(pageIndex: Int, pageSize: Int) = call { service.fetchBillingRecords(pageIndex, pageSize) }
    suspend fun fetchMyFinishList(pageIndex: Int, pageSize: Int) = call { service.fetchMyFinishList(pageIndex, pageSize) }
    suspend fun fetchInvoiceList(rentNo: String?) = call { service.fetchInvoiceList(rentNo.orEmpty()) }
    suspend fun fetchWithdrawal(pageIndex: Int, pageSize: Int) = call { service.fetchWithdrawal(pageIndex, pageSize) }
    suspend fun fetchDrawCashInfo() = call { service.fetchDrawCashInfo() }
    /**
     * A null card number becomes an empty string; no format check happens here.
     */
    suspend fun fetchEditBank(bankCardNo: String?) = call { service.fetchEditBank(bankCardNo.orEmpty()) }
    /**
     * Same card handling as fetchEditBank.
     */
    suspend fun fetchDrawCashAddBank(bankCardNo: String?) = call { service.fetchDrawCashAddBank(bankCardNo.orEmpty()) }
    suspend fun fetchDrawCashDeleteBank() = call { service.fetchDrawCashDeleteBank() }
    suspend fun fetchEditAliPay(aliPayAccount: String?) = call { service.fetchEditAliPay(aliPayAccount.orEmpty()) }
    /**
     * A null account becomes an empty string.
     */
    suspend fun fetchDrawCashAddAlipay(aliPayAccount: String?) = call { service.fetchDrawCashAddAlipay(aliPayAccount.orEmpty()) }
    suspend fun fetchDrawCashDeleteAlipay() = call { service.fetchDrawCashDeleteAlipay() }
    /**
     * payAccountCode is required; payType falls back to an empty string.
     */
    suspend fun fetchDrawCashDefaultAccount(payType: String?, payAccountCode: Int) = call { service.fetchDrawCashDefaultAccount(payType.orEmpty(), payAccountCode) }
    suspend fun fetchBalance() = call { service.fetchBalance() }
    suspend fun fetchExtendEntrance() = call { service.fetchExtendEntrance() }
    suspend fun fetchExtendInfo() = call { service.fetchExtendInfo() }
    suspend fun fetchPromotionCacheInfo() = call { service.fetchPromotionCacheInfo() }
    /**
     * rentNos travels as one string, passed through as the caller formats it.
     */
    suspend fun fetchOrderListExtra(rentNos: String?) = call { service.fetchOrderListExtra(rentNos.orEmpty()) }
    suspend fun fetchBlockExchangeList(rentNos: String?) = call { service.fetchBlockExchangeList(rentNos.orEmpty()) }
    suspend fun fetchOrderDetail(rentNo: String?) = call { service.fetchOrderDetail(rentNo.orEmpty()) }
    /**
     * renew is a required Boolean flag sent alongside the rentNo.
     */
    suspend fun fetchNewCloseOrder(rentNo: String?, renew: Boolean) = call { service.fetchNewCloseOrder(rentNo.orEmpty(), renew) }
    /**
     * rentNo is required here, as in fetchRenewUnFinishAgree.
     */
    suspend fun fetchRenewDetail(rentNo: String) = call { service.fetchRenewDetail(rentNo) }
    suspend fun fetchRenewUnFinishAgree(rentNo: String) = call { service.fetchRenewUnFinishAgree(rentNo) }
    /**
     * All four values are required; totalRmb is a Double sent unrounded.
     */
    suspend fun fetchRenewOrderCreate(rentNo: String, totalRmb: Double, rentMonth: Int, rentMode: String) = call { service.fetchRenewOrderCreate(rentNo, totalRmb, rentMonth, rentMode) }
    /**
     * Every amount is a required Double; only rentDetailNo may be null, and then it becomes an
     * empty string.
     */
    suspend fun fetchRenewOrderPay(rentDetailNo: String?, payType: String, totalRmb: Double, balanceMoney: Double, giveBalanceMoney: Double, rechargeMoney: Double) =
        call { service.fetchRenewOrderPay(rentDetailNo.orEmpty(), payType, totalRmb, balanceMoney, giveBalanceMoney, rechargeMoney) }
    /**
     * Coordinates are nullable Doubles passed as null when unknown, unlike the string coordinates
     * elsewhere.
     */
    suspend fun fetchReturnBatteryShopList(rentNo: String?, latitude: Double?, longitude: Double?) = call { service.fetchReturnBatteryShopList(rentNo.orEmpty(), latitude, longitude) }
    suspend fun fetchCabinetReturnList(rentNo: String?, latitude: Double?, longitude: Double?) = call { service.fetchCabinetReturnList(rentNo.orEmpty(), latitude, longitude) }
    suspend fun fetchReturnStep(rentNo: String?) = call { service.fetchReturnStep(rentNo.orEmpty()) }
    suspend fun fetchCertificationDetail() = call { service.fetchCertificationDetail() }
    suspend fun fetchUserCertificationStatus() = call { service.fetchUserCertificationStatus() }
    /**
     * positiveImg is one string; null becomes empty.
     */
    suspend fun fetchCertificationOcr(positiveImg: String?) = call { service.fetchCertificationOcr(positiveImg.orEmpty()) }
    suspend fun fetchVerifyIdentity(cerNumber: String?, trueName: String?, newPhone: String?) = call { service.fetchVerifyIdentity(cerNumber.orEmpty(), trueName.orEmpty(), newPhone.orEmpty()) }
    /**
     * Named arguments keep ocrIdCardCode nullable and pass newPhone after orEmpty; every other
     * string falls back to empty.
     */
    suspend fun fetchReplaceChangeAliFaceId(certName: String?, certNo: String?, metaInfo: String?, positiveImg: String?, reverseImg: String?, ocrIdCardCode: Int?, newPhone: String?) = call { service.fetchReplaceChangeAliFaceId(certName.orEmpty(), certNo.orEmpty(), metaInfo.orEmpty(), positiveImg.orEmpty(), reverseImg.orEmpty(), ocrIdCardCode = ocrIdCardCode, newPhone = newPhone.orEmpty()) }
    suspend fun fetchReplacePhoneOcr(positiveImg: String?, newPhone: String?) = call { service.fetchReplacePhoneOcr(positiveImg.orEmpty(), newPhone.orEmpty()) }
    /**
     * shopId is a required Int, ocrIdCardCode may stay null, and reRealName is always sent.
     */
    suspend fun fetchAliFaceVerifyId(certName: String?, certNo: String?, metaInfo: String?, shopId: Int, emergencyContact: String?, positiveImg: String?, reverseImg: String?, ocrIdCardCode: Int?, reRealName: Boolean) = call { service.fetchAliFaceVerifyId(certName.orEmpty(), certNo.orEmpty(), metaInfo.orEmpty(), shopId, emergencyContact.orEmpty(), positiveImg.orEmpty(), reverseImg.orEmpty(), ocrIdCardCode = ocrIdCardCode, reRealName = reRealName) }
    suspend fun updateEmergencyContact(emergencyContact: String?) = call { service.updateEmergencyContact(emergencyContact.orEmpty()) }
    /**
     * signCategory is required; the nullable ext goes to fetchTxCosSignCommonProcessCall1 as is.
     */
    suspend fun fetchTxCosSign(signCategory: String, ext: String?) = call { fetchTxCosSignCommonProcessCall1(signCategory, ext) }
    /** The server time as a String, or an error Resource when it cannot be read. */
    suspend fun getSystemTimeMillis(): Any = plain { service.getSystemTimeMillis() }.let { it.data ?: it }
    /**
     * failNo, type and rentNo each fall back to empty strings.
     */
    suspend fun fetchOwnOpenDoor(rentNo: String?, type: String?, failNo: String?) = call { service.fetchOwnOpenDoor(rentNo.orEmpty(), type.orEmpty(), failNo.orEmpty()) }
    suspend fun fetchUpdate() = call { service.fetchUpdate() }
    suspend fun fetchOfflinePackageInfo() = call { service.fetchOfflinePackageInfo() }
    /**
     * The request is built by fetchEmbeddedH5DomainCommonProcessCall1 with no arguments.
     */
    suspend fun fetchEmbeddedH5Domain() = call { fetchEmbeddedH5DomainCommonProcessCall1() }
    /**
     * timeStamp is a required Number; the string fields fall back to empty.
     */
    suspend fun fetchCabinetResult(type: String?, rentNo: String?, sendCommandCode: String?, timeStamp: Number) = call { service.fetchCabinetResult(type.orEmpty(), rentNo.orEmpty(), sendCommandCode.orEmpty(), timeStamp) }
    /**
     * Backup-line twin of fetchCabinetResult, with the same argument handling.
     */
    suspend fun fetchSlaveCabinetResult(type: String?, rentNo: String?, sendCommandCode: String?, timestamp: Number) = call { service.fetchSlaveCabinetResult(type.orEmpty(), rentNo.orEmpty(), sendCommandCode.orEmpty(), timestamp) }
    suspend fun fetchExchangeFailedStatus(failNo: String?) = call { service.fetchExchangeFailedStatus(failNo.orEmpty()) }
    /**
     * A null url is sent as an empty string.
     */
    suspend fun fetchScanQr(url: String?) = call { service.fetchScanQr(url.orEmpty()) }
    /**
     * Same request on the backup line.
     */
    suspend fun fetchScanQrSlave(url: String?) = call { service.fetchScanQrSlave(url.orEmpty()) }
    suspend fun fetchNewOperatingOrderList(operateType: String?) = call { service.fetchNewOperatingOrderList(operateType.orEmpty()) }
    suspend fun fetchHasJoinedIot(devId: String?) = call { service.fetchHasJoinedIot(devId.orEmpty()) }
    /**
     * A distinct service endpoint from fetchHasJoinedIot, with the same argument handling.
     */
    suspend fun fetchIotHasJoinedIot(devId: String?) = call { service.fetchIotHasJoinedIot(devId.orEmpty()) }
    /**
     * nodeAddress is a separate service argument next to the Gson JSON body.
     */
    suspend fun iotExchange(nodeAddress: String, body: IOTRequestBody) = call { service.fetchIotExchange(nodeAddress, jsonBody(gson.toJson(body))) }
    /**
     * iotOpenDoor, iotReturn and iotTake share this shape, differing only in the service method.
     */
    suspend fun iotOpenDoor(nodeAddress: String, body: IOTRequestBody) = call { service.fetchIotOpenDoor(nodeAddress, jsonBody(gson.toJson(body))) }
    suspend fun iotReturn(nodeAddress: String, body: IOTRequestBody) = call { service.fetchIotReturn(nodeAddress, jsonBody(gson.toJson(body))) }
    suspend fun iotTake(nodeAddress: String, body: IOTRequestBody) = call { service.fetchIotTake(nodeAddress, jsonBody(gson.toJson(body))) }
    /**
     * The body object is serialized with the shared Gson instance.
     */
    suspend fun fetchHighFrequencyCabinetList(body: HighFrequencyCabinetBody) = call { service.fetchHighFrequencyCabinetList(jsonBody(gson.toJson(body))) }
    /**
     * cityId and iconType are required Ints; the nullable strings are passed raw to the helper.
     */
    suspend fun fetchLowFrequencyCabinetList(cityId: Int, latitude: String?, longitude: String?, newBatteryTypeId: String?, scene: String?, iconType: Int) = call { fetchLowFrequencyCabinetListCommonProcessCall1(cityId, latitude, longitude, newBatteryTypeId, scene, iconType) }
    suspend fun fetchSpringFestivalInfo26(cityId: Int) = call { fetchSpringFestivalInfo26CommonProcessCall1(cityId) }
    /**
     * All four arguments are required and handed to the helper.
     */
    suspend fun fetchReturnBatteryHaveBattery(rentNo: String, cabinetId: String, latitude: String, longitude: String) = call { fetchReturnBatteryHaveBatteryCommonProcessCall1(rentNo, cabinetId, latitude, longitude) }
    suspend fun fetchReturnBatteryNoBattery(rentNo: String?) = call { service.fetchReturnBatteryNoBattery(rentNo.orEmpty()) }
    /**
     * Top-level delegation with devId and a Number txnNo.
     */
    suspend fun fetchAddExchangeRecord(devId: String, txnNo: Number) = call { cn.net.evdavan.repository.remote.fetchAddExchangeRecord(this, devId, txnNo) }
    /**
     * A nullable door or targetBatteryTypeId stays null; every nullable string, the coordinates
     * included, becomes empty.
     */
    suspend fun fetchExchangeBattery(rentNo: String?, cabinetId: String?, noCodeExchange: Boolean, door: Int?, timestamp: Number, scene: String?, extraParam: String?, targetBatteryTypeId: Int?, latitude: String?, longitude: String?) = call { service.fetchExchangeBattery(rentNo.orEmpty(), cabinetId.orEmpty(), noCodeExchange, door, timestamp, scene.orEmpty(), extraParam.orEmpty(), targetBatteryTypeId, latitude.orEmpty(), longitude.orEmpty()) }
    /**
     * Unlike fetchExchangeBattery, latitude and longitude default to null and are forwarded
     * without orEmpty.
     */
    suspend fun fetchTakeBattery(rentNo: String?, cabinetId: String?, extraParam: String?, targetBatteryTypeId: Int?, latitude: String? = null, longitude: String? = null) = call { service.fetchTakeBattery(rentNo.orEmpty(), cabinetId.orEmpty(), extraParam.orEmpty(), targetBatteryTypeId, latitude, longitude) }
    /**
     * Top-level delegation; all four arguments are required strings.
     */
    suspend fun fetchBatteryDeposit(rentNo: String, cabinetId: String, latitude: String, longitude: String) = call { cn.net.evdavan.repository.remote.fetchBatteryDeposit(this, rentNo, cabinetId, latitude, longitude) }
    /**
     * txnNo is a Long here, not a Number.
     */
    suspend fun newReturnSecureStatus(rentNo: String?, txnNo: Long) = call { service.newReturnSecureStatus(rentNo.orEmpty(), txnNo) }
    suspend fun fetchCabinetAttachInfo(devId: String?, rentNo: String?) = call { service.fetchCabinetAttachInfo(devId.orEmpty(), rentNo.orEmpty()) }
    suspend fun fetchCancelReturnBattery(rentNo: String?, type: String?) = call { service.fetchCancelReturnBattery(rentNo.orEmpty(), type.orEmpty()) }
    /**
     * type is passed as a named argument after the four positional ones.
     */
    suspend fun fetchRecommendNearByCabinetList(rentNo: String, cityId: String, latitude: String, longitude: String, type: String) = call { service.fetchRecommendNearByCabinetList(rentNo, cityId, latitude, longitude, type = type) }
    /**
     * newBatteryTypeId is passed by name, like type in the request above.
     */
    suspend fun fetchRecommendCabinetListByDepositOrReturn(rentNo: String, cityId: String, latitude: String, longitude: String, newBatteryTypeId: String) = call { service.fetchRecommendCabinetListByDepositOrReturn(rentNo, cityId, latitude, longitude, newBatteryTypeId = newBatteryTypeId) }
    /**
     * A null shopName becomes an empty string, as do the city and coordinates.
     */
    suspend fun fetchSearchShop(cityId: String?, latitude: String?, longitude: String?, shopName: String?) = call { service.fetchSearchShop(cityId.orEmpty(), latitude.orEmpty(), longitude.orEmpty(), shopName.orEmpty()) }
    /**
     * companyId defaults to null and is forwarded raw; the other strings fall back to empty.
     */
    suspend fun fetchHomeShopOutlets(cityId: String?, latitude: String?, longitude: String?, companyId: String? = null) = call { service.fetchHomeShopOutlets(cityId.orEmpty(), latitude.orEmpty(), longitude.orEmpty(), companyId) }
    suspend fun fetchPutShopInfo(devId: String?) = call { service.fetchPutShopInfo(devId.orEmpty()) }
    suspend fun fetchNoticeRead(noticeId: String?) = call { service.fetchNoticeRead(noticeId.orEmpty()) }
    /**
     * Built by fetchHomePagePromptCommonProcessCall1.
     */
    suspend fun fetchHomePagePrompt() = call { fetchHomePagePromptCommonProcessCall1() }
    /**
     * cityId is an Int here, while most city ids in this class are strings.
     */
    suspend fun fetchBanner(cityId: Int, showPosition: String?) = call { service.fetchBanner(cityId, showPosition.orEmpty()) }
    /**
     * JSONObject keeps the three Ints as numbers; for example, shopId 12 is sent as 12, not "12".
     */
    suspend fun fetchSignAgree(shopId: Int, companyId: Int, batteryTypeId: Int, devId: String) = call { service.fetchSignAgree(jsonBody("shopId" to shopId, "companyId" to companyId, "batteryTypeId" to batteryTypeId, "devId" to devId)) }
    suspend fun fetchOrderListForExchange() = call { service.fetchOrderListForExchange() }
    suspend fun fetchRecordBluetoothExchange(rentNo: String?, devId: String?) = call { service.fetchRecordBluetoothExchange(rentNo.orEmpty(), devId.orEmpty()) }
    suspend fun fetchOperatingOrderList(operateType: String?) = call { service.fetchOperatingOrderList(operateType.orEmpty()) }
    suspend fun fetchNodeAddress(devId: String?) = call { service.fetchNodeAddress(devId.orEmpty()) }
    suspend fun fetchUnifiedConfig(sourceType: String?, devId: String?) = call { service.fetchUnifiedConfig(sourceType.orEmpty(), devId.orEmpty()) }
    suspend fun fetchMallInletInfo() = call { service.fetchMallInletInfo() }
    suspend fun fetchCrossCityCardRemind() = call { service.fetchCrossCityCardRemind() }
    suspend fun fetchDepositConfig() = call { service.fetchDepositConfig() }
    /**
     * batteryIds is one string, as the caller formats it.
     */
    suspend fun fetchBatteryInfo(batteryIds: String?) = call { service.fetchBatteryInfo(batteryIds.orEmpty()) }
    suspend fun fetchBatteryList(shopId: String?) = call { service.fetchBatteryList(shopId.orEmpty()) }
    /**
     * Top-level delegation with four required arguments.
     */
    suspend fun fetchBikeCabinetDetail(cityId: String, devId: String, newBatteryTypeId: String, iconType: Int) = call { cn.net.evdavan.repository.remote.fetchBikeCabinetDetail(this, cityId, devId, newBatteryTypeId, iconType) }
    /** The AMap IP location answers without the envelope; the DTO itself is the data. */
    suspend fun fetchAMapCityLocation(key: String?) = plain { service.fetchCityLocationData(key.orEmpty()) }
    /**
     * Named fetchShopGoodsList here, but it calls the service's fetchShopGoodsType.
     */
    suspend fun fetchShopGoodsList(shopId: String?, devId: String?, versionType: String?) = call { service.fetchShopGoodsType(shopId.orEmpty(), devId.orEmpty(), versionType.orEmpty()) }
    suspend fun fetchFastRentGoodsType(cityId: String?) = call { service.fetchFastRentGoodsType(cityId.orEmpty()) }
    /**
     * All four nullable strings fall back to empty.
     */
    suspend fun fetchOnlyNearCabinetInfo(cityId: String?, shopId: String?, latitude: String?, longitude: String?) = call { service.fetchOnlyNearCabinetInfo(cityId.orEmpty(), shopId.orEmpty(), latitude.orEmpty(), longitude.orEmpty()) }
    /**
     * shopId and batteryTypeId may stay null; companyId is required.
     */
    suspend fun fetchNearCabinetList(shopId: Int?, companyId: Int, batteryTypeId: Int?, latitude: String?, longitude: String?) = call { service.fetchNearCabinetList(shopId, companyId, batteryTypeId, latitude.orEmpty(), longitude.orEmpty()) }
    suspend fun fetchNfcSupport(devId: String?) = call { service.fetchNfcSupport(devId.orEmpty()) }
    suspend fun fetchNoCodeWireCabinetList(companyId: Int, latitude: String?, longitude: String?) = call { service.fetchNoCodeWireCabinetList(companyId, latitude.orEmpty(), longitude.orEmpty()) }
    suspend fun fetchShopOutlets(cityId: String?, latitude: String?, longitude: String?) = call { service.fetchShopOutlets(cityId.orEmpty(), latitude.orEmpty(), longitude.orEmpty()) }
    suspend fun fetchSecurityVerify(metaInfo: String?) = call { service.fetchSecurityVerify(metaInfo.orEmpty()) }
    /**
     * certifyId and authType fall back to empty strings.
     */
    suspend fun fetchVerifyFaceResult(certifyId: String?, authType: String?) = call { service.fetchVerifyFaceResult(certifyId.orEmpty(), authType.orEmpty()) }
    /**
     * fetchFaqInfo is backed by the service's fetchConsumerHotLine.
     */
    suspend fun fetchFaqInfo() = call { service.fetchConsumerHotLine() }
    /**
     * Backup-line twin of fetchFaqInfo.
     */
    suspend fun fetchFaqInfoSlave() = call { service.fetchConsumerHotLineSlave() }
    suspend fun fetchFaqControl() = call { service.fetchFaqControl() }
    /**
     * A null metaInfo or devId becomes an empty string.
     */
    suspend fun fetchNewOrderVerify(metaInfo: String?, devId: String?) = call { service.fetchNewOrderVerify(metaInfo.orEmpty(), devId.orEmpty()) }
    /**
     * certifyId, rentNo and authType each fall back to empty.
     */
    suspend fun fetchNewOrderVerifyResult(certifyId: String?, rentNo: String?, authType: String?) = call { service.fetchNewOrderVerifyResult(certifyId.orEmpty(), rentNo.orEmpty(), authType.orEmpty()) }
    suspend fun fetchUserMask() = call { service.fetchUserMask() }
    /**
     * Both type and key fall back to empty strings.
     */
    suspend fun fetchUserReadAndRemove(type: String?, key: String?) = call { service.fetchUserReadAndRemove(type.orEmpty(), key.orEmpty()) }
    /**
     * cityId reaches fetchLeaseGuideTipsCommonProcessCall1 still nullable.
     */
    suspend fun fetchLeaseGuideTips(cityId: String?) = call { fetchLeaseGuideTipsCommonProcessCall1(cityId) }
    suspend fun fetchIotExchangePreCheck(body: IOTExchangePreCheckRequestBody) = call { service.fetchIotExchangePreCheck(jsonBody(gson.toJson(body))) }
    /**
     * createTime stays a nullable Long; every string field falls back to empty.
     */
    suspend fun bluetoothBuriedLog(spanId: String?, traceId: String?, type: String?, event: String?, cityId: String?, result: String?, resultParam: String?, accessParam: String?, createTime: Long?) = call { service.postBluetoothBuriedLog(spanId.orEmpty(), traceId.orEmpty(), type.orEmpty(), event.orEmpty(), cityId.orEmpty(), result.orEmpty(), resultParam.orEmpty(), accessParam.orEmpty(), createTime) }
    /**
     * json is sent as given, without parsing or validation.
     */
    suspend fun postNetDiagnosticsInfo(json: String) = call { service.postNetDiagnosticsInfo(jsonBody(json)) }
    /**
     * All four strings fall back to empty; no timestamp is added, unlike buriedLog.
     */
    suspend fun offLineLog(action: String?, business: String?, busVersion: String?, extParam: String?) = call { service.postOffLineLog(action.orEmpty(), business.orEmpty(), busVersion.orEmpty(), extParam.orEmpty()) }
    /**
     * The timestamp is taken via System.currentTimeMillis when the request lambda runs, not passed
     * in by the caller.
     */
    suspend fun buriedLog(traceId: String, type: String, event: String, cityId: String, result: String, lng: String, lat: String, resultParam: String, accessParam: String?) = call { service.postBuriedLog(traceId, type, event, cityId, result, lng, lat, resultParam, accessParam.orEmpty(), System.currentTimeMillis()) }
    suspend fun startLog(token: String?, type: String?) = call { service.postStartLog(token.orEmpty(), type.orEmpty()) }
    suspend fun postCertificationCancel() = call { service.postCertificationCancel() }
    /**
     * A null json sends "[]", an empty JSON array, instead of failing.
     */
    suspend fun sendBluetoothCatchBuriedLog(json: String?) = call { service.postBluetoothCatchBuriedLog(jsonBody(json ?: "[]")) }
    suspend fun postLivingVerifyResult(certifyId: String?, newPhone: String?, authType: String?) = call { service.postLivingVerifyResult(certifyId.orEmpty(), newPhone.orEmpty(), authType.orEmpty()) }
    /**
     * Each null identifier is sent as an empty string.
     */
    suspend fun postPushClientIdBind(channel: String?, channelAppId: String?, cid: String?) = call { service.postPushClientIdBind(channel.orEmpty(), channelAppId.orEmpty(), cid.orEmpty()) }
    suspend fun postMessagePushSuccess(channel: String?, requestId: String?) = call { service.postMessagePushSuccess(channel.orEmpty(), requestId.orEmpty()) }
    /**
     * Same shape as iotExchange, for deposits.
     */
    suspend fun iotDeposit(nodeAddress: String, body: IOTRequestBody) = call { service.fetchIotDeposit(nodeAddress, jsonBody(gson.toJson(body))) }

    /**
     * Initialized during construction, before any request lambda can run, so the members above may
     * use it.
     */
    private val gson = Gson()

    /**
     * Wraps an already-built JSON string; the media type comes from contentTypeJson.
     */
    private fun jsonBody(json: String): RequestBody = json.toRequestBody(contentTypeJson.toMediaTypeOrNull())

    /**
     * The pairs become a map, then a JSONObject; with a repeated key, mapOf keeps the last value.
     */
    private fun jsonBody(vararg fields: Pair<String, Any?>): RequestBody = jsonBody(JSONObject(mapOf(*fields)).toString())
    /**
     * unified is a required Boolean; both ids are non-null strings.
     */
    suspend fun fetchDepositType(shopId: String, unified: Boolean) = call { service.fetchDepositType(shopId, unified) }
    suspend fun fetchUnifiedApply(companyId: String, shopId: String) = call { service.fetchUnifiedApply(companyId, shopId) }
    suspend fun fetchShopGoodsPriceType(shopId: String, goodsCode: String) = call { service.fetchShopGoodsPriceType(shopId, goodsCode) }
    /**
     * Serialized with Gson like the other body members; fetchRentCreate sends the same PayInfoBody
     * type.
     */
    suspend fun fetchPayInfo(body: cn.net.evdavan.repository.entity.body.PayInfoBody) = call { service.fetchPayInfo(jsonBody(gson.toJson(body))) }
    /**
     * Same body type and serialization as fetchPayInfo, sent to a different service method.
     */
    suspend fun fetchRentCreate(body: cn.net.evdavan.repository.entity.body.PayInfoBody) = call { service.fetchRentCreate(jsonBody(gson.toJson(body))) }
    /**
     * All three arguments are required strings.
     */
    suspend fun fetchAliPayScore(deposit: String, shopId: String, payNo: String) = call { service.fetchAliPayScore(deposit, shopId, payNo) }
    /**
     * A null orderNo becomes empty; payNo is required.
     */
    suspend fun fetchQueryPayScore(orderNo: String?, payNo: String) = call { service.fetchQueryPayScore(orderNo.orEmpty(), payNo) }
    suspend fun fetchCouponList(shopId: String) = call { service.fetchCouponList(shopId) }
    suspend fun fetchRechargeAmountList() = call { service.fetchRechargeAmountList() }
    /**
     * rechargeRmb is a Double sent unrounded.
     */
    suspend fun fetchRecharge(rechargeRmb: Double, payType: String) = call { service.fetchRecharge(rechargeRmb, payType) }
    suspend fun fetchExitLeaseWaitPayInfo(rentNo: String) = call { service.fetchExitLeaseWaitPayInfo(rentNo) }
    /**
     * needPayRmb is a required Double; the three strings are non-null.
     */
    suspend fun fetchNewReturnCreate(code: String, rentNo: String, needPayRmb: Double, payType: String) = call { service.fetchNewReturnCreate(code, rentNo, needPayRmb, payType) }
}
