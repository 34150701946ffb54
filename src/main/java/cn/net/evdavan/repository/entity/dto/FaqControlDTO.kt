/*
 * Types a BaseDTO payload as one nullable hasOpen flag; a check such as hasOpen == true treats
 * null as closed.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data
import java.io.Serializable

class FaqControlDTO : BaseDTO<FaqControlDTO.FaqControlInfo>() {
    /**
     * Whether the online help is open.
     */
    data class FaqControlInfo(
        val hasOpen: Boolean? = null,
    ) : Data, Serializable
}
