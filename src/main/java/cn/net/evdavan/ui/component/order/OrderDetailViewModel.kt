/*
 * Loads one order's details and one battery's details from the data repository and publishes each
 * through read-only LiveData, with the global repository's loading indicator shown for the length
 * of each request.
 */
package cn.net.evdavan.ui.component.order

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.net.evdavan.library.view.loading.LoadingLayoutStateEnum
import cn.net.evdavan.repository.DataRepository
import cn.net.evdavan.repository.GlobalRepository
import cn.net.evdavan.repository.entity.dto.BatteryDetailDTO
import cn.net.evdavan.repository.entity.dto.OrderDetailDTO
import cn.net.evdavan.repository.remote.Resource
import javax.inject.Inject
import kotlinx.coroutines.launch

class OrderDetailViewModel @Inject constructor(
    private val dataRepository: DataRepository,
    private val globalRepository: GlobalRepository
) : ViewModel() {

    /**
     * Public and mutable, so callers can write to it directly; it starts at SUCCESS and only
     * fetchOrderDetail sets it again.
     */
    val loadLiveDataPrivate: MutableLiveData<LoadingLayoutStateEnum> =
        MutableLiveData(LoadingLayoutStateEnum.SUCCESS)

    private val orderDetailPrivate = MutableLiveData<OrderDetailDTO.OrderDetail>()
    val orderDetail: LiveData<OrderDetailDTO.OrderDetail>
        get() = orderDetailPrivate

    private val batteryDetailPrivate = MutableLiveData<BatteryDetailDTO.BatteryDetail>()
    val batteryDetail: LiveData<BatteryDetailDTO.BatteryDetail>
        get() = batteryDetailPrivate

    fun fetchOrderDetail(rentNo: String) {
        viewModelScope.launch {
            globalRepository.showLoading(true)
            val resource = dataRepository.fetchOrderDetail(rentNo)
            // On success the order LiveData takes the new data; any other result keeps the
            // previous order and shows a retry toast.
            when (resource) {
                is Resource.Success -> {
                    orderDetailPrivate.value = resource.data
                }
                else -> {
                    globalRepository.showToast("请求失败，请重新请求")
                }

            }
            globalRepository.showLoading(false)
            // Set to SUCCESS even when the request failed, after the loading indicator is hidden.
            loadLiveDataPrivate.value = LoadingLayoutStateEnum.SUCCESS
        }
    }

    fun fetchBatteryDetail(batteryNo: String) {
        viewModelScope.launch {
            globalRepository.showLoading(true)
            val resource = dataRepository.fetchBatteryDetail(batteryNo)
            when (resource) {
                is Resource.Success -> {
                    batteryDetailPrivate.value = resource.data
                }
                else -> {
                    // Failure clears the battery LiveData to null, so observers must handle a null
                    // battery.
                    batteryDetailPrivate.value = null
                }
            }
            globalRepository.showLoading(false)
        }
    }
}
