package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data
import java.io.Serializable

class DepositTypeDTO : BaseDTO<DepositTypeDTO.DepositType>() {
    /**
     * The deposit-free ways a shop offers: credit score (aliPayScore), and the company's own
     * (companyFree; freeBattery when already granted, else freeApplicationStatus "success"/"wait").
     */
    data class DepositType(
        val aliPayScore: AliPayScore = AliPayScore(),
        val companyFree: Boolean = false,
        val freeBattery: Boolean = false,
        val freeApplicationStatus: String? = null,
    ) : Data, Serializable

    data class AliPayScore(
        val support: Boolean = false,
        val minScoreSupport: Number? = null,
        val maxDeposit: Number = 0,
    ) : Serializable
}
