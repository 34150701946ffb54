/*
 * Loads a shop's battery goods for a device, the shop info for a device and the offline page load
 * info for an H5 business type, and exposes each result through a read-only LiveData backed by a
 * private mutable one. Only the battery-goods load keeps its job, so a new request cancels an
 * unfinished earlier one. The other two loads run independently of each other.
 */
package cn.net.evdavan.ui.component.order.h5

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import cn.net.evdavan.repository.DataRepository
import cn.net.evdavan.repository.entity.dto.PutShopInfoDTO
import cn.net.evdavan.repository.entity.dto.ShopGoodsTypeDTO
import cn.net.evdavan.repository.remote.Resource
import cn.net.evdavan.util.offline.H5BusinessType
import cn.net.evdavan.util.offline.OfflinePackageManager
import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@HiltViewModel
class H5LeaseOrderViewModel @Inject constructor(
    private val dataRepository: DataRepository,
    private val offlineManager: OfflinePackageManager,
) : ViewModel() {

    /**
     * Holds the latest battery-goods request so the next call can cancel it if it is still
     * running.
     */
    private var fetchBatteryTypesAndRentTypesJob: Job? = null

    private val loadPageInfoPrivate = MutableLiveData<String>()
    val loadPageInfo: LiveData<String> = loadPageInfoPrivate

    private val shopBatteryListPrivate = MutableLiveData<Resource<ShopGoodsTypeDTO.ShopGoodsType>>()
    val shopBatteryList: LiveData<Resource<ShopGoodsTypeDTO.ShopGoodsType>> = shopBatteryListPrivate

    private val cabinetFindShopInfoForDevIdPrivate = MutableLiveData<Resource<PutShopInfoDTO.PutShopInfo>>()
    val cabinetFindShopInfoForDevId: LiveData<Resource<PutShopInfoDTO.PutShopInfo>> = cabinetFindShopInfoForDevIdPrivate

    fun fetchBatteryTypes(shopCode: String, devId: String?) {
        if (fetchBatteryTypesAndRentTypesJob?.isActive == true) {
            fetchBatteryTypesAndRentTypesJob?.cancel()
        }
        // The coroutine is created lazily and started below, so the field holds this job before
        // its body runs.
        fetchBatteryTypesAndRentTypesJob = viewModelScope.launch(start = CoroutineStart.LAZY) {
            shopBatteryListPrivate.value = Resource.Loading()
            // A null devId is sent as an empty string.
            val apiResponse = dataRepository.fetchShopGoods(shopCode, devId = devId.orEmpty())
            // An error is re-created with its message, status and errorType. Any other result is
            // wrapped as Success with its data, so observers see Loading followed by exactly one
            // outcome.
            if (apiResponse is Resource.DataError) {
                shopBatteryListPrivate.value = Resource.DataError(apiResponse.message, apiResponse.status, apiResponse.errorType)
            } else {
                shopBatteryListPrivate.value = Resource.Success(apiResponse.data)
            }
        }
        fetchBatteryTypesAndRentTypesJob?.start()
    }

    fun fetchShopInfoForCabinetCard(devId: String) {
        viewModelScope.launch {
            // The repository result is published as it comes back. Overlapping calls are not
            // cancelled, so the last one to finish sets the value.
            cabinetFindShopInfoForDevIdPrivate.value = dataRepository.fetchPutShopInfo(devId)
        }
    }

    // h5 相关

    fun getLoadPageInfo(businessType: H5BusinessType) {
        viewModelScope.launch {
            val loadInfo = offlineManager.start(businessType.business, businessType.entry)
            // postValue queues the update for the main thread, whereas the other loads assign
            // value directly.
            loadPageInfoPrivate.postValue(loadInfo)
        }
    }

}
