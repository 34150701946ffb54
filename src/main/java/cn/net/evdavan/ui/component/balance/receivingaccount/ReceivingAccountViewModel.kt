package cn.net.evdavan.ui.component.balance.receivingaccount

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.net.evdavan.repository.DataRepository
import cn.net.evdavan.repository.entity.dto.DrawCashInfoDTO
import cn.net.evdavan.repository.remote.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * 收款账户：设为默认收款方式、解绑银行卡或支付宝
 */
@HiltViewModel
class ReceivingAccountViewModel @Inject constructor(
    private val dataRepository: DataRepository,
) : ViewModel() {
    /** first: the unbound type ("exchangeBank" / "exchangeAliPay"), second: the server answer. */
    private val unbindResultPrivate = MutableLiveData<Pair<String, Resource<Any>?>>()
    val unbindResultLiveData: LiveData<Pair<String, Resource<Any>?>> = unbindResultPrivate

    private val defaultAccountPrivate = MutableLiveData<Resource<Any>>()
    val defaultAccountLiveData: LiveData<Resource<Any>> = defaultAccountPrivate

    /**
     * Makes the account with this code the default one; the pay type is the kind of account the
     * code belongs to in the current account info.
     */
    fun setDefaultAccount(code: String) = viewModelScope.launch {
        val info = dataRepository.fetchDrawCashInfo()
        val payType = defaultPayTypeOf(code, info.data)
        val accountCode = code.toIntOrNull()
        defaultAccountPrivate.value = if (payType == null || accountCode == null) {
            Resource.DataError(info.message ?: "未找到该收款账号")
        } else {
            dataRepository.fetchDrawCashDefaultAccount(payType, accountCode)
        }
    }

    fun unbindAccount(type: String) = viewModelScope.launch {
        val result = if (isBankType(type)) dataRepository.fetchDrawCashDeleteBank()
        else dataRepository.fetchDrawCashDeleteAlipay()
        unbindResultPrivate.value = type to result
    }
}

/** "bank" when the code is the bound card's, "aliPay" when it is the Alipay account's, else null. */
internal fun defaultPayTypeOf(code: String, info: DrawCashInfoDTO.DrawCashInfo?): String? = when (code) {
    info?.bankCardCode -> "bank"
    info?.aliPayCode -> "aliPay"
    else -> null
}

/** Bank types are "bank" and "exchangeBank"; the others ("aliPay", "exchangeAliPay") are Alipay. */
internal fun isBankType(type: String): Boolean =
    type.equals("bank", true) || type.equals("exchangeBank", true)
