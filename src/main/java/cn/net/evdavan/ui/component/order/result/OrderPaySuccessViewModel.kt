/*
 * Requests the order list for the pay-success page and exposes the returned Resource through
 * read-only LiveData.
 */
package cn.net.evdavan.ui.component.order.result

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.net.evdavan.repository.DataRepository
import cn.net.evdavan.repository.entity.dto.OrderListDTO
import cn.net.evdavan.repository.remote.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class OrderPaySuccessViewModel @Inject constructor(private val dataRepository: DataRepository) : ViewModel() {
    private val orderListLiveDataPrivate = MutableLiveData<Resource<List<OrderListDTO.OrderItem>>>()
    val orderListLiveData: LiveData<Resource<List<OrderListDTO.OrderItem>>> get() = orderListLiveDataPrivate

    /**
     * Each call starts a new request in viewModelScope, so calling again refreshes the list.
     */
    fun fetchOrderInfo() {
        viewModelScope.launch {
            // fetchOrderList returns a single Resource, and no Loading value is published before
            // it.
            orderListLiveDataPrivate.value = dataRepository.fetchOrderList()
        }
    }
}
