/*
 * Backs the home map screen. It resolves the current city through the location repository, loads
 * outlets, cabinets, tips, promotions and reminders through the data repository, and publishes
 * each result in a private MutableLiveData that is exposed as read-only LiveData.
 * refreshHomeMapData is the main entry point: it picks coordinates and dispatches on the selected
 * HomeShowType, which switchHomeShowType sets while clearing that mode's list. The low-frequency
 * cabinet result is shared state: getCompanyId and fetchHighFrequencyCabinet read it back, so
 * high-frequency fetches do nothing until a low-frequency fetch has succeeded. The recorded
 * no-scan city also gates fetches, and the high-frequency Timer runs outside viewModelScope until
 * clearBatteryInfoTimer cancels it.
 */
package cn.net.evdavan.ui.component.home

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.net.evdavan.library.repository.entity.dto.ShopOutlet
import cn.net.evdavan.repository.DataRepository
import cn.net.evdavan.repository.GlobalRepository
import cn.net.evdavan.repository.LocationRepository
import cn.net.evdavan.repository.PushRepository
import cn.net.evdavan.repository.entity.body.HighFrequencyCabinetBody
import cn.net.evdavan.repository.entity.dto.BikeCabinet
import cn.net.evdavan.repository.entity.dto.ChangeBatteryModalSourceTypeEnum
import cn.net.evdavan.repository.entity.dto.CrossCityExpirationRemindDTO.CrossCityExpirationRemind
import cn.net.evdavan.repository.entity.dto.FrequencyCabinetDTO.FrequencyCabinet
import cn.net.evdavan.repository.entity.dto.HomePagePromptDTO.PromptItem
import cn.net.evdavan.repository.entity.dto.InviteActivityEntryDTO.InviteActivityEntry
import cn.net.evdavan.repository.entity.dto.MallInletInfoDTO.MallInletInfo
import cn.net.evdavan.repository.entity.dto.NoScanOrderCityDTO.NoScanOrderCity
import cn.net.evdavan.repository.entity.dto.ReadAndRemoveDTO.ReadAndRemove
import cn.net.evdavan.repository.entity.dto.SpringFestivalInfo26DTO.SpringFestivalInfo26Info
import cn.net.evdavan.repository.entity.dto.TypeInfoDTO.TypeInfo
import cn.net.evdavan.repository.entity.dto.UnifiedConfigDTO
import cn.net.evdavan.repository.remote.Resource
import cn.net.evdavan.util.CountDownTimerUtil
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * 主页ViewModel
 */
