/*
 * Starts renewal, with a null source type, for the first order in a fresh order-list fetch. If no
 * order number comes back, it shows the caller's tip, or a default message when that tip is null
 * or blank.
 */
package cn.net.evdavan.ui.component

import androidx.fragment.app.Fragment

//续费（无订单）
internal class RenewNoOrderCoroutine(
    private val noOrderTips: String?,
    private val model: OrderViewModel,
    private val fragment: Fragment,
) {
    suspend fun run() {

        //页面无订单时内容
        val noOrderTips2 = if (noOrderTips.isNullOrBlank()) {
            "很抱歉，未查询到您的订单，请稍后再试"
        } else {
            noOrderTips
        }

        val repository = model.dataRepository
        repository.globalRepository.showLoading(true)
        val rentNo = try {
            repository.fetchOrderList().data?.firstOrNull()?.rentNo
        } finally {
            // This runs even when the fetch throws, so the loader is always cleared.
            repository.globalRepository.showLoading(false)
        }

        if (rentNo.isNullOrBlank()) {
            model.globalRepository.showToast(noOrderTips2)
            return
        }
        model.renewOperate.renew(fragment, rentNo, null)
    }
}
