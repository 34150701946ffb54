/*
 * Holds the data of the battery-return screen and loads it through DataRepository inside
 * viewModelScope. A rent-termination check, the cabinets for a self-service return and the shops
 * for a hand-in return each go to their own LiveData. Both lists are requested with the last known
 * location from LocationRepository, or with null coordinates when none is known. A CountDownTimer
 * publishes the remaining hand-in time to returnBatteryRemainTime. The timer is cancelled when it
 * is restarted and when the ViewModel is cleared.
 */
package cn.net.evdavan.ui.component.returnbattery

import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.net.evdavan.library.repository.entity.dto.ShopOutlet
import cn.net.evdavan.repository.DataRepository
import cn.net.evdavan.repository.LocationRepository
import cn.net.evdavan.repository.entity.dto.BikeCabinet
import cn.net.evdavan.repository.entity.dto.CheckRentTerminationDTO
import cn.net.evdavan.repository.remote.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Hilt builds this ViewModel and supplies both repositories, so obtain it through a Hilt-aware
 * viewModels() delegate rather than constructing it.
 */
@HiltViewModel
class ReturnBatteryViewModel @Inject constructor(
    private val dataRepository: DataRepository,
    private val locationRepository: LocationRepository
) : ViewModel() {

    private val checkRentTerminationPrivate = MutableLiveData<CheckRentTerminationDTO.CheckRentTerminationInfo?>()
    val checkRentTermination: LiveData<CheckRentTerminationDTO.CheckRentTerminationInfo?> = checkRentTerminationPrivate
    private val selfReturnBatteryCabinetListPrivate = MutableLiveData<List<BikeCabinet>>()
    val selfReturnBatteryCabinetList: LiveData<List<BikeCabinet>> = selfReturnBatteryCabinetListPrivate
    private val shopOutletArrayPrivate = MutableLiveData<List<ShopOutlet>>()
    val shopOutletArray: LiveData<List<ShopOutlet>> = shopOutletArrayPrivate

    /** 人工还电剩余时间 (ms), counted down by [startCountDown]. */
    val returnBatteryRemainTime = MutableLiveData<Long?>()
    private var countDownTimer: CountDownTimer? = null

    /** 迁移检查; a failed check is published as null. */
    fun checkRentTermination(rentNo: String) = viewModelScope.launch {
        val resource = dataRepository.fetchCheckRentTermination(rentNo)
        checkRentTerminationPrivate.value = resource.data
    }

    /** 可自助还电的电柜 */
    fun fetchCabinetList(rentNo: String) = viewModelScope.launch {
        // The location is read once at call time; a later location fix does not reload the list.
        val location = locationRepository.locationLiveData.value
        dataRepository.globalRepository.showLoading(true)
        // try/finally hides the loading indicator even if the fetch throws or the coroutine is
        // cancelled.
        val resource = try {
            dataRepository.fetchCabinetReturnList(rentNo, location?.latitude, location?.longitudu)
        } finally {
            dataRepository.globalRepository.showLoading(false)
        }
        if (resource is Resource.Success) {
            // A success without data is published as an empty list, so observers always receive a
            // non-null list.
            selfReturnBatteryCabinetListPrivate.value = resource.data ?: emptyList()
        } else {
            // On failure the previously published list stays in place and only a toast appears.
            dataRepository.globalRepository.showToast(resource.safeErrorMessage)
        }
    }

    /** 可人工还电的网点 */
    fun fetchShopList(rentNo: String) = viewModelScope.launch {
        val location = locationRepository.locationLiveData.value
        dataRepository.globalRepository.showLoading(true)
        val resource = try {
            dataRepository.fetchReturnBatteryShopList(rentNo, location?.latitude, location?.longitudu)
        } finally {
            dataRepository.globalRepository.showLoading(false)
        }
        if (resource is Resource.Success) {
            shopOutletArrayPrivate.value = resource.data ?: emptyList()
        } else {
            dataRepository.globalRepository.showToast(resource.safeErrorMessage)
        }
    }

    fun startCountDown(time: Long, interval: Long) {
        clearCountDownTimer()
        // Posts the remaining time every interval ms. For example, time 60000 with interval 1000
        // posts values counting down from about 60000, and onFinish then posts 0.
        countDownTimer = object : CountDownTimer(time, interval) {
            override fun onTick(millisUntilFinished: Long) {
                returnBatteryRemainTime.value = millisUntilFinished
            }

            override fun onFinish() {
                returnBatteryRemainTime.value = 0
            }
        }.start()
    }

    fun clearCountDownTimer() {
        countDownTimer?.cancel()
        countDownTimer = null
    }

    /**
     * Stops the timer so it no longer writes to returnBatteryRemainTime after the ViewModel is
     * gone.
     */
    override fun onCleared() {
        clearCountDownTimer()
    }
}
