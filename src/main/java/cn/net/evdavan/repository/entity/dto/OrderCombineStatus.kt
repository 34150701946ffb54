package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.repository.entity.OrderState

/**
 * The state a card shows: a battery-side state (waiting to take, deposited, returning, frozen...)
 * wins over the order's status, and a renting order past its term is overdue.
 */
private fun combine(status: String?, batteryStatus: String?, overdue: Boolean): OrderState? {
    val battery = OrderState.of(batteryStatus)
    if (battery != null && battery != OrderState.RENTING) return battery
    val state = OrderState.of(status)
    if (state == OrderState.RENTING && overdue) return OrderState.OVERDUE
    return state
}

val OrderListDTO.OrderItem.combineStatus: OrderState?
    get() = combine(status, batteryStatus, overdue)

val OrderDetailDTO.OrderDetail.combineStatus: OrderState?
    get() = combine(status, batteryStatus, overdue)

/**
 * The battery-side state of a frozen order.
 */
fun getFreezingBatteryStatus(item: OrderListDTO.OrderItem): OrderState? = OrderState.of(item.rentFreezingBatteryStatus)

/**
 * A return applied for and waiting for the platform to confirm it.
 */
fun OrderDetailDTO.OrderDetail.isWaitPlatformReview(): Boolean = combineStatus == OrderState.RETURN_BATTERY

/**
 * A return applied for at the shop, waiting for the battery to be handed in there.
 */
fun OrderDetailDTO.OrderDetail.isWaitShopReview(): Boolean = combineStatus == OrderState.RETURN_APPLY
