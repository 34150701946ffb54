/*
 * Keeps the wire page's state as pairs: a private mutable LiveData written here and a read-only
 * view the page observes. Each fetch runs in viewModelScope and ends when the ViewModel clears.
 * Most fetches wrap the request in the global loading indicator and hide it in finally, so a throw
 * still hides it. Buying or paying an order ends in payWithAliPay on aliPaySdkResultPrivate, and
 * taking a wire posts the door-open response. The take's result is then polled one call at a time.
 * A countdown timer owned here publishes remaining milliseconds and is cancelled in onCleared.
 */
package cn.net.evdavan.ui.component.wire

import android.app.Activity
import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.net.evdavan.repository.DataRepository
import cn.net.evdavan.repository.LocationRepository
import cn.net.evdavan.repository.entity.body.WireMapInfoBody
import cn.net.evdavan.repository.entity.dto.CabinetResultDTO
import cn.net.evdavan.repository.entity.dto.TakeWireDTO
import cn.net.evdavan.repository.entity.dto.WireInfoDTO
import cn.net.evdavan.repository.entity.dto.WireMapListDTO
import cn.net.evdavan.repository.entity.dto.WireOrderListDTO
import cn.net.evdavan.repository.remote.Resource
import cn.net.evdavan.ui.component.AliPaySdkResult
import cn.net.evdavan.ui.component.payWithAliPay
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The adapter-cable (转接线) page: price, cabinets that sell it, the user's wire orders, buying and
 * paying with Alipay, taking the wire at a cabinet and polling that result.
 */
