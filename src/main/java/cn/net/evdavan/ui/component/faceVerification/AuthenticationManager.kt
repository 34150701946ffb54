/*
 * Runs a face verification for one of five business cases and delivers one AuthenticationDO to the
 * caller's callback. It sends a start event and checks camera and storage permission. It then asks
 * the backend for verification parameters, passes them to the face SDK, and asks the backend for
 * the final result. The FaceBusinessInfo subtype picks both backend requests and the event label
 * for every tracking event sent through cosBuriedPoint. The globalRepository loading indicator is
 * switched on before each backend request and off after it returns. Each path through
 * performFaceVerification ends in exactly one callback call.
 */
package cn.net.evdavan.ui.component.faceVerification

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import cn.net.evdavan.repository.DataRepository
import cn.net.evdavan.repository.GlobalRepository
import cn.net.evdavan.repository.entity.domain.AuthenticationDO
import cn.net.evdavan.repository.entity.dto.FaceVerificationInfoDTO
import cn.net.evdavan.repository.remote.Resource
import cn.net.evdavan.util.PermissionUtil
import cn.net.evdavan.util.statistics.CosBuriedPoint
import cn.net.evdavan.util.statistics.business.AuthenticationBP
import com.alipay.face.api.ZIMFacade
import com.google.gson.Gson
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 实名认证
 */
