/*
 * Response type holding a list of RefundBalance records, each with id, status, available and
 * recharge amounts, recharge number and time; rechargeTime is non-null, and every other field
 * defaults to null.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data
import java.io.Serializable

class BalanceRefundDTO : BaseDTO<BalanceRefundDTO.UserRefundBalance>() {
    data class UserRefundBalance(
        val list: List<RefundBalance>? = null,
    ) : Data, Serializable

    data class RefundBalance(
        val id: String? = null,
        val status: String? = null,
        val availableMoney: Double? = null,
        val rechargeNo: String? = null,
        val rechargeTime: String = "",
        val rechargeMoney: Double? = null,
    ) : Data, Serializable
}
