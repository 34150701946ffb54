/*
 * Response type wrapping a single totalBalance value, null by default.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data
import java.io.Serializable

class BalanceDTO : BaseDTO<BalanceDTO.Balance>() {
    data class Balance(
        val totalBalance: Double? = null,
    ) : Data, Serializable
}
