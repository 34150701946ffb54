package cn.net.evdavan.ui.component.cabinet

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.net.evdavan.repository.DataRepository
import cn.net.evdavan.repository.GlobalRepository
import cn.net.evdavan.repository.entity.SelfExchangeState
import cn.net.evdavan.repository.entity.dto.CabinetBatteryDetailDTO
import cn.net.evdavan.repository.remote.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The doors of a cabinet and the batteries behind them, for choosing a door to exchange at; the
 * scene is how the exchange was entered (QR code, no code, activation).
 */
@HiltViewModel
class SelfExchangeCabinetDetailViewModel @Inject constructor(
    private val dataRepository: DataRepository,
    private val globalRepository: GlobalRepository,
) : ViewModel() {

    private val cabinetBatteryPrivate = MutableLiveData<Resource<CabinetBatteryDetailDTO.CabinetBatteryDetail>>()
    val cabinetBatteryLiveData: LiveData<Resource<CabinetBatteryDetailDTO.CabinetBatteryDetail>> =
        cabinetBatteryPrivate

    /** The first load of the page shows the loading dialog; refreshes do not. */
    fun fetchSelfExchangeCabinetDetails(
        orderId: String,
        cabinetId: String,
        type: SelfExchangeState?,
        firstEntry: Boolean
    ) = viewModelScope.launch {
        if (firstEntry) globalRepository.showLoading(true)
        val scene = (type ?: SelfExchangeState.QrCode()).state
        cabinetBatteryPrivate.value = try {
            dataRepository.fetchSelfExchangeCabinetDetails(orderId, cabinetId, scene)
        } finally {
            if (firstEntry) globalRepository.showLoading(false)
        }
    }
}
