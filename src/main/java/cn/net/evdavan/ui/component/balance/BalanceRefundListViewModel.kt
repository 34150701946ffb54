/*
 * Loads the refundable recharge list from DataRepository as a Flow. Each emission goes both into
 * the list LiveData and into a loading state. refundItem finds the item in the last loaded list,
 * so it does nothing until fetchUserBalanceRefundList has delivered data, and it streams the
 * refund results into refundStateData.
 */
package cn.net.evdavan.ui.component.balance

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.net.evdavan.library.view.loading.LoadingLayoutStateEnum
import cn.net.evdavan.repository.DataRepository
import cn.net.evdavan.repository.entity.dto.BalanceRefundDTO
import cn.net.evdavan.repository.remote.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * 余额提现：可退的充值记录列表，逐条申请原路退回
 */
@HiltViewModel
class BalanceRefundListViewModel @Inject constructor(
    private val dataRepository: DataRepository,
) : ViewModel() {
    private val userBalanceRefundListPrivate = MutableLiveData<Resource<BalanceRefundDTO.UserRefundBalance>>()
    val userBalanceRefundListData: LiveData<Resource<BalanceRefundDTO.UserRefundBalance>> = userBalanceRefundListPrivate

    private val refundStatePrivate = MutableLiveData<Resource<String>>()
    val refundStateData: LiveData<Resource<String>> = refundStatePrivate

    /** The pull-to-refresh spinner shows while this is LOADING. */
    val loadLiveDataPrivate = MutableLiveData<LoadingLayoutStateEnum>()

    fun fetchUserBalanceRefundList() = viewModelScope.launch {
        dataRepository.fetchRefundAbleBalanceList().collect {
            // Loading maps to LOADING and Success to SUCCESS; any other Resource, such as an
            // error, maps to RELOAD.
            loadLiveDataPrivate.value = when (it) {
                is Resource.Loading -> LoadingLayoutStateEnum.LOADING
                is Resource.Success -> LoadingLayoutStateEnum.SUCCESS
                else -> LoadingLayoutStateEnum.RELOAD
            }
            // Set after the loading state, so state observers are notified before list observers
            // for each emission.
            userBalanceRefundListPrivate.value = it
        }
    }

    /** Withdraws the whole available amount of the listed recharge with this id. */
    fun refundItem(id: String?) = viewModelScope.launch {
        // An unknown id does nothing, as does an empty or unloaded list. The first item with a
        // matching id is used.
        val item = userBalanceRefundListPrivate.value?.data?.list?.firstOrNull { it.id == id } ?: return@launch
        // A missing recharge number is sent as an empty string, and a missing amount as 0.0.
        dataRepository.fetchApplyRefund(item.rechargeNo ?: "", item.availableMoney ?: 0.0)
            .collect { refundStatePrivate.value = it }
    }
}
