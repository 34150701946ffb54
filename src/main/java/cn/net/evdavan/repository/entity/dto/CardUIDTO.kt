/*
 * Holds card UI settings as a plain data class with no defaults, along with the four card states,
 * which pair booking or no booking with expanded or folded.
 */
package cn.net.evdavan.repository.entity.dto

/**
 * 卡片UI配置数据类
 */
class CardUIDTO {
    data class CardUIConfig(
        val showFoldedView: Boolean,
        val showTopLayout: Boolean,
        val showPowerBar: Boolean,
        val paddingTop: Int,
        val backgroundRes: Int,
        val showGradient: Boolean
    )

    /**
     * 卡片状态枚举
     */
    enum class CardStatus {
        NORMAL_EXPAND,      // 无预约-展开
        NORMAL_FOLDED,      // 无预约-折叠
        BOOKING_EXPAND,     // 有预约-展开
        BOOKING_FOLDED      // 有预约-折叠
    }
}
