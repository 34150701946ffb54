/*
 * Types a BaseDTO payload as a user's withdrawal accounts: the aliPayNo and bankCardNo accounts
 * with their codes, holder name and cerNumber, default pay type, and the unbind rules.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data
import java.io.Serializable

class DrawCashInfoDTO : BaseDTO<DrawCashInfoDTO.DrawCashInfo>() {
    /**
     * All nine fields default to null, including canUnbind.
     */
    data class DrawCashInfo(
        val aliPayNo: String? = null,
        val bankCardNo: String? = null,
        val name: String? = null,
        val cerNumber: String? = null,
        val defaultPayType: String? = null,
        val bankCardCode: String? = null,
        val aliPayCode: String? = null,
        val canUnbind: Boolean? = null,
        val cannotUnbindShowMsg: String? = null,
    ) : Data, Serializable
}
