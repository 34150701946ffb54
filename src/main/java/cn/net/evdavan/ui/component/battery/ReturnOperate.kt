/*
 * Runs the three ways of returning a rented battery (without a battery, by scanning a cabinet, and
 * manually), each calling a DataRepository request keyed by rentNo. Every request is wrapped in a
 * show/hide loading pair from the global repository. The no-battery and manual variants hand their
 * Resource back to the caller, while the scan variant acts on the result itself by navigating or
 * showing a toast. Location, when used, is read once from the current value of locationLiveData
 * and sent as strings.
 */
package cn.net.evdavan.ui.component.battery

import android.os.Bundle
import android.text.TextUtils

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import cn.net.evdavan.R
import cn.net.evdavan.repository.DataRepository
import cn.net.evdavan.repository.GlobalRepository
import cn.net.evdavan.repository.LocationRepository
import cn.net.evdavan.repository.entity.CabinetOperate
import cn.net.evdavan.repository.entity.dto.ReturnBatteryDTO
import cn.net.evdavan.repository.entity.dto.TakeBatteryDTO
import cn.net.evdavan.repository.remote.Resource
import cn.net.evdavan.util.offline.H5BusinessType
import cn.net.evdavan.util.statistics.CosBuriedPoint

class ReturnOperate(
    dataRepository: DataRepository,
    globalRepository: GlobalRepository,
    locationRepository: LocationRepository,
    cosBuriedPoint: CosBuriedPoint
) : BatteryOperate(dataRepository, globalRepository, locationRepository, cosBuriedPoint) {

    /** 无电池还电 */
    suspend fun returnBatteryNoBattery(rentNo: String): Resource<TakeBatteryDTO.TakeBattery> {
        // Without a user token, this returns DataError at once, so no request is made and no
        // loading indicator is shown.
        if (TextUtils.isEmpty(DataRepository.userToken)) return Resource.DataError()

        dataRepository.globalRepository.showLoading(true)
        // The finally block hides the loading indicator even if the fetch throws or the coroutine
        // is cancelled.
        return try {
            dataRepository.fetchReturnBatteryNoBattery(rentNo)
        } finally {
            dataRepository.globalRepository.showLoading(false)
        }
    }

    /** 扫码还电池 */
    suspend fun returnBatteryHaveBattery(fragment: Fragment, rentNo: String) {
        if (TextUtils.isEmpty(DataRepository.userToken)) return

        // A null scan result ends the flow silently, with no request and no toast.
        val cabinetId = scanner(fragment) ?: return

        val locationLiveData = locationRepository.locationLiveData.value
        // When there is no location fix yet, both coordinates are sent as empty strings rather
        // than blocking the return.
        val latitude = locationLiveData?.latitude?.toString() ?: ""
        val longitude = locationLiveData?.longitudu?.toString() ?: ""

        dataRepository.globalRepository.showLoading(true)
        val result = try {
            dataRepository.fetchReturnBatteryHaveBattery(
                rentNo,
                cabinetId,
                latitude,
                longitude
            )
        } finally {
            dataRepository.globalRepository.showLoading(false)
        }

        when (result) {
            is Resource.Success -> {
                val resultData = result.data
                // A Success without data is treated as a failure and only shows its error message.
                if (resultData == null) {
                    globalRepository.showToast(result.safeErrorMessage)
                    return
                }

                val node = resultData.node
                // A non-blank node routes to the web polling page, built from the cabinet and
                // battery fields. Otherwise the native result page is opened with the command
                // code.
                if (!node.isNullOrBlank()) {
                    fragment.findNavController().navigate(
                        R.id.web_native_fragment,
                        H5BusinessType.Polling().get(
                            rentNo,
                            cabinetId,
                            resultData.batteryNo,
                            resultData.operateTimeOut,
                            CabinetOperate.Return()
                        )
                    )

                } else {
                    fragment.findNavController().navigate(
                        R.id.cabinetOperateResultFragment,
                        Bundle().apply {
                            putSerializable("type", CabinetOperate.Return())
                            putString("rentNo", rentNo)
                            putString("sendCommandCode", resultData.sendCommandCode)
                            putString("cabinetId", cabinetId)
                        }
                    )
                }
            }

            is Resource.DataError -> {
                // Only these two status values open the nearby-cabinet recommendation list with
                // the same rentNo and cabinetId. Any other error status just shows a toast.
                val shouldRecommendCabinet = when (result.status) {
                    "voltage_battery_no_match" -> true
                    // 引导到推荐换电柜。
                    "guide_to_recommend_nearby_cabinet" -> true
                    else -> false
                }
                if (shouldRecommendCabinet) fragment.findNavController().navigate(
                    R.id.recommendBikeCabinetListFragment,
                    Bundle().apply {
                        putSerializable("type", CabinetOperate.Return())
                        putString("cabinetId", cabinetId)
                        putString("rentNo", rentNo)
                    }
                ) else globalRepository.showToast(result.safeErrorMessage)
            }

            else -> Unit
        }
    }

    /** 人工还电池 */
    suspend fun returnBatteryByManual(rentNo: String): Resource<ReturnBatteryDTO.ReturnBattery> {
        val locationLiveData = locationRepository.locationLiveData.value
        // A missing fix becomes the string "0.0", so the request is sent with zero coordinates.
        val latitude = (locationLiveData?.latitude ?: 0.0).toString()
        val longitude = (locationLiveData?.longitudu ?: 0.0).toString()
        if(latitude.isBlank() || longitude.isBlank()) {
            globalRepository.showToast("定位失败，请稍后重试")
            return Resource.DataError()
        }

        dataRepository.globalRepository.showLoading(true)
        val result = try {
            dataRepository.returnBatteryByManual(
                rentNo = rentNo,
                latitude = latitude,
                longitude = longitude
            )
        } finally {
            dataRepository.globalRepository.showLoading(false)
        }
        // On success, the server's success message is shown and the original result is returned to
        // the caller.
        if (result is Resource.Success) {
            globalRepository.showToast(result.safeSuccessMessage)
            return result
        }

        // On failure, the error message is shown, and the caller receives a new DataError instead
        // of the original result.
        globalRepository.showToast(result.safeErrorMessage)
        return Resource.DataError()
    }
}
