/*
 * Runs Alibaba's ZIM face verification for a certifyId supplied by the server. Each SDK response
 * becomes an AuthenticationDO passed to onVerifyResult.
 */
package cn.net.evdavan.ui.component.faceVerification

import android.app.Activity
import android.util.Log
import cn.net.evdavan.repository.entity.domain.AuthenticationDO
import cn.net.evdavan.repository.entity.dto.FaceVerificationInfoDTO
import com.alipay.face.api.ZIMFacade
import com.alipay.face.api.ZIMFacadeBuilder

/**
 * 阿里有源人脸核验 (ZIM SDK), with the certifyId the init request returned.
 */
class AliSourceAuthentication(
    val activity: Activity,
    private val faceVerificationInfo: FaceVerificationInfoDTO.FaceVerificationInfo?,
    private val onVerifyResult: (AuthenticationDO) -> Unit
) : FaceVerification {

    override fun faceVerification() {
        // The certifyId nested under aliOrigin wins; the top-level one is the fallback.
        val certifyId = faceVerificationInfo?.aliOrigin?.certifyId ?: faceVerificationInfo?.certifyId
        // A null or blank id reports a failure with code 1 at once, without starting the SDK.
        if (certifyId.isNullOrBlank()) {
            onVerifyResult(AuthenticationDO(false, message = "阿里活体失败, 缺少参数", code = 1))
            return
        }
        // Any response other than success and the 1003 cancel code counts as a failure that
        // carries the SDK's reason and code.
        ZIMFacadeBuilder.create(activity).verify(certifyId, true) { response ->
            when (response.code) {
                ZIMFacade.ZIM_RESPONSE_SUCCESS -> onVerifyResult(AuthenticationDO(true))
                // 用户取消
                1003 -> onVerifyResult(
                    AuthenticationDO(false, code = 1, errorCode = response.code, backCanceled = true)
                )
                else -> onVerifyResult(
                    AuthenticationDO(false, message = response.reason, code = 1, errorCode = response.code)
                )
            }
            Log.d("----->", "阿里活体结果：code=${response.code}")
            true
        }
    }
}
