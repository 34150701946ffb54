/*
 * Keeps the rental-order state that the order and home screens observe, and starts the requests
 * that read or change those orders, each one launched in viewModelScope. Most streams are a
 * private MutableLiveData written by this class and read through a public view, while loading
 * spinners and toasts go through globalRepository. Longer interactive flows, such as leasing,
 * renewing, ending a lease and activating day pool orders, are handed to the injected operate
 * helpers or to coroutine classes that receive this view model. fetchOrderList is the common
 * refresh point: several actions call it when they finish, and it also refreshes the day pool
 * list, the booking switch and the lease guide tips and marks the order-list entry of
 * homeRequestMap. Two timers run beside the requests: a java.util.Timer polls battery charge and a
 * CountDownTimer feeds a countdown, and each start method cancels the previous one first.
 */
package cn.net.evdavan.ui.component

import android.app.Activity
import android.content.Context
import android.os.CountDownTimer
import android.text.TextUtils
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.net.evdavan.repository.DataRepository
import cn.net.evdavan.repository.GlobalRepository
import cn.net.evdavan.repository.LocationRepository
import cn.net.evdavan.repository.entity.CabinetOperate
import cn.net.evdavan.repository.entity.dto.ActiveDayPoolOrderDTO
import cn.net.evdavan.repository.entity.dto.ActiveDayPoolSuccessDTO
import cn.net.evdavan.repository.entity.dto.ActivePreCheckDTO
import cn.net.evdavan.repository.entity.dto.AgreementConfigDTO
import cn.net.evdavan.repository.entity.dto.BatteryElectricityDTO
import cn.net.evdavan.repository.entity.dto.BookingBatterySwitchDTO
import cn.net.evdavan.repository.entity.dto.DayPoolOrderListDTO
import cn.net.evdavan.repository.entity.dto.LeaseGuideTipsDTO
import cn.net.evdavan.repository.entity.dto.NeedPayOrderDTO
import cn.net.evdavan.repository.entity.dto.OrderDetailDTO
import cn.net.evdavan.repository.entity.dto.OrderListDTO
import cn.net.evdavan.repository.entity.dto.RenewDetailDTO
import cn.net.evdavan.repository.entity.dto.RenewUnFinishAgreeDTO
import cn.net.evdavan.repository.entity.dto.ReturnBatteryDTO
import cn.net.evdavan.repository.entity.dto.TakeBatteryDTO
import cn.net.evdavan.repository.entity.dto.WireOnOffDTO
import cn.net.evdavan.repository.remote.ErrorType
import cn.net.evdavan.repository.remote.Resource
import cn.net.evdavan.ui.component.home.HomeUrlRequestState
import cn.net.evdavan.ui.component.home.HomeUrlRequestType
import cn.net.evdavan.ui.component.home.dayPool.ActivationDayPoolOperate
import cn.net.evdavan.ui.component.order.LeaseOperate
import cn.net.evdavan.ui.component.order.NoCodeEnterType
import cn.net.evdavan.ui.component.order.RenewOperate
import cn.net.evdavan.ui.component.order.offLease.OffLeaseOperate
import cn.net.evdavan.ui.component.order.renew.PreRenewAdapter
import cn.net.evdavan.ui.component.web.EmitterBridge
import cn.net.evdavan.ui.dialog.CommonTipsDialog
import cn.net.evdavan.util.statistics.EmergencyBlueEnterType
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

