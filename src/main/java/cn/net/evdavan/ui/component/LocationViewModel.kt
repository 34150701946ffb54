package cn.net.evdavan.ui.component

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import cn.net.evdavan.library.repository.entity.domain.LocationDO
import cn.net.evdavan.repository.LocationRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * 页面读取当前定位
 */
@HiltViewModel
class LocationViewModel @Inject constructor(
    locationRepository: LocationRepository,
) : ViewModel() {
    val locationLiveData: LiveData<LocationDO> = locationRepository.locationLiveData
}
