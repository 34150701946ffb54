package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data
import java.io.Serializable

class UserCertificationStatusDTO : BaseDTO<UserCertificationStatusDTO.UserCertificationStatus>() {
    /**
     * status: "none" (not certified), "wait-shop", "wait-platform" (under review), "success", or a
     * failure: "shop-reject", "platform-reject", "user-cancel". rejectReason tells why the
     * platform rejected; isMoreThanFail is true once the user failed too often to retry.
     */
    data class UserCertificationStatus(
        val status: String? = null,
        val trueName: String? = null,
        val isMoreThanFail: Boolean? = null,
        val rejectReason: String? = null,
    ) : Data, Serializable {
        fun hasCertification(): Boolean = status == "success"

        fun notCertification(): Boolean = status == null || status == "none"

        fun hasFailCertification(): Boolean = status == "shop-reject" || status == "platform-reject" || status == "user-cancel"

        fun waitShopCertification(): Boolean = status == "wait-shop"

        fun waitPlatformCertification(): Boolean = status == "wait-platform"

        fun minRejectReason(): String = rejectReason.orEmpty()
    }
}
