/*
 * Holds three results from DataRepository: the withdrawal account info and one page each of
 * billing records and withdrawals. Each fetch launches in viewModelScope and replaces its LiveData
 * with the single Resource returned, with no Loading value emitted first. recyclerType records
 * which list is shown and changes only through the two setters.
 */
package cn.net.evdavan.ui.component.balance

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.net.evdavan.repository.DataRepository
import cn.net.evdavan.repository.entity.dto.BillingRecordsListDTO
import cn.net.evdavan.repository.entity.dto.DrawCashInfoDTO
import cn.net.evdavan.repository.entity.dto.WithDrawListDTO
import cn.net.evdavan.repository.remote.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * 钱包：收款账户信息，交易明细与提现记录（首页各取一页）；活动级共享，收款账户页也读它
 */
@HiltViewModel
class WalletViewModel @Inject constructor(
    private val dataRepository: DataRepository,
) : ViewModel() {
    private val drawCashInfoPrivate = MutableLiveData<Resource<DrawCashInfoDTO.DrawCashInfo>>()
    val drawCashInfo: LiveData<Resource<DrawCashInfoDTO.DrawCashInfo>> = drawCashInfoPrivate

    private val billingRecordsPrivate = MutableLiveData<Resource<BillingRecordsListDTO.BillingRecordsInfo>>()
    val billingRecords: LiveData<Resource<BillingRecordsListDTO.BillingRecordsInfo>> = billingRecordsPrivate

    private val withDrawInfoPrivate = MutableLiveData<Resource<WithDrawListDTO.WithDrawInfo>>()
    val withDrawInfo: LiveData<Resource<WithDrawListDTO.WithDrawInfo>> = withDrawInfoPrivate

    /** Which list the wallet shows: "billingRecords" or "withDraw". */
    var recyclerType: String = BILLING_RECORDS
        private set

    fun setBillingRecordsRecyclerViewType() {
        recyclerType = BILLING_RECORDS
    }

    fun setWithDrawRecyclerViewType() {
        recyclerType = WITH_DRAW
    }

    /**
     * By default this fetches page 1 with 10 items. Each call replaces the previous value, so
     * pages are not appended here.
     */
    fun fetchBillingRecords(pageIndex: Int = 1, pageSize: Int = PAGE_SIZE) = viewModelScope.launch {
        billingRecordsPrivate.value = dataRepository.fetchBillingRecords(pageIndex, pageSize)
    }

    fun fetchWithdrawal(pageIndex: Int = 1, pageSize: Int = PAGE_SIZE) = viewModelScope.launch {
        // Overlapping calls each set the value when they finish, so the last one to complete wins.
        withDrawInfoPrivate.value = dataRepository.fetchWithdrawal(pageIndex, pageSize)
    }

    fun fetchDrawCashInfo() = viewModelScope.launch {
        // A single Resource replaces the previous one, whether it holds success or an error.
        drawCashInfoPrivate.value = dataRepository.fetchDrawCashInfo()
    }

    companion object {
        /**
         * These are the values the setters store; for example, after setWithDrawRecyclerViewType,
         * recyclerType reads "withDraw".
         */
        const val BILLING_RECORDS = "billingRecords"
        const val WITH_DRAW = "withDraw"
        /**
         * The default page size for both list fetches.
         */
        const val PAGE_SIZE = 10
    }
}
