/*
 * Loads the cabinet list for a company near the device's last known location and publishes it as a
 * Resource through noCodeWireCabinetList. fetchTakeWireHistoryList turns the global loading
 * indicator on and reads the current location at once, without waiting. It then requests the list
 * in viewModelScope and turns the indicator off once the repository has returned. The list
 * LiveData starts as null, so observers see null until the first request completes.
 */
package cn.net.evdavan.ui.component.wire.nocode

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import cn.net.evdavan.library.view.loading.LoadingLayoutStateEnum
import cn.net.evdavan.repository.DataRepository
import cn.net.evdavan.repository.GlobalRepository
import cn.net.evdavan.repository.LocationRepository
import cn.net.evdavan.repository.entity.dto.NoCodeWireCabinetListDTO
import cn.net.evdavan.repository.remote.Resource

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class NoCodeWireCabinetViewModel @Inject constructor(
    private val dataRepository: DataRepository,
    private val globalRepository: GlobalRepository,
    private val locationRepository: LocationRepository
) : ViewModel() {

    /**
     * Starts at SUCCESS and is set to SUCCESS again at the start of each fetch; no code in this
     * class sets another state.
     */
    val loadLiveDataPrivate = MutableLiveData(LoadingLayoutStateEnum.SUCCESS)

    private val noCodeWireCabinetListPrivate =
        MutableLiveData<Resource<List<NoCodeWireCabinetListDTO.NoCodeWireCabinetInfo>>?>(null)

    val noCodeWireCabinetList: LiveData<Resource<List<NoCodeWireCabinetListDTO.NoCodeWireCabinetInfo>>?> =
        noCodeWireCabinetListPrivate

    /**
     * 获取无车码锁车柜子列表
     */
    fun fetchTakeWireHistoryList(companyId: Int) {
        globalRepository.showLoading(true)
        // Without a known location no request is sent, the loading indicator goes off again and
        // the list keeps its previous value.
        val localtion = locationRepository.locationLiveData.value ?: return globalRepository.showLoading(false)
        viewModelScope.launch {
            loadLiveDataPrivate.setValue(LoadingLayoutStateEnum.SUCCESS)
            // A missing latitude or longitude is sent as "0.0", so a location with null
            // coordinates still triggers a request.
            noCodeWireCabinetListPrivate.value = dataRepository.fetchNoCodeWireCabinetList(
                companyId = companyId,
                latitude = localtion.latitude?.toString() ?: 0.0.toString(),
                longitude = localtion.longitudu?.toString() ?: 0.0.toString()
            )
            // Reached only after the repository call has returned and its result has been stored
            // in the list.
            globalRepository.showLoading(false)
        }
    }
}
