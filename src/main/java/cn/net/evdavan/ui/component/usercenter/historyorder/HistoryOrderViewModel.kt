/*
 * Loads one page of finished orders from DataRepository and publishes the page count, the page
 * index, the page data and an empty flag as LiveData for HistoryOrderFragment. A global loading
 * indicator is shown while each request runs.
 */
package cn.net.evdavan.ui.component.usercenter.historyorder

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.net.evdavan.library.view.loading.LoadingLayoutStateEnum
import cn.net.evdavan.repository.DataRepository
import cn.net.evdavan.repository.GlobalRepository
import cn.net.evdavan.repository.entity.dto.HistoryOrderDTO
import cn.net.evdavan.repository.remote.Resource
import javax.inject.Inject
import kotlinx.coroutines.launch

class HistoryOrderViewModel @Inject constructor(private val dataRepository: DataRepository
, val globalRepository: GlobalRepository): ViewModel() {
    val loadLiveDataPrivate = MutableLiveData(LoadingLayoutStateEnum.SUCCESS)

    val pageCountLiveData = MutableLiveData<Int>()

    val currentPageIndexLiveData = MutableLiveData<Int>()

    /**
     * 历史订单列表是否为空Flag
     */
    private val isEmptyListLiveDataPrivate = MutableLiveData<Boolean>()

    val isEmptyListLiveData: LiveData<Boolean>
        get() = isEmptyListLiveDataPrivate

    /**
     * 历史订单列表
     */
    private val historyOrderPrivate = MutableLiveData<HistoryOrderDTO.HistoryOrderInfo?>()

    val historyOrder: LiveData<HistoryOrderDTO.HistoryOrderInfo?>
        get() = historyOrderPrivate

    fun fetchMyFinishList(pageIndex: Int, pageSize: Int) {
        // The loading indicator is shown before the coroutine starts. It is hidden after the
        // response returns, whether it succeeded or failed.
        globalRepository.showLoading(true)
        viewModelScope.launch {
            val response = dataRepository.fetchMyFinishList(pageIndex, pageSize)
            loadLiveDataPrivate.value = LoadingLayoutStateEnum.SUCCESS
            globalRepository.showLoading(false)
            when(response) {
                is Resource.Success -> {
                    // Page count and index are set before the data because setting LiveData on the
                    // main thread notifies active observers right away. The fragment's data
                    // observer reads both values, so they must already hold the new page. The
                    // empty flag is set last for the same reason.
                    pageCountLiveData.value = response.data?.pages
                    currentPageIndexLiveData.value = response.data?.pageNum
                    historyOrderPrivate.value = response.data
                    isEmptyListLiveDataPrivate.value = response.data?.list.isNullOrEmpty()
                }
                else -> {
                    // On failure, the count, index and data keep their previous values, so the
                    // fragment judges the failure against the last successful page.
                    isEmptyListLiveDataPrivate.value = true
                }
            }
        }


    }
}
