package cn.net.evdavan.ui.component.home

/**
 * Which countdown an order shows; countdownType picks at most one per order.
 */
enum class OrderCountdownType {
    PAYMENT,
    RETURN_BATTERY,
    DEPOSIT,
    SERVICE
}
