/*
 * Envelope whose data is a list of entries, each tagged by type and key with optional content and
 * rentNo, all nullable.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data
import java.io.Serializable

class ReadAndRemoveDTO : BaseDTO<List<ReadAndRemoveDTO.ReadAndRemove>>() {
    data class ReadAndRemove(
        val type: String? = null,
        val key: String? = null,
        val content: String? = null,
        val rentNo: String? = null,
    ) : Data, Serializable
}
