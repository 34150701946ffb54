/*
 * Pages through billing or withdrawal records from the repository, appending each fetched page to
 * the matching LiveData list. The page counters and loading flag are one set shared by both list
 * types.
 */
package cn.net.evdavan.ui.component.balance.records

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.net.evdavan.repository.DataRepository
import cn.net.evdavan.repository.entity.dto.BillingRecordsListDTO
import cn.net.evdavan.repository.entity.dto.WithDrawListDTO
import cn.net.evdavan.ui.component.balance.WalletViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * 全部交易明细或提现记录：按页加载，直到服务端的总页数
 */
@HiltViewModel
class WalletRecordsViewModel @Inject constructor(
    private val dataRepository: DataRepository,
) : ViewModel() {
    private val billingRecordsPrivate = MutableLiveData<List<BillingRecordsListDTO.BillingRecordsOrder>>(emptyList())
    val billingRecords: LiveData<List<BillingRecordsListDTO.BillingRecordsOrder>> = billingRecordsPrivate

    private val withDrawRecordsPrivate = MutableLiveData<List<WithDrawListDTO.WithDrawOrder>>(emptyList())
    val withDrawRecords: LiveData<List<WithDrawListDTO.WithDrawOrder>> = withDrawRecordsPrivate

    /**
     * loadedPages counts fetched pages and pages holds the server's total, starting at 1 so the
     * first call fetches. Example: a first reply with pages 3 sets loadedPages to 1, lets two more
     * calls through, then loadNext returns at once.
     */
    private var loadedPages = 0
    private var pages = 1
    private var loading = false

    /** Loads the next page of the given list ("billingRecords" or "withDraw"), if there is one. */
    fun loadNext(recyclerType: String) {
        if (loading || loadedPages >= pages) return
        // Set before launching so scroll events arriving while a page is in flight return at the
        // guard above.
        loading = true
        viewModelScope.launch {
            val page = loadedPages + 1
            if (recyclerType == WalletViewModel.WITH_DRAW) {
                val data = dataRepository.fetchWithdrawal(page, WalletViewModel.PAGE_SIZE).data
                // A null payload leaves both counters untouched, so the next call asks for the
                // same page again.
                if (data != null) {
                    pages = data.pages
                    loadedPages = page
                    withDrawRecordsPrivate.value = withDrawRecordsPrivate.value.orEmpty() + data.list.orEmpty()
                }
            } else {
                val data = dataRepository.fetchBillingRecords(page, WalletViewModel.PAGE_SIZE).data
                if (data != null) {
                    pages = data.pages
                    loadedPages = page
                    billingRecordsPrivate.value = billingRecordsPrivate.value.orEmpty() + data.list.orEmpty()
                }
            }
            loading = false
        }
    }
}
