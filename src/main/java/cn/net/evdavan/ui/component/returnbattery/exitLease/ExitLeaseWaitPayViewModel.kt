/*
 * Drives the exit-lease payment in three calls. The first fetches what is owed for a rent, the
 * second creates a return order for that amount, and the third pays through Alipay with the pay
 * data the screen passes in. Each call posts its whole Resource to its own LiveData, so the screen
 * can tell success from failure and read the error. The first two calls show the global loading
 * indicator around their request.
 */
package cn.net.evdavan.ui.component.returnbattery.exitLease

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.net.evdavan.repository.DataRepository
import cn.net.evdavan.repository.GlobalRepository
import cn.net.evdavan.repository.entity.dto.ExitLeaseWaiPayDTO
import cn.net.evdavan.repository.entity.dto.NewReturnCreateDTO
import cn.net.evdavan.repository.remote.Resource
import cn.net.evdavan.ui.component.AliPaySdkResult
import cn.net.evdavan.ui.component.payWithAliPay
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The costs still owed when a lease ends (damage, loss, overdue days, deposit deduction), the
 * return order that pays them, and its Alipay payment.
 */
@HiltViewModel
class ExitLeaseWaitPayViewModel @Inject constructor(
    private val dataRepository: DataRepository,
    private val globalRepository: GlobalRepository,
) : ViewModel() {

    private val exitLeaseWaiPayInfoPrivate = MutableLiveData<Resource<ExitLeaseWaiPayDTO.ExitLeaseWaiPayInfo>>()
    /**
     * Read-only view through a getter; only this ViewModel writes the value.
     */
    val exitLeaseWaiPayInfo: LiveData<Resource<ExitLeaseWaiPayDTO.ExitLeaseWaiPayInfo>> get() = exitLeaseWaiPayInfoPrivate

    private val newReturnCreateInfoPrivate = MutableLiveData<Resource<NewReturnCreateDTO.NewReturnCreateInfo>>()
    val newReturnCreateInfo: LiveData<Resource<NewReturnCreateDTO.NewReturnCreateInfo>> get() = newReturnCreateInfoPrivate

    private val aliPaySdkResultPrivate = MutableLiveData<Resource<AliPaySdkResult>>()
    val aliPaySdkResult: LiveData<Resource<AliPaySdkResult>> get() = aliPaySdkResultPrivate

    fun fetchExitLeaseWaitPayInfo(rentNo: String) = viewModelScope.launch {
        globalRepository.showLoading(true)
        // The Resource is posted as returned, with error state included, for the screen to
        // inspect.
        exitLeaseWaiPayInfoPrivate.value = dataRepository.fetchExitLeaseWaitPayInfo(rentNo)
        globalRepository.showLoading(false)
    }

    /** Creates the return order for the bill [code]; the balance pays it first, the rest goes to Alipay. */
    fun fetchNewReturnCreate(code: String, rentNo: String, needPayRmb: Double) = viewModelScope.launch {
        globalRepository.showLoading(true)
        // PAY_TYPE is fixed to aliApp, so every order created here is paid through the Alipay app.
        newReturnCreateInfoPrivate.value = dataRepository.fetchNewReturnCreate(code, rentNo, needPayRmb, PAY_TYPE)
        globalRepository.showLoading(false)
    }

    fun exitLeaseWaitPayAliPay(activity: Activity, payData: String, rentNo: String?) = viewModelScope.launch {
        // payWithAliPay is an extension on the result LiveData, so the payment outcome arrives in
        // aliPaySdkResult.
        aliPaySdkResultPrivate.payWithAliPay(activity, payData, rentNo, "支付成功")
    }

    companion object {
        private const val PAY_TYPE = "aliApp"
    }
}
