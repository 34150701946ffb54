package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data

class TakeOperatePopupConfigDTO : BaseDTO<TakeOperatePopupConfigDTO.TakeOperatePopupConfig>() {
    /**
     * take operation popup config.
     *
     * @param show whether to show this popup.
     * @param popupType popup type as sent by the server, mapped by [type].
     * @param title popup title.
     * @param content popup content text.
     * @param thumbnailUrl thumbnail image url.
     * @param expandedImageUrl expanded image url.
     */
    data class TakeOperatePopupConfig(
        val show: Boolean?,
        val popupType: String?,
        val title: String?,
        val content: String?,
        val thumbnailUrl: String?,
        val expandedImageUrl: String?,
    ) : Data {
        /**
         * Recomputed from popupType on every read with no backing field, so equals, hashCode and
         * copy ignore it.
         */
        val type: RestrictionNoticePopupType
            get() = RestrictionNoticePopupType.fromServerValue(popupType)
    }
}
