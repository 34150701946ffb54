package cn.net.evdavan.ui.component.home

import cn.net.evdavan.repository.entity.dto.OrderListDTO

/**
 * The temporary-power dialog's confirm: requests temporary power for orderItem.rentNo.
 */
class TemporaryPowerDialogCallback(
    private val fragment: HomeFragment,
    private val orderItem: OrderListDTO.OrderItem
) : () -> Unit {

    override fun invoke() {
        fragment.orderViewModel.fetchTemporaryPower(orderItem.rentNo)
    }
}
