/*
 * Drives an order-waiting screen: it polls the order status until the order is awaiting payment or
 * closed, then either loads the pending payment details or flags the order as closed. Rent-pay
 * requests and the AliPay SDK call each run in viewModelScope. Their results are published through
 * read-only LiveData views of private MutableLiveData fields. A CountDownTimer feeds the remaining
 * milliseconds into another LiveData and is cancelled in onCleared.
 */
package cn.net.evdavan.ui.component.order.wait

import android.app.Activity
import android.os.CountDownTimer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import cn.net.evdavan.library.view.loading.LoadingLayoutStateEnum
import cn.net.evdavan.repository.DataRepository
import cn.net.evdavan.repository.GlobalRepository
import cn.net.evdavan.repository.LocationRepository
import cn.net.evdavan.repository.entity.dto.QueryOrderStatusDTO
import cn.net.evdavan.repository.entity.dto.RentCreateDTO
import cn.net.evdavan.repository.entity.dto.WaitPayInfoDTO
import cn.net.evdavan.repository.remote.Resource
import cn.net.evdavan.ui.component.AliPaySdkResult
import cn.net.evdavan.ui.component.payWithAliPay

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class OrderWaitViewModel @Inject constructor(
    private val dataRepository: DataRepository,
    private val globalRepository: GlobalRepository,
    private val locationRepository: LocationRepository
) :
    ViewModel() {

    /**
     * Created by startCountDown and kept so that onCleared can cancel it.
     */
    private var countDownTimer: CountDownTimer? = null

    private val waitPayInfoPrivate = MutableLiveData<Resource<WaitPayInfoDTO.WaitPayInfo>>()
    private val detailLoadingStatePrivate = MutableLiveData(LoadingLayoutStateEnum.LOADING)
    private val rentStatusClosePrivate = MutableLiveData<Boolean>()
    private val rentPayPrivate = MutableLiveData<Resource<RentCreateDTO.RentCreate>>()
    /**
     * Starts at -1000, which is below any value that onTick or onFinish writes.
     */
    private val countDownNumPrivate = MutableLiveData(-1000L)


    val waitPayInfo: LiveData<Resource<WaitPayInfoDTO.WaitPayInfo>> get() = waitPayInfoPrivate

    val detailLoadingState: LiveData<LoadingLayoutStateEnum> get() = detailLoadingStatePrivate

    val rentStatusClose: LiveData<Boolean> get() = rentStatusClosePrivate

    val rentPayLiveData: LiveData<Resource<RentCreateDTO.RentCreate>> get() = rentPayPrivate

    val countDownNumLiveData: LiveData<Long> get() = countDownNumPrivate

    private val aliPaySdkResultPrivate = MutableLiveData<Resource<AliPaySdkResult>>()
    val aliPaySdkResultLiveData: LiveData<Resource<AliPaySdkResult>> get() = aliPaySdkResultPrivate

    /**
     * The MutableLiveData itself is passed to payWithAliPay, and that call is the only code here
     * that writes aliPaySdkResultPrivate.
     */
    fun aliPay(activity: Activity, payData: String, rentNo: String) = viewModelScope.launch {
        aliPaySdkResultPrivate.payWithAliPay(activity, payData, rentNo)
    }

    fun fetchWaitPayInfo(rentNo: String): Job =
        viewModelScope.launch {
            // Each Resource the repository flow emits replaces the LiveData value. Assigning value
            // directly works because viewModelScope runs on the main thread.
            dataRepository.fetchOrderWait(rentNo).collect {
                waitPayInfoPrivate.value = it
            }
        }

    /**
     * payType defaults to "aliApp". As in fetchWaitPayInfo, every emitted Resource is written
     * straight to rentPayPrivate.
     */
    fun fetchRentPay(rentNo: String, waitPayRmb: Number, payType: String = "aliApp"): Job =
        viewModelScope.launch {
            dataRepository.fetchRentPay(rentNo, waitPayRmb, payType).collect {
                rentPayPrivate.value = it
            }
        }


    // Polls the order status once a second until it is awaiting payment or closed.
    fun queryOrderStatus(rentNo: String) {
        viewModelScope.launch {
            // The first fetch runs without a delay; only the later fetches wait one second.
            var result = dataRepository.fetchQueryOrderStatus(rentNo)
            while (true) {
                // Non-Success results and any other rentStatus fall through to the delay and a
                // retry. The loop therefore ends only on these two statuses or when viewModelScope
                // is cancelled.
                if (result is Resource.Success && (result.data as QueryOrderStatusDTO.QueryOrderStatus?)?.rentStatus == "reviewedWaitPay") {
                    // This starts a separate coroutine, so this loop can return at once.
                    fetchWaitPayInfo(rentNo)
                    return@launch
                } else if (result is Resource.Success && ((result.data as QueryOrderStatusDTO.QueryOrderStatus?)
                        ?.rentStatus == "closed")
                ) {
                    rentStatusClosePrivate.value = true
                    return@launch
                }
                delay(1000)
                result = dataRepository.fetchQueryOrderStatus(rentNo)
            }
        }
    }

    fun setLoadingState(state: LoadingLayoutStateEnum) {
        this.detailLoadingStatePrivate.value = state
    }

    fun startCountDown(countDownNum: Long) {
        // Ticks every 1000 ms. For countDownNum 5000, onTick reports roughly 5000, 4000, 3000,
        // 2000 and 1000 ms remaining, and then onFinish writes exactly 0.
        this.countDownTimer = object : CountDownTimer(countDownNum, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                this@OrderWaitViewModel.countDownNumPrivate.value = millisUntilFinished
            }

            override fun onFinish() {
                this@OrderWaitViewModel.countDownNumPrivate.value = 0L
            }
        }
        this.countDownTimer?.start()
    }

    override fun onCleared() {
        super.onCleared()
        // Cancelling stops any further onTick or onFinish call from writing to the LiveData after
        // the ViewModel is cleared.
        countDownTimer?.cancel()
        countDownTimer = null
    }

}