@HiltViewModel
class WireViewModel @Inject constructor(
    private val dataRepository: DataRepository,
    private val locationRepository: LocationRepository
) : ViewModel() {

    private val aliPaySdkResultPrivate = MutableLiveData<Resource<AliPaySdkResult>?>()
    val aliPaySdkResultLiveData: LiveData<Resource<AliPaySdkResult>?> = aliPaySdkResultPrivate
    private val wireInfoPrivate = MutableLiveData<Resource<WireInfoDTO.WireInfoInfo>>()
    val wireInfoInfo: LiveData<Resource<WireInfoDTO.WireInfoInfo>> = wireInfoPrivate
    private val wireMapInfoListPrivate = MutableLiveData<Resource<List<WireMapListDTO.WireMapListInfo>>>()
    val wireMapInfoList: LiveData<Resource<List<WireMapListDTO.WireMapListInfo>>> = wireMapInfoListPrivate
    private val wireOrderListPrivate = MutableLiveData<Resource<WireOrderListDTO.WireOrderList>>()
    val wireOrderList: LiveData<Resource<WireOrderListDTO.WireOrderList>> = wireOrderListPrivate
    /**
     * Remaining milliseconds, not seconds; set to 0 when the countdown finishes.
     */
    private val countDownNumPrivate = MutableLiveData<Long>()
    val countDownNumLiveData: LiveData<Long> = countDownNumPrivate
    private val takeWirePrivate = MutableLiveData<Resource<TakeWireDTO.TakeWire>>()
    val takeWireLiveData: LiveData<Resource<TakeWireDTO.TakeWire>> = takeWirePrivate
    private val takeWireResultPrivate = MutableLiveData<Resource<CabinetResultDTO.CabinetResult>>()
    val takeWireResultLiveData: LiveData<Resource<CabinetResultDTO.CabinetResult>> = takeWireResultPrivate
    private val wireOrderInfoPrivate = MutableLiveData<WireOrderListDTO.WireOrderInfo?>()
    val wireOrderInfo: LiveData<WireOrderListDTO.WireOrderInfo?> = wireOrderInfoPrivate
    /**
     * Starts at -1, meaning no index has been saved yet.
     */
    private val waitPayIndexPrivate = MutableLiveData(-1)
    val waitPayIndexLiveData: LiveData<Int> = waitPayIndexPrivate

    /** True while the list shows a marker's cabinets, so an empty-map tap brings the orders back. */
    var canRequestOrder = false
        private set
    /**
     * The running timer, or null when none runs.
     */
    private var countDownTimer: CountDownTimer? = null

    fun canRequestWireOrder(can: Boolean) {
        canRequestOrder = can
    }

    fun setCurrentWireOrderInfo(info: WireOrderListDTO.WireOrderInfo?) {
        wireOrderInfoPrivate.value = info
    }

    fun saveWaitPayIndex(index: Int) {
        waitPayIndexPrivate.value = index
    }

    fun fetchWireInfo() = viewModelScope.launch {
        wireInfoPrivate.value = dataRepository.fetchWireInfo()
    }

    fun fetchWireOrderList() = viewModelScope.launch {
        wireOrderListPrivate.value = Resource.Loading()
        // Loading is posted first so observers can show progress. The request is page 1 with 20
        // rows, whereas the history page asks for 50 rows with "finish".
        wireOrderListPrivate.value = dataRepository.fetchWireOrderList(1, 20, "")
    }

    fun fetchWireMapList(companyIds: List<Int>, refresh: Boolean) = viewModelScope.launch {
        // Location is read once from its current value; with none known yet, both coordinates go
        // out as null.
        val location = locationRepository.locationLiveData.value
        // Only a refresh shows the global loading indicator.
        if (refresh) dataRepository.globalRepository.showLoading(true)
        val resource = try {
            dataRepository.fetchWireMapList(
                WireMapInfoBody(companyIds, location?.latitude?.toString(), location?.longitudu?.toString())
            )
        } finally {
            if (refresh) dataRepository.globalRepository.showLoading(false)
        }
        wireMapInfoListPrivate.value = resource
    }

    /** Buys one wire: creates the order and pays it; callback(paid-path taken, error type, message). */
    fun fetchOrderCreate(activity: Activity, price: Number, callback: (Boolean, String?, String) -> Unit) =
        viewModelScope.launch {
            dataRepository.globalRepository.showLoading(true)
            val resource = try {
                dataRepository.fetchCreateWireOrder(price, PAY_TYPE)
            } finally {
                dataRepository.globalRepository.showLoading(false)
            }
            val payData = resource.data?.payData
            // Failure and a success without pay data end alike, in callback(false, status,
            // message), so an empty payData counts as an error.
            if (resource !is Resource.Success || payData.isNullOrEmpty()) {
                callback(false, resource.status, resource.safeErrorMessage)
                return@launch
            }
            // The payment outcome is not passed to callback; payWithAliPay is called on the
            // LiveData the page reads as aliPaySdkResultLiveData.
            aliPaySdkResultPrivate.payWithAliPay(activity, payData, resource.data?.orderNo)
            // true reports only that the payment path was taken.
            callback(true, null, "")
        }

    /** Pays an unpaid wire order; errors go to callback(error type, message). */
    fun fetchWireOrderPay(activity: Activity, orderNo: String, rmb: Double, callback: (String?, String) -> Unit) =
        viewModelScope.launch {
            dataRepository.globalRepository.showLoading(true)
            val resource = try {
                dataRepository.fetchWireOrderPay(rmb, PAY_TYPE, orderNo)
            } finally {
                dataRepository.globalRepository.showLoading(false)
            }
            val payData = resource.data?.payData
            // Same check as order creation; callback is used only for this error path.
            if (resource !is Resource.Success || payData.isNullOrEmpty()) {
                callback(resource.status, resource.safeErrorMessage)
                return@launch
            }
            aliPaySdkResultPrivate.payWithAliPay(activity, payData, orderNo)
        }

    fun fetchWireOrderClose(orderNo: String) = viewModelScope.launch {
        dataRepository.globalRepository.showLoading(true)
        val resource = try {
            dataRepository.fetchCloseWireOrder(orderNo)
        } finally {
            dataRepository.globalRepository.showLoading(false)
        }
        // A failure is toasted, but the list reloads either way so rows reflect the server's
        // state.
        if (resource !is Resource.Success) dataRepository.globalRepository.showToast(resource.safeErrorMessage)
        fetchWireOrderList()
    }

    fun fetchWireOrderRefund(orderNo: String, onRefunded: (String?) -> Unit) = viewModelScope.launch {
        dataRepository.globalRepository.showLoading(true)
        val resource = try {
            dataRepository.fetchWireOrderRefund(orderNo)
        } finally {
            dataRepository.globalRepository.showLoading(false)
        }
        if (resource is Resource.Success) {
            // A null or blank server message reaches onRefunded as null. The list reloads only
            // after a success, while a failure just toasts.
            onRefunded(resource.message?.ifBlank { null })
            fetchWireOrderList()
        } else {
            dataRepository.globalRepository.showToast(resource.safeErrorMessage)
        }
    }

    /** Opens a cabinet door for the wire; noCode "1" for a cabinet picked from the list, "0" scanned. */
    fun fetchWireTake(orderNo: String, devId: String, noCode: String) = viewModelScope.launch {
        // Every emission of the flow, loading included, is posted to takeWireLiveData.
        dataRepository.fetchWireTake(orderNo, devId, noCode).collect { takeWirePrivate.value = it }
    }

    /** One poll of the take's result; a follow-up poll waits a moment first. */
    fun fetchWireResult(orderNo: String, txnNo: String, delayed: Boolean) = viewModelScope.launch {
        // A follow-up poll waits POLL_INTERVAL, 2000 ms, before its request; the first poll goes
        // at once.
        if (delayed) delay(POLL_INTERVAL)
        dataRepository.fetchWireResult(orderNo, txnNo).collect {
            // Loading is skipped, so observers see only outcomes: a poll emitting Loading then
            // Success posts just the Success.
            if (it !is Resource.Loading) takeWireResultPrivate.value = it
        }
    }

    fun startCountDown(millis: Long) {
        // Any running timer is cancelled first, so two timers never take turns writing the value.
        cancelCountDownTimer()
        // Ticks every 1000 ms: startCountDown(5000) posts values near 5000, 4000 and so on, then
        // exactly 0. Callbacks run on the starting thread's looper, and setting value needs the
        // main thread, so start the timer from there.
        countDownTimer = object : CountDownTimer(millis, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                countDownNumPrivate.value = millisUntilFinished
            }

            override fun onFinish() {
                countDownNumPrivate.value = 0
            }
        }.start()
    }

    fun cancelCountDownTimer() {
        countDownTimer?.cancel()
        countDownTimer = null
    }

    override fun onCleared() {
        // Stops the timer so it does not outlive the ViewModel.
        cancelCountDownTimer()
    }

    private companion object {
        /**
         * Pay type sent with both order creation and payment.
         */
        const val PAY_TYPE = "aliPay"
        const val POLL_INTERVAL = 2000L
    }
}
