/*
 * Wraps a cabinet operation popup in a BaseDTO, and every field of the popup may be null.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data

class CabinetOperatePopupDTO : BaseDTO<CabinetOperatePopupDTO.CabinetOperatePopup>() {

    data class CabinetOperatePopup(
        val needRemind: Boolean?,
        val taskCode: Int?,
        val title: String?,
        val content: String?,
        val thumbnailUrl: String?,// 弹窗缩略图 URL
        val expandedImageUrl: String?,// 弹窗展开图 URL
        val cabinetLocation: String?,// 柜子位置
        val popupType: String?,// 弹窗类型
    ): Data {
        /**
         * Recomputed from popupType through fromServerValue on each read rather than stored, so
         * how a null or unknown popupType maps is up to that method.
         */
        val type: RestrictionNoticePopupType
            get() = RestrictionNoticePopupType.fromServerValue(popupType)

    }
}
