package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data
import java.io.Serializable

class RenewVerifyDTO : BaseDTO<RenewVerifyDTO.RenewVerify>() {
    /**
     * The answer of the check before a renewal: newRentNo is the renewal order; waitPay when that
     * order was already created and waits for payment.
     */
    data class RenewVerify(
        val newRentNo: String? = null,
        val waitPay: Boolean = false,
    ) : Data, Serializable
}
