/*
 * Turns a scanned QR string or a captured photo into a single result for the scan screen,
 * publishing a loading flag and UI actions through LiveData. Each public entry point launches a
 * coroutine in viewModelScope, brackets its remote work with loading true/false in try/finally,
 * then posts either Finish with a ScanCaptureResult or a failure tip. QR handling keeps only a
 * non-blank cabinet id and can also require a distance from fetchDistanceOrNull, while photo
 * handling uploads under a 30-second limit.
 */
package cn.net.evdavan.ui.component.scanCapture

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.net.evdavan.repository.DataRepository
import cn.net.evdavan.repository.LocationRepository
import cn.net.evdavan.repository.entity.dto.QrDetail
import cn.net.evdavan.repository.entity.dto.ScannerDTO
import cn.net.evdavan.repository.remote.Resource
import cn.net.evdavan.util.AMapUtil
import cn.net.evdavan.util.FileUploadResult
import cn.net.evdavan.util.UploadCategory
import cn.net.evdavan.util.UploadFile
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

@HiltViewModel
class ScanCaptureViewModel @Inject constructor(
    private val dataRepository: DataRepository,
    private val locationRepository: LocationRepository,
    private val uploadFile: UploadFile
) : ViewModel() {
    private val loadingPrivate = MutableLiveData<Boolean>(false)
    val loading: LiveData<Boolean> = loadingPrivate

    private val actionPrivate = MutableLiveData<ScanCaptureUiAction>()
    internal val action: LiveData<ScanCaptureUiAction> = actionPrivate

    fun handleQrContent(rawContent: String, resolveDistance: Boolean) {
        viewModelScope.launch {
            // Blank input is rejected before loading is shown or the repository is called.
            if (rawContent.isBlank()) {
                actionPrivate.value = ScanCaptureUiAction.ShowInvalidCabinetQrTips
                return@launch
            }

            val cabinet = try {
                showLoading(true)
                // Strip byte-order marks before querying the QR content
                val scanResource = dataRepository.fetchScanQr(rawContent.replace("\uFEFF", ""))
                // A result that is not ScanQr, a detail that is not Cabinet, or a blank id all
                // become null, which later yields the invalid-QR tip.
                val bikeId = (scanResource.data as? ScannerDTO.ScanQr)
                    ?.qrDetail
                    ?.let { detail ->
                        when (detail) {
                            is QrDetail.Cabinet -> detail.data
                            else -> null
                        }
                    }
                    ?.takeIf { it.isNotBlank() }

                when {
                    bikeId.isNullOrBlank() -> null
                    // Without distance the cabinet is accepted at once. With distance, a null from
                    // fetchDistanceOrNull rejects the cabinet, but an empty string still accepts
                    // it.
                    !resolveDistance -> ScanCaptureResult.Cabinet(devId = bikeId, distance = null)
                    else -> fetchDistanceOrNull(bikeId)?.let { distance ->
                        ScanCaptureResult.Cabinet(devId = bikeId, distance = distance)
                    }
                }
            } finally {
                // Runs even if the fetch throws, so the loading flag is cleared before the
                // exception leaves the coroutine.
                showLoading(false)
            }

            if (cabinet == null) {
                actionPrivate.value = ScanCaptureUiAction.ShowInvalidCabinetQrTips
            } else {
                actionPrivate.value = ScanCaptureUiAction.Finish(cabinet)
            }
        }
    }

    fun uploadPhoto(file: File) {
        viewModelScope.launch {
            val result = try {
                showLoading(true)
                // A timeout gives null, which the cast below treats like any non-Completed result.
                withTimeoutOrNull(30_000L) {
                    uploadFile.upload(file, UploadCategory.NORMAL)
                }
            } finally {
                showLoading(false)
            }

            val url = (result as? FileUploadResult.Completed)?.url
            if (url.isNullOrBlank()) {
                actionPrivate.value = ScanCaptureUiAction.ShowPhotoUploadFailed
            } else {
                actionPrivate.value = ScanCaptureUiAction.Finish(ScanCaptureResult.PhotoUrl(url))
            }
        }
    }

    /**
     * Returns null to reject the cabinet when there is no city id, the lookup fails, no cabinet
     * comes back or a manual coordinate is missing. Returns an empty string when only the user's
     * position is unknown, and a formatted distance otherwise.
     */
    private suspend fun fetchDistanceOrNull(devId: String): String? {
        val deptId = locationRepository.getCityId()
        if (deptId.isNullOrBlank()) {
            return null
        }

        val bikeCabinetResult = dataRepository.fetchBikeCabinetDetail(deptId, devId, "", 0)
        if (bikeCabinetResult !is Resource.Success) {
            return null
        }

        // Only the first cabinet in the response is used.
        val cabinet = bikeCabinetResult.data?.firstOrNull() ?: return null
        val latitude = cabinet.latitudeManual ?: return null
        val longitude = cabinet.longitudeManual ?: return null
        // Prefers the last location held in the LiveData and queries a fresh one only when none is
        // cached.
        val currentLocation = locationRepository.locationLiveData.value ?: locationRepository.getLocation()
        val currentLatitude = currentLocation?.latitude
        val currentLongitude = currentLocation?.longitudu
        return if (currentLatitude != null && currentLongitude != null) {
            val distance = AMapUtil.distance(
                latitude,
                longitude,
                currentLatitude,
                currentLongitude
            )
            AMapUtil.distanceConvert(distance)
        } else {
            ""
        }
    }

    /**
     * Sets the value directly, so callers must be on the main thread, as viewModelScope coroutines
     * are by default.
     */
    private fun showLoading(loading: Boolean) {
        loadingPrivate.value = loading
    }
}
