/*
 * Types a BaseDTO payload as one nullable needAuthentication flag; null is neither yes nor no.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data
import java.io.Serializable

class NewOrderAuthDTO : BaseDTO<NewOrderAuthDTO.NewOrderAuthInfo>() {
    data class NewOrderAuthInfo(
        val needAuthentication: Boolean? = null,
    ) : Data, Serializable
}
