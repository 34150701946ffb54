package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data

class NoticeInfoDTO : BaseDTO<NoticeInfoDTO.NoticeInfo>() {

    /**
     * @param imageUrl 图片链接
     */
    data class PreImage(
        val imageUrl: String? = null,
    )

    /**
     * @param dataList   通知数据列表
     * @param preList    预加载的图片列表
     */
    data class NoticeInfo(
        val dataList: List<NoticeData>? = null,
        val preList: List<PreImage>? = null,
    ) : Data

    /**
     * @param type  activity 活动  notice 通知
     */
    data class NoticeData(
        val type: String,
        val code: String,
        val endTime: String? = null,

        val count: Int? = null,
        val rateCode: Int? = null,

        val activity: ActivityInfo? = null,
        val notice: Notice? = null
    ) : Data {
        /**
         * Case-sensitive; a type other than "activity" or "notice" makes both checks false.
         */
        fun activityType(): Boolean = type == "activity"
        fun noticeType(): Boolean = type == "notice"
    }

    /**
     * @param title  标题
     * @param content 内容
     * @param buttons 按钮定义列表
     */
    data class Notice(
        val title: String? = null,
        val content: String? = null,
        val buttons: List<NoticeButton>? = null,
    )

    /**
     * @param text  按钮文字
     * @param action 动作
     * link、rent、renew，其他值视为关闭
     * @param skipContent 跳转地址
     */
    data class NoticeButton(
        val text: String? = null,
        val action: String? = null,
        val skipContent: String? = null,
    ) : Data {
        /**
         * Exact, case-sensitive matches; a null action matches none of these three.
         */
        fun actionRent(): Boolean = action == NOTICE_ACTION_RENT
        fun actionRenew(): Boolean = action == NOTICE_ACTION_RENEW
        fun actionOpenH5(): Boolean = action == NOTICE_ACTION_LINK
        /**
         * Null, "close" and any value not listed here all count as close, so a new action must be
         * added to this set or its button just closes.
         */
        fun actionCLose(): Boolean = action !in setOf(NOTICE_ACTION_RENT, NOTICE_ACTION_RENEW, NOTICE_ACTION_LINK)
    }

    /**
     * @param smallIcon 图标
     * @param skipType  link：跳转链接 copy：复制
     * @param skipContent 点击内容，实际就是网址 复制内容 跳转地址
     */
    data class ActivityInfo(
        val smallIcon: String? = null,
        val skipType: String? = null,
        val skipContent: String? = null,
    ) {
        /**
         * The literal receiver makes these null-safe, so a null skipType gives false.
         */
        fun linkType(): Boolean = "link".equals(skipType)
        fun copyType(): Boolean = "copy".equals(skipType)
        /** 跳转内容是否为租赁活动地址 */
        fun activityLease(): Boolean = "costrip://activity/payment".equals(skipContent)
        /** 跳转内容是否包含续租活动地址 */
        fun activityRenew(): Boolean = skipContent?.contains("costrip://activity/renew") ?: false
    }
}
