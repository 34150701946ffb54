package cn.net.evdavan.repository.entity

/**
 * How a rent is counted; value is the server's rentMode.
 */
enum class RentModeType(val value: String) {
    DAY("day"),
    MONTH("month"),
    OTHER("other")
}
