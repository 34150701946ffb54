/*
 * Types a BaseDTO payload as a login answer: a token, the cancel and bind texts, and the bind
 * reward figures in a nested BindData.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data
import java.io.Serializable

class LoginDTO : BaseDTO<LoginDTO.Login>() {
    data class Login(
        val token: String? = null,
        val cancelToken: String? = null,
        val cancelMessage: String? = null,
        val highlightContent: String? = null,
        val bindStatus: String? = null,
        val bindMessage: String? = null,
        val bindData: BindData? = null,
    ) : Data, Serializable

    /**
     * discountMoney and standardReward are Strings, not numbers, so any arithmetic on them needs a
     * parse first.
     */
    data class BindData(
        val discountMoney: String? = null,
        val standardReward: String? = null,
    ) : Data, Serializable
}
