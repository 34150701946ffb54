/*
 * Holds the choices a user makes while placing a rental order and loads the option lists those
 * choices depend on. Each piece of state is a private MutableLiveData with a read-only LiveData
 * view, and each fetch reads the current selections before calling DataRepository and wraps the
 * answer in Resource. The expected order is: pick a shop first, then fetch batteries and deposit
 * types, then pick a battery before fetching rent types. getBasePayInfoRequestBody gathers all
 * selections into a PayInfoBody, which fetchPayInfo, fetchRentCreate and the Alipay score flow
 * send on.
 */
package cn.net.evdavan.ui.component.order

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.net.evdavan.repository.DataRepository
import cn.net.evdavan.repository.GlobalRepository
import cn.net.evdavan.repository.LocationRepository
import cn.net.evdavan.repository.entity.ApplyDepositStatus
import cn.net.evdavan.repository.entity.DepositShowType
import cn.net.evdavan.repository.entity.RentMethod
import cn.net.evdavan.repository.entity.RentModeType
import cn.net.evdavan.repository.entity.RentType
import cn.net.evdavan.repository.entity.body.PayInfoBody
import cn.net.evdavan.repository.entity.body.RentGoods
import cn.net.evdavan.repository.entity.dto.AliPayScoreDTO.AliPayScore
import cn.net.evdavan.repository.entity.dto.CouponMessageDTO.CouponMessage
import cn.net.evdavan.repository.entity.dto.DepositTypeDTO.DepositType
import cn.net.evdavan.repository.entity.dto.GoodsPricesTypeDTO.GoodsTypePrices
import cn.net.evdavan.repository.entity.dto.PayInfoDTO.PayInfo
import cn.net.evdavan.repository.entity.dto.PayScoreDTO.PayScoreStatus
import cn.net.evdavan.repository.entity.dto.PutShopInfoDTO.PutShopInfo
import cn.net.evdavan.repository.entity.dto.RentCreateDTO.RentCreate
import cn.net.evdavan.repository.entity.dto.BatteryGoods
import cn.net.evdavan.repository.entity.dto.ShopGoodsTypeDTO.ShopGoodsType
import cn.net.evdavan.library.repository.entity.dto.ShopOutlet
import cn.net.evdavan.repository.remote.Resource
import cn.net.evdavan.ui.component.order.conversion.conversionToDepositShowList
import cn.net.evdavan.ui.component.order.conversion.conversionToGoodsPricesShowList
import cn.net.evdavan.ui.component.AliPaySdkResult
import cn.net.evdavan.ui.component.payWithAliPay
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import javax.inject.Inject
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Outside code writes state only through the set* and fetch* methods. The exception is
 * applyResultPrivate and rentCreatePrivate, which are internal and so writable from the same
 * module.
 */
