/*
 * Envelope whose data is a mutable list of recharge amounts; checked is a var, so the page can
 * mark the selected amount in place.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data
import java.io.Serializable

class RechargeAmountDTO : BaseDTO<MutableList<RechargeAmountDTO.RechargeAmount>>() {
    /**
     * One amount the recharge page offers.
     */
    data class RechargeAmount(
        val index: Int,
        val rechargeRmb: String,
        var checked: Boolean,
    ) : Data, Serializable
}
