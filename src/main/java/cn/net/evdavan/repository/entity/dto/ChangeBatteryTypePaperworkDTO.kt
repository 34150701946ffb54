/*
 * Types a BaseDTO payload as a nullable title and content text pair for the battery-type change
 * paperwork.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data
import java.io.Serializable

class ChangeBatteryTypePaperworkDTO : BaseDTO<ChangeBatteryTypePaperworkDTO.ChangeBatteryTypePaperwork>() {
    data class ChangeBatteryTypePaperwork(
        val title: String? = null,
        val content: String? = null,
    ) : Data, Serializable
}
