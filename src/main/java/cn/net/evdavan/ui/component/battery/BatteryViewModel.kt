/*
 * Exposes battery rental actions (take, deposit refund, return and exchange) to the UI by
 * launching each one in viewModelScope and handing it to a newly built operate object that
 * receives the dependencies injected here. Three actions publish their outcome through private
 * MutableLiveData fields exposed as read-only LiveData. The rest report back through the fragment
 * and the callback lambdas passed in. Each action returns the launched Job, and the work is
 * cancelled when the ViewModel is cleared. clearResults resets the three result streams to null,
 * so observers must tolerate a null value.
 */
package cn.net.evdavan.ui.component.battery

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.net.evdavan.repository.DataRepository
import cn.net.evdavan.repository.GlobalRepository
import cn.net.evdavan.repository.LocationRepository
import cn.net.evdavan.repository.entity.SelfExchangeState
import cn.net.evdavan.repository.entity.dto.OrderListDTO.OrderItem
import cn.net.evdavan.repository.entity.dto.ReturnBatteryDTO.ReturnBattery
import cn.net.evdavan.repository.entity.dto.TakeBatteryDTO.TakeBattery
import cn.net.evdavan.repository.remote.Resource
import cn.net.evdavan.ui.component.faceVerification.AuthenticationManager
import cn.net.evdavan.util.statistics.CosBuriedPoint
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Hilt supplies the five constructor dependencies. Of these, authenticationManager reaches only
 * TakeOperate.
 */
