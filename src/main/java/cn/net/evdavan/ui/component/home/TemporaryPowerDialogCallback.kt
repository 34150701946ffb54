package cn.net.evdavan.ui.component.home

import android.app.Dialog
import cn.net.evdavan.repository.entity.dto.OrderListDTO

/**
 * Ignores the dialog it is given and only requests temporary power for orderItem.rentNo.
 */
class TemporaryPowerDialogCallback(
    private val fragment: HomeFragment,
    private val orderItem: OrderListDTO.OrderItem
) : (Dialog) -> Unit {

    override fun invoke(it: Dialog) {
        fragment.orderViewModel.fetchTemporaryPower(orderItem.rentNo)
    }
}
