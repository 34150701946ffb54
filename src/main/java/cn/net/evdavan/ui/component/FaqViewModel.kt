/*
 * Feeds the FAQ screen its city id, customer-service phone and call-center settings, each loaded
 * in viewModelScope by its own fetch method. The city id and call-center data are exposed as
 * LiveData. The phone is saved in DataRepository and read back through faqPhone, so it reflects
 * only what the last successful fetchFaqPhone saved.
 */
package cn.net.evdavan.ui.component

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import cn.net.evdavan.repository.DataRepository
import cn.net.evdavan.repository.GlobalRepository
import cn.net.evdavan.repository.LocationRepository
import cn.net.evdavan.repository.entity.dto.FaqControlDTO
import cn.net.evdavan.repository.remote.Resource

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class FaqViewModel @Inject constructor(
    private val dataRepository: DataRepository,
    private val globalRepository: GlobalRepository,
    private val locationRepository: LocationRepository,
) : ViewModel() {

    private val cityIdPrivate = MutableLiveData<String?>(null)
    val cityId: LiveData<String?> get() = cityIdPrivate

    fun fetchCityId() = viewModelScope.launch {
        globalRepository.showLoading(true)
        // A null city id is stored as an empty string, so after a fetch the value is never null
        // and only the initial value is.
        cityIdPrivate.value = locationRepository.getCityId() ?: ""
        globalRepository.showLoading(false)
    }

    /** The customer-service phone saved by fetchFaqPhone ("" or null when none). */
    val faqPhone: String? get() = dataRepository.faqPhone

    fun fetchFaqPhone() = viewModelScope.launch {
        // Non-success results are ignored, leaving any previously saved phone in place.
        when (val result = dataRepository.fetchFaqInfo()) {
            is Resource.Success -> {
                dataRepository.saveFaqPhone(result.data?.phone ?: "")
            }
            else -> {}
        }
    }

    private val faqCallCenterPrivate = MutableLiveData<Resource<FaqControlDTO.FaqControlInfo>>()
    val faqCallCenter: LiveData<Resource<FaqControlDTO.FaqControlInfo>> get() = faqCallCenterPrivate

    fun fetchCallCenter() = viewModelScope.launch {
        // Loading is posted first so observers can show progress until the request's Resource
        // replaces it.
        faqCallCenterPrivate.value = Resource.Loading()
        faqCallCenterPrivate.value = dataRepository.fetchFaqControl()
    }
}
