/*
 * Runs an emergency battery exchange with a cabinet over Bluetooth, and separately a scan-code
 * exchange through the repository. bluetoothExchange resets all per-attempt state, launches the
 * exchange coroutine, and then launches a second coroutine that watches the Bluetooth progress
 * flow. Whichever path produces an outcome first calls completeBluetoothExchange, which publishes
 * it to bluetoothResult, stops the countdown and the progress watching, and ignores any later
 * outcome. A progress code of 400 starts a 180-second countdown that is published through
 * countDownNumLiveData. The remaining methods read the locally stored order id and Bluetooth
 * token, or pass single requests on to DataRepository.
 */
package cn.net.evdavan.ui.component.emergency

import android.content.Context
import android.os.CountDownTimer
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.net.evdavan.repository.DataRepository
import cn.net.powerlibrary.bluetoothmodule.BluetoothApi
import cn.net.powerlibrary.bluetoothmodule.entity.InteractResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import cn.net.evdavan.repository.remote.Resource
import cn.net.evdavan.repository.entity.dto.TakeBatteryDTO
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject

@HiltViewModel
class BluetoothExchangingViewModel @Inject constructor(private val dataRepository: DataRepository) :
    ViewModel() {

    /**
     * These are per-attempt handles. bluetoothExchange cancels all three before a new attempt, so
     * an earlier attempt cannot publish into the new one.
     */
    private var countDownTimer: CountDownTimer? = null
    private var progressJob: Job? = null
    private var exchangeJob: Job? = null

    private val loadingPrivate = MutableLiveData(false)
    val loading: LiveData<Boolean> = loadingPrivate

    /**
     * The value -1000 means no countdown has been published yet. onTick and onFinish only write
     * values from 0 upward, and each attempt resets the value to -1000.
     */
    private val countDownNumPrivate = MutableLiveData(-1000)
    val countDownNumLiveData: LiveData<Int> = countDownNumPrivate

    private val bluetoothResultPrivate = MutableLiveData<BluetoothExchangeResult?>()
    val bluetoothResult: LiveData<BluetoothExchangeResult?> = bluetoothResultPrivate

    private val unavailableMessage = "暂未检测到订单，请您重新登录"

    /** Also handed the result of the attempt, once, when the caller passes it. */
    private var resultCallback: ((InteractResponse) -> Unit)? = null

    fun bluetoothExchange(cabinetCode: String, context: Context, onResult: ((InteractResponse) -> Unit)? = null) {
        resultCallback = onResult
        progressJob?.cancel()
        exchangeJob?.cancel()
        cleanCountDown()
        countDownNumPrivate.value = -1000
        // Clearing the result reopens completeBluetoothExchange, whose guard accepts only the
        // first outcome after this point.
        bluetoothResultPrivate.value = null
        val bluetoothApi = BluetoothApi(context.applicationContext)
        showLoading(true)
        exchangeJob = viewModelScope.launch {
            val bluetoothUserToken = dataRepository.getBluetoothUserToken()
            val orderId = getLocalOrderId()
            if (bluetoothUserToken.isNullOrEmpty() || orderId.isNullOrEmpty()) {
                Log.d("----->", "本地存储token或orderId为空")
                completeBluetoothExchange(InteractResponse.Fail(message = unavailableMessage))
                return@launch
            }
            // buildExchangeCommand throws IndexOutOfBoundsException when the token is shorter than
            // eight characters. It throws NumberFormatException, which is an
            // IllegalArgumentException, when those characters are not hex or are above 7fffffff.
            // Both cases end the attempt as a failure with unavailableMessage.
            val taskInfo = try {
                buildExchangeCommand(cabinetCode, bluetoothUserToken, orderId)
            } catch (e: IllegalArgumentException) {
                completeBluetoothExchange(InteractResponse.Fail(message = unavailableMessage))
                return@launch
            } catch (e: IndexOutOfBoundsException) {
                completeBluetoothExchange(InteractResponse.Fail(message = unavailableMessage))
                return@launch
            }
            completeBluetoothExchange(
                bluetoothApi.emergencyExchangeAll(
                    deviceId = cabinetCode,
                    userToken = bluetoothUserToken,
                    taskInfo = taskInfo
                )
            )
        }
        // This is started after the exchange coroutine, so it checks for a result that the
        // exchange coroutine may already have published and then stays idle.
        observeBluetoothProgress(bluetoothApi)
    }

    private fun buildExchangeCommand(
        cabinetCode: String,
        userToken: String,
        orderId: String
    ): String {
        val capacityList = dataRepository.getBluetoothCapacityList()
        val extVal = dataRepository.getBluetoothBleExtVal()
        // The first eight token characters are read as a hex Int. For example, a token starting
        // with 0000001a and order id 77 gives userId 26_77.
        val userId = "${userToken.substring(0, 8).toInt(16)}_$orderId"
        return JSONObject().apply {
            put("msgType", 500)
            put("devId", cabinetCode)
            put("txnNo", System.currentTimeMillis())
            put("paramList", JSONArray().apply {
                put(JSONObject().apply {
                    // capacityList is left out entirely when it is null or empty. A missing or
                    // empty extVal falls back to checkMode=2.
                    if (!capacityList.isNullOrEmpty()) {
                        put("capacityList", capacityList)
                    }
                    put("id", "02301001")
                    put("value", "01")
                    put("batteryId", "")
                    put("userId", userId)
                    put("extVal", if (extVal.isNullOrEmpty()) "checkMode=2" else extVal)
                })
            })
        }.toString()
    }

    private fun observeBluetoothProgress(bluetoothApi: BluetoothApi) {
        progressJob = viewModelScope.launch {
            if (bluetoothResultPrivate.value != null) {
                return@launch
            }
            bluetoothApi.processFlow.collect { response ->
                if (bluetoothResultPrivate.value != null) {
                    // Progress that arrives after the result is set is dropped. The collection
                    // itself keeps going until completeBluetoothExchange cancels this job.
                    return@collect
                }
                Log.d("----->", "换电流程中：${response.interactMessage}，错误码：${response.errorCode}")
                when (response.errorCode?.toInt()) {
                    400 -> startCountDown()
                    // This ends the attempt from the progress stream with the stream's message and
                    // code 1005, even if the exchange call has not returned yet.
                    1005 -> completeBluetoothExchange(
                        InteractResponse.Fail(
                            message = response.interactMessage,
                            errorCode = 1005
                        )
                    )
                }
            }
        }
    }

    /**
     * The first outcome of an attempt is published and passed to resultCallback. Every later
     * outcome returns at the guard until bluetoothExchange clears the result.
     */
    internal fun completeBluetoothExchange(result: InteractResponse) {
        if (bluetoothResultPrivate.value != null) {
            return
        }
        showLoading(false)
        cleanCountDown()
        progressJob?.cancel()
        bluetoothResultPrivate.value = if (result is InteractResponse.Success) {
            BluetoothExchangeResult.Success
        } else {
            // Any response that is not Success becomes Failure, and errorCode is null unless the
            // response is a Fail.
            BluetoothExchangeResult.Failure(
                message = result.interactMessage,
                errorCode = (result as? InteractResponse.Fail)?.errorCode
            )
        }
        resultCallback?.invoke(result)
    }

    fun checkBluetoothCachedData(): Boolean {
        val userToken = dataRepository.getBluetoothUserToken()
        val orderId = dataRepository.getOrderId()
        return userToken.isNullOrEmpty() || orderId.isNullOrEmpty()
    }

    fun showLoading(show: Boolean) {
        loadingPrivate.value = show
    }

    private fun startCountDown(times: Int = 180) {
        // A timer that is already running is kept, so repeated 400 codes do not restart the count.
        if (countDownTimer != null) return
        countDownTimer = object : CountDownTimer(times * 1000L, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division rounds the remaining time down: 179400 ms shows as 179.
                countDownNumPrivate.value = (millisUntilFinished / 1000).toInt()
            }

            override fun onFinish() {
                countDownNumPrivate.value = 0
            }
        }.start()
    }

    private fun cleanCountDown() {
        countDownTimer?.cancel()
        countDownTimer = null
    }

    /**
     * viewModelScope cancels its own jobs, but the CountDownTimer is not tied to that scope and
     * must be cancelled here.
     */
    override fun onCleared() {
        super.onCleared()
        cleanCountDown()
    }

    fun fetchRecordBluetoothExchange(devId: String) {
        viewModelScope.launch {
            val orderId = dataRepository.getOrderId()
            if (orderId.isNullOrEmpty()) {
                return@launch
            }
            dataRepository.fetchRecordBluetoothExchange(orderId, devId)
        }
    }

    private val exchangeBatteryPrivate = MutableLiveData<Resource<TakeBatteryDTO.TakeBattery?>>()
    val exchangeBatteryLiveData: LiveData<Resource<TakeBatteryDTO.TakeBattery?>> = exchangeBatteryPrivate

    private val reloadDataPrivate = MutableLiveData<Resource<Any?>>()
    val reloadData: LiveData<Resource<Any?>> = reloadDataPrivate

    private var cabinetId: String? = null

    /** Cabinet of the last scan-code exchange, empty before one. */
    fun getCabinetId(): String = cabinetId.orEmpty()

    /** Scan-code exchange at the scanned cabinet for the locally stored order; onFinish runs when the request ends. */
    fun fetchExchangeBattery(cabinetCode: String?, onFinish: () -> Unit) {
        // The cabinet is stored before the request, so getCabinetId reflects this attempt while it
        // is still loading and also if it fails.
        cabinetId = cabinetCode
        exchangeBatteryPrivate.value = Resource.Loading()
        viewModelScope.launch {
            try {
                exchangeBatteryPrivate.value = dataRepository.fetchExchangeBattery(
                    getLocalOrderId(), cabinetCode, false, null, null, null, false, null, null, null, null
                ).resource
            } finally {
                // finally runs onFinish on success, on an exception, and when the coroutine is
                // cancelled.
                onFinish()
            }
        }
    }

    fun getLocalOrderId(): String? {
        return dataRepository.getOrderId()
    }

    fun localOrderIdIsNullOrEmpty(): Boolean {
        return getLocalOrderId().isNullOrEmpty()
    }

    fun localBleTokenIsNullOrEmpty(): Boolean {
        return dataRepository.getBluetoothUserToken().isNullOrEmpty()
    }
}
