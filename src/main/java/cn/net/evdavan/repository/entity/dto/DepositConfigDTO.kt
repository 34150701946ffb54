/*
 * Types a BaseDTO payload as a deposit setting: a nullable Double amount, a deposit type string
 * and a day count.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data
import java.io.Serializable

class DepositConfigDTO : BaseDTO<DepositConfigDTO.DepositConfig>() {
    data class DepositConfig(
        val depositRmb: Double? = null,
        val depositType: String? = null,
        /** How many days a deposited battery is kept (deposit_tips). */
        val days: Int? = null,
    ) : Data, Serializable
}
