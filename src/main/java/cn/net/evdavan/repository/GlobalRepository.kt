package cn.net.evdavan.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cn.net.evdavan.repository.entity.CabinetOperate
import cn.net.evdavan.repository.entity.domain.GeoSearchDO
import cn.net.evdavan.repository.entity.dto.ActiveDayPoolSuccessDTO
import cn.net.evdavan.repository.entity.dto.LoginDTO
import cn.net.evdavan.repository.entity.dto.OrderListDTO
import cn.net.evdavan.util.statistics.EmergencyBlueEnterType
import javax.inject.Inject
import javax.inject.Singleton

/**
 * App-wide state: the loading/toast requests of the screens (instance) and the values pages hand
 * to each other (companion).
 */
@Singleton
class GlobalRepository @Inject constructor() {

    private val loadingPrivate = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> get() = loadingPrivate

    private val toastPrivate = MutableLiveData<String>()
    val toast: LiveData<String> get() = toastPrivate

    fun showLoading(show: Boolean) = loadingPrivate.postValue(show)

    fun showToast(message: String) = toastPrivate.postValue(message)

    /** What the security check asks of the user; MainActivity shows it as a dialog. */
    data class FaceVerifyResult(
        val title: String? = null,
        val message: String? = null,
        val authMessage: String? = null,
        val isFirstVerify: Boolean = true,
        val isFaceVerify: Boolean = true,
        val isVerifyLimitOut: Boolean = false
    )

    companion object {
        /** (opened from outside, web url) */
        val schemeWebUrl = MutableLiveData<Pair<Boolean, String?>>()

        /** (opened from an SMS link, its businessType/activityId/activityType) */
        var smsLinkEnterAppInfo: Pair<Boolean, Map<String, String?>>? = null

        /** The link is handled: its flag is cleared, its activity parameters stay for the pages it leads to. */
        fun resetSmsLinkEnterApp() {
            smsLinkEnterAppInfo = smsLinkEnterAppInfo?.copy(first = false)
        }

        val faceVerifyResult = MutableLiveData<FaceVerifyResult?>()
        val securityVerifyDialogShowed = MutableLiveData(false)
        private val isNeedFaceVerifyPrivate = MutableLiveData(false)

        fun isNeedFaceVerify(): MutableLiveData<Boolean> = isNeedFaceVerifyPrivate

        /** True when a security check is pending; shows its dialog again. Main thread only. */
        val isShowFaceVerifyDialog: Boolean
            get() {
                if (isNeedFaceVerifyPrivate.value != true) return false
                securityVerifyDialogShowed.value = false
                faceVerifyResult.value = faceVerifyResult.value
                return true
            }

        /** Counts failures that call for the emergency Bluetooth exchange; 1 opens it, 0 resets. */
        val isEmergencyBluetooth = MutableLiveData(0)
        var emergencyBlueEnterType: EmergencyBlueEnterType? = null

        fun isEmergencyBluetoothPlusOne(type: EmergencyBlueEnterType) {
            emergencyBlueEnterType = type
            isEmergencyBluetooth.postValue((isEmergencyBluetooth.value ?: 0) + 1)
        }

        var leaseGuideTipsRequested = false
        val loginInfo = MutableLiveData<LoginDTO.Login?>()

        private val loginPageClosePrivate = MutableLiveData<Boolean>()
        val loginPageCloseNotify: LiveData<Boolean> get() = loginPageClosePrivate

        fun notifyLoginPageClose(closed: Boolean) = loginPageClosePrivate.postValue(closed)

        val needLaunchBusiness = MutableLiveData<Pair<CabinetOperate, String>?>()
        val operationSuccessful = MutableLiveData<Pair<CabinetOperate, Boolean>?>()
        val paySuccessOrderInfo = MutableLiveData<OrderListDTO.OrderItem?>()

        val searchAddress = MutableLiveData<GeoSearchDO?>()

        fun resetSearchAddress() {
            searchAddress.value = null
        }

        val hiddenBottomView = MutableLiveData<Boolean>()

        /** (batteryStatus, batteryNo) of the last new-return order, for the result page's log. */
        var buriedNewReturnData: Pair<String?, String?>? = null
        var adventDialogShowed = false
        var dayPoolDialogShowed = false
        val dayPoolActiveSuccessTakeDialog = MutableLiveData<ActiveDayPoolSuccessDTO.ActiveDayPoolSuccessInfo?>()

        val noticeCompleted = MutableLiveData(false)
        val noticeSingleCompleted = MutableLiveData(false)
        var noticeCompleted_2 = false
        var noticeSingleCompleted_2 = false

        fun setNoticeCompleted(completed: Boolean) {
            noticeCompleted_2 = completed
            noticeCompleted.postValue(completed)
        }

        /** Forgets the per-session state (MainActivity start). */
        fun clearData() {
            smsLinkEnterAppInfo = null
            faceVerifyResult.value = null
            securityVerifyDialogShowed.value = false
            isNeedFaceVerifyPrivate.value = false
            isEmergencyBluetooth.value = 0
            emergencyBlueEnterType = null
            leaseGuideTipsRequested = false
            buriedNewReturnData = null
            adventDialogShowed = false
            dayPoolDialogShowed = false
            noticeCompleted_2 = false
            noticeSingleCompleted_2 = false
        }
    }
}
