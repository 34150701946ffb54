package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data
import java.io.Serializable

class UserCertificationStatusDTO : BaseDTO<UserCertificationStatusDTO.UserCertificationStatus>() {
    /**
     * status: "none" (not certified), "waitShopReview", "waitPlatformReview", "pass", "fail".
     */
    data class UserCertificationStatus(
        val status: String? = null,
        val trueName: String? = null,
        val isMoreThanFail: Boolean? = null,
        val rejectReason: String? = null,
    ) : Data, Serializable {
        fun hasCertification(): Boolean = status == "pass"

        fun notCertification(): Boolean = status == null || status == "none"

        fun hasFailCertification(): Boolean = status == "fail"

        fun waitShopCertification(): Boolean = status == "waitShopReview"

        fun waitPlatformCertification(): Boolean = status == "waitPlatformReview"
    }
}
