/*
 * Envelope describing an app update: version, an integer updateType, a url and content text, with
 * every field nullable.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data
import java.io.Serializable

class UpdateDTO : BaseDTO<UpdateDTO.Update>() {
    data class Update(
        val appVersion: String? = null,
        val updateType: Int? = null,
        val url: String? = null,
        val content: String? = null,
    ) : Data, Serializable
}