class AuthenticationManager @Inject constructor(
    val dataRepository: DataRepository,
    val globalRepository: GlobalRepository,
    val cosBuriedPoint : CosBuriedPoint
) {
    /**
     * 开始人脸验证
     * @param onVerifyResult 结果回调
     */
    fun startFaceVerification(
        activity: FragmentActivity,
        faceBusinessInfo: FaceBusinessInfo,
        onVerifyResult: (authenticationDO: AuthenticationDO) -> Unit
    ) {
        // The start event is sent before the permission request, so it is recorded even when the
        // user later refuses.
        cosBuriedPoint.send(AuthenticationBP().faceAuthentication(authenticationType(faceBusinessInfo)))
        PermissionUtil().photo(activity) { success ->
            if (success) {
                // A new main-dispatcher scope is built for each call and not kept, so nothing
                // cancels this coroutine when the activity goes away.
                CoroutineScope(Dispatchers.Main).launch {
                    performFaceVerification(activity, faceBusinessInfo, onVerifyResult)
                }
            } else {
                // When permission is refused, only a failure event is sent and onVerifyResult is
                // never called, so the caller receives no result for this attempt.
                cosBuriedPoint.send(
                    AuthenticationBP().faceAuthenticationResult(
                        authenticationType(faceBusinessInfo),
                        false,
                        "相机或存储权限未授权"
                    ), true
                )
            }
        }
    }

    /**
     * This method runs three stages in order: init request, SDK run, result request. It stops
     * after the first stage only if the init request fails. An SDK failure does not stop it.
     */
    private suspend fun performFaceVerification(
        activity: Activity,
        faceBusinessInfo: FaceBusinessInfo,
        onVerifyResult: (authenticationDO: AuthenticationDO) -> Unit
    ) {
        globalRepository.showLoading(true)
        // The SDK's device meta info is required by every init request in fetchBusinessId.
        val metaInfo = ZIMFacade.getMetaInfos(activity)
        val fetchBusinessIdResult = fetchBusinessId(faceBusinessInfo, metaInfo)

        // 获取业务ID失败, 直接返回提示
        globalRepository.showLoading(false)
        // Any resource that is not Success ends the flow here with result = false. The callback
        // gets the resource itself and its message, or "" when the message is null.
        if (fetchBusinessIdResult !is Resource.Success) {
            // The whole resource is serialized with Gson into the event text, so the event carries
            // the full backend response.
            reportFaceVerification(faceBusinessInfo, "init 接口失败：${Gson().toJson(fetchBusinessIdResult)}")
            onVerifyResult(
                AuthenticationDO(
                    result = false,
                    requestResult = fetchBusinessIdResult,
                    message = fetchBusinessIdResult.message ?: ""
                )
            )
            return
        }

        // 启动SDK
        val faceVerificationInfo =
            fetchBusinessIdResult.data as FaceVerificationInfoDTO.FaceVerificationInfo?
        val authenticationDO = startFaceFactoryCert(activity, faceVerificationInfo)

        // 触发一个错误埋点
        if (!authenticationDO.result) {
            reportFaceVerification(faceBusinessInfo, "SDK 验证失败：code=${authenticationDO.errorCode}，message=${authenticationDO.message}，userBack=${authenticationDO.userBack}")
        }

        val resultDO = fetchVerifyResult(faceBusinessInfo, faceVerificationInfo, authenticationDO)
        onVerifyResult(resultDO)
    }

    /**
     * Sends a failure result event labelled with the business type, using the same send flag as
     * the other result events.
     */
    private fun reportFaceVerification(faceBusinessInfo: FaceBusinessInfo, msg: String){
        cosBuriedPoint.send(
            AuthenticationBP().faceAuthenticationResult(
                authenticationType(faceBusinessInfo),
                false,
                msg
            ), true
        )
    }

    /**
     * 获取人脸验证所需的业务ID
     */
    private suspend fun fetchBusinessId(
        faceBusinessInfo: FaceBusinessInfo,
        metaInfo: String
    ): Resource<FaceVerificationInfoDTO.FaceVerificationInfo> {
        // The when is exhaustive over the five subtypes. Null optional fields are replaced by "",
        // 0 or false, so the repository always receives non-null values. For example, a
        // Certification with a null shopId is sent with shopId = 0.
        return when (faceBusinessInfo) {
            is FaceBusinessInfo.Security -> {
                dataRepository.fetchSecurityVerify(
                    metaInfo = metaInfo
                )
            }

            is FaceBusinessInfo.NewOrder -> {
                dataRepository.fetchNewOrderVerify(
                    metaInfo = metaInfo,
                    devId = faceBusinessInfo.devId ?: ""
                )
            }

            is FaceBusinessInfo.Logoff -> {
                dataRepository.fetchAppFaceInit(
                    metaInfo = metaInfo
                )
            }

            is FaceBusinessInfo.ChangePhone -> {
                dataRepository.fetchReplaceChangeAliFaceId(
                    certName = faceBusinessInfo.certName ?: "",
                    certNo = faceBusinessInfo.certNo ?: "",
                    metaInfo = metaInfo,
                    positiveImg = faceBusinessInfo.positiveImg ?: "",
                    reverseImg = faceBusinessInfo.reverseImg ?: "",
                    ocrIdCardCode = faceBusinessInfo.ocrIdCardCode ?: 0,
                    newPhone = faceBusinessInfo.newPhone ?: "",
                )
            }

            is FaceBusinessInfo.Certification -> {
                dataRepository.fetchAliFaceVerifyId(
                    certName = faceBusinessInfo.certName ?: "",
                    certNo = faceBusinessInfo.certNo ?: "",
                    metaInfo = metaInfo,
                    shopId = faceBusinessInfo.shopId ?: 0,
                    emergencyContact = faceBusinessInfo.emergencyContact ?: "",
                    positiveImg = faceBusinessInfo.positiveImg ?: "",
                    reverseImg = faceBusinessInfo.reverseImg ?: "",
                    ocrIdCardCode = faceBusinessInfo.ocrIdCardCode ?: 0,
                    reRealName = faceBusinessInfo.reRealName == true,
                )
            }
        }
    }

    /**
     * 拉起SDK操作
     */
    private suspend fun startFaceFactoryCert(
        activity: Activity,
        faceVerificationInfo: FaceVerificationInfoDTO.FaceVerificationInfo?
    ): AuthenticationDO {
        if (faceVerificationInfo == null) {
            return AuthenticationDO(result = false, message = "三方验证参数缺失")
        }
        // The AuthenticationDO returned here is taken as the SDK outcome that
        // performFaceVerification checks and then passes to fetchVerifyResult.
        return FaceVerificationFactory(
            activity,
            faceVerificationInfo
        )
    }

    /**
     * 获取最终的验证结果
     */
    private suspend fun fetchVerifyResult(
        faceBusinessInfo: FaceBusinessInfo,
        faceVerificationInfo: FaceVerificationInfoDTO.FaceVerificationInfo?,
        authResult: AuthenticationDO
    ): AuthenticationDO {

        // 服务端认证参数
        val queryParam = faceVerificationInfo.getQueryParam()
        // A missing info object, or a null or blank query parameter, ends the flow before any
        // result request. As a result, every result request below receives a non-blank id.
        val requestRet = faceVerificationInfo == null || queryParam.isNullOrBlank()

        // 没有服务端认证参数，直接返回认证失败
        if (requestRet) {
            // This early return happens before showLoading(true), so the loading indicator,
            // already switched off in performFaceVerification, stays off.
            return AuthenticationDO(result = false, message = "服务端验证参数缺失").also {
                cosBuriedPoint.send(
                    AuthenticationBP().faceAuthenticationResult(
                        authenticationType(faceBusinessInfo),
                        false,
                        it.message
                    ), true
                )
            }
        }

        globalRepository.showLoading(true)
        val payload = when (faceBusinessInfo) {
            is FaceBusinessInfo.Security -> {
                "security" to dataRepository.fetchVerifyFaceResult(
                    queryParam.orEmpty(),
                    faceVerificationInfo?.authType ?: ""
                )
            }

            is FaceBusinessInfo.NewOrder -> {
                "new_order_first_take" to dataRepository.fetchNewOrderVerifyResult(
                    certifyId = queryParam.orEmpty(),
                    rentNo = faceBusinessInfo.rentNo ?: "",
                    authType = faceVerificationInfo?.authType ?: ""
                )
            }

            is FaceBusinessInfo.Logoff -> {
                "cancel" to dataRepository.fetchAppFaceResult(
                    certifyId = queryParam.orEmpty(),
                    authType = faceVerificationInfo?.authType ?: ""
                )
            }

            is FaceBusinessInfo.ChangePhone -> {
                "change_phone" to dataRepository.requestLivingVerifyResult(
                    certifyId = queryParam,
                    newPhone = faceBusinessInfo.newPhone ?: "",
                    authType = faceVerificationInfo?.authType ?: ""
                )
            }

            is FaceBusinessInfo.Certification -> {
                "auth" to dataRepository.requestAliFaceResult(
                    certifyId = queryParam,
                    reRealName = faceBusinessInfo.reRealName == true,
                    authType = faceVerificationInfo?.authType ?: ""
                )
            }
        }

        // 如果后端请求错误，则整个操作失败
        globalRepository.showLoading(false)
        // The loading indicator is switched off before this point whatever the outcome, because
        // repository results come back as Resource values rather than exceptions.
        val requestResult = payload.second

        // 上报结果埋点
        cosBuriedPoint.send(
            AuthenticationBP().faceAuthenticationResult(
                payload.first,
                requestResult is Resource.Success,
                if (requestResult is Resource.Success) null else "result 接口失败：${Gson().toJson(requestResult)}"
            ), true
        )

        // If the SDK succeeded, or the case is Security whatever the SDK said, the backend
        // decides: Success gives true, DataError gives false with no message, and any other
        // resource gives false with "未知错误". Otherwise the SDK's own failure is returned. For
        // example, a ChangePhone whose SDK run failed gets that failure back even if the backend
        // query succeeded.
        val result = if (authResult.result || faceBusinessInfo is FaceBusinessInfo.Security) {
            if (requestResult is Resource.Success) {
                AuthenticationDO(result = true, requestResult = requestResult)
            } else if (requestResult is Resource.DataError) {
                AuthenticationDO(result = false, requestResult = requestResult)
            } else {
                AuthenticationDO(result = false, requestResult = requestResult, message = "未知错误")
            }
        } else {
            authResult
        }
        return result
    }

    /**
     * 获取当前业务类型
     */
    private fun authenticationType(faceBusinessInfo: FaceBusinessInfo) = when (faceBusinessInfo) {
        is FaceBusinessInfo.Security -> "security"
        is FaceBusinessInfo.NewOrder -> "new_order_first_take"
        is FaceBusinessInfo.Logoff -> "cancel"
        is FaceBusinessInfo.ChangePhone -> "change_phone"
        is FaceBusinessInfo.Certification -> "auth"
    }

    /**
     * Chooses the id that the result query needs according to platformType. An unlisted platform
     * type returns null, which makes fetchVerifyResult fail early with "服务端验证参数缺失".
     */
    private fun FaceVerificationInfoDTO.FaceVerificationInfo?.getQueryParam() : String? {
        if (this == null) {
            return null
        }
        return when (platformType) {
            FacePlatformType.ALI_FACE -> {
                // For Ali, the nested aliOrigin certifyId is preferred, with the top-level
                // certifyId used when aliOrigin or its id is null.
                aliOrigin?.certifyId ?: certifyId
             }
            FacePlatformType.VOLCENGINE_FACE_NO_ORIGIN -> {
                // Both Volcengine types use the bytedToken of their own nested object, and give
                // null when that object is absent.
                huoShanNoOrigin?.bytedToken
            }
            FacePlatformType.VOLCENGINE_FACE_HAVE_ORIGIN -> {
                huoShanHaveOrigin?.bytedToken
            }
            else -> {
                null
            }
        }
    }

}
