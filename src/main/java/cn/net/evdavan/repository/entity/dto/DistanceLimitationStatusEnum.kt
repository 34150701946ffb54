package cn.net.evdavan.repository.entity.dto

/**
 * How far-away takes are limited; callers compare the server's text with name.
 */
enum class DistanceLimitationStatusEnum {
    NONE,
    SUGGESTION,
    RESTRICTION
}
