package cn.net.evdavan.repository.entity.dto

/**
 * The page the bike-collect page was opened from.
 */
enum class CollectBikeEntranceType {
    ORDER_PAY_SUCCESS,
    EXIT_LEASE
}
