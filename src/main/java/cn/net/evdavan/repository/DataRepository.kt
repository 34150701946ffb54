package cn.net.evdavan.repository

import android.content.Context
import android.util.Log
import cn.net.evdavan.repository.entity.dto.FaceVerificationInfoDTO
import cn.net.evdavan.repository.entity.po.UserPO
import cn.net.evdavan.repository.local.LocalData
import cn.net.evdavan.repository.remote.ErrorType
import cn.net.evdavan.repository.remote.RemoteData
import cn.net.evdavan.repository.remote.Resource
import java.net.URI
import java.net.URISyntaxException
import javax.inject.Inject
import org.json.JSONObject

class DataRepository @Inject constructor(
    private val remote: RemoteData,
    private val local: LocalData,
    private val iot: IOTCabinetOperate,
    val globalRepository: GlobalRepository,
    private val exchangeManager: ExchangeManager
) {

    val context: Context get() = local.context

    val hasGuideShowed get() = local.hasGuideShowed

    /**
     * Loading is hidden in finally, so it is cleared even when block throws or is cancelled.
     */
    suspend inline fun <T> withLoading(block: suspend DataRepository.() -> T): T {
        globalRepository.showLoading(true)
        try {
            return block()
        } finally {
            globalRepository.showLoading(false)
        }
    }

    fun saveGuideShowed() =
        local.saveGuideShowed()

    companion object {
        // Shared across instances, and set only from getUserPO and saveUserPO. preAccessParam
        // reads it.
        var userToken = ""
            private set
    }
    suspend fun requestSendSms(
        phone: String?,
        oneClickErrType: String?,
        oneClickErr: String?
    ): Resource<Any> {
        // The route is cleared first, so a send where both servers fail leaves requestPhoneLogin
        // on the main server.
        mainSlaveSendSmsTag = ""
        val main = remote.sendSms(phone, oneClickErrType, oneClickErr)
        // A business error means the main server handled the request and rejected it, so only
        // transport-level failures fall through to the slave server.
        if (main is Resource.Success || main.errorType == ErrorType.BUSINESS) {
            mainSlaveSendSmsTag = "main"
            return main
        }
        val slave = remote.sendSmsSlave(phone, oneClickErrType, oneClickErr)
        if (slave is Resource.Success || slave.errorType == ErrorType.BUSINESS) {
            mainSlaveSendSmsTag = "slave"
            return slave
        }
        // If the slave also fails without a business error, the caller sees the main server's
        // error.
        return main

    }

    suspend fun requestSendNewPhoneSms(phone: String?): Resource<String> =
        remote.sendNewPhoneSms(phone)

    suspend fun requestChangePhone(newPhone: String, verifyCode: String): Resource<Any> {
        return remote.changePhone(newPhone, verifyCode)
    }

    suspend fun getSystemTimeMillis(): Any = remote.getSystemTimeMillis()

    suspend fun requestStartLog(
        token: String,
        loginType: String? = "app"
    ): Resource<String> = remote.startLog(token, loginType)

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
     * Merges the query parameters of the current web view URL into the accessParam JSON. For
     * example, query "from=push&id=7" with accessParam {"a":1} gives
     * {"a":1,"from":"push","id":"7"} plus app_type, os_type and token.
     */
    private fun preAccessParam(accessParam: String?): String? {
        try {
            val schemeWebUrl = GlobalRepository.schemeWebUrl.value
            val webViewUrl = schemeWebUrl?.second
            if (webViewUrl.isNullOrEmpty()) return accessParam
            val queryParams = URI(webViewUrl).query
            // Without a "from=" parameter, accessParam is passed through untouched.
            if (queryParams == null || !queryParams.contains("from=")) {
                return accessParam
            }
            // A null or blank accessParam starts from an empty object.
            val tempJSON = accessParam.takeUnless { it.isNullOrBlank() }?.run { JSONObject(this) }
                ?: JSONObject()
            Log.d("----->", "accessParam 添加参数之前: $tempJSON")
            /**预处理访问参数，将URL中的参数加在 accessParam 字段里*/
            val params = queryParams.split("&")
            // If a key repeats, its last value wins. URL keys also overwrite keys of the same name
            // already in accessParam.
            val paramsMap = params.associate {
                it.split("=").let { (key, value) -> key to value }
            }
            paramsMap.forEach {
                tempJSON.put(it.key, it.value)
            }
            tempJSON.put("app_type", "android-app-user")
            tempJSON.put("os_type", "android")
            tempJSON.put("token", userToken)
            Log.d("----->", "accessParam 添加参数之后: $tempJSON")
            return tempJSON.toString()
        } catch (e: URISyntaxException) {
            e.printStackTrace()
        }
        return accessParam
    }

    suspend fun sendOffLineLog(
        action: String,
        business: String,
        busVersion: String,
        extParam: String? = null
    ) = remote.offLineLog(action, business, busVersion, extParam)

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

    suspend fun sendBluetoothCatchBuriedLog(
        json: String?
    ): Resource<String> = remote.sendBluetoothCatchBuriedLog(json)

    suspend fun requestAliFaceResult(
        certifyId: String?,
        reRealName: Boolean,
        authType: String?
    ): Resource<Any> =
        remote.postAliFaceResult(certifyId, reRealName, authType)

    suspend fun requestLivingVerifyResult(
        certifyId: String?,
        newPhone: String?,
        authType: String?
    ) = remote.postLivingVerifyResult(certifyId, newPhone, authType)

    suspend fun fetchAliFaceVerifyId(
        certName: String?, certNo: String?, metaInfo: String?, shopId: Int,
        emergencyContact: String?, positiveImg: String?, reverseImg: String?,
        ocrIdCardCode: Int? = null, reRealName: Boolean = false
    ) = remote.fetchAliFaceVerifyId(
        certName, certNo, metaInfo, shopId,
        emergencyContact, positiveImg, reverseImg, ocrIdCardCode, reRealName
    )


    suspend fun fetchReplaceChangeAliFaceId(
        certName: String?, certNo: String?, metaInfo: String?,
        positiveImg: String?, reverseImg: String?, ocrIdCardCode: Int? = null, newPhone: String?
    ): Resource<FaceVerificationInfoDTO.FaceVerificationInfo> =
        remote.fetchReplaceChangeAliFaceId(
            certName, certNo, metaInfo, positiveImg, reverseImg,
            ocrIdCardCode, newPhone
        )


    suspend fun updateEmergencyContactFlow(emergencyContact: String?) = loadingFlow {
        remote.updateEmergencyContact(emergencyContact)
    }

    suspend fun requestOperatorLogin(token: String): Resource<*> = remote.fetchOperatorLogin(token)
        .run {
            if (this is Resource.Success
                || errorType == ErrorType.BUSINESS
            ) {
                this
            } else {
                // Unlike requestSendSms, the slave result is returned even when it fails too.
                remote.fetchOperatorLoginSlave(token)
            }
        }

    suspend fun requestUnicomOperatorLogin(token: String) =
        remote.fetchUnicomOperatorLogin(token)

    private var exchangePollingType: String = "all"

    private var mainSlaveSendSmsTag: String = ""

    /**
     * The code is checked on the server that sent the SMS, as recorded by the last requestSendSms.
     */
    suspend fun requestPhoneLogin(phone: String, verifyCode: String): Resource<*> =
        if (mainSlaveSendSmsTag == "slave") {
            remote.fetchPhoneLoginSlave(phone, verifyCode)
        } else {
            remote.fetchPhoneLogin(phone, verifyCode)
        }

    /**
     * A missing user leaves the previous userToken in place.
     */
    fun getUserPO(): UserPO? = local.userPO.also {
        it?.run {
            userToken = token
        }
    }

    suspend fun saveUserPO(userPO: UserPO) =
        local.saveUserPO(userPO).also {
            userToken = userPO.token
        }

}
