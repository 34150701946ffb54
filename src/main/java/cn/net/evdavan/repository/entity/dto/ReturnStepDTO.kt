/*
 * Models the response for a return step. ReturnStepDTO carries ReturnStepInfo through BaseDTO, and
 * that info nests optional spring festival data and a list of activities, each with extra content.
 * Every field is nullable.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data

/**
 * The payload type, ReturnStepInfo, implements the library Data interface.
 */
class ReturnStepDTO : BaseDTO<ReturnStepDTO.ReturnStepInfo>() {
    /**
     * 归还步骤信息
     */
    data class ReturnStepInfo(
            val newLeaseStep: Int?,
            val newLeaseStepStr: String?,
            val isLost: Int?,
            val tips: String?,
            val title: String?,
            val status: String?,
            val rentDetailNo: String?,
            val appReturnProcessScheme: Boolean?,
            /** 春节活动信息 */
            val springFestivalInfo: SpringFestivalInfo26DTO.SpringFestivalInfo26Info?,
            /** 活动信息列表 */
            val activityInfoList: List<ActivityInfo>?
    ) : Data

    /**
     * 活动信息
     */
    data class ActivityInfo(
            val activityId: String?,
            val activityType: String?,
            val extraContent: ExtraContent?
    )

    /**
     * 活动附加内容
     */
    data class ExtraContent(
            val activityImg: String?,
            val cancelOverdue: Boolean?
    )
}

/**
 * Declared at top level outside ReturnStepDTO, so callers reference this string key without a
 * class prefix.
 */
const val SPRING_FESTIVAL_RETURN_STAY_26 = "spring_festival_return_stay_26"
