/*
 * Runs a Volcengine liveness check and reports one outcome through onVerifyResult.
 * faceVerification() picks a credential set and checks that it is complete. It then asks the SDK
 * singleton to sign with the STS credentials, and starts the face check only inside that sign
 * callback, so the two SDK calls run in that order. Each failure path reports code 2.
 */
package cn.net.evdavan.ui.component.faceVerification

import android.app.Activity
import android.util.Log

import cn.net.evdavan.repository.entity.domain.AuthenticationDO
import cn.net.evdavan.repository.entity.dto.FaceVerificationInfoDTO

import com.bytedance.labcv.bytedcertsdk.manager.BytedFaceLiveManager
import com.bytedance.labcv.bytedcertsdk.model.CertConfig

class VolcengineNoSourceAuthentication(
    val activity: Activity,
    private val faceVerificationInfo: FaceVerificationInfoDTO.FaceVerificationInfo?,
    private val onVerifyResult: (AuthenticationDO)->Unit
): FaceVerification {


    override fun faceVerification() {

        // Only VOLCENGINE_FACE_HAVE_ORIGIN counts as having an origin; any other type, and a null
        // info, fall to huoShanNoOrigin.
        val hasOrigin = (faceVerificationInfo?.platformType == FacePlatformType.VOLCENGINE_FACE_HAVE_ORIGIN)
        val volcenineFace = if (hasOrigin) faceVerificationInfo?.huoShanHaveOrigin else faceVerificationInfo?.huoShanNoOrigin


        val stsToken = volcenineFace?.stsToken
        val accessKeyId = volcenineFace?.accessKeyId
        val secretAccessKey = volcenineFace?.secretAccessKey // 密钥（3个参数属于一套，）
        val devToken = volcenineFace?.bytedToken// devToken
        val config = volcenineFace?.clientConfig

        // All five values must be non-blank. If any is null or blank, the SDK is never called and
        // failure is reported at once.
        if (stsToken.isNullOrBlank() || accessKeyId.isNullOrBlank() ||secretAccessKey.isNullOrBlank() || devToken.isNullOrBlank() || config.isNullOrBlank()) {
            onVerifyResult(AuthenticationDO(false, message = "火山活体失败, 缺少参数", code = 2))
            Log.d("----->", "火山活体失败, 参数不完整")
            return
        }

        BytedFaceLiveManager.getInstance()
            .setSignAccessKeySecretAccessKey(activity, stsToken, accessKeyId, secretAccessKey) { sign ->

                if (sign.isNullOrBlank()) {
                    onVerifyResult(AuthenticationDO(false, message = "鉴权与环境安全检测失败", code = 2))
                    Log.d("----->", "火山活体失败：鉴权失败，devToken为空")
                    return@setSignAccessKeySecretAccessKey
                }

                // hasOrigin goes in as the second CertConfig argument, so one class serves both
                // Volcengine types.
                val certConfig = CertConfig(true, hasOrigin, false)
                val token1 = devToken
                val config1 = config
                BytedFaceLiveManager.getInstance().startFaceCert(
                    activity,
                    certConfig,
                    token1,
                    config1
                ) { code, errorMsg, _ ->
                    when (code) {
                        // Code 0 is success. -1006 sets backCanceled so a caller can tell a user
                        // back-out from other failures, which carry the SDK message and errorCode.
                        0 -> {
                            onVerifyResult(AuthenticationDO(true))
                            Log.d("----->", "火山活体成功")
                        }
                        -1006 -> {
                            // 用户取消
                            onVerifyResult(AuthenticationDO(false, code = 2, errorCode = code, backCanceled = true))
                            Log.d("----->", "火山活体失败：用户返回，code=${code}")
                        }
                        else -> {
                            onVerifyResult(AuthenticationDO(false, message = errorMsg, code = 2, errorCode = code))
                            Log.d("----->", "火山活体失败：code=${code}, message=${errorMsg}")
                        }
                    }
                }
            }
    }

}
