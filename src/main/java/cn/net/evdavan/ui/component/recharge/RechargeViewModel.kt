/*
 * Loads the recharge amount choices and runs a recharge payment, publishing both results through
 * LiveData for the screen. fetchRechargeAmountList publishes the list and caches it as one
 * comma-joined string. getCachedRechargeAmountList rebuilds a list from that string without a
 * network call. fetchRecharge requests pay data from the repository, hands it to the Alipay SDK,
 * then sets rechargeStateLiveData and shows a toast. setRechargeState lets the view overwrite that
 * state.
 */
package cn.net.evdavan.ui.component.recharge

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.net.evdavan.library.view.loading.LoadingLayoutStateEnum
import cn.net.evdavan.repository.DataRepository
import cn.net.evdavan.repository.GlobalRepository
import cn.net.evdavan.repository.entity.dto.RechargeAmountDTO
import cn.net.evdavan.repository.remote.Resource
import com.alipay.sdk.app.PayTask
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RechargeViewModel @Inject constructor(
    private val dataRepository: DataRepository,
    private val globalRepository: GlobalRepository
) : ViewModel() {
    /**
     * Starts as SUCCESS, and nothing in this class changes it.
     */
    val loadLiveDataPrivate = MutableLiveData(LoadingLayoutStateEnum.SUCCESS)

    private val rechargeStatePrivate = MutableLiveData<Boolean>()

    val rechargeStateLiveData: LiveData<Boolean>
        get() = rechargeStatePrivate

    /**
     * Observers get an empty list rather than no value whenever loading fails or returns nothing.
     */
    private val rechargeAmountListPrivate = MutableLiveData<MutableList<RechargeAmountDTO.RechargeAmount>>()

    val rechargeAmountListLiveData: LiveData<MutableList<RechargeAmountDTO.RechargeAmount>>
        get() = rechargeAmountListPrivate

    fun fetchRechargeAmountList() {
        viewModelScope.launch {
            val resource = dataRepository.fetchRechargeAmountList()
            // A null payload gives an empty list whatever the resource type. So the Success branch
            // below only sees non-null data.
            if (resource.data == null) {
                rechargeAmountListPrivate.value = ArrayList()
            } else {
                if (resource is Resource.Success) {
                    resource.data?.let {
                        if (it.isNotEmpty()) {
                            // Cache the amounts as a comma-separated list
                            val configRechargeAmount = StringBuffer()
                            // For amounts 50, 100 and 200 this builds "50,100,200", with no comma
                            // after the last entry.
                            for (i in it.indices) {
                                val rechargeAmount = it[i]
                                configRechargeAmount.append(rechargeAmount.rechargeRmb)
                                if (i != it.size - 1) {
                                    configRechargeAmount.append(",")
                                }
                            }
                            // The cache is written only when a non-empty list arrives, so an empty
                            // or failed response leaves the previous cache untouched.
                            dataRepository.saveConfigRechargeAmount(configRechargeAmount.toString())
                            rechargeAmountListPrivate.value = it
                        } else {
                            rechargeAmountListPrivate.value = ArrayList()
                        }
                    }
                } else {
                    rechargeAmountListPrivate.value = ArrayList()
                }
            }
        }
    }

    fun getCachedRechargeAmountList(): List<RechargeAmountDTO.RechargeAmount>? {
        // Returns null when nothing has been cached. For "50,100,200" it gives three entries with
        // indices 0 to 2, and the third argument is true only for the first one.
        return dataRepository.configRechargeAmount?.let { config ->
            config.split(",").mapIndexed { index, rawAmount ->
                RechargeAmountDTO.RechargeAmount(index, rawAmount, index == 0)
            }
        }
    }

    fun fetchRecharge(activity: Activity, rechargeMoney: Double, payType: String) {
        viewModelScope.launch {
            // The loading indicator is hidden as soon as the repository returns, before the SDK
            // payment screen opens.
            globalRepository.showLoading(true)
            val resource = dataRepository.fetchRecharge(rechargeMoney, payType)
            globalRepository.showLoading(false)
            if (resource is Resource.Success && resource.data != null) {
                // withContext(IO) keeps the blocking payV2 call off the main thread. The coroutine
                // then resumes in viewModelScope, so setting the LiveData value below happens back
                // on the main thread.
                val rechargeState = withContext(Dispatchers.IO) { verifyRechargePayment(activity, resource) }
                rechargeStatePrivate.value = rechargeState
                if (!rechargeState) {
                    globalRepository.showToast("支付失败，请重试")
                } else {
                    globalRepository.showToast("充值成功")
                }
            } else {
                // Both a non-Success resource and a Success with null data end here, with the
                // resource's error message.
                globalRepository.showToast(resource.safeErrorMessage)
            }
        }
    }

    // Hands the pay data to the Alipay SDK; "9000" is its paid status.
    private fun verifyRechargePayment(activity: Activity, resource: Resource<String>): Boolean {
        val payData = resource.data ?: return false
        return PayTask(activity).payV2(payData, true)["resultStatus"] == "9000"
    }

    fun setRechargeState(state: Boolean) {
        rechargeStatePrivate.value = state
    }
}
