/*
 * Envelope for a pending renewal. When the server omits fields, defaults keep the result usable:
 * remainTime 0 and an empty DetailInfo, which has empty times and priceName, rentMonth 1 and
 * totalRmb 0.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data
import java.io.Serializable

class RenewUnFinishAgreeDTO : BaseDTO<RenewUnFinishAgreeDTO.RenewUnFinishAgree>() {
    /**
     * A renewal created but not paid yet; remainTime is the ms left before it closes.
     */
    data class RenewUnFinishAgree(
        val rentNo: String? = null,
        val remainTime: Number = 0,
        val detailInfo: DetailInfo = DetailInfo(),
    ) : Data, Serializable

    /**
     * Price breakdown of a renewal, also used by RenewOrderCreateDTO. It is only Serializable, not
     * Data, since it sits nested inside the data rather than being the data.
     */
    data class DetailInfo(
        val rentDetailNo: String? = null,
        val rentMode: String? = null,
        val priceName: String = "",
        val modelType: String? = null,
        val shopAddress: String? = null,
        val startTime: String = "",
        val endTime: String = "",
        val rentMonth: Int = 1,
        val reNewPrice: Number? = null,
        val rentDepositRmb: Number? = null,
        val totalRmb: Number = 0,
        val balanceMoney: Number? = null,
        val giveBalanceMoney: Number? = null,
        val givePayMoney: Number? = null,
        val rechargeMoney: Number? = null,
    ) : Serializable
}
