/*
 * Types a BaseDTO payload as a list of banner entries, each with an image, a link, a title and a
 * code.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data
import java.io.Serializable

class BannerDTO : BaseDTO<List<BannerDTO.BannerInfo>>() {
    /**
     * Every field is nullable and defaults to null.
     */
    data class BannerInfo(
        val code: Int? = null,
        val imageUrl: String? = null,
        val linkUrl: String? = null,
        val title: String? = null,
    ) : Data, Serializable
}
