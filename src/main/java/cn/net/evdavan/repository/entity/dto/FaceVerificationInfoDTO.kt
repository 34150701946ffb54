package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data
import java.io.Serializable

class FaceVerificationInfoDTO : BaseDTO<FaceVerificationInfoDTO.FaceVerificationInfo>() {
    data class FaceVerificationInfo(
        val certifyId: String? = null,
        val authType: String? = null,
        val queryParam: String? = null,
        val platformType: String? = null,
        val huoShanHaveOrigin: HuoShanInfo? = null,
        val huoShanNoOrigin: HuoShanInfo? = null,
    ) : Data, Serializable

    data class HuoShanInfo(
        val stsToken: String? = null,
        val accessKeyId: String? = null,
        val secretAccessKey: String? = null,
        val bytedToken: String? = null,
        val clientConfig: String? = null,
    ) : Data, Serializable
}
