package cn.net.evdavan.ui.component.order.renew

import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.net.evdavan.repository.DataRepository
import cn.net.evdavan.repository.entity.RentType
import cn.net.evdavan.repository.entity.dto.RenewDetailDTO
import cn.net.evdavan.repository.entity.dto.RenewOrderCreateDTO
import cn.net.evdavan.repository.remote.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * State of the renew page: the order being renewed, the chosen rent type and number of months,
 * the countdown of an unpaid renewal, and the create / pay requests.
 */
@HiltViewModel
class RenewViewModel @Inject constructor(
    private val dataRepository: DataRepository
) : ViewModel() {

    private var countDownTimer: CountDownTimer? = null

    private val currentRenewOrderDetailPrivate = MutableLiveData<RenewDetailDTO.RenewDetail>()
    val currentRenewOrderDetailLiveData: LiveData<RenewDetailDTO.RenewDetail> get() = currentRenewOrderDetailPrivate

    private val selectRentTypePrivate = MutableLiveData<RentType>()
    val selectRentType: LiveData<RentType> get() = selectRentTypePrivate

    private val rentNumberPrivate = MutableLiveData<Int>()
    val rentNumber: LiveData<Int> get() = rentNumberPrivate

    /** Millis left to pay; negative until a countdown runs, 0 when it has run out. */
    private val countDownNumPrivate = MutableLiveData(-1000L)
    val countDownNumLiveData: LiveData<Long> get() = countDownNumPrivate

    private val renewOrderCreatePrivate = MutableLiveData<Resource<RenewOrderCreateDTO.RenewOrderCreate>>()
    val renewOrderCreate: LiveData<Resource<RenewOrderCreateDTO.RenewOrderCreate>> get() = renewOrderCreatePrivate

    /** The pay sign for the Alipay SDK; no sign when nothing is left to pay there. */
    private val renewOrderPayPrivate = MutableLiveData<Resource<String>>()
    val renewOrderPay: LiveData<Resource<String>> get() = renewOrderPayPrivate

    fun setCurrentRenewOrderDetail(renewDetail: RenewDetailDTO.RenewDetail) {
        currentRenewOrderDetailPrivate.value = renewDetail
    }

    fun setRentType(rentType: RentType) {
        selectRentTypePrivate.value = rentType
    }

    fun setRentNumber(number: Int) {
        rentNumberPrivate.value = number
    }

    fun fetchRenewOrderCreate(rentNo: String, totalRmb: Double, rentMonth: Int, rentMode: String) =
        viewModelScope.launch {
            dataRepository.fetchRenewOrderCreate(rentNo, totalRmb, rentMonth, rentMode).collect {
                renewOrderCreatePrivate.value = it
            }
        }

    fun fetchRenewOrderPay(
        rentDetailNo: String?,
        payType: String,
        totalRmb: Double,
        balanceMoney: Double,
        giveBalanceMoney: Double,
        rechargeMoney: Double
    ) = viewModelScope.launch {
        dataRepository.fetchRenewOrderPay(rentDetailNo, payType, totalRmb, balanceMoney, giveBalanceMoney, rechargeMoney)
            .collect { renewOrderPayPrivate.value = it }
    }

    /** Posts the millis left about once a second, then 0. Call on the main thread. */
    fun startCountDown(countDownNum: Long) {
        cleanCountDown()
        countDownTimer = object : CountDownTimer(countDownNum, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                countDownNumPrivate.value = millisUntilFinished
            }

            override fun onFinish() {
                countDownNumPrivate.value = 0L
            }
        }.also { it.start() }
    }

    fun cleanCountDown() {
        countDownTimer?.cancel()
        countDownTimer = null
    }

    override fun onCleared() {
        super.onCleared()
        cleanCountDown()
    }
}
