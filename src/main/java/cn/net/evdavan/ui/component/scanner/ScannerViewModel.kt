package cn.net.evdavan.ui.component.scanner

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.net.evdavan.repository.DataRepository
import cn.net.evdavan.repository.entity.dto.QrDetail
import cn.net.evdavan.repository.remote.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class ScannerViewModel @Inject constructor(
    val dataRepository: DataRepository
) : ViewModel() {

    private val qrDetailPrivate = MutableLiveData<QrDetail?>()
    val qrDetail: LiveData<QrDetail?> = qrDetailPrivate

    /**
     * Asks the server what the scanned text is. An answer it cannot give becomes [QrDetail.None]
     * carrying the error type (ExchangeOperate compares it with ErrorType.NET). With [raw] the text
     * itself comes back as [QrDetail.BaseQr], without asking.
     */
    fun analyse(content: String, raw: Boolean = false) = viewModelScope.launch {
        if (raw) {
            qrDetailPrivate.value = QrDetail.BaseQr(content)
            return@launch
        }
        dataRepository.globalRepository.showLoading(true)
        val resource = try {
            dataRepository.fetchScanQr(content)
        } finally {
            dataRepository.globalRepository.showLoading(false)
        }
        qrDetailPrivate.value = if (resource is Resource.Success && resource.data != null) {
            resource.data!!.qrDetail
        } else {
            dataRepository.globalRepository.showToast(resource.safeErrorMessage)
            QrDetail.None(resource.errorType?.toString())
        }
    }
}
