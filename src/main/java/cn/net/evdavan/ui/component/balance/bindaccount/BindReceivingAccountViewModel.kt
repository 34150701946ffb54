/*
 * Sends a bind or replace request for a withdrawal account and publishes the repository's answer
 * on LiveData for the screen to observe.
 */
package cn.net.evdavan.ui.component.balance.bindaccount

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.net.evdavan.repository.DataRepository
import cn.net.evdavan.repository.remote.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * 绑定或更换收款账户：bank / exchangeBank / aliPay / exchangeAliPay
 */
@HiltViewModel
class BindReceivingAccountViewModel @Inject constructor(
    private val dataRepository: DataRepository,
) : ViewModel() {
    private val bindResultPrivate = MutableLiveData<Resource<Any>>()
    val bindResultLiveData: LiveData<Resource<Any>> = bindResultPrivate

    fun fetchDrawCashBind(type: String, account: String) = viewModelScope.launch {
        // Matching ignores case; exchangeBank, bank and exchangeAliPay each pick their own call,
        // and any other string, aliPay or not, adds an Alipay account. For example "BANK" adds a
        // bank card.
        bindResultPrivate.value = when {
            type.equals("exchangeBank", true) -> dataRepository.fetchEditBank(account)
            type.equals("bank", true) -> dataRepository.fetchDrawCashAddBank(account)
            type.equals("exchangeAliPay", true) -> dataRepository.fetchEditAliPay(account)
            else -> dataRepository.fetchDrawCashAddAlipay(account)
        }
    }
}
