/*
 * Envelope for a created renewal. Its detailInfo reuses RenewUnFinishAgreeDTO.DetailInfo, so
 * changes there alter this answer too, and it may be null.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data
import java.io.Serializable

class RenewOrderCreateDTO : BaseDTO<RenewOrderCreateDTO.RenewOrderCreate>() {
    /**
     * A renewal just created, with its prices.
     */
    data class RenewOrderCreate(
        val rentNo: String? = null,
        val detailInfo: RenewUnFinishAgreeDTO.DetailInfo? = null,
    ) : Data, Serializable
}