@HiltViewModel
class OrderViewModel @Inject constructor(
    internal val dataRepository: DataRepository,
    internal val globalRepository: GlobalRepository,
    private val locationRepository: LocationRepository
) : ViewModel() {

    /**
     * The four operate helpers are lateinit, so reading one before it has been set throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var offLeaseOperate: OffLeaseOperate

    @Inject
    lateinit var renewOperate: RenewOperate

    @Inject
    lateinit var leaseOperate: LeaseOperate

    @Inject
    lateinit var activationDayPoolOperate: ActivationDayPoolOperate

    /**
     * Holds at most one polling timer: startBatteryInfoTimer cancels the old one before storing a
     * new one, and clearBatteryInfoTimer cancels it and nulls it.
     */
    private var batteryInfoTimer: Timer? = null

    /**
     * Kept so a new countdown can cancel a running one; it is set back to null when a countdown
     * finishes or is cleared.
     */
    private var faqChangeModelTimer: CountDownTimer? = null
    /**
     * Remaining milliseconds of the current countdown, null until the first tick; it is not reset
     * when the countdown ends, so it keeps the last tick value.
     */
    private val faqChangeModelCountDownTimePrivate = MutableLiveData<Long?>(null)
    val faqChangeModelCountDownTime: LiveData<Long?> = faqChangeModelCountDownTimePrivate

    /**
     * Starts as Init so observers can tell "never fetched" from an empty result; while a refresh
     * runs it holds Loading carrying the previous list.
     */
    private val orderListLiveDataPrivate =
        MutableLiveData<Resource<List<OrderListDTO.OrderItem>?>>(Resource.Init())
    val orderListLiveData: LiveData<Resource<List<OrderListDTO.OrderItem>?>> =
        orderListLiveDataPrivate
    /**
     * Holds only orders in the middle of a cabinet interaction; fetchOrderListByOperate fills it
     * and getOrderItemForCabinetOperate reads it when no resource is passed in.
     */
    private val operateOrderListLiveDataPrivate =
        MutableLiveData<Resource<List<OrderListDTO.OrderItem>?>>(Resource.Init())
    val operateOrderListLiveData: LiveData<Resource<List<OrderListDTO.OrderItem>?>> =
        operateOrderListLiveDataPrivate
    /**
     * Internal, so other classes in the module can write close results here; inside this class
     * newCloseRenewOrder fills it from a flow.
     */
    internal val closeOrderLiveDataPrivate = MutableLiveData<Resource<Any?>>()
    val closeOrderLiveData: LiveData<Resource<Any?>> = closeOrderLiveDataPrivate
    private val wireOnOffInfoPrivate = MutableLiveData<WireOnOffDTO.WireOnOffInfo?>()
    val wireOnOffInfo: LiveData<WireOnOffDTO.WireOnOffInfo?> = wireOnOffInfoPrivate
    private val wireOnOffSecondInfoPrivate = MutableLiveData<WireOnOffDTO.WireOnOffInfo?>(null)
    val wireOnOffSecondInfo: LiveData<WireOnOffDTO.WireOnOffInfo?> = wireOnOffSecondInfoPrivate
    private val batteryInfoLiveDataPrivate =
        MutableLiveData<List<BatteryElectricityDTO.BatteryElectricity>?>()
    val batteryInfoLiveData: LiveData<List<BatteryElectricityDTO.BatteryElectricity>?> =
        batteryInfoLiveDataPrivate

    private val needPayOrderInfoPrivate = MutableLiveData<Resource<NeedPayOrderDTO.NeedPayOrderInfo?>>()
    /**
     * The public property is the same instance, typed as MutableLiveData, so callers can write to
     * it as well as observe it.
     */
    val needPayOrderInfo: MutableLiveData<Resource<NeedPayOrderDTO.NeedPayOrderInfo?>> = needPayOrderInfoPrivate

    private val cancelOffLeasePrivate = MutableLiveData<Resource<Any?>>()
    val cancelOffLease: MutableLiveData<Resource<Any?>> = cancelOffLeasePrivate

    private val dayPoolOrderListPrivate = MutableLiveData<List<DayPoolOrderListDTO.DayPoolOrderInfo>?>()
    val dayPoolOrderList: MutableLiveData<List<DayPoolOrderListDTO.DayPoolOrderInfo>?> = dayPoolOrderListPrivate

    private val activePreCheckPrivate = MutableLiveData<ActivePreCheckDTO.ActivePreCheckInfo?>()
    val activePreCheck: MutableLiveData<ActivePreCheckDTO.ActivePreCheckInfo?> = activePreCheckPrivate

    private val activeDayPoolPrivate =
        MutableLiveData<Resource<ActiveDayPoolOrderDTO.ActiveDayPoolOrderInfo?>?>()
    val activeDayPool: MutableLiveData<Resource<ActiveDayPoolOrderDTO.ActiveDayPoolOrderInfo?>?> = activeDayPoolPrivate

    private val bookingBatterySwitchPrivate = MutableLiveData<BookingBatterySwitchDTO.BookingBatterySwitchInfo?>()
    val bookingBatterySwitch: LiveData<BookingBatterySwitchDTO.BookingBatterySwitchInfo?> = bookingBatterySwitchPrivate
    /**
     * Internal, so other classes in the module can post cancel results; cancelBookingBattery below
     * exposes the same instance.
     */
    internal val cancelBookingBatteryPrivate = MutableLiveData<Resource<Any?>>()
    val cancelBookingBattery: MutableLiveData<Resource<Any?>> = cancelBookingBatteryPrivate

    private val leaseGuideTipsPrivate =
        MutableLiveData<LeaseGuideTipsDTO.LeaseGuideTips?>()
    val leaseGuideTips: LiveData<LeaseGuideTipsDTO.LeaseGuideTips?> =
        leaseGuideTipsPrivate

    /**
     * 首页接口请求状态
     */
    val homeRequestMap =
        MutableLiveData(
            mutableMapOf(
                HomeUrlRequestType.NFC_SUPPORT to HomeUrlRequestState.INIT,
                HomeUrlRequestType.ORDER_LIST to HomeUrlRequestState.INIT
            )
        )

    /**
     * Requests the tips at most once while GlobalRepository.leaseGuideTipsRequested stays true, a
     * flag shared beyond this instance; an empty city id is sent when the location has none.
     */
    fun fetchLeaseGuideTips() = viewModelScope.launch {
        if (GlobalRepository.leaseGuideTipsRequested) {
            return@launch
        }
        // The flag is set before the request, so a second call made while the first is still
        // suspended returns early; it also stays set when the request brings no data.
        GlobalRepository.leaseGuideTipsRequested = true
        leaseGuideTipsPrivate.value =
            dataRepository.fetchLeaseGuideTips(locationRepository.getCityId().orEmpty()).data
    }

    /**
     * Does nothing without a user token or while face verification is pending. activeClick marks a
     * call made by the user, which shows the spinner and allows the "no order" toast.
     */
    fun fetchOrderList(activeClick: Boolean = false) {
        if (TextUtils.isEmpty(DataRepository.userToken) || GlobalRepository.isNeedFaceVerify()
                .value == true
        ) {
            return
        }
        viewModelScope.launch {
            // Loading keeps the last list as its data, so the screen can keep showing it during
            // the refresh.
            orderListLiveDataPrivate.value = Resource.Loading(orderListLiveDataPrivate.value?.data)
            try {
                if (activeClick) {
                    globalRepository.showLoading(true)
                }

                // The two lists are fetched one after the other, and the order list is published
                // only after the day pool list has been stored; fetchBookingBatterySwitch only
                // launches its own coroutine and is not awaited.
                val resource = dataRepository.fetchOrderList()
                val dayPoolOrderList = fetchDayPoolOrderList()
                fetchBookingBatterySwitch()
                orderListLiveDataPrivate.value = resource

                fetchLeaseGuideTips()
                globalRepository.showLoading(false)

                // The map is changed in place and the same instance is posted again so observers
                // are notified; this runs on every path that does not throw, error results
                // included.
                homeRequestMap.value?.run {
                    put(HomeUrlRequestType.ORDER_LIST, HomeUrlRequestState.PASS)
                    homeRequestMap.postValue(this)
                }
                // A network error shows a toast only when a cabinet operation is loading or in
                // progress; otherwise it is counted through isEmergencyBluetoothPlusOne. Any
                // DataError returns here, so the empty-list toast below is skipped.
                if (resource is Resource.DataError) {
                    if (resource.errorType == ErrorType.NET) {
                        if (operateOrderListLiveData.value is Resource.Loading || getOrderItemForCabinetOperate() != null) {
                            globalRepository.showToast("订单异常：${resource.safeErrorMessage}")
                        } else {
                            GlobalRepository.isEmergencyBluetoothPlusOne(
                                EmergencyBlueEnterType.ORDER
                            )
                        }
                    }
                    return@launch
                }
                // Example: a user tap with an empty order list and a null or empty day pool list
                // shows the lease prompt; an automatic refresh with the same data shows nothing.
                if (resource.data.isNullOrEmpty() && (dayPoolOrderList.isNullOrEmpty()) && activeClick) {
                    globalRepository.showToast("请先租赁电池")
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // Only a value still in Loading becomes an error; if the failure came after the
                // order result was stored, that result is kept.
                if (orderListLiveDataPrivate.value is Resource.Loading) {
                    orderListLiveDataPrivate.value = Resource.DataError(errorMessage = e.message)
                }

                globalRepository.showLoading(false)
                globalRepository.showToast("请求失败：${e.message}")
            }
        }
    }

    /**
     * Requests a temporary power top-up for the rental, then refreshes the list as a user action,
     * so the spinner shows again and the empty-list toast may appear.
     */
    fun fetchTemporaryPower(rentNo: String) = viewModelScope.launch {
        dataRepository.globalRepository.showLoading(true)
        // The finally block hides the spinner even when the request throws; the exception then
        // ends the coroutine before the refresh and the toast.
        val resource = try {
            dataRepository.fetchTemporaryPower(rentNo)
        } finally {
            dataRepository.globalRepository.showLoading(false)
        }
        fetchOrderList(true)
        // A null or blank server message falls back to the local success or failure text.
        resource.apply {
            if (this is Resource.Success) {
                globalRepository.showToast(message?.ifBlank { null } ?: "续电成功")
            } else {
                globalRepository.showToast(message?.ifBlank { null } ?: "续电失败，请稍后再试")
            }
        }
    }

    /**
     * The whole Resource is stored, so observers see error results as well as successes.
     */
    fun fetchNeedPayOrder() = viewModelScope.launch {
        needPayOrderInfoPrivate.value = dataRepository.fetchNeedPayOrder()
    }

    /**
     * 清空用户借电信息
     */
    fun cleanOrderList() {
        // Init rather than an empty Success, so observers treat the orders as not yet fetched,
        // while the day pool list becomes an empty list rather than null.
        orderListLiveDataPrivate.value = Resource.Init()
        dayPoolOrderListPrivate.value = emptyList()
    }

    /**
     * 订单列表查询
     * 仅获取正在进行中交互的订单
     */
    fun fetchOrderListByOperate(type: CabinetOperate? = null) {
        // Unlike fetchOrderList, only the token is checked; pending face verification does not
        // stop this request.
        if (TextUtils.isEmpty(DataRepository.userToken)) {
            return
        }
        viewModelScope.launch {
            operateOrderListLiveDataPrivate.value =
                Resource.Loading(operateOrderListLiveDataPrivate.value?.data)
            // Any exception other than cancellation becomes a DataError, so the Loading value set
            // just above does not remain.
            operateOrderListLiveDataPrivate.value = try {
                dataRepository.fetchOperatingOrderListNew(type)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Resource.DataError(errorMessage = e.message)
            }
        }
    }

    fun newCloseRenewOrder(rentNo: String, renew: Boolean) = viewModelScope.launch {
        // Each emission of the repository flow is published as it arrives.
        dataRepository.fetchNewCloseOrder(rentNo, renew).collect {
            closeOrderLiveDataPrivate.value = it
        }
    }

    //region 旧续租页（RenewOrderFragment）
    private val renewOrderDetailPrivate = MutableLiveData<Resource<RenewDetailDTO.RenewDetail>>()
    val renewOrderDetailLiveData: LiveData<Resource<RenewDetailDTO.RenewDetail>> = renewOrderDetailPrivate
    private val renewRentUnFinishAgreePrivate = MutableLiveData<Resource<RenewUnFinishAgreeDTO.RenewUnFinishAgree>>()
    val renewRentUnFinishAgree: LiveData<Resource<RenewUnFinishAgreeDTO.RenewUnFinishAgree>> = renewRentUnFinishAgreePrivate
    private val closeRenewOrderPrivate = MutableLiveData<Resource<Any>>()
    val closeRenewOrderLiveData: LiveData<Resource<Any>> = closeRenewOrderPrivate
    private val aliPaySdkResultPrivate = MutableLiveData<Resource<AliPaySdkResult>>()
    val aliPaySdkResultLiveData: LiveData<Resource<AliPaySdkResult>> = aliPaySdkResultPrivate

    fun fetchRenewDetail(rentNo: String) = viewModelScope.launch {
        dataRepository.fetchRenewDetail(rentNo).collect { renewOrderDetailPrivate.value = it }
    }

    fun fetchRenewUnFinishAgree(rentNo: String) = viewModelScope.launch {
        dataRepository.fetchRenewUnFinishAgree(rentNo).collect { renewRentUnFinishAgreePrivate.value = it }
    }

    // An unpaid renewal is closed like any unpaid order, flagged as a renewal.
    fun fetchCloseRenewOrder(rentDetailNo: String?) = viewModelScope.launch {
        // A null detail number is sent as an empty string.
        dataRepository.fetchNewCloseOrder(rentDetailNo.orEmpty(), true).collect { closeRenewOrderPrivate.value = it }
    }

    // A renewal is paid as its detail order, so the result names that one.
    fun aliPay(activity: Activity, payData: String, rentDetailNo: String?, rentNo: String, isRenew: Boolean) =
        viewModelScope.launch {
            // payWithAliPay is called with aliPaySdkResultPrivate as its receiver, and
            // aliPaySdkResultLiveData exposes that same live data.
            aliPaySdkResultPrivate.payWithAliPay(activity, payData, if (isRenew) rentDetailNo else rentNo)
        }
    //endregion

    private fun fetchBatteryInfo(batteryIds: String) {
        // This runs on the Timer's background thread; without a token, polling stops by cancelling
        // the timer from inside its own task.
        if (TextUtils.isEmpty(DataRepository.userToken)) {
            clearBatteryInfoTimer()
            return
        }
        // Launching in viewModelScope moves the work to the main dispatcher, where setting value
        // is allowed; a failed result leaves the last known charges in place.
        viewModelScope.launch {
            val resource = dataRepository.fetchBatteryInfo(batteryIds)
            if (resource is Resource.Success) {
                batteryInfoLiveDataPrivate.value = resource.data
            }
        }
    }

    /**
     * Polls battery charge for the given ids: the first fetch comes after delay ms, then one every
     * 5 * 60 * 1000 = 300000 ms, five minutes. Null or empty ids return early and leave any
     * running timer untouched.
     */
    fun startBatteryInfoTimer(batteryIds: String?, delay: Long = 0) {
        if (batteryIds.isNullOrEmpty()) {
            return
        }
        // Cancelling first keeps a single timer; otherwise the old one would keep polling with its
        // own ids.
        clearBatteryInfoTimer()
        batteryInfoTimer = Timer().apply {
            schedule(object : TimerTask() {
                override fun run() {
                    fetchBatteryInfo(batteryIds)
                }
            }, delay, 5 * 60 * 1000)
        }
    }

    /**
     * The Timer is not tied to viewModelScope, so it is cancelled here to stop fetches once the
     * view model is cleared.
     */
    override fun onCleared() {
        clearBatteryInfoTimer()
        super.onCleared()
    }

    /**
     * Has no effect when no timer is set, so it can be called repeatedly.
     */
    fun clearBatteryInfoTimer() {
        if (null != batteryInfoTimer) {
            Log.d("----->", "SocList 电量 Timer 取消")
            batteryInfoTimer?.cancel()
            batteryInfoTimer = null
        }
    }

    /**
     * Finds the order with a cabinet interaction in progress. Only the first item whose
     * cabinetStatus CabinetOperate.transformDoing maps to non-null is checked; if that item lacks
     * sendCommandCode or cabinetId the result is null, even when a later item has both.
     */
    fun getOrderItemForCabinetOperate(resource: Resource<List<OrderListDTO.OrderItem>?>? = null): OrderListDTO.OrderItem? {
        val current = resource ?: operateOrderListLiveDataPrivate.value ?: return null
        return if (current.data.isNullOrEmpty()) {
            null
        } else {
            val item =
                current.data!!.firstOrNull { CabinetOperate.transformDoing(it.cabinetStatus) != null }
            if (null == item || item.sendCommandCode == null || item.cabinetId == null) {
                return null
            }
            item
        }
    }

    /**
     * Shows the spinner, then calls callBack only on Success, with data that may still be null;
     * any other result shows its error toast and callBack is not called.
     */
    fun fetchAgreementConfig(
        rentNo: String? = null, companyId: Int? = null, protocolNo: String? = null,
        callBack: (AgreementConfigDTO.AgreementConfig?) -> Unit = {}
    ) {
        viewModelScope.launch {
            globalRepository.showLoading(true)
            with(dataRepository.fetchAgreementConfig(rentNo, companyId, protocolNo)) {
                globalRepository.showLoading(false)
                if (this is Resource.Success) {
                    callBack(data)
                } else {
                    globalRepository.showToast(safeErrorMessage)
                }
            }
        }
    }

    /**
     * 查询能否在该运营公司下租电：可以时 end(true)；不可以时说明原因并 end(false)
     */
    fun fetchOrderProhibited(context: Context, companyId: Int, end: (Boolean) -> Unit) {
        // The spinner is shown before the coroutine starts, and end receives the outcome once the
        // request returns.
        globalRepository.showLoading(true)
        viewModelScope.launch {
            val resource = dataRepository.fetchLeaseState(companyId)
            globalRepository.showLoading(false)
            // A missing flag counts as allowed: Success with canLeasing null gives true, Success
            // with false gives false, and any result that is not Success gives false.
            val canLeasing = resource is Resource.Success && resource.data?.canLeasing != false
            // The dialog prefers the server's message in data over the generic error text and
            // hides the cancel button.
            if (!canLeasing) {
                CommonTipsDialog(
                    context, resource.data?.message ?: resource.safeErrorMessage, confirmText = "我知道了",
                    hideCancel = true
                ).show()
            }
            end(canLeasing)
        }
    }

    /**
     * On success the order list is refreshed and callBack gets true with the server message, or
     * the local default when it is empty; on failure it gets false with the error text. No spinner
     * is shown here.
     */
    fun fetchOrderFreeze(
        rentNo: String, freezeDays: Int, callBack: (Boolean, String) -> Unit
    ) {
        viewModelScope.launch {
            val resource = dataRepository.fetchOrderFreeze(rentNo, freezeDays)
            if (resource is Resource.Success) {
                fetchOrderList()
                callBack(
                    true, if (TextUtils.isEmpty(resource.message)) {
                        "冻结成功"
                    } else {
                        resource.message ?: "冻结成功"
                    }
                )
            } else {
                callBack(false, resource.safeErrorMessage)
            }
        }
    }

    /**
     * First step of unfreezing: reads how many freeze days are in use and asks for confirmation;
     * only the dialog's confirm runs unfreeze, with the same callBack.
     */
    fun fetchOrderUnFreeze(rentNo: String, context: Context, callBack: (Boolean, String) -> Unit) {
        globalRepository.showLoading(true)
        viewModelScope.launch {
            val resource = dataRepository.fetchOrderFreezeDay(rentNo)
            globalRepository.showLoading(false)
            if (resource is Resource.Success) {
                val day = resource.data?.usingFreezeDay
                // A Success without usingFreezeDay is handled like a failure and only shows the
                // error text.
                if (null == day) {
                    globalRepository.showToast(resource.safeErrorMessage)
                    return@launch
                }
                CommonTipsDialog(
                    context, "您当前已冻结${day}天，是否现在解冻？", confirmText = "解冻",
                    tipsConfirm = { unfreeze(rentNo, context, callBack) }
                ).show()
            } else {
                globalRepository.showToast(resource.safeErrorMessage)
            }
        }
    }

    /**
     * The order list is refreshed whatever the outcome; success reports through callBack, while a
     * failure shows a cancelable dialog and callBack is not called.
     */
    internal fun unfreeze(rentNo: String, context: Context, callBack: (Boolean, String) -> Unit) {
        globalRepository.showLoading(true)
        viewModelScope.launch {
            val resource = dataRepository.fetchOrderUnFreeze(rentNo)
            fetchOrderList()
            globalRepository.showLoading(false)
            if (resource is Resource.Success) {
                callBack(
                    true, if (TextUtils.isEmpty(resource.message)) {
                        "解冻成功"
                    } else {
                        resource.message ?: "解冻成功"
                    }
                )
            } else {
                CommonTipsDialog(
                    context, resource.safeErrorMessage, confirmText = "我知道了",
                    cancelable = true
                ).show()
            }
        }
    }

    /**
     * Stores resource.data without checking whether the result is a Success.
     */
    fun fetchWireOnOff() = viewModelScope.launch {
        val resource = dataRepository.fetchWireOnOff()
        wireOnOffInfoPrivate.value = resource.data
    }

    /**
     * Second-confirmation variant with a spinner and its own live data, so its observers react
     * only to this request; an error shows a toast and leaves the value as it was.
     */
    fun fetchSecondConfirmWireOnOff() {
        globalRepository.showLoading(true)
        viewModelScope.launch {
            val resource = dataRepository.fetchWireOnOff()
            globalRepository.showLoading(false)
            if (resource is Resource.DataError) {
                globalRepository.showToast(resource.safeErrorMessage)
            } else if (resource is Resource.Success) {
                wireOnOffSecondInfoPrivate.value = resource.data
            }
        }
    }

    /**
     * Marks NFC_SUPPORT as PASS only when the request succeeds and nfcSupport is true; a failure,
     * a false flag or a missing flag marks it BLOCKING. A null or empty devId returns without
     * touching the map, which then stays INIT.
     */
    fun fetchNfcSupport(devId: String?) {
        if (devId.isNullOrEmpty()) {
            return
        }
        viewModelScope.launch {
            (dataRepository.fetchNfcSupport(devId) as? Resource.Success)?.run {
                data?.nfcSupport?.let {
                    if (it) {
                        // The map is edited in place and posted again; if the map is null, that
                        // null is posted so observers are still notified.
                        homeRequestMap.value?.run {
                            put(HomeUrlRequestType.NFC_SUPPORT, HomeUrlRequestState.PASS)
                            homeRequestMap.postValue(this)
                        } ?: homeRequestMap.postValue(homeRequestMap.value)
                        // Returning here skips the BLOCKING branch below.
                        return@launch
                    }
                }
            }
            homeRequestMap.value?.run {
                put(HomeUrlRequestType.NFC_SUPPORT, HomeUrlRequestState.BLOCKING)
            }
            // postValue delivers the update later on the main thread; the posted map is the same
            // instance edited just above.
            homeRequestMap.postValue(homeRequestMap.value)
        }
    }

    /**
     * 租赁电池
     */
    fun rent(fragment: Fragment, noCodeEnterType: NoCodeEnterType? = null) = viewModelScope.launch {
        // The lease flow runs in leaseOperate inside viewModelScope, so it is cancelled when the
        // view model is cleared.
        leaseOperate.lease(fragment, noCodeEnterType)
    }

    /**
     * 启动倒计时，启动前先取消已有的计时器。
     */
    fun startFaqChangeModelTimer(countDownSecond: Int) {
        clearFaqChangeModelTimer()
        // The product is computed in Int before toLong, so countDownSecond must keep it within
        // Int; for 30 seconds the timer runs 30000 ms with a tick about every 1000 ms.
        faqChangeModelTimer = object : CountDownTimer((countDownSecond * 1_000).toLong(), 1_000L) {
            override fun onTick(millisUntilFinished: Long) {
                // onTick sets value directly, so the timer has to be created and started on the
                // main thread.
                faqChangeModelCountDownTimePrivate.value = millisUntilFinished
            }

            override fun onFinish() {
                // Clearing on finish drops the reference so a later clear does not act on a
                // finished timer; the last tick value stays in the live data.
                clearFaqChangeModelTimer()
            }
        }.apply {
            start()
        }
    }

    fun clearFaqChangeModelTimer() {
        faqChangeModelTimer?.let {
            it.cancel()
            faqChangeModelTimer = null
        }
    }

    // 旧订单详情页：扫码暂存电池、申请到网点还电、续租前校验
    var takeCabinetId = ""
        /**
         * Only fetchDepositBattery sets it, before its request, so it already names the new
         * cabinet while the result is loading.
         */
        private set
    private val depositBatteryLiveDataPrivate = MutableLiveData<Resource<TakeBatteryDTO.TakeBattery>>(Resource.Init())
    val depositBatteryLiveData: LiveData<Resource<TakeBatteryDTO.TakeBattery>> = depositBatteryLiveDataPrivate
    private val returnBatteryLiveDataPrivate = MutableLiveData<Resource<ReturnBatteryDTO.ReturnBattery>>()
    val returnBatteryLiveData: LiveData<Resource<ReturnBatteryDTO.ReturnBattery>> = returnBatteryLiveDataPrivate

    /** The cabinet is kept in takeCabinetId for the cabinet result page the deposit leads to. */
    fun fetchDepositBattery(rentNo: String, cabinetId: String) = viewModelScope.launch {
        takeCabinetId = cabinetId
        depositBatteryLiveDataPrivate.value = Resource.Loading()
        // The last known location is read once; when it is missing, empty strings are sent for
        // latitude and longitude.
        val location = locationRepository.locationLiveData.value
        depositBatteryLiveDataPrivate.value = dataRepository.fetchBatteryDeposit(
            rentNo, cabinetId, location?.latitude?.toString() ?: "", location?.longitudu?.toString() ?: ""
        )
    }

    /** Back to Init once a deposit result was handled, so it is not handled again. */
    fun resetUserTakeBattery() {
        depositBatteryLiveDataPrivate.value = Resource.Init()
    }

    /**
     * Unlike the deposit, the coordinates come from the caller and no Loading state is set first.
     */
    fun fetchReturnBattery(rentNo: String, latitude: String, longitude: String) = viewModelScope.launch {
        returnBatteryLiveDataPrivate.value = dataRepository.returnBatteryByManual(rentNo, latitude, longitude)
    }

    fun renewVerify(rentNo: String, adapter: PreRenewAdapter, payMethod: String?) = viewModelScope.launch {
        globalRepository.showLoading(true)
        // The finally block hides the spinner even when the request throws; onVerifyResult is then
        // not reached.
        val resource = try {
            dataRepository.fetchRenewVerify(rentNo, payMethod)
        } finally {
            globalRepository.showLoading(false)
        }
        adapter.onVerifyResult(resource)
    }

    fun renewNoOrder(fragment: Fragment, noOrderTips: String? = null) = viewModelScope.launch {
        // The no-order renewal flow lives in RenewNoOrderCoroutine, which gets this view model and
        // runs inside viewModelScope.
        RenewNoOrderCoroutine(noOrderTips, this@OrderViewModel, fragment).run()
    }

    /**
     * 续租
     */
    fun renewContainAbort(fragment: Fragment,
                          orderDetail: OrderDetailDTO.OrderDetail,
                          sourceType: String? = null) =
        viewModelScope.launch {
            // The overload taking a full order detail goes through renewOperate; the one below
            // with only a rent number uses RenewContainAbortCoroutine.
            renewOperate.renew(fragment, orderDetail, sourceType)
        }

    fun renewContainAbort(fragment: Fragment, rentNo: String?, sourceType: String? = null) =
        viewModelScope.launch {
            RenewContainAbortCoroutine(rentNo, this@OrderViewModel, fragment, sourceType).run()
        }

    fun offLease(fragment: Fragment, rentNo: String) =
        viewModelScope.launch {
            //交互结束的情况下推送『ReturnBatteryCompleted』
            if (offLeaseOperate.offLease(fragment, rentNo)) {
                EmitterBridge.send("ReturnBatteryCompleted")
            }
        }

    /**
     * Same event as the overload above; the two differ only in passing offLeaseOperate a full
     * order detail instead of a rent number.
     */
    fun offLease(fragment: Fragment, orderDetail: OrderDetailDTO.OrderDetail) =
        viewModelScope.launch {
            if (offLeaseOperate.offLease(fragment, orderDetail)) {
                EmitterBridge.send("ReturnBatteryCompleted")
            }
        }

    fun cancelOffLease(fragment: Fragment, order: OrderListDTO.OrderItem, stayingCancel: Boolean) =
        viewModelScope.launch {
            //交互结束的情况下刷新订单列表
            if (offLeaseOperate.cancelOffLease(fragment, order, stayingCancel)) {
                fetchOrderList()
            }
        }

    /**
     * Stores the day pool list, null data included, before returning it, so callers that await it
     * find the live data already updated.
     */
    private suspend fun fetchDayPoolOrderList(): List<DayPoolOrderListDTO.DayPoolOrderInfo>? {
        val resource = dataRepository.fetchDayPoolOrderList()
        dayPoolOrderListPrivate.value = resource.data
        return resource.data
    }

    /**
     * Pre-checks a day pool order before activation; on success the server result is stored
     * together with the request parameters, so observers of activePreCheck get both in one value.
     */
    fun checkOrderBeforeActive(
        sellOrderNo: String,
        channelType: String,
        devId: String = "",
        batteryNo: String = "",
        scanBindBattery: Boolean = true
    ) = viewModelScope.launch {
        dataRepository.globalRepository.showLoading(true)
        val resource = try {
            dataRepository.fetchActivePreCheck(sellOrderNo, devId, channelType, batteryNo, scanBindBattery)
        } finally {
            dataRepository.globalRepository.showLoading(false)
        }
        val data = resource.data
        if (resource is Resource.Success && null != data) {
            // A blank devId keeps the server's: devId "" with data.devId "D1" stores "D1", while
            // devId "D2" stores "D2".
            activePreCheckPrivate.value = data.copy(
                devId = devId.ifBlank { null } ?: data.devId,
                sellOrderNo = sellOrderNo,
                channelType = channelType,
                batteryNo = batteryNo,
                scanBindBattery = scanBindBattery
            )
        } else {
            // On failure, or a Success without data, the day pool list is refreshed before the
            // error toast.
            fetchDayPoolOrderList()
            globalRepository.showToast(resource.safeErrorMessage)
        }
    }

    fun fetchReturnDayPoolOrder(sellOrderNo: String, channelType: String) = viewModelScope.launch {
        globalRepository.showLoading(true)
        val resource = dataRepository.fetchReturnDayPoolOrder(sellOrderNo, channelType)
        globalRepository.showLoading(false)
        // On success a non-empty server message replaces the default text, and the order list is
        // refreshed so the returned order disappears.
        if (resource is Resource.Success) {
            globalRepository.showToast(resource.message?.takeIf { it.isNotEmpty() } ?: "退租成功")
            fetchOrderList()
        } else {
            globalRepository.showToast(resource.safeErrorMessage)
        }
    }

    fun activationDayPoolOrder(
        fragment: Fragment, isManual: Boolean = true, takeOrder: DayPoolOrderListDTO.DayPoolOrderInfo? = null
    ) = viewModelScope.launch {
        // Uses the order scanned to activate and take, else the last cached day pool list, which
        // is null if it has never been fetched.
        val main = takeOrder?.let { listOf(it) } ?: dayPoolOrderListPrivate.value
        // A null from execute reports nothing; otherwise a Success is stored and any other result
        // becomes a toast.
        activationDayPoolOperate.execute(fragment, isManual, main)?.let { resource ->
            if (resource is Resource.Success) {
                activeDayPoolPrivate.value = resource
                // An order activated at a cabinet offers to take its battery there.
                if (takeOrder != null) GlobalRepository.dayPoolActiveSuccessTakeDialog.value =
                    ActiveDayPoolSuccessDTO.ActiveDayPoolSuccessInfo(resource.data?.rentNo, devId = takeOrder.useDevId)
            } else {
                globalRepository.showToast(resource.safeErrorMessage)
            }
        }
    }

    fun fetchBookingBatterySwitch() = viewModelScope.launch {
        // Stores data without checking the result type.
        bookingBatterySwitchPrivate.value = dataRepository.fetchBookingBatterySwitch().data
    }

    fun cancelBookingBattery(appointmentCode: Int?) = viewModelScope.launch {
        // Cancelling is delegated to CancelBookingBatteryCoroutine, which receives this view
        // model.
        CancelBookingBatteryCoroutine(appointmentCode, this@OrderViewModel).run()
    }
}
