/*
 * Types a BaseDTO payload as one nullable usingFreezeDay count, which is distinct from zero when
 * null.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data
import java.io.Serializable

class FreezeDayDTO : BaseDTO<FreezeDayDTO.FreezeDayInfo>() {
    data class FreezeDayInfo(
        val usingFreezeDay: Int? = null,
    ) : Data, Serializable
}
