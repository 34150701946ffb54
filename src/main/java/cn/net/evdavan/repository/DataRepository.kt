/*
 * Puts the app's data access behind one injectable repository: most members forward to the remote
 * endpoint wrapper or the local store, and a few add logic on top. Several requests try a main
 * endpoint and a backup one, then pick a result. The SMS send remembers which endpoint answered,
 * so the phone login that follows can use the same one. Cabinet-result polling keeps a mode field
 * that each answer updates and the next poll reads. Cabinet operations hand an IoT lambda and a
 * remote lambda to the exchange manager, and screen-facing calls are often wrapped in a flow that
 * emits Loading first.
 */
package cn.net.evdavan.repository

import android.content.Context
import android.util.Log
import cn.net.evdavan.Constants
import cn.net.evdavan.R
import cn.net.evdavan.library.repository.entity.dto.ShopOutlet
import cn.net.evdavan.repository.entity.CabinetOperate
import cn.net.evdavan.repository.entity.body.EncryptInfo
import cn.net.evdavan.repository.entity.body.PayInfoBody
import cn.net.evdavan.repository.entity.body.HighFrequencyCabinetBody
import cn.net.evdavan.repository.entity.body.IOTTakeParam
import cn.net.evdavan.repository.entity.body.NearCabinetForBuriedLogBody
import cn.net.evdavan.repository.entity.body.SlowcoachDisasterRecoveryLoginBody
import cn.net.evdavan.repository.entity.body.WireMapInfoBody
import cn.net.evdavan.repository.entity.dto.AgreementConfigDTO
import cn.net.evdavan.repository.entity.dto.BalanceDTO
import cn.net.evdavan.repository.entity.dto.BalanceRefundDTO
import cn.net.evdavan.repository.entity.dto.BatteryElectricityDTO
import cn.net.evdavan.repository.entity.dto.BatteryListDTO
import cn.net.evdavan.repository.entity.dto.CityTurnsDTO
import cn.net.evdavan.repository.entity.dto.BikeCabinet
import cn.net.evdavan.repository.entity.dto.BookingBatterySwitchDTO
import cn.net.evdavan.repository.entity.dto.CabinetBatteryDetailDTO
import cn.net.evdavan.repository.entity.dto.CabinetResultDTO
import cn.net.evdavan.repository.entity.dto.ChangeBatteryModalSourceTypeEnum
import cn.net.evdavan.repository.entity.dto.CheckBookingBatteryTipsDTO
import cn.net.evdavan.repository.entity.dto.CheckPhoneExpireDTO
import cn.net.evdavan.repository.entity.dto.CouponCountDTO
import cn.net.evdavan.repository.entity.dto.DepositConfigDTO
import cn.net.evdavan.repository.entity.dto.DrawCashInfoDTO
import cn.net.evdavan.repository.entity.dto.ExchangeExecutionResult
import cn.net.evdavan.repository.entity.dto.ExtendEntranceDTO
import cn.net.evdavan.repository.entity.dto.ExtendInfoDTO
import cn.net.evdavan.repository.entity.dto.FaceVerificationInfoDTO
import cn.net.evdavan.repository.entity.dto.FaqDTO
import cn.net.evdavan.repository.entity.dto.FreezeDayDTO
import cn.net.evdavan.repository.entity.dto.FrequencyCabinetDTO
import cn.net.evdavan.repository.entity.dto.HighFrequencyCabinetDTO
import cn.net.evdavan.repository.entity.dto.LeaseConfigDTO
import cn.net.evdavan.repository.entity.dto.NeedPayOrderDTO
import cn.net.evdavan.repository.entity.dto.NfcSupportDTO
import cn.net.evdavan.repository.entity.dto.NoCodeCabinet
import cn.net.evdavan.repository.entity.dto.NoticeInfoDTO
import cn.net.evdavan.repository.entity.dto.OrderDetailDTO
import cn.net.evdavan.repository.entity.dto.OrderListDTO
import cn.net.evdavan.repository.entity.dto.PutShopInfoDTO
import cn.net.evdavan.repository.entity.dto.QueryWireOrderStatusDTO
import cn.net.evdavan.repository.entity.dto.ReadAndRemoveDTO
import cn.net.evdavan.repository.entity.dto.ReturnBatteryDTO
import cn.net.evdavan.repository.entity.dto.ScannerDTO
import cn.net.evdavan.repository.entity.dto.SecurityVerifyDTO
import cn.net.evdavan.repository.entity.dto.ShopGoodsTypeDTO
import cn.net.evdavan.repository.entity.dto.SlowcoachSessionDTO
import cn.net.evdavan.repository.entity.dto.TakeBatteryDTO
import cn.net.evdavan.repository.entity.dto.TypeInfoDTO
import cn.net.evdavan.repository.entity.dto.WireInfoDTO
import cn.net.evdavan.repository.entity.dto.WireMapListDTO
import cn.net.evdavan.repository.entity.dto.WireOnOffDTO
import cn.net.evdavan.repository.entity.po.BuriedLogPO
import cn.net.evdavan.repository.entity.po.NoticeInfoPO
import cn.net.evdavan.repository.entity.po.UserPO
import cn.net.evdavan.repository.local.LocalData
import cn.net.evdavan.repository.remote.ErrorType
import cn.net.evdavan.repository.remote.RemoteData
import cn.net.evdavan.repository.remote.Resource
import java.net.URI
import java.net.URISyntaxException
import com.google.gson.Gson
import javax.inject.Inject
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import org.json.JSONObject


/**
 * Built by dependency injection. Only two instance fields hold state between calls: the SMS
 * channel tag and the cabinet-result polling mode. Both live as long as this instance. The
 * companion userToken is shared by all instances instead.
 */
