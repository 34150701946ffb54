/*
 * Loads the finished wire orders, up to 50 from page one, and exposes them with a page loading
 * state the layout reads.
 */
package cn.net.evdavan.ui.component.wire.history

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.net.evdavan.library.view.loading.LoadingLayoutStateEnum
import cn.net.evdavan.repository.DataRepository
import cn.net.evdavan.repository.entity.dto.WireOrderListDTO
import cn.net.evdavan.repository.remote.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class TakeWireHistoryViewModel @Inject constructor(
    private val dataRepository: DataRepository
) : ViewModel() {

    /** Loading state of the page (the binding reads it under this name). */
    val loadLiveDataPrivate = MutableLiveData(LoadingLayoutStateEnum.LOADING)
    private val historyPrivate = MutableLiveData<List<WireOrderListDTO.WireOrderInfo>>()
    val history: LiveData<List<WireOrderListDTO.WireOrderInfo>> = historyPrivate

    /** 取线记录: the wires already taken. */
    fun fetchHistory() = viewModelScope.launch {
        // Reset to LOADING on each call, pull-to-refresh included.
        loadLiveDataPrivate.value = LoadingLayoutStateEnum.LOADING
        val resource = dataRepository.fetchWireOrderList(1, 50, "finish")
        if (resource is Resource.Success) {
            // A success without data yields an empty list, so the page shows its empty layout.
            historyPrivate.value = resource.data?.list ?: emptyList()
            loadLiveDataPrivate.value = LoadingLayoutStateEnum.SUCCESS
        } else {
            // On failure the previous list, or an empty one, is posted again so the observer still
            // runs and stops the spinner; the state turns to RELOAD.
            historyPrivate.value = historyPrivate.value ?: emptyList()
            loadLiveDataPrivate.value = LoadingLayoutStateEnum.RELOAD
        }
    }
}
