package cn.net.evdavan.repository.entity.dto

/**
 * Where the user was sent to certification from.
 */
enum class CertificationReferer {
    DEFAULT,
    DOUYIN_CARD,
    COUPON,
    NO_CODE_ORDER
}
