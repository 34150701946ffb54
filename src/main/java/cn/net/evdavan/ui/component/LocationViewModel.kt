/*
 * Exposes the repository's location LiveData unchanged, alongside a permission flag. The flag
 * changes only when checkLocationGrant is called, so a screen sees a permission granted in system
 * settings only after it calls the check again.
 */
package cn.net.evdavan.ui.component

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cn.net.evdavan.library.repository.entity.domain.LocationDO
import cn.net.evdavan.repository.LocationRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * 页面读取当前定位
 */
@HiltViewModel
class LocationViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    locationRepository: LocationRepository,
) : ViewModel() {
    /**
     * The same LiveData instance the repository holds, so every observer shares one location
     * stream.
     */
    val locationLiveData: LiveData<LocationDO> = locationRepository.locationLiveData

    /** 是否已授予定位权限，由 [checkLocationGrant] 刷新 */
    val locationGrantLiveData = MutableLiveData<Boolean>()

    fun checkLocationGrant() {
        // Only fine location counts, so a coarse-only grant reads as false. Setting value requires
        // the main thread.
        locationGrantLiveData.value = ContextCompat.checkSelfPermission(
            context, Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    }
}
