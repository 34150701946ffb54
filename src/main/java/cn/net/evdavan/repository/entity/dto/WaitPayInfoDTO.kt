/*
 * Envelope for a rent order awaiting payment: order and shop details, deposit, security, balance
 * and pay amounts, plus lists of goods and joined offers. Money fields are Numbers defaulting to 0
 * and lists default to empty, so a missing value reads as zero or nothing rather than null. The
 * start and end times default to empty strings.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data
import java.io.Serializable

class WaitPayInfoDTO : BaseDTO<WaitPayInfoDTO.WaitPayInfo>() {
    /**
     * A rent order waiting for payment; remainTime is the ms left before it closes.
     */
    data class WaitPayInfo(
        val rentNo: String? = null,
        val status: String? = null,
        val shopName: String? = null,
        val trueName: String? = null,
        val phone: String? = null,
        val rentMode: String? = null,
        val priceName: String? = null,
        val unit: Int? = null,
        val unitCount: Int? = null,
        val startTime: String = "",
        val endTime: String = "",
        val payMethodName: String? = null,
        val depositMethod: String? = null,
        val depositMethodName: String? = null,
        val depositRmb: Number = 0,
        val freeDepositRmb: Number = 0,
        val securityServices: Number = 0,
        val balanceRmb: Number = 0,
        val waitPayRmb: Number = 0,
        val rentTotalRmb: Number = 0,
        val remainTime: Number = 0,
        val companySelfPay: Boolean = false,
        val goodsList: List<Goods> = emptyList(),
        val actionList: List<OrderActionItem> = emptyList(),
    ) : Data, Serializable

    /**
     * One goods line of the order; both names may be null.
     */
    data class Goods(
        val goods: String? = null,
        val goodsTypeName: String? = null,
    ) : Serializable
}
