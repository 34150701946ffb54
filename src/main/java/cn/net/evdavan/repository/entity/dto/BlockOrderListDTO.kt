/*
 * BaseDTO response whose payload lists rent numbers, each with a notice.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data

class BlockOrderListDTO : BaseDTO<List<BlockOrderListDTO.BlockOrder>>() {
    /**
     * Only rentNo can be reassigned after construction.
     */
    data class BlockOrder(
        var rentNo:String?,
        val notice:String?
    ): Data
}
