/*
 * Starts renewal for an order. It uses the given rentNo, or the first order from a fresh
 * order-list fetch when that is null or blank. If neither yields a number, it shows a toast and
 * stops.
 */
package cn.net.evdavan.ui.component

import androidx.fragment.app.Fragment

//续费
internal class RenewContainAbortCoroutine(
    private val rentNo: String?,
    private val model: OrderViewModel,
    private val fragment: Fragment,
    private val sourceType: String?,
) {
    suspend fun run() {
        val order = if (rentNo.isNullOrBlank()) {
            model.dataRepository.fetchOrderList().data?.firstOrNull()?.rentNo
        } else {
            rentNo
        }
        if (order.isNullOrBlank()) {
            model.globalRepository.showToast("未查询到您的订单")
            return
        }
        model.renewOperate.renew(fragment, order, sourceType)
    }
}
