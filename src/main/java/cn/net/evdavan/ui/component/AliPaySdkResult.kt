package cn.net.evdavan.ui.component

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import cn.net.evdavan.repository.remote.Resource
import com.alipay.sdk.app.PayTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * What the Alipay SDK answered for a payment: the order paid for and the SDK's resultStatus
 * ("9000" paid, "6001" cancelled, others failed).
 */
data class AliPaySdkResult(val rentNo: String?, val resultStatus: String? = null)

/** Hands payData to the Alipay SDK and posts Loading, then its answer for [rentNo]; "9000" is its paid status. */
suspend fun MutableLiveData<in Resource<AliPaySdkResult>>.payWithAliPay(
    activity: Activity, payData: String, rentNo: String?, successMessage: String? = null
) {
    value = Resource.Loading<AliPaySdkResult>()
    val status = withContext(Dispatchers.IO) { PayTask(activity).payV2(payData, true)["resultStatus"] }
    val result = AliPaySdkResult(rentNo, status)
    value = if (status == "9000") Resource.Success(result, successMessage) else Resource.DataError("支付未完成", data = result)
}