@HiltViewModel
class HomeViewModel @Inject constructor(
    private val dataRepository: DataRepository,
    private val globalRepository: GlobalRepository,
    internal val locationRepository: LocationRepository,
    private val pushRepository: PushRepository,
) : ViewModel() {

    /**
     * Periodic high-frequency refresh timer; it is null when nothing is scheduled, replaced by
     * startHighFrequencyListTimer and cancelled by clearBatteryInfoTimer.
     */
    private var highFrequencyCabinetTimer: Timer? = null

    /**
     * Written only when a user token exists; it receives the result's data as is, which may be
     * null.
     */
    private val _unifiedConfig = MutableLiveData<UnifiedConfigDTO.UnifiedConfigInfo?>()
    val unifiedConfig: LiveData<UnifiedConfigDTO.UnifiedConfigInfo?>
        get() = _unifiedConfig

    /**
     * 网点列表
     */
    private val _shopOutletArray: MutableLiveData<List<ShopOutlet>> = MutableLiveData()
    /**
     * Filled by fetchHomeShopOutlets from the server; it is set to an empty list on failure or on
     * an empty result, and also when the mode switches to SHOP.
     */
    val shopOutletArray: LiveData<List<ShopOutlet>>
        get() = _shopOutletArray

    /**
     * Holds the list that callers hand to fetchShopOutlets, published only after the no-scan city
     * record has been refreshed.
     */
    private val _shopOutletList: MutableLiveData<List<ShopOutlet>> = MutableLiveData()
    val shopOutletList: LiveData<List<ShopOutlet>>
        get() = _shopOutletList

    /**
     * 电柜列表
     */
    private val _bikeCabinetDetail: MutableLiveData<List<BikeCabinet>> = MutableLiveData()
    /**
     * Set only when fetchBikeCabinetDetail succeeds, and emptied whenever the mode switches to any
     * cabinet type.
     */
    val bikeCabinetDetail: LiveData<List<BikeCabinet>>
        get() = _bikeCabinetDetail

    /**
     * 当前选中的首页展示类型
     */
    private val _currentSelectTypeLiveData: MutableLiveData<HomeShowType> =
        MutableLiveData(HomeShowType.CABINET)
    /**
     * Starts as CABINET; it decides which fetch refreshHomeMapData runs and whether requests carry
     * the booking flag or iconType 1.
     */
    val currentSelectTypeLiveData: LiveData<HomeShowType>
        get() = _currentSelectTypeLiveData

    private val _autoCloseOrderListLiveData: MutableLiveData<List<ReadAndRemove>> = MutableLiveData()

    val autoCloseOrderListLiveData: LiveData<List<ReadAndRemove>>
        get() = _autoCloseOrderListLiveData

    val shopOutlet = MutableLiveData<ShopOutlet>()

    /**
     * 需要展示订单状态的数据
     */
    private val _orderStateTip: MutableLiveData<List<ReadAndRemove>> = MutableLiveData()
    /**
     * Replaced only on a successful, non-empty result, so an empty response keeps the previously
     * shown tips.
     */
    val orderStateTip: LiveData<List<ReadAndRemove>>
        get() = _orderStateTip

    /**
     * 需要展示违规充电的数据
     */
    private val _illegalChargeTip: MutableLiveData<List<ReadAndRemove>> = MutableLiveData()
    /**
     * Same rule as the order tips: a failure or an empty list leaves the previous value in place.
     */
    val illegalChargeTip: LiveData<List<ReadAndRemove>>
        get() = _illegalChargeTip

    /**
     * 低频换电柜数据(Boolean->true为手动下拉刷新，false为其他条件刷新)
     */
    internal val frequencyCabinetPrivate: MutableLiveData<Pair<Boolean, FrequencyCabinet>> =
        MutableLiveData()
    /**
     * Read back by getCompanyId and fetchHighFrequencyCabinet, so its second component must be
     * present before the high-frequency path does anything.
     */
    val frequencyCabinet: LiveData<Pair<Boolean, FrequencyCabinet>>
        get() = frequencyCabinetPrivate

    /**
     * 公众号订阅的信息
     */
    private val _subscriptionInfo: MutableLiveData<TypeInfo?> = MutableLiveData()
    /**
     * Updated only on success; the data itself may still be null.
     */
    val subscriptionInfo: LiveData<TypeInfo?>
        get() = _subscriptionInfo

    /**
     * Prefixed to the user code to form a per-user key; a null userCode yields the key
     * order_folded_state_null, because Kotlin string concatenation renders null as "null".
     */
    private val saveOrderFoldedStatePrefix = "order_folded_state_"

    /**
     * After each fetch the current cityId is stamped onto the data, so later fetches can tell
     * whether the record belongs to the city they are about to query.
     */
    private val _noScanOrderCity: MutableLiveData<NoScanOrderCity?> = MutableLiveData()
    val noScanOrderCity: LiveData<NoScanOrderCity?>
        get() = _noScanOrderCity

    private val _mallInletInfo = MutableLiveData<MallInletInfo?>()
    val mallInletInfo: LiveData<MallInletInfo?>
        get() = _mallInletInfo

    private val _springFestivalInfo26 = MutableLiveData<SpringFestivalInfo26Info>()
    val springFestivalInfo26: LiveData<SpringFestivalInfo26Info>
        get() = _springFestivalInfo26

    private val _crossCityRemind = MutableLiveData<CrossCityExpirationRemind?>(null)

    val crossCityRemind: LiveData<CrossCityExpirationRemind?>
        get() = _crossCityRemind

    private val _inviteActivityEntry = MutableLiveData<InviteActivityEntry?>(null)
    val inviteActivityEntry: LiveData<InviteActivityEntry?>
        get() = _inviteActivityEntry

    private val _homePagePrompt = MutableLiveData<PromptItem?>()
    val homePagePrompt: LiveData<PromptItem?>
        get() = _homePagePrompt

    /**
     * Returns true only when the caller says the guide is needed and the repository has not yet
     * recorded it as shown.
     */
    fun getNeedGuideShow(hasNeedEstimateGuideShow: Boolean): Boolean {
        if (!hasNeedEstimateGuideShow) return false
        return !dataRepository.hasGuideShowed
    }

    fun saveGuideShowed(): Boolean {
        return dataRepository.saveGuideShowed()
    }

    /**
     * 获取cityId
     */
    fun getCityId(callback: (String?) -> Unit) {
        // viewModelScope runs on the main dispatcher, so the callback runs there; it receives null
        // when no city is known.
        viewModelScope.launch {
            callback(locationRepository.getCityId())
        }
    }

    fun fetchUnifiedConfig() = viewModelScope.launch {
        // Without a token nothing is fetched and the previous config stays in place.
        if (DataRepository.userToken.isEmpty()){
            return@launch
        }
        _unifiedConfig.value = dataRepository.fetchUnifiedConfig(
            sourceType = ChangeBatteryModalSourceTypeEnum.HOME_PAGE,
        ).data
    }

    /**
     * 获取网点信息
     */
    private fun fetchHomeShopOutlets(latitude: String, longitude: String, isManualRefresh: Boolean = false) {
        // Requires a resolved city; otherwise the user is told to enable location and nothing is
        // published.
        viewModelScope.launch {
            val cityId = locationRepository.getCityId()
            if (cityId.isNullOrEmpty()){
                globalRepository.showToast("请确认定位已开启，然后刷新重试。")
                return@launch
            }
            // When the recorded no-scan city is open but belongs to another city, the fetch is
            // skipped and the list stays unchanged; for example, record city A with current city B
            // returns here.
            if (_noScanOrderCity.value?.open == true && _noScanOrderCity.value?.cityId != cityId){
                return@launch
            }
            // The company id comes from the first cached low-frequency cabinet, or null when there
            // is none.
            val result = dataRepository.fetchHomeShopOutlets(
                cityId, latitude, longitude, getCompanyId()
            )
            val list = result.data?.shopList
            // A failure and an empty list are treated alike: the no-outlets toast plus an empty
            // list. The refreshed toast appears only on a successful manual refresh.
            if (result is Resource.Success && !list.isNullOrEmpty()) {
                _shopOutletArray.value = list
                if (isManualRefresh) {
                    globalRepository.showToast("已刷新")
                }
            } else {
                globalRepository.showToast("当前城市暂无网点")
                _shopOutletArray.value = ArrayList()
            }
        }
    }

    /**
     * Returns null when there is no low-frequency data, its cached list is null or the list is
     * empty; otherwise it returns the first entry's company id.
     */
    private fun getCompanyId(): String? {
        return frequencyCabinet.value?.second?.cacheLowFrequencyList?.let {
            if (it.isEmpty()) return null
            it[0].companyId
        }
    }

    /**
     * Shows loading for the whole call and hides it on every path. Null devId and newBatteryTypeId
     * are sent as empty strings, and the booking mode sends flag 1, any other mode 0.
     */
    fun fetchBikeCabinetDetail(devId: String?, newBatteryTypeId:String? = null) {
        viewModelScope.launch {
            globalRepository.showLoading(true)
            var cityId = locationRepository.getCityId()
            val bookingFlag = currentSelectTypeLiveData.value == HomeShowType.BOOKING_FIND_CABINET
            if (cityId.isNullOrEmpty()){
                globalRepository.showLoading(false)
                return@launch
            }
            val result = dataRepository.fetchBikeCabinetDetail(cityId, devId ?: "", newBatteryTypeId ?: "", if (bookingFlag) 1 else 0)
            // The no-scan city is refreshed in the same call, one request after the other, and is
            // applied even when the cabinet detail request fails.
            val resultNoScan = dataRepository.fetchNoScanOrderCity(cityId)
            globalRepository.showLoading(false)
            if (resultNoScan is Resource.Success){
                resultNoScan.data?.cityId = cityId
                _noScanOrderCity.value = resultNoScan.data
            }
            // On failure the previous cabinet list is kept and only the error message is toasted.
            if (result is Resource.Success) {
                _bikeCabinetDetail.value = result.data
            } else {
                val message = result.safeErrorMessage
                globalRepository.showToast(message)
            }
        }
    }

    fun fetchShopOutlets(list: List<ShopOutlet>) {
        viewModelScope.launch {
            globalRepository.showLoading(true)
            // Without a city the loading indicator is hidden and the given list is not published
            // at all.
            val cityId = locationRepository.getCityId()
            if (cityId.isNullOrEmpty()){
                globalRepository.showLoading(false)
                return@launch
            }
            val resultNoScan = dataRepository.fetchNoScanOrderCity(cityId)
            if (resultNoScan is Resource.Success) {
                resultNoScan.data?.cityId = cityId
                _noScanOrderCity.value = resultNoScan.data
            }
            // Published after the no-scan record is updated, so observers reacting to the list see
            // the current no-scan state.
            _shopOutletList.value = list
            globalRepository.showLoading(false)
        }
    }

    /**
     * Loads the low-frequency cabinet set. scene and iconType come from refreshHomeMapData, and
     * the city id is sent as an Int, so it is expected to be numeric.
     */
    private fun fetchLowFrequencyCabinet(
        isManualRefresh: Boolean = false,
        latitude: String,
        longitude: String,
        newBatteryTypeId:String? = null,
        scene: String,
        // 0：默认   1：预约找柜
        iconType: Int = 0,
    ) {
        viewModelScope.launch {
            var cityId =locationRepository.getCityId()
            if (cityId.isNullOrEmpty()){
                globalRepository.showToast("请确认定位已开启，然后刷新重试。")
                return@launch
            }
            // Same no-scan city gate as the outlet fetch: an open record for a different city
            // stops the request.
            if (_noScanOrderCity.value?.open == true && _noScanOrderCity.value?.cityId != cityId){
                return@launch
            }
            val result =
                dataRepository.fetchLowFrequencyCabinetList(
                    cityId.toInt(),
                    latitude,
                    longitude,
                    newBatteryTypeId,
                    scene,
                    iconType
                )
            val data = result.data
            // On success with data, the pair of manual-refresh flag and data is published;
            // otherwise the error is toasted and the previous pair stays.
            if (result is Resource.Success && data != null) {
                frequencyCabinetPrivate.value = Pair(isManualRefresh, data)
            } else {
                val message = result.safeErrorMessage
                globalRepository.showToast(message)
            }
        }
    }

    /**
     * Called both directly and from the Timer thread. It returns silently unless a location, a
     * city and low-frequency data with a cached list all exist.
     */
    fun fetchHighFrequencyCabinet(newBatteryTypeId:String? = null) {
        val location = locationRepository.locationLiveData.value
        if (location == null) {
            return
        }
        viewModelScope.launch {
            val cityId = locationRepository.getCityId()
            if (cityId == null) {
                return@launch
            }
            val frequencyCabinet = frequencyCabinet.value?.second
            if (frequencyCabinet == null) {
                return@launch
            }
            val lowFrequencyList = frequencyCabinet.cacheLowFrequencyList
            if (lowFrequencyList == null) {
                return@launch
            }
            // The request reuses company ids, rent battery numbers and cross types from the last
            // low-frequency response, together with the device location rather than any search
            // point.
            val body = HighFrequencyCabinetBody(
                cityId = cityId,
                companyIds = frequencyCabinet.companyIds,
                rentBatteryNos = frequencyCabinet.rentBatteryNos,
                longitude = location.longitudu.toString(),
                latitude = location.latitude.toString(),
                crossTypes = frequencyCabinet.crossBatteryTypes,
                newBatteryTypeId = newBatteryTypeId,
                iconType = if (currentSelectTypeLiveData.value == HomeShowType.BOOKING_FIND_CABINET) 1 else 0,
            )

            // The flow's emissions go to highFrequencyCabinetCollector, which is given the cached
            // low-frequency list, this view model and the low-frequency data.
            dataRepository.fetchHighFrequencyCabinetList(body).collect(
                highFrequencyCabinetCollector(
                    lowFrequencyList,
                    this@HomeViewModel,
                    frequencyCabinet
                )
            )
        }
    }

    /**
     * Cancels any existing timer first, so only one schedule is active. The first run comes after
     * delay ms, then it repeats every 3 * 60 * 1000 = 180000 ms. newBatteryTypeId stays fixed for
     * the lifetime of this timer.
     */
    fun startHighFrequencyListTimer(delay: Long = 0, newBatteryTypeId:String? = null) {
        clearBatteryInfoTimer()
        highFrequencyCabinetTimer = Timer()
        highFrequencyCabinetTimer!!.schedule(object : TimerTask() {
            override fun run() {
                // java.util.Timer runs this on its own background thread; the fetch reads LiveData
                // values there and hands the network work to viewModelScope.
                fetchHighFrequencyCabinet(newBatteryTypeId)
            }
        }, delay, 3 * 60 * 1000)
    }

    fun clearBatteryInfoTimer() {
        highFrequencyCabinetTimer?.cancel()
        highFrequencyCabinetTimer = null
    }

    /**
     * Only sets the mode and clears that mode's list; callers still need refreshHomeMapData to
     * load new data. Types outside the listed four just change the mode.
     */
    fun switchHomeShowType(homeShowType: HomeShowType) {
        _currentSelectTypeLiveData.value = homeShowType
        when (homeShowType) {
            HomeShowType.SHOP -> {
                _shopOutletArray.value = listOf()
            }

            HomeShowType.CABINET -> {
                _bikeCabinetDetail.value = listOf()
            }
            HomeShowType.BOOKING_FIND_CABINET -> {
                _bikeCabinetDetail.value = listOf()
            }
            HomeShowType.EMPTY_DOOR_CABINET -> {
                _bikeCabinetDetail.value = listOf()
            }

            else -> {}
        }
    }

    /**
     * Returns early when the device location is unknown, even if searchLatLng is given. A search
     * point overrides the device coordinates, and missing values fall back to 0.0; for example,
     * searchLatLng (30.5, 114.3) sends "30.5" and "114.3".
     */
    fun refreshHomeMapData(isManualRefresh: Boolean = false, searchLatLng: Pair<Double, Double>? = null) {
        val location = locationRepository.locationLiveData.value
        if (location == null) {
            return
        }
        val latitude = searchLatLng?.first ?: location.latitude?: 0.00
        val longitude = searchLatLng?.second ?: location.longitudu?: 0.00
        val locLatitude = latitude.toString()
        val locLongitudu = longitude.toString()

        // Each mode maps to one request: SHOP fetches outlets, CABINET uses scene exchange with
        // iconType 0, EMPTY_DOOR_CABINET uses return with 0, and BOOKING_FIND_CABINET uses
        // exchange with 1. newBatteryTypeId is always null here.
        when (currentSelectTypeLiveData.value) {
            HomeShowType.SHOP -> fetchHomeShopOutlets(locLatitude , locLongitudu , isManualRefresh)
            HomeShowType.CABINET -> {
                fetchLowFrequencyCabinet(
                    isManualRefresh,
                    latitude = locLatitude,
                    longitude = locLongitudu,
                    newBatteryTypeId = null,
                    scene ="exchange",
                    iconType = 0
                )
            }
            HomeShowType.EMPTY_DOOR_CABINET -> {
                fetchLowFrequencyCabinet(
                    isManualRefresh,
                    latitude = locLatitude,
                    longitude = locLongitudu,
                    newBatteryTypeId = null,
                    scene ="return",
                    iconType = 0
                )

            }

            HomeShowType.BOOKING_FIND_CABINET -> {
                fetchLowFrequencyCabinet(
                    isManualRefresh,
                    latitude = locLatitude,
                    longitude = locLongitudu,
                    newBatteryTypeId = null,
                    scene ="exchange",
                    iconType = 1
                )
            }

            else -> {}
        }
    }

    /**
     * 限制显示
     */
    fun saveOpenPushDialogFlag() {
        // Stores false through the push repository, which isOpenPushDialog reads back.
        pushRepository.saveOpenPushDialogFlag(false)
    }

    fun isOpenPushDialog(): Boolean {
        return pushRepository.isOpenPushDialog()
    }

    fun fetchOrderStateTips(type: String = "user_message_tips") {
        // Without a token there is no request, and the existing tips stay.
        if (TextUtils.isEmpty(DataRepository.userToken)) return
        viewModelScope.launch {
            val res = dataRepository.fetchUserReadAndRemove(type, "")
            // The empty second argument is passed as is for this tip type.
            if (res is Resource.Success && !res.data.isNullOrEmpty()) {
                _orderStateTip.value = res.data
            }
        }
    }

    fun fetchIllegalChargeTips(type: String = "battery_illegal_charge") {
        if (TextUtils.isEmpty(DataRepository.userToken)) return
        viewModelScope.launch {
            val res = dataRepository.fetchUserReadAndRemove(type, "")
            if (res is Resource.Success && !res.data.isNullOrEmpty()) {
                _illegalChargeTip.value = res.data
            }
        }
    }

    fun fetchTypeInfo() {
        viewModelScope.launch {
            // Requests the type info keyed attentionOfficialAccount; only a successful result
            // replaces the current value.
            val res = dataRepository.fetchTypeInfo("attentionOfficialAccount")
            if (res is Resource.Success) {
                _subscriptionInfo.value = res.data
            }
        }
    }

    fun saveOrderCompanyId(companyId: Int): Boolean {
        return dataRepository.saveOrderCompanyId(companyId)
    }

    fun saveOrderId(orderId: String) {
        dataRepository.saveOrderId(orderId)
        //重置紧急码状态
        GlobalRepository.isEmergencyBluetooth.value = 0
    }

    fun saveBluetoothUserToken(userToken: String): Boolean {
        return dataRepository.saveBluetoothUserToken(userToken)
    }

    fun saveBluetoothCapacityList(capacityList: String?): Boolean {
        return dataRepository.saveBluetoothCapacityList(capacityList)
    }

    fun saveBluetoothBleExtVal(bleExtVal: String): Boolean {
        return dataRepository.saveBluetoothBleExtVal(bleExtVal)
    }

    fun getOrderFoldedState(userCode: String?): Boolean {
        // Uses the same prefixed key as saveOrderFoldedState, so both must build it the same way
        // to read back what was stored.
        return dataRepository.getOrderFoldedState(saveOrderFoldedStatePrefix + userCode)
    }

    fun saveOrderFoldedState(userCode: String?, isFolded: Boolean) {
        dataRepository.saveOrderFoldedState(saveOrderFoldedStatePrefix + userCode, isFolded)
    }

    /**
     * True only for a non-empty companyId while the last no-scan record has noCodeFlag true; a
     * null record gives false. The company id's value is not otherwise checked.
     */
    fun checkNoScanEnable(companyId: String?): Boolean{
        if (companyId.isNullOrEmpty()) return false
        if (_noScanOrderCity.value?.noCodeFlag == true) {
            return true
        }
        return false
    }

    fun fetchNoScanOrderCity() {
        viewModelScope.launch {
            var cityId = locationRepository.getCityId()
            if (cityId.isNullOrEmpty()) {
                return@launch
            }
            val result = dataRepository.fetchNoScanOrderCity(cityId)
            // A DataError clears the record and a Success replaces it with the cityId stamped on;
            // any other result leaves it unchanged.
            if (result is Resource.DataError){
                _noScanOrderCity.value = null
            } else if (result is Resource.Success) {
                result.data?.cityId = cityId
                _noScanOrderCity.value = result.data
            }
        }
    }

    fun fetchMallInletInfo() = viewModelScope.launch {
        // Publishes the result's data directly, so a failed fetch can publish null.
        _mallInletInfo.value = dataRepository.fetchMallInletInfo().data
    }

    fun fetchSpringFestivalInfo26() = viewModelScope.launch {
        // Falls back to city 0 when the city is unknown or not numeric.
        val cityId = (locationRepository.getCityId()?.toIntOrNull()) ?: 0
        _springFestivalInfo26.value = dataRepository.fetchSpringFestivalInfo26(
            cityId
        ).data
    }

    /**
     * Shows the reminder only when it is needed and has content. The dedupe key joins member
     * number, end time and content, for example M1 + T + C gives M1TC, and a null member bean
     * contributes "null" for both fields.
     */
    fun crossCityCardRemind():Job = viewModelScope.launch {
        dataRepository.fetchCrossCityCardRemind().data?.let {
            if (it.needRemind && !it.remindContent.isNullOrEmpty()){
                val saveContent = it.memberUserBean.let { bean ->
                    "${bean?.crossCityMemberNo}${bean?.effectEndTime}${it.remindContent}"
                }
                // The reminder is published and its key saved only when the key differs from the
                // stored one, so the same reminder shows once until any part of it changes.
                if(dataRepository.getCrossCityCardPop() != saveContent){
                    _crossCityRemind.value = it
                    dataRepository.saveCrossCityCardPop(saveContent)
                }
            }
        }
    }

    fun saveAdventTimeStamp():Boolean{
        return dataRepository.saveAdventTimeStamp()
    }

    fun getAdventTimeStampIsToday():Boolean{
        return dataRepository.getAdventTimeStampIsToday()
    }

    fun getAdventPopCount():Int{
        return dataRepository.getAdventPopCount()
    }

    fun saveAdventPopCount(popCount:Int):Boolean{
        return dataRepository.saveAdventPopCount(popCount)
    }

    fun fetchRecommendActivityEntry() = viewModelScope.launch {
        // Sends "-1" when no city is known.
        val cityId = locationRepository.getCityId()?: "-1"
        _inviteActivityEntry.value =
            dataRepository.fetchRecommendActivityEntry(cityId).data
    }

    fun saveInviteActivityEntryGuideState() {
        dataRepository.saveInviteActivityEntryGuideState()
    }

    fun getInviteActivityEntryGuideState(): Boolean {
        return dataRepository.getInviteActivityEntryGuideState()
    }

    /**
     * Only the first prompt item is used, and none clears the prompt. Without waitRemainSeconds
     * the prompt is shown as is; otherwise it counts down to a deadline and is cleared once the
     * deadline passes.
     */
    fun fetchHomePagePrompt(): Job = viewModelScope.launch {
        val prompt = dataRepository.fetchHomePagePrompt().data?.promptItemList?.firstOrNull()
        if (prompt == null) {
            _homePagePrompt.value = null
            return@launch
        }
        // 每秒刷新一次剩余时间，直到倒计时结束
        suspend fun countdown(startTime: Long) {
            // Each tick copies the original prompt, so the time is appended to the base content
            // instead of accumulating. The loop ends when the remaining duration goes negative or
            // the coroutine is cancelled.
            while (isActive) {
                val duration = startTime - System.currentTimeMillis()
                if (duration < 0) break
                _homePagePrompt.value = prompt.copy(content = "${prompt.content} ${CountDownTimerUtil.formatTime(duration)}")
                delay(1000)
            }
        }
        when (val second = prompt.waitRemainSeconds) {
            null -> {
                _homePagePrompt.value = prompt
            }
            else -> {
                // For example, 90 seconds gives a deadline of now + 90000 ms. If the returned Job
                // is cancelled, delay throws CancellationException, so the null on the next line
                // is not set.
                countdown(startTime = System.currentTimeMillis() + second * 1000L)
                _homePagePrompt.value = null
            }
        }
    }
}
