/*
 * Maps server-sent strings to popup layout variants, with a fallback value for anything
 * unrecognized.
 */
package cn.net.evdavan.repository.entity.dto

/**
 * 限制提示弹窗类型。
 */
enum class RestrictionNoticePopupType(val serverValue: String) {
    IMAGE("image"),
    TEXT("text"),
    TEXT_IMAGE("text_image"),
    UNKNOWN("");

    companion object {
        fun fromServerValue(value: String?): RestrictionNoticePopupType {
            // Null or unmatched values fall back to UNKNOWN.
            return values().firstOrNull { it.serverValue == value } ?: UNKNOWN
        }
    }
}
