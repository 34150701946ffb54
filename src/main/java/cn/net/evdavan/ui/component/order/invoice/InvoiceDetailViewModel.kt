/*
 * Fetches a rental order's invoice information as a flow and republishes its results through
 * read-only LiveData. It turns the app-wide loading indicator on for Loading emissions and off for
 * every other emission.
 */
package cn.net.evdavan.ui.component.order.invoice

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.net.evdavan.repository.DataRepository
import cn.net.evdavan.repository.entity.dto.InvoiceInfoDTO
import cn.net.evdavan.repository.remote.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class InvoiceDetailViewModel @Inject constructor(
    private val dataRepository: DataRepository
) : ViewModel() {

    private val invoiceInfoPrivate = MutableLiveData<Resource<InvoiceInfoDTO.InvoiceInfo>>()
    val invoiceInfoLiveData: LiveData<Resource<InvoiceInfoDTO.InvoiceInfo>> = invoiceInfoPrivate

    /** Saved invoice pictures: url to whether saving it worked. */
    val urlMap = MutableLiveData<MutableMap<String, Boolean>>(mutableMapOf())

    /**
     * Each call launches its own collection in viewModelScope, which is cancelled when the view
     * model is cleared.
     */
    fun fetchInvoiceList(rentNo: String) = viewModelScope.launch {
        dataRepository.fetchInvoiceList(rentNo).collect {
            if (it is Resource.Loading) {
                dataRepository.globalRepository.showLoading(true)
                // Loading is never published, so observers only receive the other results.
                return@collect
            }
            dataRepository.globalRepository.showLoading(false)
            invoiceInfoPrivate.value = it
        }
    }
}
