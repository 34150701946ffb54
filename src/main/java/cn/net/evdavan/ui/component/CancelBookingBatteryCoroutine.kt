/*
 * Cancels a battery appointment by code and stores the repository's result in the model's
 * cancelBookingBatteryPrivate, with a loading indicator around the request.
 */
package cn.net.evdavan.ui.component

//取消电池预约
internal class CancelBookingBatteryCoroutine(
    private val appointmentCode: Int?,
    private val model: OrderViewModel,
) {
    suspend fun run() {

        if (appointmentCode == null) {
            model.globalRepository.showToast("预约信息有误，请重试")
            model.fetchOrderList()
            return
        }
        val data = model.cancelBookingBatteryPrivate
        val repository = model.dataRepository
        repository.globalRepository.showLoading(true)
        val result = try {
            repository.fetchCancelBookingBattery(appointmentCode)
        } finally {
            repository.globalRepository.showLoading(false)
        }
        data.value = result
    }
}
