/*
 * Backs the cabinet operation result screen. It asks DataRepository for the cabinet result, order
 * details, self-service door opening and exchange-failure status, and publishes each through
 * read-only LiveData for the UI. cabinetOperateInit is the entry point: it resets exchange polling
 * and, for returns, checks the return step before requesting the result. Two CountDownTimers feed
 * second-by-second countdown values. Remote calls other than the result and record calls are
 * wrapped in globalRepository loading on/off.
 */
package cn.net.evdavan.ui.component.cabinet

import android.os.CountDownTimer
import android.text.TextUtils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import cn.net.evdavan.repository.DataRepository
import cn.net.evdavan.repository.ExchangeManager
import cn.net.evdavan.repository.GlobalRepository
import cn.net.evdavan.repository.entity.CabinetOperate
import cn.net.evdavan.repository.entity.dto.CabinetResultDTO
import cn.net.evdavan.repository.entity.dto.OrderDetailDTO
import cn.net.evdavan.repository.remote.ErrorType
import cn.net.evdavan.repository.remote.Resource

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class CabinetOperateViewModel @Inject constructor(private val dataRepository: DataRepository,val globalRepository: GlobalRepository
) : ViewModel() {

    private val exchangeFailedStatusPrivate = MutableLiveData<Resource<Any>>()

    private val ownOpenDoorPrivate = MutableLiveData<Resource<Any>>()

    private val orderDetailPrivate = MutableLiveData<OrderDetailDTO.OrderDetail?>()

    val exchangeFailedStatus: LiveData<Resource<Any>>
        get() = exchangeFailedStatusPrivate

    val ownOpenDoor: LiveData<Resource<Any>>
        get() = ownOpenDoorPrivate

    val orderDetail: LiveData<OrderDetailDTO.OrderDetail?>
        get() = orderDetailPrivate

    /**
     * Starts as Resource.Init, so observers see an initial state before any request finishes.
     */
    private val resultMutableLiveData = MutableLiveData<Resource<CabinetResultDTO.CabinetResult?>>(Resource.Init())
    val resultLiveData: LiveData<Resource<CabinetResultDTO.CabinetResult?>>
        get() = resultMutableLiveData

    /**
     * Holds -1000 until the first tick, then whole seconds left, then 0 when the timer finishes.
     */
    private val countDownNumPrivate = MutableLiveData(-1000)
    val countDownNumLiveData: LiveData<Int>
        get() = countDownNumPrivate

    private var countDownTimer: CountDownTimer? = null


    private val successCountDownNumPrivate = MutableLiveData(-1000)
    val successCountDownNum: LiveData<Int>
        get() = successCountDownNumPrivate

    /**
     * One fixed 5-second timer with 1-second ticks, shared by every startSuccessCountDown call.
     */
    private val successCountDownTimer = object : CountDownTimer(5000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            // Integer division floors, so 4,999 ms left shows as 4.
            successCountDownNumPrivate.value = (millisUntilFinished / 1000).toInt()
        }

        override fun onFinish() {
            successCountDownNumPrivate.value = 0
        }
    }



    private val newOffLeasePrivate = MutableLiveData(false)
    val newOffLease: LiveData<Boolean>
        get() = newOffLeasePrivate



    /**
     * With no user token, a business DataError is set at once and no request is made. Otherwise
     * the repository result replaces the LiveData value after the suspend call returns.
     */
    fun fetchCabinetResult(
        type: CabinetOperate,
        rentNo: String,
        sendCommandCode: String,
        isDelay: Boolean = false,
        violateExchange : Boolean = false
    ) {
        if (TextUtils.isEmpty(DataRepository.userToken)) {
            resultMutableLiveData.value = Resource.DataError("用户登录已失效", errorType = ErrorType.BUSINESS)
            return
        }
        viewModelScope.launch {
            resultMutableLiveData.value = dataRepository.fetchCabinetResult(
                type, rentNo, sendCommandCode, isDelay, violateExchange
            )
        }
    }




    /**
     * backPreviousPage runs after the repository call returns, whatever it returned, because its
     * result is ignored.
     */
    fun newReturnSecureStatus(
        rentNo: String, txnNo: Long, backPreviousPage: () -> Unit
    ) {
        viewModelScope.launch {
            dataRepository.newReturnSecureStatus(rentNo, txnNo)
            backPreviousPage.invoke()
        }
    }

    /**
     * countDownNum is in seconds, so 30 becomes a 30,000 ms timer ticking each second.
     */
    fun startCountDown(countDownNum: Int) {
        countDownTimer = object : CountDownTimer((countDownNum * 1000).toLong(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                countDownNumPrivate.value = (millisUntilFinished / 1000).toInt()
            }

            override fun onFinish() {
                countDownNumPrivate.value = 0
            }
        }.also {
            it.start()
        }
    }

    fun startSuccessCountDown() {
        successCountDownTimer.start()
    }

    /**
     * Does nothing when no timer is held; the reference is dropped so a later startCountDown
     * begins fresh.
     */
    fun cleanCountDown() {
        countDownTimer?.cancel()
        countDownTimer = null
    }

    /**
     * Both timers are cancelled so no tick writes to LiveData after the ViewModel is gone.
     */
    override fun onCleared() {
        super.onCleared()
        cleanCountDown()
        successCountDownTimer.cancel()
    }

    /**
     * Returns the launched Job. Polling is reset before any result request.
     */
    fun cabinetOperateInit(args: CabinetOperateResultFragmentArgs) = viewModelScope.launch {
        dataRepository.resetExchangePollingType()
        if(args.type is CabinetOperate.Return){
            // a positive new lease step marks a new off-lease return
            newOffLeasePrivate.postValue( (dataRepository.fetchReturnStep(args.rentNo).data?.newLeaseStep
                ?: 0) > 0)
            // The return step is awaited first, so newOffLease is posted before the result request
            // starts; missing step data counts as 0, giving false.
            fetchCabinetResult(
                args.type, args.rentNo, args.sendCommandCode,violateExchange = args.violateExchange
            )
        } else {
            fetchCabinetResult(
                args.type, args.rentNo, args.sendCommandCode,violateExchange = args.violateExchange
            )
        }

    }

    /**
     * Only a Success updates orderDetail; a failure keeps the previous value, and loading is
     * hidden in both cases.
     */
    fun fetchOrderDetail(rentNo: String) = viewModelScope.launch {
        globalRepository.showLoading(true)
        val response = dataRepository.fetchOrderDetail(rentNo)
        if (response is Resource.Success) {
            orderDetailPrivate.value = response.data
        }
        globalRepository.showLoading(false)

    }

    fun fetchOwnOpenDoor(rentNo: String, operate: CabinetOperate, failNo: String) {

        // Loading is shown synchronously, before the coroutine starts.
        globalRepository.showLoading(true)

        viewModelScope.launch {
            // The operation is sent by its type value, together with the rent and fail numbers.
            ownOpenDoorPrivate.value = dataRepository.fetchOwnOpenDoor(rentNo, operate.type, failNo)
            globalRepository.showLoading(false)
        }
    }

    fun fetchExchangeFailedStatus(failNo: String?) {
        globalRepository.showLoading(true)
        viewModelScope.launch {
            exchangeFailedStatusPrivate.value =
                dataRepository.fetchExchangeFailedStatus(failNo ?: "")
            globalRepository.showLoading(false)
        }
    }

    /**
     * Reads ExchangeManager.exchangeTimestamp when the coroutine runs; the repository result is
     * ignored.
     */
    fun sendExchangeRecord(devId: String) = viewModelScope.launch {
        dataRepository.fetchAddExchangeRecord(
            devId,ExchangeManager.exchangeTimestamp
        )
    }
}
