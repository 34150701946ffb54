/*
 * Fetches recommended cabinets for an order using the current city and location from
 * LocationRepository, publishing Loading first and then the repository's result on one LiveData.
 */
package cn.net.evdavan.ui.component.cabinet

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.net.evdavan.repository.DataRepository
import cn.net.evdavan.repository.LocationRepository
import cn.net.evdavan.repository.entity.CabinetOperate
import cn.net.evdavan.repository.entity.dto.FrequencyCabinetDTO
import cn.net.evdavan.repository.remote.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Cabinets near the user fit for the order's operation: exchange/take ask the nearby list,
 * deposit/return the list of cabinets with empty doors.
 */
@HiltViewModel
class RecommendBikeCabinetListViewModel @Inject constructor(
    private val dataRepository: DataRepository,
    private val locationRepository: LocationRepository,
) : ViewModel() {

    private val recommendCabinetListPrivate =
        MutableLiveData<Resource<List<FrequencyCabinetDTO.CacheLowFrequencyList>>>()
    val recommendCabinetListLiveData: LiveData<Resource<List<FrequencyCabinetDTO.CacheLowFrequencyList>>> =
        recommendCabinetListPrivate

    /**
     * Each call launches its own fetch; overlapping calls each write their result, the later
     * finisher winning.
     */
    fun fetchRecommendNearByCabinetList(rentNo: String, type: CabinetOperate) = viewModelScope.launch {
        // Observers see Loading until the repository call returns.
        recommendCabinetListPrivate.value = Resource.Loading()
        // A missing city id is sent as an empty string.
        val cityId = locationRepository.getCityId().orEmpty()
        val location = locationRepository.getLocation()
        // Without a location both coordinates go out as "0.0", the string form of 0.0.
        val latitude = (location?.latitude ?: 0.0).toString()
        val longitude = (location?.longitudu ?: 0.0).toString()
        // Deposit and Return pass an empty last argument; every other operation passes its own
        // type value.
        recommendCabinetListPrivate.value = when (type) {
            is CabinetOperate.Deposit, is CabinetOperate.Return ->
                dataRepository.fetchRecommendCabinetListByDepositOrReturn(rentNo, cityId, latitude, longitude, "")
            else -> dataRepository.fetchRecommendNearByCabinetList(rentNo, cityId, latitude, longitude, type.type)
        }
    }
}
