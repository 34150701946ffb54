/*
 * Holds one shop's battery list. Only this class writes it, and the fragment observes the
 * read-only batteryGoods.
 */
package cn.net.evdavan.ui.component.home.shop

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.net.evdavan.repository.DataRepository
import cn.net.evdavan.repository.entity.dto.BatteryGoods
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The batteries a shop rents out; an unanswered request leaves the list empty.
 */
@HiltViewModel
class ShopDetailViewModel @Inject constructor(
    private val dataRepository: DataRepository,
) : ViewModel() {

    private val batteryGoodsPrivate = MutableLiveData<List<BatteryGoods>>()
    val batteryGoods: LiveData<List<BatteryGoods>> = batteryGoodsPrivate

    /**
     * Runs in viewModelScope, so the request is cancelled when the view model is cleared. Each
     * call replaces the whole list rather than appending to it.
     */
    fun fetchShopGoods(shopId: String, devId: String) = viewModelScope.launch {
        batteryGoodsPrivate.value = dataRepository.fetchShopGoods(shopId, devId).data?.battery.orEmpty()
    }
}