@HiltViewModel
class BatteryViewModel @Inject constructor(
    private val dataRepository: DataRepository,
    private val globalRepository: GlobalRepository,
    private val locationRepository: LocationRepository,
    private val cosBuriedPoint: CosBuriedPoint,
    private val authenticationManager: AuthenticationManager
) : ViewModel() {

    /**
     * Only this class writes results. Observers see the read-only LiveData below, which holds just
     * the latest value; a page that can open again clears it first (clearResults) so it hears only
     * its own request's result.
     */
    private val returnBatteryByManualPrivate = MutableLiveData<Resource<ReturnBattery>>()
    val returnBatteryByManual: LiveData<Resource<ReturnBattery>>
        get() = returnBatteryByManualPrivate

    /**
     * Written only by returnBatteryNoBattery and reset by clearResults. The TakeBattery type is
     * reused for a return result.
     */
    private val returnBatteryNoBatteryPrivate = MutableLiveData<Resource<TakeBattery>>()
    val returnBatteryNoBattery: LiveData<Resource<TakeBattery>>
        get() = returnBatteryNoBatteryPrivate

    /**
     * Filled by selectDoorExchange, not by exchange, whose outcome travels through its callbacks
     * instead.
     */
    private val selfExchangeResultPrivate = MutableLiveData<Resource<TakeBattery>>()
    val selfExchangeResult: LiveData<Resource<TakeBattery>>
        get() = selfExchangeResultPrivate

    /**
     * 取车接口
     * @param [rentNo] 租单Id
     * @param [fragment] 页面，提示
     * @param [operateSuccessBack] 操作成功后返回的页面
     * @param [onQuitLease] 租赁到期，强制退租后的回调函数
     */
    fun take(
        fragment: Fragment,
        rentNo: String,
        operateSuccessBack: String? = null,
        devId: String? = null,
        onQuitLease: ((OrderItem) -> Unit)? = null
    ) = viewModelScope.launch {
        // A fresh TakeOperate is built per call, so no state carries over between two takes. This
        // is the only operate that also gets authenticationManager.
        TakeOperate(
            dataRepository,
            globalRepository,
            locationRepository,
            cosBuriedPoint,
            authenticationManager
        ).take(fragment, rentNo, operateSuccessBack, devId, onQuitLease)
    }

    /**
     * 触发退押流程的接口
     * @param [rentNo] 租单Id
     * @param [needDepositTips] 是否需要退押提示
     * @param [onQuitLease] 取消退押后
     * @param [onRenew] 买断车辆退还之后
     */
    fun deposit(
        context: Fragment,
        rentNo: String,
        needDepositTips: Boolean = true,
        onQuitLease: (OrderItem) -> Unit,
        onRenew: (OrderItem) -> Unit
    ) = viewModelScope.launch {
        // needDepositTips defaults to true. onQuitLease and onRenew are required here, unlike in
        // take and exchange, where the lease callbacks are optional.
        DepositOperate(
            dataRepository,
            globalRepository,
            locationRepository,
            cosBuriedPoint
        ).deposit(context, rentNo, needDepositTips, onQuitLease, onRenew)
    }

    fun returnBatteryHaveBattery(
        fragment: Fragment,
        rentNo: String
    ) = viewModelScope.launch {
        // Unlike the two return calls below, nothing is stored in LiveData here. Any outcome is
        // shown through the fragment given to ReturnOperate.
        ReturnOperate(
            dataRepository,
            globalRepository,
            locationRepository,
            cosBuriedPoint
        ).returnBatteryHaveBattery(fragment, rentNo)
    }

    /**
     * 无电池情况下退电池，后台接口
     */
    fun returnBatteryNoBattery(
        rentNo: String
    ) = viewModelScope.launch {
        // The LiveData is set only after the suspending call returns. viewModelScope runs on the
        // main dispatcher, so assigning value directly is permitted here.
        returnBatteryNoBatteryPrivate.value = ReturnOperate(
            dataRepository,
            globalRepository,
            locationRepository,
            cosBuriedPoint
        ).returnBatteryNoBattery(rentNo)
    }

    /**
     * 手动退车，后台接口
     */
    fun returnBatteryByManual(rentNo: String) =
        viewModelScope.launch {
            // Follows the same pattern as the no-battery return: one fresh ReturnOperate, and its
            // result is posted once the call finishes.
            returnBatteryByManualPrivate.value = ReturnOperate(
                dataRepository,
                globalRepository,
                locationRepository,
                cosBuriedPoint
            ).returnBatteryByManual(rentNo)
        }

    /**
     * rentNo and devId may be null, and selfExchangeType defaults to a new QrCode state on each
     * call. The outcome reaches the caller through onQuitLease, onRenew or onLease rather than
     * through LiveData.
     */
    fun exchange(
        fragment: Fragment,
        exchangeType: ExchangeType,
        rentNo: String? = null,
        devId: String? = null,
        selfExchangeType: SelfExchangeState = SelfExchangeState.QrCode(),
        onQuitLease: (OrderItem) -> Unit,
        onRenew: ((OrderItem) -> Unit)? = null,
        onLease: (() -> Unit)? = null
    ) = viewModelScope.launch {
        ExchangeOperate(
            dataRepository,
            globalRepository,
            locationRepository,
            cosBuriedPoint
        ).exchange(fragment, exchangeType, rentNo, devId, selfExchangeType, onQuitLease, onRenew, onLease)
    }

    /**
     * Uses direct value assignment, so it must be called on the main thread. Observers then
     * receive null before any new result.
     */
    fun clearResults() {
        returnBatteryByManualPrivate.value = null
        returnBatteryNoBatteryPrivate.value = null
        selfExchangeResultPrivate.value = null
    }

    /**
     * 扫码柜选仓，点击后立即交换
     * @param [violateExchange] 是否混换
     */
    fun selectDoorExchange(
        fragment: Fragment,
        rentNo: String,
        devId: String,
        violateExchange: Boolean,
        companyId: Int,
        shopId: Int,
        door: Int,
        batteryPid: String
    ) = viewModelScope.launch {
        // The exchange type is fixed to SELECT_DOOR. door and batteryPid are passed by name, which
        // skips any parameters declared between shopId and them.
        selfExchangeResultPrivate.value = ExchangeOperate(
            dataRepository,
            globalRepository,
            locationRepository,
            cosBuriedPoint
        ).sendExchangeCommand(
            fragment,
            rentNo,
            devId,
            ExchangeType.SELECT_DOOR,
            violateExchange,
            companyId,
            shopId,
            door = door,
            batteryPid = batteryPid
        )
    }
}
