/*
 * Serves a home search screen with two searches: place tips from the AMap input-tips service and
 * shop outlets from DataRepository. Place results go to geoSearchListLiveData as a Resource that
 * starts as Init and can be reset to it. Shop results are posted as pairs of the query text and
 * its Resource. Both searches read the last known location from LocationRepository, and the shop
 * search does not run without a city id and coordinates.
 */
package cn.net.evdavan.ui.component.home.search

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.net.evdavan.library.repository.entity.dto.ShopOutlet
import cn.net.evdavan.repository.DataRepository
import cn.net.evdavan.repository.GlobalRepository
import cn.net.evdavan.repository.LocationRepository
import cn.net.evdavan.repository.entity.domain.GeoSearchDO
import cn.net.evdavan.repository.remote.Resource
import com.amap.api.services.help.Inputtips
import com.amap.api.services.help.InputtipsQuery
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class HomeSearchViewModel @Inject constructor(
    private val locationRepository: LocationRepository,
    private val dataRepository: DataRepository,
    private val globalRepository: GlobalRepository,
) : ViewModel() {
    private val geoSearchListLiveDataPrivate =
        MutableLiveData<Resource<List<GeoSearchDO>>>(Resource.Init())
    val geoSearchListLiveData: LiveData<Resource<List<GeoSearchDO>>>
        get() = geoSearchListLiveDataPrivate
    private val shopSearchListLiveDataPrivate =
        MutableLiveData<Pair<String, Resource<List<ShopOutlet>>>>()
    val shopSearchListLiveData: LiveData<Pair<String, Resource<List<ShopOutlet>>>>
        get() = shopSearchListLiveDataPrivate

    fun fetchGeoSearch(context: Context, geoName: String) {
        // When no location is known yet, the city is an empty string. With cityLimit off, tips
        // are not limited to that city either way.
        val query = InputtipsQuery(
            geoName,
            locationRepository.locationLiveData.value?.city ?: ""
        ).apply { cityLimit = false }
        val inputTips = Inputtips(context, query)
        inputTips.setInputtipsListener { tipList, rCode ->
            val listTemp = mutableListOf<GeoSearchDO>()
            // A null tip list gives an empty list. Tips without a point are dropped, and only the
            // first 20 tips that have one are kept. For example, 30 tips of which 25 have points
            // give 20 items.
            tipList?.forEach { tip ->
                tip.point?.let {
                    val geoSearchItem = GeoSearchDO(
                        name = tip.name,
                        province = tip.district,
                        cityCode = tip.adcode,
                        address = tip.address,
                        longitude = it.longitude,
                        latitude = it.latitude
                    )
                    if (listTemp.size < 20) {
                        listTemp.add(geoSearchItem)
                    }
                }
            }
            // rCode is not read, so every callback ends in Success, even when the list is empty.
            geoSearchListLiveDataPrivate.value = Resource.Success(data = listTemp)
        }
        inputTips.requestInputtipsAsyn()
    }

    /**
     * This resets the place results to Init. The shop results are left as they are.
     */
    fun initShopSearchListLiveData() {
        geoSearchListLiveDataPrivate.value = Resource.Init()
    }

    fun fetchSearchShop(shopName: String) {
        viewModelScope.launch {
            val cityId = locationRepository.getCityId()
            // A missing location defaults to 0, and the check below treats 0 as no location.
            val latitude = locationRepository.locationLiveData.value?.latitude ?: 0
            val longitudu = locationRepository.locationLiveData.value?.longitudu ?: 0
            if (cityId.isNullOrEmpty() ||
                latitude == 0 ||
                longitudu == 0
            ) {
                // Nothing is posted to shopSearchListLiveData in this case. The user only sees a
                // toast asking them to turn on location and retry.
                globalRepository.showToast("请确认定位已开启，然后刷新重试。")
                return@launch
            } else {
                val shopFlow = dataRepository.fetchSearchShop(
                    cityId,
                    latitude.toString(),
                    longitudu.toString(),
                    shopName
                )
                // Each emission of the repository flow is posted with shopName. Later calls do not
                // cancel earlier ones, so pairs from different queries can interleave, and the
                // name lets observers tell them apart. Because postValue can merge quick
                // emissions, an observer may see only the last one.
                shopFlow.collect { value ->
                    shopSearchListLiveDataPrivate.postValue(Pair(shopName, value))
                }
            }
        }
    }
}
