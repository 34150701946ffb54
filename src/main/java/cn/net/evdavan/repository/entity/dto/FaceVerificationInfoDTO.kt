package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data
import cn.net.evdavan.ui.component.faceVerification.FacePlatformType
import java.io.Serializable

class FaceVerificationInfoDTO : BaseDTO<FaceVerificationInfoDTO.FaceVerificationInfo>() {
    /**
     * What a face check needs: the platform to use and its parameters (aliOrigin / certifyId for
     * the Ali check, huoShanHaveOrigin / huoShanNoOrigin for the Volcengine one, with or without a
     * reference photo); authType is sent back with the result.
     */
    data class FaceVerificationInfo(
        val platformType: FacePlatformType? = null,
        val certifyId: String? = null,
        val authType: String? = null,
        val aliOrigin: AliOrigin? = null,
        val huoShanHaveOrigin: HuoShanInfo? = null,
        val huoShanNoOrigin: HuoShanInfo? = null,
    ) : Data, Serializable

    data class AliOrigin(
        val certifyId: String? = null,
    ) : Serializable

    data class HuoShanInfo(
        val stsToken: String? = null,
        val accessKeyId: String? = null,
        val secretAccessKey: String? = null,
        val bytedToken: String? = null,
        val clientConfig: String? = null,
    ) : Serializable
}
