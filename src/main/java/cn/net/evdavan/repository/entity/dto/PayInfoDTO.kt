package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data
import java.io.Serializable

class PayInfoDTO : BaseDTO<PayInfoDTO.PayInfo>() {
    /**
     * The price of a rent order: what the balance and the third-party payment cover, the
     * deposit waived, the offers joined and the company's share.
     */
    data class PayInfo(
        val balancePayRmb: Number = 0,
        val thirdPayRmb: Number = 0,
        val totalPayRmb: Number = 0,
        val freeDepositRmb: Number? = null,
        val joinActionList: List<OrderActionItem> = emptyList(),
        val companySelfPay: Boolean = false,
        val companySelfPayScale: Number? = null,
        val companySelfPayDiscount: Number? = null,
    ) : Data, Serializable
}