@SuppressLint("CheckResult")
class PlaceOrderViewModel @Inject constructor(
    internal val dataRepository: DataRepository,
    internal val globalRepository: GlobalRepository,
    private val locationRepository: LocationRepository
) : ViewModel() {
    /**
     * Shared by fetchBatteryTypes and fetchRentType. Calling fetchBatteryTypes cancels whichever
     * of those two requests was started last and is still active.
     */
    private var fetchBatteryTypesAndRentTypesJob: Job? = null
    /**
     * Handle of the latest pay-info request. getBasePayInfoRequestBody cancels it while it is
     * active, so a newer request replaces an older one.
     */
    private var fetchPayInfoJob: Job? = null
    /**
     * Starts as Init rather than null, so the Loading and Success checks in fetchNearShop have a
     * defined starting state.
     */
    private val shopOutletArrayPrivate = MutableLiveData<Resource<List<ShopOutlet>>>(Resource.Init())
    val shopOutletArray: LiveData<Resource<List<ShopOutlet>>> = shopOutletArrayPrivate

    private val selectShopPrivate = MutableLiveData<ShopOutlet?>()
    val selectShop: LiveData<ShopOutlet?> = selectShopPrivate

    private val selectBatteryTypePrivate = MutableLiveData<BatteryGoods?>()
    val selectBatteryType: LiveData<BatteryGoods?> = selectBatteryTypePrivate

    private val shopBatteryListPrivate = MutableLiveData<Resource<List<BatteryGoods>>?>()
    val shopBatteryList: LiveData<Resource<List<BatteryGoods>>?> = shopBatteryListPrivate

    private val shopDepositTypeListPrivate = MutableLiveData<Resource<List<DepositShowType>>?>()
    val shopDepositTypeList: LiveData<Resource<List<DepositShowType>>?> = shopDepositTypeListPrivate

    private val selectShopDepositTypePrivate = MutableLiveData<DepositShowType?>()
    val selectShopDepositType: LiveData<DepositShowType?> = selectShopDepositTypePrivate

    private val rentTypeListPrivate = MutableLiveData<Resource<List<RentType>>?>()
    val rentTypeList: LiveData<Resource<List<RentType>>?> = rentTypeListPrivate

    private val selectRentTypePrivate = MutableLiveData<RentType?>()
    val selectRentType: LiveData<RentType?> = selectRentTypePrivate

    private val selectRentDatePrivate = MutableLiveData<Int>()
    val selectRentDate: LiveData<Int> = selectRentDatePrivate

    private val selectRentMethodPrivate = MutableLiveData<RentMethod>()
    val selectRentMethod: LiveData<RentMethod> = selectRentMethodPrivate
    /**
     * These three bounds stay 0 until fetchRentType gets its first successful response. They are
     * then overwritten from that response's rentTimeLevel.
     */
    var maxRentDay = 0
    var minRentDay = 0
    var minRentMonth = 0

    /**
     * Init is the idle state. fetchPayInfo resets to it before every attempt.
     */
    private val payInfoPrivate = MutableLiveData<Resource<PayInfo?>?>(Resource.Init())
    val payInfo: LiveData<Resource<PayInfo?>?> = payInfoPrivate

    private val applyShopDepositTypeListPrivate = MutableLiveData<Resource<List<DepositShowType>>?>()
    val applyShopDepositTypeList: LiveData<Resource<List<DepositShowType>>?> = applyShopDepositTypeListPrivate

    internal val applyResultPrivate = MutableLiveData<Resource<Any>>()
    val applyResult: LiveData<Resource<Any>> = applyResultPrivate

    internal val rentCreatePrivate = MutableLiveData<Resource<RentCreate>>()
    val rentCreate: LiveData<Resource<RentCreate>> = rentCreatePrivate

    private val couponListPrivate = MutableLiveData<CouponMessage?>()
    val couponList: LiveData<CouponMessage?> = couponListPrivate

    private val cabinetFindShopInfoForDevIdPrivate = MutableLiveData<Resource<PutShopInfo?>?>()
    val cabinetFindShopInfoForDevId: LiveData<Resource<PutShopInfo?>?> = cabinetFindShopInfoForDevIdPrivate

    private val aliPaySdkResultPrivate = MutableLiveData<Resource<AliPaySdkResult>>()
    val aliPaySdkResultLiveData: LiveData<Resource<AliPaySdkResult>> get() = aliPaySdkResultPrivate

    /**
     * Returns the launched Job. The result is written into aliPaySdkResultPrivate by the
     * payWithAliPay extension, together with rentNo.
     */
    fun aliPay(activity: Activity, payData: String, rentNo: String?) = viewModelScope.launch {
        aliPaySdkResultPrivate.payWithAliPay(activity, payData, rentNo)
    }

    fun fetchNearShop() {
        // A request already in flight is not duplicated; the user gets a toast instead.
        if (shopOutletArrayPrivate.value is Resource.Loading) {
            globalRepository.showToast("正在请求附近网点")
            return
        }
        val data = shopOutletArrayPrivate.value?.data
        if ((shopOutletArrayPrivate.value
                    is Resource.Success) && data != null && data.isNotEmpty()
        ) {
            // Assigning the cached value back to itself notifies observers again without a new
            // network call. For example, a screen reopened after a successful load still gets the
            // list.
            shopOutletArrayPrivate.value = shopOutletArrayPrivate.value
            return
        }
        viewModelScope.launch {
            // Takes a snapshot of the last known location. With no fix yet, both coordinates are
            // sent as empty strings, so the query depends only on the city id.
            val location = locationRepository.locationLiveData.value
            dataRepository.fetchShopOutletsFlow(
                locationRepository.getCityId(),
                location?.latitude?.toString() ?: "",
                location?.longitudu?.toString() ?: ""
            ).collect {
                // Every resource the flow emits is published as it is, so observers see each state
                // the repository produces.
                shopOutletArrayPrivate.value = it
            }
        }
    }

    fun fetchBatteryTypes() {
        if (fetchBatteryTypesAndRentTypesJob?.isActive == true) {
            fetchBatteryTypesAndRentTypesJob?.cancel()
        }
        // The job is created lazily and stored in the field before start() runs its body. This way
        // the field already refers to this request while it executes.
        fetchBatteryTypesAndRentTypesJob = viewModelScope.launch(start = CoroutineStart.LAZY) {
            // With no shop selected, the job ends without changing shopBatteryList.
            val selectShop = selectShopPrivate.value ?: return@launch
            shopBatteryListPrivate.value = Resource.Loading()
            val response = dataRepository.fetchShopGoods("${selectShop.code}", "")
            // The error is re-wrapped so its message, status and errorType carry over into a
            // list-typed Resource.
            if (response is Resource.DataError) {
                shopBatteryListPrivate.value =
                    Resource.DataError(response.message, response.status, response.errorType)
                return@launch
            }
            (response.data as ShopGoodsType?)?.let {
                shopBatteryListPrivate.value = Resource.Success(it.battery)
            } ?: run {
                shopBatteryListPrivate.value = Resource.Success(null)
            }
        }
        fetchBatteryTypesAndRentTypesJob?.start()
    }

    /**
     * Runs without a job handle, so repeated calls can overlap; the last one to finish decides the
     * list.
     */
    fun fetchDepositType() {
        viewModelScope.launch {
            val selectShop = selectShopPrivate.value ?: return@launch
            shopDepositTypeListPrivate.value = Resource.Loading()
            val response = dataRepository.fetchDepositType("${selectShop.code}", true)
            // A response with null data is reported as DataError, using whatever message fields
            // the response carries.
            if (response is Resource.DataError || response.data == null) {
                shopDepositTypeListPrivate.value =
                    Resource.DataError(response.message, response.status, response.errorType)
            } else {
                shopDepositTypeListPrivate.value = Resource.Success(
                    (response.data as DepositType).conversionToDepositShowList()
                )
            }
        }
    }

    /**
     * 直接设置押金类型列表
     * @param list 押金类型列表
     */
    fun setDepositTypeList(list: List<DepositShowType>) {
        // Skips the network and publishes the given list as Success. getBasePayInfoRequestBody
        // then treats the deposit list as loaded.
        shopDepositTypeListPrivate.value = Resource.Success(list)
    }

    /**
     * 获取用户统一押金数据
     */
    fun fetchUnifiedApply() {
        // The shop is checked before launching. When no shop is selected nothing starts and
        // applyResult keeps its previous value.
        val selectShop = selectShopPrivate.value ?: return
        viewModelScope.launch {
            dataRepository.fetchUnifiedApply("${selectShop.companyId}", "${selectShop.code}")
                .collect {
                    applyResultPrivate.value = it
                }
        }
    }

    /**
     * Sends the same request as fetchDepositType but writes to its own LiveData. The apply flow
     * therefore never disturbs the order screen's deposit list or its Loading state.
     */
    fun fetchApplyDepositType() {
        viewModelScope.launch {
            val selectShop = selectShopPrivate.value ?: return@launch
            applyShopDepositTypeListPrivate.value = Resource.Loading()
            val response = dataRepository.fetchDepositType("${selectShop.code}", true)
            if (response is Resource.DataError || response.data == null) {
                applyShopDepositTypeListPrivate.value =
                    Resource.DataError(response.message, response.status, response.errorType)
            } else {
                applyShopDepositTypeListPrivate.value = Resource.Success(
                    (response.data as DepositType).conversionToDepositShowList()
                )
            }
        }
    }

    /**
     * 获取计费信息
     */
    fun fetchRentType() {
        // The previous job in this field is replaced but not cancelled here.
        fetchBatteryTypesAndRentTypesJob =
            viewModelScope.launch(start = CoroutineStart.LAZY) {
                val selectShop = selectShopPrivate.value ?: return@launch
                // Both a shop and a battery type must be selected. Otherwise the rent-type list
                // keeps its previous state.
                val selectBatteryType = selectBatteryType.value ?: return@launch
                rentTypeListPrivate.value = Resource.Loading()
                val response = dataRepository.fetchShopGoodsPriceType(
                    "${selectShop.code}", selectBatteryType.code
                )
                if (response is Resource.DataError || response.data == null) {
                    rentTypeListPrivate.value =
                        Resource.DataError(response.message, response.status, response.errorType)
                } else {
                    // The day and month bounds are stored before Success is published. Observers
                    // reacting to the new list therefore read the updated limits.
                    minRentDay = (response.data as GoodsTypePrices).rentTimeLevel.minDayLevel
                    minRentMonth = (response.data as GoodsTypePrices).rentTimeLevel.minMonthLevel
                    maxRentDay = (response.data as GoodsTypePrices).rentTimeLevel.maxDayLevel
                    rentTypeListPrivate.value =
                        Resource.Success(
                            (response.data as GoodsTypePrices).conversionToGoodsPricesShowList()
                        )
                }
            }
        fetchBatteryTypesAndRentTypesJob?.start()
    }

    /**
     * 获取和下单相关的支付信息
     */
    fun fetchPayInfo() {
        // The reset comes before the body is built. If the selections are incomplete, observers
        // see Init instead of a result from older selections.
        payInfoPrivate.value = Resource.Init()
        getBasePayInfoRequestBody()?.let { basePayInfoRequestBody ->
            fetchPayInfoJob = viewModelScope.launch(start = CoroutineStart.LAZY) {
                payInfoPrivate.value = Resource.Loading()
                payInfoPrivate.value = dataRepository.fetchPayInfo(basePayInfoRequestBody)
            }
            fetchPayInfoJob?.start()
        }
    }

    /**
     * The default argument calls getBasePayInfoRequestBody, which also cancels an active pay-info
     * request. A null body means nothing is sent.
     */
    fun fetchRentCreate(payInfoBody: PayInfoBody? = getBasePayInfoRequestBody()) {
        payInfoBody?.let {
            viewModelScope.launch {
                dataRepository.fetchRentCreate(payInfoBody).collect {
                    rentCreatePrivate.value = it
                }
            }
        }
    }

    fun setSelectGoodsType(goodsType: BatteryGoods?) {
        selectBatteryTypePrivate.value = goodsType
    }

    fun setSelectDepositType(type: DepositShowType?) {
        selectShopDepositTypePrivate.value = type
    }

    fun setSelectShop(shopOutlet: ShopOutlet?) {
        selectShopPrivate.value = shopOutlet
    }

    fun setSelectRentType(selectRentType: RentType?) {
        selectRentTypePrivate.value = selectRentType
    }

    fun setSelectRentDate(num: Int) {
        selectRentDatePrivate.value = num
    }

    fun setSelectRentMethod(rentMethod: RentMethod?) {
        selectRentMethodPrivate.value = rentMethod
    }

    /**
     * Returns null unless every required choice is present and loaded. The requirements are a
     * shop, successful battery and rent-type lists, a non-empty rent-type list, a chosen rent type
     * and battery, a deposit list that is not Loading, a chosen deposit type, and a rent method
     * with a value.
     */
    fun getBasePayInfoRequestBody(): PayInfoBody? {
        if (fetchPayInfoJob?.isActive == true) {
            fetchPayInfoJob?.cancel()
        }
        //判断是否获取到选项
        val selectShop = selectShop.value ?: return null
        if (shopBatteryListPrivate.value !is Resource.Success) {
            return null
        } else if (rentTypeListPrivate.value !is Resource.Success) {
            return null
        }
        val selectRentType = selectRentType.value ?: return null
        if (rentTypeListPrivate.value?.data.isNullOrEmpty()) {
            return null
        }
        val selectGoodsType = selectBatteryType.value ?: return null
        // Only Loading blocks here. A deposit list in Init, DataError or Success state lets the
        // check pass, as long as a deposit type is selected.
        if (shopDepositTypeListPrivate.value is Resource.Loading) {
            return null
        }
        //如果没有获取成功就返回空
        val selectDepositType = selectShopDepositType.value ?: return null
        // A unified deposit counts only once its application status is SUCCESS. Any other status
        // keeps the order from being built.
        if (selectDepositType is DepositShowType.UnifiedDeposit &&
            selectDepositType.status != ApplyDepositStatus.SUCCESS
        ) {
            return null
        }
        val rentMethod = selectRentMethod.value ?: return null
        val method = rentMethod.value ?: return null
        // OTHER always bills one unit. DAY and MONTH use the selected count, so MONTH with
        // selectRentDate 3 sends subscribeCount 3, and no selection sends 0.
        val rentCount = when (selectRentType.rentModeType) {
            RentModeType.OTHER -> 1
            RentModeType.DAY, RentModeType.MONTH -> selectRentDate.value ?: 0
        }
        return PayInfoBody(
            shopId = "${selectShop.code}",
            subscribeChargeType = selectRentType.rentModeType.value,
            unitOfSubscribeChargeId = selectRentType.unit,
            subscribeCount = rentCount,
            depositType = selectDepositType.type,
            billingMethod = method,
            rentGoods = listOf(
                RentGoods(
                    code = selectGoodsType.code,
                    monthRate = selectRentType.monthRent,
                    monthServiceRate = selectRentType.monthChangeService ?: 0,
                    deposit = selectRentType.deposit,
                    securityFee = selectRentType.securityServices,
                    costSource = selectRentType.costSource
                )
            )
        )
    }

    /**
     * Requests an Alipay score authorization for the selected rent type's deposit, then polls
     * until it is granted. When granted, the order is created with the given body.
     */
    fun aliScore(activity: Activity, payBody: PayInfoBody) = viewModelScope.launch {
        val selectShop = selectShop.value ?: return@launch
        val selectRentType = selectRentType.value ?: return@launch
        globalRepository.showLoading(true)
        // The same payNo is passed to both the create call and every status query, so the two
        // calls refer to the same request.
        val payNo = "aliPayScore"
        val aliPayScore = dataRepository.fetchAliPayScore(
            "${selectRentType.deposit}", "${selectShop.code}", payNo
        )
        globalRepository.showLoading(false)
        // A failed request, or a successful one without data, ends the flow with a toast after the
        // loading indicator is already hidden.
        if (aliPayScore !is Resource.Success) {
            globalRepository.showToast(aliPayScore.safeErrorMessage)
            return@launch
        }
        if (aliPayScore.data == null) {
            globalRepository.showToast(aliPayScore.safeErrorMessage)
            return@launch
        }
        withContext(Dispatchers.IO) {
        }
        val orderNo = (aliPayScore.data as AliPayScore).orderNo
        globalRepository.showLoading(true)
        //轮询检查
        repeat(6) {
            val queryPayScore = dataRepository.fetchQueryPayScore(orderNo, payNo)
            if ((queryPayScore.data as? PayScoreStatus)?.status == true) {
                // Both score-number fields get the same order number before fetchRentCreate is
                // called. The coroutine then returns immediately, skipping the remaining checks.
                payBody.aliPayScoreNo = orderNo
                payBody.wxPayScoreNo = orderNo
                fetchRentCreate(payBody)
                return@launch
            }
            delay(1000)
        }
        // Reached only when none of the six checks reported a true status.
        globalRepository.showLoading(false)
        showErrorDialog(activity, "芝麻信用免押未授权，可使用其他押金方式租赁")
    }

    internal fun showErrorDialog(context: Context, errorMessage: String) {
        val dialog = MaterialDialog(context, BottomSheet(LayoutMode.WRAP_CONTENT))
        dialog.title(text = "提示")
        dialog.message(text = errorMessage)
        // Tapping a button does not close the dialog on its own. The negative button therefore
        // dismisses it explicitly, while cancelable(true) also lets back or an outside tap close
        // it.
        dialog.noAutoDismiss()
        dialog.cancelable(true)
        dialog.negativeButton(text = "我知道了", click = { dialog.dismiss() })
        dialog.show()
    }


    /**
     * Only the first coupon is kept. A failed or empty response leaves the previous coupon in
     * place.
     */
    fun fetchCouponList(shopId: String) {
        viewModelScope.launch {
            val couponResource = dataRepository.fetchCouponList(shopId)
            if (couponResource is Resource.Success) {
                if (!couponResource.data.isNullOrEmpty()) {
                    couponListPrivate.value = couponResource.data[0]
                }
            }
        }
    }

    fun fetchShopInfoForCabinetCard(devId: String) {
        viewModelScope.launch {
            // Publishes the repository's result directly, with no Loading state beforehand. An
            // error resource reaches observers just like a success.
            cabinetFindShopInfoForDevIdPrivate.value = dataRepository.fetchPutShopInfo(devId)
        }
    }

}
