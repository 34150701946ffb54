/*
 * Sends analytics events through DataRepository, tagged with the shared trace id and the city id.
 * Plain events also carry the last known coordinates. Bluetooth events get a random span id and a
 * creation time, and a failed send stores the record locally. sendBluetoothCatchBuriedLog later
 * posts all stored records as one JSON array and clears them only after that upload succeeds.
 */
package cn.net.evdavan.ui.component

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.net.evdavan.Constants
import cn.net.evdavan.repository.DataRepository
import cn.net.evdavan.repository.LocationRepository
import cn.net.evdavan.repository.entity.po.BuriedLogPO
import cn.net.evdavan.repository.remote.Resource
import com.google.gson.Gson
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * 埋点上报。蓝牙应急换电多在无网时发生：发不出去的蓝牙埋点存本地，下次启动（sendBluetoothCatchBuriedLog）整批补传
 */
@HiltViewModel
class BuriedLogViewModel @Inject constructor(
    private val dataRepository: DataRepository,
    private val locationRepository: LocationRepository,
) : ViewModel() {

    /**
     * A missing location or city id becomes an empty string. The call's result is ignored, so a
     * failed plain event is lost.
     */
    fun sendBuriedLog(page: String, event: String, extraInfo: String = "") = viewModelScope.launch {
        val location = locationRepository.locationLiveData.value
        dataRepository.sendBuriedLog(
            Constants.traceId, page, event, locationRepository.getCityId() ?: "", "",
            location?.longitudu?.toString() ?: "", location?.latitude?.toString() ?: "", extraInfo, null
        )
    }

    fun sendBluetoothBuriedLog(page: String, code: String, cabCode: String? = null, stateCode: Int? = null) =
        viewModelScope.launch {
            // An empty event code is never sent or stored.
            if (code.isEmpty()) return@launch
            // Null cabCode or stateCode becomes an empty string, so both keys are always present
            // in resultParam.
            val resultParam = JSONObject().put("cabCode", cabCode ?: "").put("stateCode", stateCode ?: "").toString()
            val log = BuriedLogPO(
                UUID.randomUUID().toString(), Constants.traceId, page, code,
                locationRepository.getCityId() ?: "", "", resultParam, null, System.currentTimeMillis()
            )
            val result = dataRepository.sendBluetoothBuriedLog(
                log.spanId, log.traceId, log.type, log.event, log.cityId, log.result,
                log.resultParam, log.accessParam, log.createTime
            )
            // Any non-Success result keeps the record for the batch retry, including an error or a
            // Loading value.
            if (result !is Resource.Success) dataRepository.saveBuriedLogPO(log)
        }

    fun sendBluetoothCatchBuriedLog() = viewModelScope.launch {
        val logs = dataRepository.getBuriedLog()
        // With nothing stored, no request is made.
        if (logs.isNullOrEmpty()) return@launch
        if (dataRepository.sendBluetoothCatchBuriedLog(Gson().toJson(logs)) is Resource.Success) {
            // Only the uploaded records are dropped. Rows saved during the upload by a failed send
            // are read again. After all rows are deleted, those rows are saved back.
            val sent = logs.map { it.spanId }.toSet()
            val pending = dataRepository.getBuriedLog()?.filter { it.spanId !in sent }
            dataRepository.deleteAllBuriedLog()
            pending?.forEach { dataRepository.saveBuriedLogPO(it) }
        }
    }
}
