/*
 * Response type carrying a rent number, device id, title and content text; each defaults to null,
 * and being Serializable it can travel in a Bundle.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data
import java.io.Serializable

class ActiveDayPoolSuccessDTO : BaseDTO<ActiveDayPoolSuccessDTO.ActiveDayPoolSuccessInfo>() {
    data class ActiveDayPoolSuccessInfo(
        val rentNo: String? = null,
        val title: String? = null,
        val content: String? = null,
        val devId: String? = null,
    ) : Data, Serializable
}