class DataRepository @Inject constructor(
    private val remote: RemoteData,
    private val local: LocalData,
    private val iot: IOTCabinetOperate,
    val globalRepository: GlobalRepository,
    private val exchangeManager: ExchangeManager
) {

    /**
     * Read from the local store on each access rather than cached in this class.
     */
    val context: Context get() = local.context

    /**
     * Asks the local store on every access; saveGuideShowed writes the same flag.
     */
    val hasGuideShowed get() = local.getHasGuideShowed()

    /**
     * Inline so the block can call this repository's suspend members as its receiver. The loading
     * indicator is switched on before the block runs and switched off in finally, so it also goes
     * off when the block throws or its coroutine is cancelled.
     */
    suspend inline fun <T> withLoading(block: suspend DataRepository.() -> T): T {
        globalRepository.showLoading(true)
        try {
            // The block's value is returned as is; the finally step runs after that value has been
            // computed.
            return block()
        } finally {
            globalRepository.showLoading(false)
        }
    }

    /**
     * Pairs with hasGuideShowed, which reads the same flag back.
     */
    fun saveGuideShowed() =
        local.saveGuideShowed()

    companion object {
        // Shared across instances; set by getUserPO and saveUserPO, cleared by deleteAll and
        // clearToken. preAccessParam reads it.
        var userToken = ""
            private set
    }
    /**
     * Sends the login SMS through the main endpoint first, and tries the backup only when the main
     * one neither succeeded nor failed with a business error. mainSlaveSendSmsTag records which
     * endpoint accepted the request, so that requestPhoneLogin verifies the code against the same
     * one.
     */
    suspend fun requestSendSms(
        phone: String?,
        oneClickErrType: String?,
        oneClickErr: String?
    ): Resource<Any> {
        // Cleared before any request, so a failure on both endpoints leaves the tag empty;
        // requestPhoneLogin treats an empty tag like the main endpoint.
        mainSlaveSendSmsTag = ""
        val main = remote.sendSms(phone, oneClickErrType, oneClickErr)
        // A business error is an answer from the server, so it is returned as final without trying
        // the backup. Only other error types, such as network errors, fall through.
        if (main is Resource.Success || main.errorType == ErrorType.BUSINESS) {
            mainSlaveSendSmsTag = "main"
            return main
        }
        // Reached only when the main call failed with a non-business error.
        val slave = remote.sendSmsSlave(phone, oneClickErrType, oneClickErr)
        if (slave is Resource.Success || slave.errorType == ErrorType.BUSINESS) {
            mainSlaveSendSmsTag = "slave"
            return slave
        }
        // When both endpoints fail without a business error, the caller sees the main endpoint's
        // error and the tag stays empty.
        return main

    }

    suspend fun requestSendNewPhoneSms(phone: String?): Resource<String> =
        remote.sendNewPhoneSms(phone)

    suspend fun requestChangePhone(newPhone: String, verifyCode: String): Resource<Any> {
        return remote.changePhone(newPhone, verifyCode)
    }

    /**
     * Returns whatever the remote layer hands back, typed only as Any, so callers must check the
     * runtime type themselves.
     */
    suspend fun getSystemTimeMillis(): Any = remote.getSystemTimeMillis()

    /**
     * loginType defaults to the string app when omitted; an explicit null is passed through
     * unchanged.
     */
    suspend fun requestStartLog(
        token: String,
        loginType: String? = "app"
    ): Resource<String> = remote.startLog(token, loginType)

    /** Number of cities saved from the bundled city list (0 while none are saved). */
    fun getCityCount(): Int =
        local.getCityInfo()?.takeIf { it.isNotEmpty() }?.let { Gson().fromJson(it, Array<CityTurnsDTO>::class.java).size } ?: 0

    /**
     * Stores the list as one JSON array string. getCityCount parses it back with Gson into an
     * array and counts the entries, so both must keep CityTurnsDTO as the element type.
     */
    fun saveCityInfoPO(cities: List<CityTurnsDTO>) = local.saveCityInfo(Gson().toJson(cities))

    /**
     * Only accessParam is processed before sending: preAccessParam may merge query parameters from
     * the current web view URL into it. Every other field is sent exactly as given.
     */
    suspend fun sendBuriedLog(
        traceId: String,
        type: String,
        event: String,
        cityId: String,
        result: String,
        lng: String,
        lat: String,
        resultParam: String,
        accessParam: String?
    ) {
        // Arguments are positional and all Strings, so their order here must match the remote
        // buriedLog signature.
        remote.buriedLog(
            traceId,
            type,
            event,
            cityId,
            result,
            lng,
            lat,
            resultParam,
            preAccessParam(accessParam)
        )
    }

    /**
     * Returns accessParam unchanged unless the current web view URL has a query containing from=.
     * In that case every query pair is copied into a JSON object built from accessParam, along
     * with fixed app_type and os_type values and the current userToken, and the JSON text is
     * returned. Example: accessParam {"a":1} with query from=x&id=7 gives an object with keys a,
     * from, id, app_type, os_type and token.
     */
    private fun preAccessParam(accessParam: String?): String? {
        try {
            // schemeWebUrl is read from GlobalRepository's shared state; only the second element
            // of its pair, the URL, is used.
            val schemeWebUrl = GlobalRepository.schemeWebUrl.value
            val webViewUrl = schemeWebUrl?.second
            if (webViewUrl.isNullOrEmpty()) return accessParam
            // URI.getQuery returns the decoded query, so percent-escapes are resolved before the
            // pairs are split. A URL that is not a valid URI throws URISyntaxException, which is
            // caught below.
            val queryParams = URI(webViewUrl).query
            // The test is a substring check on the whole query text, so any pair whose text
            // includes from= passes it.
            if (queryParams == null || !queryParams.contains("from=")) {
                return accessParam
            }
            // A null or blank accessParam starts from an empty JSON object. A non-blank one must
            // parse as JSON object text in the JSONObject constructor.
            val tempJSON = accessParam.takeUnless { it.isNullOrBlank() }?.run { JSONObject(this) }
                ?: JSONObject()
            Log.d("----->", "accessParam 添加参数之前: $tempJSON")
            /**预处理访问参数，将URL中的参数加在 accessParam 字段里*/
            val params = queryParams.split("&")
            // Each pair is split on every =, and only the first two pieces are kept, so id=7=8
            // yields 7. A pair with no = has no second piece, and destructuring throws
            // IndexOutOfBoundsException. A trailing & gives such a pair. The catch below then
            // returns accessParam unchanged. associate keeps the last value when a key repeats.
            val paramsMap = params.associate {
                it.split("=").let { (key, value) -> key to value }
            }
            // put replaces existing keys, so URL values overwrite same-named keys already present
            // in accessParam.
            paramsMap.forEach {
                tempJSON.put(it.key, it.value)
            }
            // These three keys are written after the URL pairs, so they win over a query parameter
            // with the same name.
            tempJSON.put("app_type", "android-app-user")
            tempJSON.put("os_type", "android")
            // userToken is the companion value. It is empty until getUserPO or saveUserPO has set
            // it, and empty again after deleteAll or clearToken.
            tempJSON.put("token", userToken)
            Log.d("----->", "accessParam 添加参数之后: $tempJSON")
            return tempJSON.toString()
        } catch (e: URISyntaxException) {
            e.printStackTrace()
        } catch (e: IndexOutOfBoundsException) {
            e.printStackTrace()
        }
        // Reached only after one of the two caught exceptions; the caller then sends the original
        // accessParam.
        return accessParam
    }

    /**
     * extParam defaults to null; all four values go to the remote offline-log call unchanged.
     */
    suspend fun sendOffLineLog(
        action: String,
        business: String,
        busVersion: String,
        extParam: String? = null
    ) = remote.offLineLog(action, business, busVersion, extParam)

    /**
     * Unlike sendBuriedLog, accessParam is sent as given here and is not merged with web view
     * parameters.
     */
    suspend fun sendBluetoothBuriedLog(
        spanId: String,
        traceId: String,
        type: String,
        event: String,
        cityId: String,
        result: String,
        resultParam: String?,
        accessParam: String?,
        createTime: Long?
    ): Resource<String> = remote.bluetoothBuriedLog(
        spanId, traceId, type, event, cityId, result, resultParam, accessParam, createTime
    )

    /**
     * The JSON payload is built by the caller and forwarded untouched.
     */
    suspend fun sendBluetoothCatchBuriedLog(
        json: String?
    ): Resource<String> = remote.sendBluetoothCatchBuriedLog(json)

    suspend fun requestAliFaceResult(
        certifyId: String?,
        reRealName: Boolean,
        authType: String?
    ): Resource<Any> =
        remote.postAliFaceResult(certifyId, reRealName, authType)

    /**
     * Return type is whatever the remote layer declares; nothing is checked or converted here.
     */
    suspend fun requestLivingVerifyResult(
        certifyId: String?,
        newPhone: String?,
        authType: String?
    ) = remote.postLivingVerifyResult(certifyId, newPhone, authType)

    /**
     * Defaults are no OCR code and reRealName false. Every argument reaches the remote call in the
     * same order.
     */
    suspend fun fetchAliFaceVerifyId(
        certName: String?, certNo: String?, metaInfo: String?, shopId: Int,
        emergencyContact: String?, positiveImg: String?, reverseImg: String?,
        ocrIdCardCode: Int? = null, reRealName: Boolean = false
    ) = remote.fetchAliFaceVerifyId(
        certName, certNo, metaInfo, shopId,
        emergencyContact, positiveImg, reverseImg, ocrIdCardCode, reRealName
    )


    /**
     * ocrIdCardCode defaults to null; newPhone has no default even though it comes last.
     */
    suspend fun fetchReplaceChangeAliFaceId(
        certName: String?, certNo: String?, metaInfo: String?,
        positiveImg: String?, reverseImg: String?, ocrIdCardCode: Int? = null, newPhone: String?
    ): Resource<FaceVerificationInfoDTO.FaceVerificationInfo> =
        remote.fetchReplaceChangeAliFaceId(
            certName, certNo, metaInfo, positiveImg, reverseImg,
            ocrIdCardCode, newPhone
        )


    /**
     * Wrapped in loadingFlow, so nothing is sent until the returned flow is collected, and each
     * collection sends the update again.
     */
    suspend fun updateEmergencyContactFlow(emergencyContact: String?) = loadingFlow {
        remote.updateEmergencyContact(emergencyContact)
    }

    /**
     * Uses the same main-then-backup rule as requestSendSms: the main result is kept when it
     * succeeded or failed with a business error. Otherwise the backup's result is returned,
     * whatever it is. Unlike the SMS path, no tag is recorded.
     */
    suspend fun requestOperatorLogin(token: String): Resource<*> = remote.fetchOperatorLogin(token)
        .run {
            if (this is Resource.Success
                || errorType == ErrorType.BUSINESS
            ) {
                this
            } else {
                remote.fetchOperatorLoginSlave(token)
            }
        }

    /**
     * Single endpoint only; there is no backup fallback for this login.
     */
    suspend fun requestUnicomOperatorLogin(token: String) =
        remote.fetchUnicomOperatorLogin(token)

    /**
     * Polling mode read by exchangeResult. all polls the main and backup endpoints together; main
     * or slave polls only that endpoint. It starts as all and is set again after each dual poll
     * from the two answers. resetExchangePollingType puts it back to all; without that, a new
     * cabinet operation inherits the mode left by the previous one.
     */
    private var exchangePollingType: String = "all"

    /**
     * Set by requestSendSms to main, slave, or empty when neither endpoint answered; read by
     * requestPhoneLogin.
     */
    private var mainSlaveSendSmsTag: String = ""

    /**
     * Only the value slave routes to the backup login. The main tag and the empty tag both use the
     * main login.
     */
    suspend fun requestPhoneLogin(phone: String, verifyCode: String): Resource<*> =
        if (mainSlaveSendSmsTag == "slave") {
            remote.fetchPhoneLoginSlave(phone, verifyCode)
        } else {
            remote.fetchPhoneLogin(phone, verifyCode)
        }

    /**
     * Loading a stored user also refreshes the shared userToken. A null result leaves the previous
     * token in place rather than clearing it.
     */
    fun getUserPO(): UserPO? = local.getUserPO().also {
        it?.run {
            userToken = token
        }
    }

    /**
     * The shared token is updated after the local save returns, so if the save throws, the token
     * keeps its old value.
     */
    suspend fun saveUserPO(userPO: UserPO) =
        local.saveUserPO(userPO).also {
            userToken = userPO.token
        }


    /**
     * Removes the stored row only. The shared userToken is not touched here, unlike deleteAll.
     */
    suspend fun deleteUser(userPO: UserPO) = local.deleteUser(userPO)

    /**
     * Clears the stored users first, then the shared token. If the delete throws, the token is
     * kept.
     */
    suspend fun deleteAll() {
        local.deleteAllUser()
        userToken = ""
    }

    /**
     * Does not refresh userToken even if the token field changed; getUserPO or saveUserPO does
     * that.
     */
    suspend fun updateUser(userPO: UserPO) = local.updateUser(userPO)

    /**
     * Buried-log rows are kept locally by these four calls; reading, clearing and trimming all go
     * to the same local store.
     */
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

    /**
     * Reads the flag that saveSupportScanCabinetConfig writes below.
     */
    fun hasRentScanCabinetConfig() = local.hasRentScanCabinetConfig()

    fun getPassVersion() = local.getPassVersion()

    fun savePassVersion(passVersion: String) = local.savePassVersion(passVersion)

    /**
     * getTestUrl and saveTestUrl read and write the same local value.
     */
    fun getTestUrl() = local.getTestUrl()

    fun saveTestUrl(testUrl: String) = local.saveTestUrl(testUrl)

    fun saveSupportScanCabinetConfig(isSupportScanCabinet: Boolean) = local.saveRentScanCabinetConfig(isSupportScanCabinet)

    /**
     * Clears only the in-memory token. The stored user keeps its token, so the next getUserPO call
     * restores it.
     */
    fun clearToken() {
        userToken = ""
    }

    /**
     * signCategory defaults to the empty string; ext is required.
     */
    suspend fun requestTxCosSign(signCategory: String = "", ext: String) = remote.fetchTxCosSign(signCategory, ext)

    suspend fun requestCertificationOcr(imageUrl: String) = remote.fetchCertificationOcr(imageUrl)

    suspend fun fetchReplacePhoneOcr(imageUrl: String, newPhone: String) =
        remote.fetchReplacePhoneOcr(imageUrl, newPhone)

    /**
     * fetchShopOutlets and fetchHomeShopOutlets differ only in the endpoint and in the optional
     * companyId, which defaults to null.
     */
    suspend fun fetchShopOutlets(cityId: String, latitude: String, longitude: String) =
        remote.fetchShopOutlets(cityId, latitude, longitude)

    suspend fun fetchHomeShopOutlets(cityId: String, latitude: String, longitude: String, companyId: String? = null) =
        remote.fetchHomeShopOutlets(cityId, latitude, longitude, companyId)

    suspend fun fetchBikeCabinetDetail(cityId: String, devId: String, newBatteryTypeId: String, iconType: Int) =
        remote.fetchBikeCabinetDetail(cityId, devId, newBatteryTypeId, iconType)

    suspend fun fetchUserMask() = remote.fetchUserMask()

    /**
     * Like the other flow-wrapped calls, the request runs once per collection, after Loading and a
     * 250 ms pause.
     */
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
        // Step one fetches the exchange order list. A non-success result, or a success with a null
        // or empty list, is returned as is, and the extra call below is skipped.
        val ex = remote.fetchOrderListForExchange()
        if (ex !is Resource.Success) return ex
        val list = ex.data
        if (list.isNullOrEmpty()) return ex

        // Encryption settings come from the first order only. They are stored before the extra
        // call, so they are kept even when the merge below falls back.
        list.firstOrNull()?.apply {
            local.saveEncryptInfo(this.userEncryptData, this.orderEncryptData)
        }

        // rentNo values are joined with commas into one query for the extra details; for example,
        // orders R1 and R2 give R1,R2.
        val rentNoStr = list.joinToString(",") { it.rentNo }
        val cr = remote.fetchOrderListExtra(rentNoStr)
        // A failed extra call, an empty answer, or a count that differs from the first list (3
        // orders against 2 extra items) returns the first list; a partial merge is never returned.
        if (cr !is Resource.Success) return ex
        val other = cr.data
        if (other.isNullOrEmpty()) return ex
        if (other.size != list.size) return ex

        // associateBy keeps the last order when two orders share a rentNo.
        val mapByRentNo = list.associateBy { it.rentNo }

        // The result keeps the order and the base fields of the extra items. For each item whose
        // rentNo matches an order from the first list, the battery, status, company, token,
        // capacity and notice fields listed here are copied over from that order. An item with no
        // match is kept unchanged.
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
        // The message attached to the merged list comes from the extra call's response.
        return Resource.Success(merged, cr.message)
    }

    suspend fun fetchTemporaryPower(rentNo: String) = remote.fetchTemporaryPower(rentNo)

    suspend fun fetchBlockExchangeList(rentNo: String) = remote.fetchBlockExchangeList(rentNo)

    // 取电池 - IOT一体机 - 主备2通道
    suspend fun fetchTakeBattery(
        rentNo: String,
        cabinetId: String,
        extraParam: String,
        targetBatteryTypeId: Int?,
        latitude: String,
        longitude: String
    ): Resource<TakeBatteryDTO.TakeBattery> {
        // exchangeManager receives the cabinet id and both lambdas, and decides which lambda runs.
        // The IoT path packs extraParam, the target type and the coordinates into one
        // IOTTakeParam; the remote path sends them as separate arguments.
        return exchangeManager.executeWithIotSupport(
            cabinetId,
            {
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
        // Goes straight to the remote endpoint; this manual return has no IoT variant.
        return remote.returnBatteryByManual(rentNo, latitude, longitude)
    }

    // 纯充电
    suspend fun fetchBatteryDeposit(
        rentNo: String,
        cabinetId: String,
        latitude: String,
        longitude: String
    ): Resource<TakeBatteryDTO.TakeBattery> {
        // Same IoT-or-remote choice as fetchTakeBattery, made by exchangeManager from the cabinet
        // id.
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
        // Same choice again. The no-battery return below takes no cabinet id and always uses the
        // remote endpoint.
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
        // Only rentNo is sent; no location or cabinet is involved.
        return remote.fetchReturnBatteryNoBattery(rentNo)
    }

    // 重置还车轮询类型
    fun resetExchangePollingType() {
        // Puts exchangeResult back into dual polling; see exchangePollingType.
        exchangePollingType = "all"
    }

    // 封装轮询接口
    suspend fun fetchCabinetResultFlow(
        type: CabinetOperate,
        rentNo: String?,
        sendCommandCode: String? = null,
        violateExchange: Boolean = false
    ): Flow<Resource<CabinetResultDTO.CabinetResult>> {
        // Null rentNo and sendCommandCode are sent as empty strings. The flow emits Loading and
        // then, after 250 ms, one poll result, so callers must collect again to poll again.
        return loadingFlow {
            exchangeResult(type, rentNo.orEmpty(), sendCommandCode.orEmpty(), violateExchange)
        }
    }


    /** 获取业务交互结果; isDelay waits a second first, giving the cabinet time to act. */
    suspend fun fetchCabinetResult(
        type: CabinetOperate,
        rentNo: String,
        sendCommandCode: String,
        isDelay: Boolean = false,
        violateExchange: Boolean = false
    ): Resource<CabinetResultDTO.CabinetResult> {
        // delay suspends without blocking the thread and ends early if the calling coroutine is
        // cancelled.
        if (isDelay) kotlinx.coroutines.delay(1000)
        return exchangeResult(type, rentNo, sendCommandCode, violateExchange)
    }

    /** 获取业务交互结果 */
    private suspend fun exchangeResult(type: CabinetOperate, rentNo: String, sendCommandCode: String, violateExchange: Boolean = false): Resource<CabinetResultDTO.CabinetResult> {
        // A violating exchange always queries its own endpoint, neither reading nor changing
        // exchangePollingType.
        if (violateExchange) {
            // Every branch passes ExchangeManager.exchangeTimestamp as it reads at call time.
            return remote.fetchViolateCabinetResult(type.type, rentNo, sendCommandCode, ExchangeManager.exchangeTimestamp)
        }
        // A fresh scope for the two polling jobs; this function waits for both before deciding.
        val scope = CoroutineScope(EmptyCoroutineContext)
        //主
        var resultMain: Resource<CabinetResultDTO.CabinetResult>? = null
        //从
        var resultSlave: Resource<CabinetResultDTO.CabinetResult>? = null
        // The single-endpoint modes return at once with that endpoint's answer. The decision table
        // after the when runs only for all, because both results would still be null otherwise and
        // fall through to the final DataError.
        when (exchangePollingType) {
            "slave" -> {
                val result = remote.fetchSlaveCabinetResult(type.type, rentNo, sendCommandCode, ExchangeManager.exchangeTimestamp)
                // A server system error from the only polled endpoint sets turnBluetooth on the
                // result before it is returned; the mode does not change.
                if (result.data?.isServerSystemError() == true) {
                    result.data?.turnBluetooth = true
                }
                return result
            }
            "main" -> {
                val result = remote.fetchCabinetResult(type.type, rentNo, sendCommandCode, ExchangeManager.exchangeTimestamp)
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
                            // LAZY plus an immediate start() starts each job right after it is
                            // created, and the two requests then run concurrently. Any exception,
                            // cancellation included, becomes a bare DataError, so both results are
                            // set once the join returns.
                            resultMain = try {
                                remote.fetchCabinetResult(type.type, rentNo, sendCommandCode, ExchangeManager.exchangeTimestamp)
                            } catch (e: Exception) {
                                Resource.DataError()
                            }
                        }
                resultMainJob.start()
                // Backup poll, started the same way and caught the same way.
                val resultSlaveJob =
                        //懒加载，需要手动start()
                        scope.launch(start = CoroutineStart.LAZY) {
                            resultSlave = try {
                                remote.fetchSlaveCabinetResult(type.type, rentNo, sendCommandCode, ExchangeManager.exchangeTimestamp)
                            } catch (e: Exception) {
                                Resource.DataError()
                            }
                        }
                resultSlaveJob.start()
                //等待主、从两个协程执行完
                joinAll(resultMainJob, resultSlaveJob)
            }
        }
        // Decision table, checked top to bottom; the first match wins and also sets the mode for
        // the next poll. A main open-door or exchange success always wins and locks polling to
        // main.
        if (resultMain?.data?.isOpenDoorSuccess() == true || resultMain?.data?.isExchangeSuccess() == true) {
            exchangePollingType = "main"
            return resultMain ?: Resource.DataError()
        }
        // Main business error: a backup exchange success is preferred and locks polling to slave.
        // Otherwise the main error is returned and polling locks to main.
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
        // From here on, the main result holds neither a success nor a business error. A backup
        // open-door or exchange success locks polling to slave.
        if (resultSlave?.data?.isOpenDoorSuccess() == true || resultSlave?.data?.isExchangeSuccess() == true) {
            exchangePollingType = "slave"
            return resultSlave ?: Resource.DataError()
        }
        // Backup business error: if the main endpoint reported a system error, the main result is
        // returned and polling goes to main. Otherwise the backup error is returned and polling
        // goes to slave.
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
        // Main network failure: the mode follows the backup's state. Example: a backup
        // keep-polling answer is returned with dual polling kept. A backup business DataError
        // locks polling to main, with the main error returned.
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
        // Main business DataError. A backup network error locks polling to slave. A backup
        // business DataError keeps dual polling. A backup keep-polling answer locks polling to
        // slave. A backup system error keeps dual polling and returns the backup result.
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
                exchangePollingType = "all"
                return resultSlave ?: Resource.DataError()
            }
        }
        // Main keep-polling: the main answer is returned in every listed backup case. The mode
        // stays all when the backup hit a network error or is also keep-polling, and becomes main
        // on a backup business DataError or system error.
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
        // Main system error. A backup network error or keep-polling answer locks polling to slave
        // and returns the backup result. A backup business DataError keeps dual polling and
        // returns the main result.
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
        // Any combination not matched above yields a bare DataError and leaves the mode at all,
        // the only mode that reaches this table.
        return Resource.DataError()
    }

    /** 获取营业中订单 New */
    suspend fun fetchOperatingOrderListNew(type: CabinetOperate? = null): Resource<List<OrderListDTO.OrderItem>> {
        // A null type queries with operating; otherwise the type's own string is sent.
        return remote.fetchNewOperatingOrderList(type?.type ?: "operating")
    }
    /**
     * Same default as the New variant, sent to the other remote call.
     */
    suspend fun fetchOperatingOrderList(type: CabinetOperate? = null): Resource<List<OrderListDTO.OrderItem>> {
        return remote.fetchOperatingOrderList(type?.type ?: "operating")
    }

    /**
     * versionType defaults to null.
     */
    suspend fun fetchShopGoods(shopId: String, devId: String, versionType: String? = null): Resource<ShopGoodsTypeDTO.ShopGoodsType> {
        return remote.fetchShopGoodsList(shopId, devId, versionType)
    }

    suspend fun fetchOrderDetail(rentNo: String): Resource<OrderDetailDTO.OrderDetail> {
        return remote.fetchOrderDetail(rentNo)
    }

    /**
     * Cold flow: nothing runs until it is collected. Each collection emits Loading, waits 250 ms,
     * then calls responseCall once and emits its result. An exception from responseCall ends the
     * flow with that exception instead of a result.
     */
    private suspend fun <T> loadingFlow(responseCall: suspend () -> Resource<T>): Flow<Resource<T>> {
        return flow {
            emit(Resource.Loading())
            kotlinx.coroutines.delay(250)
            emit(responseCall.invoke())
        }
    }


    /**
     * Tries the main FAQ endpoint, then the backup one; if both fail, returns a local
     * FAQ entry with the configured phone, or a default phone when none is set.
     */
    suspend fun fetchFaqInfo(): Resource<FaqDTO.FaqInfo> {
        val fetchFaqInfo = remote.fetchFaqInfo()
        if (fetchFaqInfo is Resource.Success) {
            return fetchFaqInfo
        }
        val fetchFaqInfoSlave = remote.fetchFaqInfoSlave()
        if (fetchFaqInfoSlave is Resource.Success) {
            return fetchFaqInfoSlave
        }
        // The fallback is a Success, so callers see it the same way as a server answer. Its first
        // field is empty, and the phone is the locally stored faqPhone when that is non-empty.
        return Resource.Success(FaqDTO.FaqInfo("", faqPhone.takeIf { !it.isNullOrEmpty() } ?: "01000000000"), "获取成功")
    }
    /**
     * The call is built as a lambda, so the close request runs only when the flow is collected,
     * once per collection.
     */
    suspend fun fetchNewCloseOrder(rentNo: String, renew: Boolean): Flow<Resource<Any>> {
        val responseCall: suspend () -> Resource<Any> = { remote.fetchNewCloseOrder(rentNo, renew) }
        return loadingFlow(responseCall)
    }

    // 旧续租页（RenewOrderFragment / RenewViewModel）用到的接口
    suspend fun fetchRenewDetail(rentNo: String) = loadingFlow { remote.fetchRenewDetail(rentNo) }

    suspend fun fetchRenewUnFinishAgree(rentNo: String) = loadingFlow { remote.fetchRenewUnFinishAgree(rentNo) }

    /**
     * rentMonth and totalRmb are passed through unchanged; nothing here computes or rounds the
     * price.
     */
    suspend fun fetchRenewOrderCreate(rentNo: String, totalRmb: Double, rentMonth: Int, rentMode: String) =
        loadingFlow { remote.fetchRenewOrderCreate(rentNo, totalRmb, rentMonth, rentMode) }

    /**
     * rentDetailNo may be null; every amount reaches the remote call exactly as given, in the same
     * order.
     */
    suspend fun fetchRenewOrderPay(
        rentDetailNo: String?,
        payType: String,
        totalRmb: Double,
        balanceMoney: Double,
        giveBalanceMoney: Double,
        rechargeMoney: Double
    ) = loadingFlow { remote.fetchRenewOrderPay(rentDetailNo, payType, totalRmb, balanceMoney, giveBalanceMoney, rechargeMoney) }

    /**
     * Synchronous suspend call without a loading flow, unlike fetchBalance below.
     */
    suspend fun fetchPutShopInfo(devId: String): Resource<PutShopInfoDTO.PutShopInfo> {
        return remote.fetchPutShopInfo(devId)
    }

    /**
     * The balance is fetched again on every collection of the returned flow.
     */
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
     * refundRmb is sent as given. Because the request is flow-wrapped, collecting the flow twice
     * applies for the refund twice.
     */
    suspend fun fetchApplyRefund(rechargeNo: String, refundRmb: Double): Flow<Resource<String>> {
        val responseCall: suspend () -> Resource<String> = {
            remote.fetchApplyRefund(rechargeNo, refundRmb)
        }
        return loadingFlow(responseCall)
    }

    /**
     * shopId is a String here, while several other calls take shop ids as Int.
     */
    suspend fun fetchBatteryList(shopId:String): Resource<List<BatteryListDTO.Battery>> {
        return remote.fetchBatteryList(shopId)
    }

    suspend fun checkPhoneExpire(): Resource<CheckPhoneExpireDTO.ExpireInfo> {
        return remote.checkPhoneExpire()
    }

    suspend fun fetchVerifyIdentity(cerNumber:String, trueName:String, newPhone:String): Resource<Any> {
        return remote.fetchVerifyIdentity(cerNumber, trueName, newPhone)
    }

    /**
     * companyId defaults to null.
     */
    suspend fun fetchLeaseState(companyId: Int? = null): Resource<LeaseConfigDTO.LeaseConfig> {
        return remote.fetchLeaseState(companyId)
    }

    suspend fun fetchBatteryInfo(batteryIds: String): Resource<List<BatteryElectricityDTO.BatteryElectricity>> {
        return remote.fetchBatteryInfo(batteryIds)
    }

    suspend fun fetchUserReadAndRemove(type: String, key:String): Resource<List<ReadAndRemoveDTO.ReadAndRemove>> {
        return remote.fetchUserReadAndRemove(type, key)
    }

    /**
     * shopId and batteryTypeId may be null; companyId and the coordinates are required.
     */
    suspend fun fetchNearCabinetList(shopId: Int?, companyId: Int, batteryTypeId: Int?, latitude: String, longitude: String): Resource<List<NoCodeCabinet>> {
        return remote.fetchNearCabinetList(shopId, companyId, batteryTypeId, latitude, longitude)
    }

    /**
     * Coordinates are nullable Doubles here, unlike the String coordinates used by most other
     * calls.
     */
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
     * All three parameters default to null, so a caller can ask with any subset.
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

    /**
     * newBatteryTypeId defaults to null. cityId is an Int here, unlike the String city ids used
     * elsewhere.
     */
    suspend fun fetchLowFrequencyCabinetList(cityId: Int, latitude: String, longitude: String, newBatteryTypeId: String? = null, scene: String, iconType: Int): Resource<FrequencyCabinetDTO.FrequencyCabinet> {
        return remote.fetchLowFrequencyCabinetList(cityId, latitude, longitude, newBatteryTypeId, scene, iconType)
    }
    
    /**
     * The body is captured by the lambda and sent again if the flow is collected more than once.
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

    suspend fun fetchOrderFreezeDay(rentNo: String): Resource<FreezeDayDTO.FreezeDayInfo> {
        return remote.fetchOrderFreezeDay(rentNo)
    }

    suspend fun fetchOrderUnFreeze(rentNo: String): Resource<String> {
        return remote.fetchOrderUnFreeze(rentNo)
    }

    suspend fun fetchOrderFreeze(rentNo: String, freezeDays: Int): Resource<String> {
        return remote.fetchOrderFreeze(rentNo, freezeDays)
    }

    /**
     * type defaults to the empty string.
     */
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
        // Arguments are all Strings and positional, so their order must match the remote
        // signature.
        return remote.fetchRecommendCabinetListByDepositOrReturn(
            rentNo,
            cityId,
            latitude,
            longitude,
            newBatteryTypeId
        )
    }

    /**
     * The draw-cash calls below each map to one remote request, with no local caching.
     */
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

    /**
     * select is forwarded; the count is refetched on every collection of the flow.
     */
    suspend fun fetchUserCouponCount(select: String): Flow<Resource<CouponCountDTO.CouponCount>> {
        return loadingFlow { remote.fetchUserCouponCount(select) }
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

    suspend fun fetchScanQr(url: String): Resource<ScannerDTO.ScanQr> {
        // A scope on Dispatchers.IO owns both requests. Every return path cancels it, so whichever
        // job is still running is stopped once a result is chosen.
        val mIoScope = CoroutineScope(context = Dispatchers.IO)
        // 主从扫码同时执行，主成功或非网络异常则取主，否则看从结果
        val mainJob = mIoScope.async(start = CoroutineStart.LAZY) {
            remote.fetchScanQr(url)
        }
        // Each job starts right after it is created, so both requests run concurrently; the main
        // result is always awaited first.
        mainJob.start()
        val slaveJob = mIoScope.async(start = CoroutineStart.LAZY) {
            remote.fetchScanQrSlave(url)
        }
        slaveJob.start()
        // If the main job throws, the backup is cancelled along with the scope, and the exception
        // reaches the caller.
        val mainResult: Resource<ScannerDTO.ScanQr> = try {
            mainJob.await()
        } catch (e: Throwable) {
            mIoScope.cancel()
            throw e
        }
        // A main success is returned without waiting for the backup.
        if (mainResult is Resource.Success) {
            Log.d("----->", "主扫码执行正常，返回主结果")
            mIoScope.cancel()
            return mainResult
        } else if (mainResult.errorType != ErrorType.NET) {
            // Any main failure other than a network error is final; the backup result is
            // discarded.
            Log.d("----->", "主从扫码皆异常，返回主结果")
            mIoScope.cancel()
            return mainResult
        } else {
            // Only a main network failure waits for the backup. A backup Success or DataError
            // replaces the main result; any other Resource state falls back to the main result.
            val slaveResult: Resource<ScannerDTO.ScanQr> = slaveJob.await()
            if (slaveResult is Resource.Success || slaveResult is Resource.DataError) {
                Log.d("----->", "主扫码执行异常，从正常，返回从结果")
                mIoScope.cancel()
                return slaveResult
            } else {
                Log.d("----->", "主从扫码皆异常，返回主结果")
                mIoScope.cancel()
                return mainResult
            }
        }
    }


    /**
     * The body object is forwarded unchanged.
     */
    suspend fun fetchWireMapList(wireMapInfoBody: WireMapInfoBody): Resource<List<WireMapListDTO.WireMapListInfo>> =
        remote.fetchWireMapList(wireMapInfoBody)


    suspend fun fetchWireInfo(): Resource<WireInfoDTO.WireInfoInfo> =
        remote.fetchWireInfo()


    suspend fun fetchWireOrderRefund(orderNo: String): Resource<Any> =
        remote.fetchWireOrderRefund(orderNo)


    /**
     * pageIndex and pageSize go to the remote call unchanged; the same holds for the two paged
     * calls below.
     */
    suspend fun fetchWithdrawal(
        pageIndex: Int, pageSize: Int
    ) = remote.fetchWithdrawal(pageIndex, pageSize)

    suspend fun fetchBillingRecords(
        pageIndex: Int, pageSize: Int
    ) = remote.fetchBillingRecords(pageIndex, pageSize)

    suspend fun fetchMyFinishList(pageIndex: Int, pageSize: Int) = remote.fetchMyFinishList(pageIndex, pageSize)


    suspend fun fetchWireOnOff(): Resource<WireOnOffDTO.WireOnOffInfo> =
        remote.fetchWireOnOff()

    suspend fun fetchExtendEntrance(): Resource<ExtendEntranceDTO.ExtendEntrance> =
        remote.fetchExtendEntrance()

    /**
     * wireRmb is a Number, so any numeric type is accepted and passed on as is.
     */
    suspend fun fetchCreateWireOrder(
        wireRmb: Number,
        payType: String
    ) = remote.fetchCreateWireOrder(wireRmb, payType)


    suspend fun fetchWireOrderStatus(orderNo: String): Resource<QueryWireOrderStatusDTO.QueryOrderStatus> =
        remote.fetchWireOrderStatus(orderNo)


    suspend fun fetchWireOrderPay(
        wireRmb: Number,
        payType: String,
        orderNo: String
    ) = remote.fetchWireOrderPay(wireRmb, payType, orderNo)

    /**
     * Flow-wrapped, so the request is sent once per collection of the flow.
     */
    suspend fun fetchOrderWait(rentNo: String) = loadingFlow { remote.fetchOrderWait(rentNo) }

    /**
     * The payment request is sent each time the flow is collected; collecting twice sends it
     * twice.
     */
    suspend fun fetchRentPay(rentNo: String, waitPayRmb: Number, payType: String) =
        loadingFlow { remote.fetchRentPay(rentNo, waitPayRmb, payType) }

    suspend fun fetchQueryOrderStatus(rentNo: String) = remote.fetchQueryOrderStatus(rentNo)

    suspend fun fetchBatteryDetail(batteryNo: String) = remote.fetchBatteryDetail(batteryNo)

    suspend fun fetchRenewVerify(rentNo: String, payMethod: String?) = remote.fetchRenewVerify(rentNo, payMethod)

    suspend fun fetchCloseWireOrder(orderNo: String) =
        remote.fetchCloseWireOrder(orderNo)

    /**
     * Named arguments keep orderNo, devId and noCode from being swapped, since all three are
     * Strings.
     */
    suspend fun fetchWireTake(orderNo: String, devId: String,noCode:String) =
        loadingFlow {

            remote.fetchWireTake(orderNo = orderNo, devId = devId, noCode = noCode)
        }

    /**
     * The result query runs once per collection; polling means collecting again.
     */
    suspend fun fetchWireResult(orderNo: String, txnNo: String) =
        loadingFlow {
            remote.fetchWireResult(
                orderNo,
                txnNo
            )
        }

    suspend fun fetchNoCodeWireCabinetList(companyId: Int, latitude: String, longitude: String) =
        remote.fetchNoCodeWireCabinetList(companyId, latitude, longitude)

    /**
     * status is a free-form String forwarded with the paging values.
     */
    suspend fun fetchWireOrderList(
        pageIndex: Int, pageSize: Int, status: String
    ) =
        remote.fetchWireOrderList(pageIndex, pageSize, status)

    /**
     *    搜索网点
     */
    suspend fun fetchSearchShop(
        cityId: String,
        latitude: String,
        longitude: String,
        shopName: String
    ) = loadingFlow {
        // Sent once per collection, after Loading and the 250 ms pause; every search term is
        // forwarded as given.
        remote.fetchSearchShop(
            cityId, latitude, longitude, shopName
        )
    }

    suspend fun fetchFastRentGoodsType(cityId: String): Resource<ShopGoodsTypeDTO.ShopGoodsType> =
        remote.fetchFastRentGoodsType(cityId)

    /**
     *    获取换电状态
     */


    suspend fun fetchExchangeBattery(
        rentNo: String?,
        cabinetId: String?,
        noCodeExchange: Boolean,
        door: Int?,
        findBtSn: String?,
        scene: String?,
        violateExchange: Boolean,
        extraParam: String?,
        latitude: String?,
        longitude: String?,
        targetBatteryTypeId: Int?
    ): ExchangeExecutionResult {
        // Declared before the call so the onIot lambda can write to it; Kotlin lets a lambda
        // modify a captured local var.
        var isIotExchangeExecuted = false

        // exchangeManager receives both named lambdas and decides from the cabinet id which one
        // runs. The IoT path does not receive findBtSn or scene.
        val result = exchangeManager.executeWithIotSupport(
            cabinetId = cabinetId,
            onIot = {
                val iotResult = exchangeManager.handleIotExchange(
                    rentNo = rentNo,
                    cabinetId = cabinetId,
                    noCodeExchange = noCodeExchange,
                    door = door,
                    extraParam = extraParam,
                    targetBatteryTypeId = targetBatteryTypeId,
                    violateExchange = violateExchange,
                    latitude = latitude,
                    longitude = longitude
                )
                // 仅在物联网换电调用完成后标记
                isIotExchangeExecuted = true
                iotResult
            },
            onNormal = {
                exchangeManager.handleNormalExchange(
                    rentNo = rentNo,
                    cabinetId = cabinetId,
                    noCodeExchange = noCodeExchange,
                    door = door,
                    findBtSn = findBtSn,
                    scene = scene,
                    violateExchange = violateExchange,
                    extraParam = extraParam,
                    latitude = latitude,
                    longitude = longitude,
                    targetBatteryTypeId = targetBatteryTypeId
                )
            }
        )

        // isIotExchangeExecuted is true only when the IoT lambda ran to completion. A normal
        // exchange, or an IoT call that threw before returning, leaves it false.
        return ExchangeExecutionResult(
            resource = result,
            isIotExchangeExecuted = isIotExchangeExecuted
        )
    }


    /**
     * The JSON text is sent as given.
     */
    suspend fun postNetDiagnosticsInfo(json: String): Resource<Any> =
        remote.postNetDiagnosticsInfo(json)


    /**
     * 新增蓝牙记录-换电
     */
    suspend fun fetchRecordBluetoothExchange(
        rentNo: String, devId: String
    ): Resource<Any> =
        remote.fetchRecordBluetoothExchange(rentNo, devId)

    /**
     * 查询设备是否支持NFC
     */
    suspend fun fetchNfcSupport(devId: String): Resource<NfcSupportDTO.NfcSupport> =
        remote.fetchNfcSupport(devId)

    /**
     * 发票列表
     */
    suspend fun fetchInvoiceList(
        rentNo: String
    ) =
        loadingFlow {
            // The invoice list is fetched again on each collection of the flow.
            remote.fetchInvoiceList(rentNo)
        }


    /**
     * 获取升级提示需要改变电池型号操作按钮是否展示
     */
    suspend fun fetchHasShowChangeBatteryTypeBtn() = remote.fetchHasShowChangeBatteryTypeBtn()


    /**
     * 获取改变电池型号确认弹窗内容
     */
    suspend fun fetchChangeBatteryTypePaperwork() = remote.fetchChangeBatteryTypePaperwork()


    /**
     * 改变电池型号确认接口
     */
    suspend  fun fetchChangeBatteryTypeConfirm() = remote.fetchChangeBatteryTypeConfirm()


    /**
     *  还车检测，判断当前订单是否支持还车
     */
    suspend fun fetchExchangeCheck(rentNo: String, cabinetId: String, scene:String? = null) =
        remote.fetchExchangeCheck(rentNo, cabinetId, scene)

    /**
     *  获取电柜运营弹窗
     */
    suspend fun fetchCabinetOperatePopup(
        devId: String,
        companyId: Int,
        shopId: Int,
        latitude: String,
        longitude: String,
        cityId: String,

    ) = remote.fetchCabinetOperatePopup(
        devId,
        companyId,
        shopId,
        latitude,
        longitude,
        cityId
    )

    /**
     *  从电柜取电获取用户/电柜运营弹窗配置
     */
    suspend fun fetchTakeOperatePopupConfig(
        devId: String,
        companyId: Int,
        shopId: Int,
        latitude: String,
        longitude: String,
        cityId: String,
    ) = remote.fetchTakeOperatePopupConfig(
        devId,
        companyId,
        shopId,
        latitude,
        longitude,
        cityId
    )

    /**
     *  取车检测-换电柜，判断电柜是否支持换电
     */
    suspend fun fetchTakeCheck(rentNo: String, cabinetId: String, scene:String? = null) =
        remote.fetchTakeCheck(rentNo, cabinetId, scene)


    /**
     * 还车流程弹窗联动接口
     * 柜机查询还车流程下一步的提示弹窗信息
     */
    suspend fun fetchReturnStep(rentNo: String) =
        remote.fetchReturnStep(rentNo)

    /**
     * 获取远程离线包信息
     */
    suspend fun fetchOfflinePackageInfo() =
        remote.fetchOfflinePackageInfo()

    /**
     * 上报还车保护状态
     */
    suspend fun newReturnSecureStatus(rentNo: String, txnNO: Long) =
        remote.newReturnSecureStatus(rentNo, txnNO)


    /**
     * 显示隐私协议
     */
    fun saveShowPrivacyAgreementFlag() = local.saveShowPrivacyAgreementFlag()

    /**
     * 是否现实隐私协议
     */
    val showPrivacyAgreementFlag get() = local.getShowPrivacyAgreementFlag()

    /**
     * 存储蓝牙优惠券使用的公司id
     */
    fun saveOrderCompanyId(companyId: Int) = local.saveOrderCompanyId(companyId)

    /**
     * 存储当前蓝牙骑行的订单编号
     */
    fun saveOrderId(orderId: String) = local.saveOrderId(orderId)

    /**
     * 获取当前蓝牙骑行的订单编号
     */
    fun getOrderId() = local.getOrderId()

    /**
     * 存储蓝牙骑行token
     */
    fun saveBluetoothUserToken(userToken: String) = local.saveBluetoothUserToken(userToken)

    /**
     * 获取蓝牙骑行token
     */
    fun getBluetoothUserToken() = local.getBluetoothUserToken()

    /**
     * 存储蓝牙capacityList
     */
    fun saveBluetoothCapacityList(capacityList: String?) =
        local.saveBluetoothCapacityList(capacityList)

    /**
     * 获取蓝牙capacityList
     */
    fun getBluetoothCapacityList() = local.getBluetoothCapacityList()

    /**
     * 存储通道内加密串
     */
    fun saveBluetoothBleExtVal(bleExtVal: String) = local.saveBluetoothBleExtVal(bleExtVal)


    /**
     * 获取通道内加密串
     */
    fun getBluetoothBleExtVal() = local.getBluetoothBleExtVal()

    /**
     * 存储常见问题的配置电话
     */
    suspend fun fetchFaqControl() = remote.fetchFaqControl()

    /**
     * faqPhone below reads this value back, and fetchFaqInfo uses it when both FAQ endpoints fail.
     */
    fun saveFaqPhone(faqPhone: String) = local.saveFaqPhone(faqPhone)

    /**
     * 获取常见问题的配置电话
     */
    val faqPhone get() = local.getFaqPhone()


    /**
     * 保存oaid
     */
    fun saveOaid(oaid: String) = local.saveOaid(oaid)


    /**
     * 获取oaid
     */
    val oaid get() = local.getOaid()

    /**
     * The argument, named oaid here, is handed to local.saveImei and read back through imei.
     */
    fun saveImei(oaid: String) = local.saveImei(oaid)

    val imei get() = local.getImei()

    /**
     * 获取订单列表折叠状态
     */
    fun getOrderFoldedState(userCode: String) = local.getOrderFoldedState(userCode)

    /**
     * 保存订单列表折叠状态
     */
    fun saveOrderFoldedState(userCode: String, isFolded: Boolean) =
        local.saveOrderFoldedState(userCode, isFolded)


    /**
     * 获取当前账号
     */
    fun getUserCode() = local.getUserCode()

    /**
     * 存储当前的账号
     */
    fun saveUserCode(userCode: String) = local.saveUserCode(userCode)

    /**
     * 输入框输入的手机号或capv
     */
    fun getPhoneEncrypt() = local.getPhoneEncrypt()

    /**
     * 保存输入的手机号或capv
     */
    fun savePhoneEncrypt(phoneEncrypt: String) = local.savePhoneEncrypt(phoneEncrypt)

    /**
     * 判断时间戳是否在48小时内
     */
    fun is48HoursWithin() = local.is48HoursWithin()


    /**
     * 保存当前的时间戳
     */
    fun saveCurrentTimeStamp() = local.saveCurrentTimeStamp()


    /**
     * 获取支持不扫码选车的城市
     */
    suspend fun fetchNoScanOrderCity(cityId: String) = remote.fetchNoScanOrderCity(cityId)

    /**
     * 获取无码选车场景里的周围电柜
     */
    suspend fun getNoScanNearCabinetInfo(
        cityId: String,
        shopId: String? = null,
        latitude: String,
        longitude: String,
    ) = remote.fetchOnlyNearCabinetInfo(
        cityId, shopId, latitude, longitude
    )

    /**
     * 获取用户当前归还电柜的信息
     */
    suspend fun fetchCabinetAttachInfo(devId: String, rentNo: String) =
        remote.fetchCabinetAttachInfo(devId, rentNo)

    /**
     * 获取电柜的数量信息
     */
    suspend fun fetchNearestSeveralStatusCabinetInfo(nearCabinetForBuriedLogBody: NearCabinetForBuriedLogBody) =
        remote.fetchNearestSeveralStatusCabinetInfo(nearCabinetForBuriedLogBody)

    /**
     * 检查是否可退租
     */
    suspend fun fetchCheckRentTermination(rentNo: String) =
        remote.fetchCheckRentTermination(rentNo)


    /**
     * 轮播图
     */
    suspend fun fetchBanner(cityId: Int, showPosition: String) =
        remote.fetchBanner(cityId, showPosition)

    /**
     * 服务端强制开锁
     */
    suspend fun fetchOwnOpenDoor(rentNo: String, type: String, failNo: String) =
        remote.fetchOwnOpenDoor(rentNo, type, failNo)

    /**
     * 请求换电池失败状态
     */
    suspend fun fetchExchangeFailedStatus(failNo: String) =
        remote.fetchExchangeFailedStatus(
            failNo
        )

    /**
     * 人脸认证初始化
     */
    suspend fun fetchAppFaceInit(metaInfo: String) =
        remote.fetchAppFaceInit(
            metaInfo
        )

    /**
     * 人脸认证结果回传
     */
    suspend fun fetchAppFaceResult(certifyId: String, authType: String) =
        remote.fetchAppFaceResult(
            certifyId, authType
        )

    /**
     * 取消注销
     */
    suspend fun fetchCancelCancellation(cancelToken: String) =
        remote.fetchCancelCancellation(
            cancelToken
        )

    /**
     * 自营商城
     */
    suspend fun fetchMallInletInfo() =
        remote.fetchMallInletInfo()


    /**
     * 查询跨城卡过期提示
     */
    suspend fun fetchCrossCityCardRemind() =
        remote.fetchCrossCityCardRemind()


    /**
     * 获取春节活动信息
     */
    suspend fun fetchSpringFestivalInfo26(cityId: Int) =
        remote.fetchSpringFestivalInfo26(cityId)


    /**
     * 检查用户新建订单权限信息
     */
    suspend fun fetchCheckNewOrderAuth(rentNo: String) =
        remote.fetchCheckNewOrderAuth(rentNo)


    /**
     * 判断本地保存的弹出时间戳是否为今天，方便一天只弹一次
     */
    fun getAdventTimeStampIsToday() = local.getAdventTimeStampIsToday()

    /**
     * 当弹出后做一次时间戳保存
     */
    fun saveAdventTimeStamp() = local.saveAdventTimeStamp()

    /**
     * 获取弹出次数
     */
    fun getAdventPopCount(): Int = local.getAdventPopCount()

    /**
     * 保存弹出次数
     */
    fun saveAdventPopCount(count: Int): Boolean = local.saveAdventPopCount(count)

    /**
     * 保存跨城卡文案数据
     */
    fun saveCrossCityCardPop(content: String) = local.saveCrossCityCardPop(content)

    /**
     * 获取跨城卡文案数据
     */
    fun getCrossCityCardPop() = local.getCrossCityCardPop()

    /**
     * 加密配置保存本地
     */
    fun saveEncryptInfo(remoteUserEncryptInfo: EncryptInfo?, remoteOrderEncryptInfo: EncryptInfo?) =
        local.saveEncryptInfo(remoteUserEncryptInfo, remoteOrderEncryptInfo)


    /**
     *  统一电池型号实名切换弹窗配置
     *  @param sourceType：ChangeBatteryModalSourceTypeEnum（来源类型）
     *  @param devId：电柜id
     */
    suspend fun fetchUnifiedConfig(sourceType: ChangeBatteryModalSourceTypeEnum, devId: String = "") =
        remote.fetchUnifiedConfig(sourceType.type, devId)

    /**
     * 是否需要上报uaid
     */

    suspend fun fetchHasNeedLoadUaid() = remote.fetchHasNeedLoadUaid()

    /**
     * token, operateType and simOperator are forwarded in that order.
     */
    suspend fun fetchAndFluxUaidByToken(token: String, operateType: String, simOperator: String) =
        remote.fetchAndFluxUaidByToken(token, operateType, simOperator)


    /**
     * 获取商品组件缓存信息
     */

    suspend fun fetchPromotionCacheInfo() = remote.fetchPromotionCacheInfo()


    /**
     * 获取日池订单列表
     */
    suspend fun fetchDayPoolOrderList() = remote.fetchDayPoolOrderList()


    /**
     * 退还日池订单
     */
    suspend fun fetchReturnDayPoolOrder(sellOrderNo: String,channelType: String) = remote.fetchReturnDayPoolOrder(sellOrderNo,channelType)


    /**
     * 激活前预校验
     */
    suspend fun fetchActivePreCheck(sellOrderNo: String,devId: String,channelType: String,batteryNo: String,scanBindBattery: Boolean) = remote.fetchActivePreCheck(sellOrderNo,devId,channelType,batteryNo,scanBindBattery)


    /**
     * 激活日池订单
     */
    suspend fun fetchActiveDayPoolOrder(sellOrderNo: String,channelType: String,devId: String,protocolNo: String) = remote.fetchActiveDayPoolOrder(sellOrderNo,channelType,devId,protocolNo)


    /**
     * 查询协议签署信息
     */
    suspend fun fetchSignAgree(shopId: Int,companyId: Int,batteryTypeId: Int,devId: String) = remote.fetchSignAgree(shopId,companyId,batteryTypeId,devId)


    /**
     * 老年代步车获取登录凭证
     */
    suspend fun fetchSlowcoachSession() = remote.fetchSlowcoachSession(Constants.deviceId)

    /**
     * 老年代步车容灾获取登录凭证
     */
    suspend fun fetchSlowcoachDisasterRecoveryLogin(): Resource<SlowcoachSessionDTO.SlowcoachSession> {
        // Key id and front secret come from string resources through the local store's context.
        val keyId = local.context.getString(R.string.slowcoach_disaster_recovery_key_id)
        val frontSecret = local.context.getString(R.string.slowcoach_disaster_recovery_front_secret)
        // SlowcoachDisasterRecoveryLoginBody.create builds the request body from the two resource
        // strings and Constants.deviceId.
        val body = SlowcoachDisasterRecoveryLoginBody.create(keyId, frontSecret, Constants.deviceId)
        return remote.fetchSlowcoachDisasterRecoveryLogin(body)
    }

    /**
     * 获取推荐活动的入口显示
     */
    suspend fun fetchRecommendActivityEntry(cityId: String) =
        remote.fetchRecommendActivityEntry(
            cityId
        )

    /**
     * 保存引导状态
     */
    fun saveInviteActivityEntryGuideState() = local.saveInviteActivityEntryGuideState()

    /**
     * 读取引导状态
     */
    fun getInviteActivityEntryGuideState() = local.getInviteActivityEntryGuideState()

    /**
     * 获取租车浮层提示信息
     */
    suspend fun fetchHomePagePrompt() = remote.fetchHomePagePrompt()

    /**
     * 获取租赁引导提示
     */
    suspend fun fetchLeaseGuideTips(cityId: String) =
        remote.fetchLeaseGuideTips(cityId)

    /**
     * 预约电池自检提示信息
     */
    suspend fun fetchCheckBookingBatteryTips(): Resource<CheckBookingBatteryTipsDTO.CheckBookingBatteryTipsInfo> =
        remote.fetchCheckBookingBatteryTips()

    /**
     * 首页查询用户电池预约开关（首页预约电池申请入口是否展示）
     * */
     suspend fun fetchBookingBatterySwitch(): Resource<BookingBatterySwitchDTO.BookingBatterySwitchInfo> =
        remote.fetchBookingBatterySwitch()


    /**
     * 清除弹窗通知
     */
    suspend fun fetchClearPopupNotice(appointmentCode: Int) =
        remote.fetchClearPopupNotice(
            appointmentCode
        )

    /**
     * 取消电池预约
     */
    /** Without an appointment code there is nothing to cancel. */
    suspend fun cancelBookingBattery(appointmentCode: Int?): Resource<Any?> =
        if (appointmentCode == null) Resource.DataError(errorType = ErrorType.BUSINESS)
        else fetchCancelBookingBattery(appointmentCode)

    /**
     * Called directly when a code is known; cancelBookingBattery wraps it with a null check.
     */
    suspend fun fetchCancelBookingBattery(appointmentCode: Int) = remote.fetchCancelBookingBattery(
        appointmentCode
    )


    /**
     * 上报电柜换电记录
     */
    suspend fun fetchAddExchangeRecord(devId: String, txnNo: Number) = remote.fetchAddExchangeRecord(
        devId, txnNo
    )

    // 旧下单页（PlaceOrderViewModel）用到的接口
    suspend fun fetchShopOutletsFlow(cityId: String?, latitude: String, longitude: String) =
        loadingFlow { remote.fetchShopOutlets(cityId, latitude, longitude) }

    suspend fun fetchDepositType(shopId: String, unified: Boolean) = remote.fetchDepositType(shopId, unified)

    /**
     * Flow-wrapped like the other calls from the old order page, so the request runs on
     * collection.
     */
    suspend fun fetchUnifiedApply(companyId: String, shopId: String) =
        loadingFlow { remote.fetchUnifiedApply(companyId, shopId) }

    suspend fun fetchShopGoodsPriceType(shopId: String, goodsCode: String) =
        remote.fetchShopGoodsPriceType(shopId, goodsCode)

    /**
     * fetchPayInfo and fetchRentCreate take the same PayInfoBody; only the create call is wrapped
     * in a loading flow.
     */
    suspend fun fetchPayInfo(body: PayInfoBody) = remote.fetchPayInfo(body)

    /**
     * Creates the rent order each time the flow is collected.
     */
    suspend fun fetchRentCreate(body: PayInfoBody) = loadingFlow { remote.fetchRentCreate(body) }

    suspend fun fetchAliPayScore(deposit: String, shopId: String, payNo: String) =
        remote.fetchAliPayScore(deposit, shopId, payNo)

    /**
     * orderNo may be null; payNo may not.
     */
    suspend fun fetchQueryPayScore(orderNo: String?, payNo: String) = remote.fetchQueryPayScore(orderNo, payNo)

    suspend fun fetchCouponList(shopId: String) = remote.fetchCouponList(shopId)

    // 旧充值页（RechargeViewModel）用到的接口和缓存
    suspend fun fetchRechargeAmountList() = remote.fetchRechargeAmountList()

    /**
     * rechargeRmb is a Double, passed through unchanged.
     */
    suspend fun fetchRecharge(rechargeRmb: Double, payType: String) = remote.fetchRecharge(rechargeRmb, payType)

    fun saveConfigRechargeAmount(configRechargeAmount: String) = local.saveConfigRechargeAmount(configRechargeAmount)

    /**
     * Reads back the string saved by saveConfigRechargeAmount and may be null.
     */
    val configRechargeAmount: String? get() = local.getConfigRechargeAmount()

    // 旧退租待支付页（ExitLeaseWaitPayViewModel）用到的接口
    suspend fun fetchExitLeaseWaitPayInfo(rentNo: String) = remote.fetchExitLeaseWaitPayInfo(rentNo)

    /**
     * needPayRmb and payType are forwarded exactly as given, with code and rentNo first.
     */
    suspend fun fetchNewReturnCreate(code: String, rentNo: String, needPayRmb: Double, payType: String) =
        remote.fetchNewReturnCreate(code, rentNo, needPayRmb, payType)
}
