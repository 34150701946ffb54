/*
 * Shows a map of wire cabinets and a panel that lists the user's wire orders, and handles buying,
 * paying, cancelling, refunding and taking a wire from a cabinet. onCreateView wires up the map,
 * the back handling and the list. onViewCreated subscribes to the view model's LiveData first and
 * only then fires the first three fetches, so each observer redraws the chip, the markers or the
 * panel as its result arrives. The one RecyclerView is shared: it shows the order list or, after a
 * marker tap, the cabinet list, whichever adapter was set last. Taking a wire goes fetchWireTake,
 * then observeTakeWire, then repeated fetchWireResult polls until observeTakeWireResult navigates
 * to the result screen, and that screen reports back through this entry's savedStateHandle.
 */
package cn.net.evdavan.ui.component.wire

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.activity.addCallback
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import cn.net.evdavan.R
import cn.net.evdavan.databinding.WireFragmentBinding
import cn.net.evdavan.library.repository.entity.domain.LocationDO
import cn.net.evdavan.library.utils.observe
import cn.net.evdavan.library.utils.toAppNavigation
import cn.net.evdavan.library.utils.toMoney
import cn.net.evdavan.library.view.DividerWithoutLastItemDecoration
import cn.net.evdavan.repository.entity.dto.BikeCabinet
import cn.net.evdavan.repository.entity.dto.CabinetResultDTO
import cn.net.evdavan.repository.entity.dto.QrDetail
import cn.net.evdavan.repository.entity.dto.TakeWireDTO
import cn.net.evdavan.repository.entity.dto.WireInfoDTO
import cn.net.evdavan.repository.entity.dto.WireMapListDTO
import cn.net.evdavan.repository.entity.dto.WireOrderListDTO
import cn.net.evdavan.repository.remote.ErrorType
import cn.net.evdavan.repository.remote.Resource
import cn.net.evdavan.ui.component.AliPaySdkResult
import cn.net.evdavan.ui.component.LocationViewModel
import cn.net.evdavan.ui.component.scanner.startScanner
import cn.net.evdavan.ui.dialog.CommonTipsDialog
import cn.net.evdavan.ui.dialog.FaqDialog
import cn.net.evdavan.util.hideGlobalLoading
import cn.net.evdavan.util.openCustomerService
import cn.net.evdavan.util.PermissionUtil
import cn.net.evdavan.util.safeNavigate
import cn.net.evdavan.util.safePopBackStack
import cn.net.evdavan.util.showGlobalLoading
import cn.net.evdavan.util.toast
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.ceil

@AndroidEntryPoint
class WireFragment : Hilt_WireFragment() {
    /**
     * Read lazily because requireArguments() throws before the fragment has arguments; only
     * companyIdList is used, to limit the cabinet map fetch.
     */
    private val args: WireFragmentArgs by lazy {
        WireFragmentArgs.fromBundle(requireArguments())
    }

    /**
     * Activity-scoped, so the location is shared with other screens of the same activity; this
     * fragment only reads its current value and never observes it.
     */
    private val locationViewModel: LocationViewModel by activityViewModels()
    private val wireViewModel: WireViewModel by viewModels()

    /**
     * Bound into the layout as eventProxy, and its methods are also passed as callbacks to the map
     * and to both adapters.
     */
    private val eventProxy = EventProxy()

    /**
     * Assigned in onCreateView; onSaveInstanceState checks isInitialized because state can be
     * saved when no view was ever created.
     */
    lateinit var binding: WireFragmentBinding

    /**
     * A snapshot taken once when the view is created; location() re-centres the map on it, so if
     * no location existed then, that button does nothing.
     */
    private var currentLocation: LocationDO? = null

    /**
     * Both adapters take turns on binding.rcWireOrderList, so any code that fills one must also
     * set it as the list's adapter.
     */
    private val cabinetAdapter = WireCabinetAdapter()
    private val orderAdapter = WireOrderAdapter()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = WireFragmentBinding.inflate(inflater, container, false)

        binding.toolbar.rlClose.setOnClickListener { safePopBackStack() }
        // This local holds the fragment's view lifecycle owner, so the back callback and the
        // binding below are bound to the view's lifecycle.
        val viewLifecycleOwner = this.viewLifecycleOwner

        // Tied to the view lifecycle, so the callback is removed with the view and isn't added a
        // second time when the view is recreated.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            safePopBackStack()
        }

        // Needed so the data-bound layout can observe LiveData and the eventProxy bindings.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.eventProxy = eventProxy

        // The map view follows the view lifecycle through this observer and receives the saved
        // state for restore.
        viewLifecycleOwner.lifecycle.addObserver(binding.locationMap.MapViewLifecycleObserver(binding.locationMap, savedInstanceState))

        // Only the value present right now is used; when location arrives later, neither the map
        // nor currentLocation is updated here.
        locationViewModel.locationLiveData.value?.let { locationDO ->
            currentLocation = locationDO
            binding.locationMap.updateLocation(locationDO)
        }

        initRecyclerView()

        // A marker tap swaps the panel from orders to the cabinets under that marker (see
        // EventProxy.wireCabinet).
        binding.locationMap.markerBikeCabinetListener = eventProxy::wireCabinet

        // Tapping empty map goes back to the order list, but only while the view model allows it
        // (see clickMapWithout).
        binding.locationMap.mapClickWithoutMarkerListener = ::clickMapWithout

        return binding.root
    }


    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (this::binding.isInitialized) {
            // The map view keeps its own state in the same bundle that the lifecycle observer
            // restores from in onCreateView.
            binding.locationMap.onSaveInstanceState(outState)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Every observer is registered before initData fires a request, so the first result of
        // each request has a listener.
        observe(wireViewModel.aliPaySdkResultLiveData, ::observeWireOrderPay)
        observe(wireViewModel.wireInfoInfo, ::observeWireInfoInfo)
        observe(wireViewModel.wireMapInfoList, ::observeWireMapInfoList)
        observe(wireViewModel.wireOrderList, ::observeWireOrder)
        observe(wireViewModel.countDownNumLiveData, ::observeCountDownPay)
        observe(wireViewModel.takeWireLiveData, ::observeTakeWire)
        observe(wireViewModel.takeWireResultLiveData, ::observeTakeWireResult)

        getObserveValue()
        initData()
    }

    private fun getObserveValue() {
        // Child screens return results to this back-stack entry: the take result screen sets
        // "takeWireResult", and the no-code cabinet picker sets "noCode_cabinet_id".
        findNavController().currentBackStackEntry
            ?.savedStateHandle?.let { savedStateHandle ->
                savedStateHandle.getLiveData<String>("takeWireResult").observe(viewLifecycleOwner) { result ->
                    if ("success" == result) {
                        // After a successful take, the chip goes to the light enabled style and
                        // the orders are reloaded to show the new state.
                        setChipBuyWireUI(isEnabled = true, isClickableUI = false)
                        fetchWireOrderList()
                    }
                }

                savedStateHandle.getLiveData<String>("noCode_cabinet_id").observe(viewLifecycleOwner) { cid ->
                    // The id is cleared to null once read (remove would detach this LiveData from
                    // the key, and the next pick would never arrive), so it is not taken twice.
                    cid ?: return@observe
                    savedStateHandle.set<String>("noCode_cabinet_id", null)
                    // cid is non-null at this point, so this check only catches an empty id.
                    if (cid.isNullOrEmpty()) {
                        toast("换电柜异常，请重新选择")
                        return@observe
                    }

                    // noCodeTakeWire stored this order before it navigated to the picker; with no
                    // current order the picked id is dropped.
                    val orderInfo = wireViewModel.wireOrderInfo.value ?: return@observe

                    // The third argument is "1" here and "0" in the QR scan path, which tells the
                    // two take paths apart.
                    orderInfo.orderNo?.let { orderNo ->
                        wireViewModel.fetchWireTake(orderNo, cid, "1")
                    }
                }
            }
    }

    private fun initRecyclerView() {
        binding.rcWireOrderList.isNestedScrollingEnabled = true
        binding.rcWireOrderList.layoutManager = LinearLayoutManager(requireContext())
        val dividerWithoutLastItemDecoration = DividerWithoutLastItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        AppCompatResources.getDrawable(requireContext(), R.drawable.bg_list_eight_divider)?.let {
            dividerWithoutLastItemDecoration.setDrawable(it)
        }
        binding.rcWireOrderList.addItemDecoration(dividerWithoutLastItemDecoration)
        (binding.rcWireOrderList.itemAnimator as? SimpleItemAnimator)?.changeDuration = 0L
    }

    /**
     * Price, cabinet map and order list are three separate requests, each handled by its own
     * observer.
     */
    private fun initData() {
        wireViewModel.fetchWireInfo()
        fetchWireMapList()
        fetchWireOrderList()
    }

    private fun fetchWireOrderList() {
        wireViewModel.fetchWireOrderList()
    }

    /**
     * refresh is true only from the refresh button; the company id array from the arguments is
     * passed as a list.
     */
    fun fetchWireMapList(refresh: Boolean = false) {
        wireViewModel.fetchWireMapList(args.companyIdList.toList(), refresh)
    }

    private fun observeWireOrderPay(resource: Resource<AliPaySdkResult>?) {
        when (resource) {
            is Resource.Loading -> {
                showGlobalLoading()
            }
            is Resource.Success -> {
                // A payment result can change the order state and the price on either outcome, so
                // both branches reload orders and price.
                hideGlobalLoading()
                fetchWireOrderList()
                wireViewModel.fetchWireInfo()
            }
            is Resource.DataError -> {
                hideGlobalLoading()
                fetchWireOrderList()
                wireViewModel.fetchWireInfo()
            }
            else -> {}
        }
    }

    private fun observeWireInfoInfo(resource: Resource<WireInfoDTO.WireInfoInfo>? = null) {
        when (resource) {
            is Resource.Success -> {
                val obj = resource.data
                val price = obj?.wirePrice
                // A price the server didn't send disables the chip; a price it did send only
                // changes the text and leaves the enabled state set by the order observers.
                if (obj == null || price == null) {
                    setChipBuyWireUI(isEnabled = false, isClickableUI = false)
                    binding.chipBuyWire.text = "价格获取失败"
                } else {
                    binding.chipBuyWire.text = "购买转接线（${price.toMoney()}元）"
                }
            }
            is Resource.DataError -> {
                setChipBuyWireUI(isEnabled = false, isClickableUI = false)
                binding.chipBuyWire.text = "价格获取失败"
            }
            else -> {}
        }
    }

    private fun observeWireMapInfoList(resource: Resource<List<WireMapListDTO.WireMapListInfo>>? = null) {
        when (resource) {
            is Resource.Success -> {
                val obj = resource.data
                // No cabinets, or an empty list, clears every marker instead of keeping old ones.
                if (obj.isNullOrEmpty()) {
                    binding.locationMap.removeMarker()
                    return
                }

                // Converts the response to the map's BikeCabinet type; wireCabinet does the
                // reverse conversion when a marker is tapped.
                val newList = obj.map {
                    BikeCabinet(
                        devId = it.devId,
                        name = it.name,
                        address = it.address,
                        latitudeManual = it.latitudeManual,
                        longitudeManual = it.longitudeManual,
                        distance = it.distance,
                        installPosition = it.installPosition,
                    )
                }

                // Cabinets missing either coordinate are dropped, since they can't be placed.
                val filterList = newList
                    .filter { it.latitudeManual != null && it.longitudeManual != null }
                // one marker per coordinate
                val groupList = filterList
                    .groupBy { Pair(it.latitudeManual, it.longitudeManual) }
                    .map { Pair(it.key, it.value.take(1)) }

                // Example: cabinets A and B at (30.1, 120.2) and C at (30.3, 120.4) give two
                // groups, [A] and [C], so B gets no marker.
                binding.locationMap.addBikeCabinetMarkersToMap(groupList, true, false)

            }
            is Resource.DataError -> {
                binding.locationMap.removeMarker()
                toast(resource.safeErrorMessage)
            }
            else -> {}
        }
    }

    private fun observeWireOrder(resource: Resource<WireOrderListDTO.WireOrderList>? = null) {
        // Runs on every emission, Loading included: it stops map taps from reloading orders and
        // sets the chip to blue clickable as a default that the branches below may override.
        wireViewModel.canRequestWireOrder(false)

        setChipBuyWireUI(isEnabled = true, isClickableUI = true)

        when (resource) {
            is Resource.Success -> {
                val obj = resource.data
                val info = obj?.list
                // No orders hides the whole panel and leaves the chip blue and clickable.
                if (obj == null || info.isNullOrEmpty()) {
                    binding.clWireOrderLayout.visibility = View.GONE
                    return
                }

                binding.clWireOrderLayout.visibility = View.VISIBLE
                // Having orders switches the chip to its light style; the taking and countdown
                // cases can disable it further.
                setChipBuyWireUI(isEnabled = true, isClickableUI = false)
                // The first order that is in the taking state becomes the current order, and the
                // spinner replaces the list; in that case no countdown is checked.
                val orderInfo = info.firstOrNull { it.isWireTaking }
                if (orderInfo != null) {
                    setChipBuyWireUI(isEnabled = false, isClickableUI = false)
                    wireViewModel.setCurrentWireOrderInfo(orderInfo)
                    showWireTakeIng()
                } else {
                    binding.rcWireOrderList.visibility = View.VISIBLE
                    binding.wireTakeLayout.visibility = View.GONE

                    // Set again each time, because a marker tap may have put cabinetAdapter on
                    // this list; the callbacks are set again with it.
                    binding.rcWireOrderList.adapter = orderAdapter
                    orderAdapter.setCloseWireOrder(eventProxy::closeWireOrder)
                    orderAdapter.setPayWireOrder(eventProxy::payWireOrder)
                    orderAdapter.setCallManager(eventProxy::callManager)
                    orderAdapter.setScanCodeTakeWire(eventProxy::scanCodeTakeWire)
                    // Unlike the other callbacks, this one is the fragment's own method, because
                    // it has to store the order before navigating.
                    orderAdapter.setNoCodeTakeWire(::noCodeTakeWire)
                    orderAdapter.setWireOrderRefund(eventProxy::wireOrderRefund)
                    orderAdapter.wireOrderList = info
                    orderAdapter.notifyDataSetChanged()

                    // Must run after wireOrderList is assigned, because observeCountDownPay finds
                    // the waiting order by index in orderAdapter.wireOrderList.
                    checkCountDownTimeOrder(info)
                }
            }
            is Resource.DataError -> {
                binding.clWireOrderLayout.visibility = View.GONE
            }
            else -> {}
        }
    }


    private fun observeCountDownPay(time: Long) {
        // The index comes from checkCountDownTimeOrder; a value of -1 means no order is waiting
        // for payment.
        val waitPayIndex = wireViewModel.waitPayIndexLiveData.value ?: return
        if (waitPayIndex == -1) return

        val wireOrderList = orderAdapter.wireOrderList ?: return
        // Guards against an index from an older list that is longer than the current one.
        if (wireOrderList.size <= waitPayIndex) return

        val orderInfo = wireOrderList[waitPayIndex]
        // When time runs out, the order is closed locally and the chip goes back to the enabled
        // light style, so a new order can be bought.
        if (time <= 0) {
            orderInfo.closeWireOrder()
            orderAdapter.notifyDataSetChanged()
            setChipBuyWireUI(isEnabled = true, isClickableUI = false)
        } else {
            // time is in milliseconds. Example: 3725000 gives 3725 s, then 1 h, (3725-3600)/60 = 2
            // min and 125-120 = 5 s, so "01:02:05"; 65000 has zero hours and shows as "01:05".
            val timeSurplusSeconds = time / 1000
            val hours = timeSurplusSeconds / 3600
            val minutes = (timeSurplusSeconds - hours * 3600) / 60
            val seconds = (timeSurplusSeconds - hours * 3600) - minutes * 60
            orderInfo.updateRemainTime(
                if (hours == 0L) {
                    "${if (minutes < 10) "0$minutes" else minutes}:${if (seconds < 10) "0$seconds" else seconds}"
                } else {
                    "${if (hours < 10) "0$hours" else hours}:${if (minutes < 10) "0$minutes" else minutes}:${if (seconds < 10) "0$seconds" else seconds}"
                }
            )
            // The whole list is redrawn on each tick, not only the waiting row.
            orderAdapter.notifyDataSetChanged()
        }
    }

    private fun observeTakeWire(resource: Resource<TakeWireDTO.TakeWire>?) {
        when (resource) {
            is Resource.Loading -> {
                showGlobalLoading()
            }

            is Resource.Success -> {
                hideGlobalLoading()

                // If the response has no data or no order number, the loading overlay is hidden
                // but polling never starts.
                val dataDTO = resource.data ?: return
                val orderNo = dataDTO.orderNo ?: return
                // Starts polling for the take result; the chip stays disabled and the spinner
                // shows until the result screen is reached.
                wireViewModel.fetchWireResult(orderNo, dataDTO.txnNo, true)

                setChipBuyWireUI(isEnabled = false, isClickableUI = false)
                showWireTakeIng()
            }

            is Resource.DataError -> {
                hideGlobalLoading()
                toast(resource.safeErrorMessage)
            }

            else -> {}
        }
    }

    private fun showWireTakeIng() {
        binding.rcWireOrderList.visibility = View.GONE
        binding.wireTakeLayout.visibility = View.VISIBLE
        // The loading animation runs on the icon while the take is in progress; nothing here stops
        // it, so it lasts until the view goes away.
        val operatingAnim = AnimationUtils.loadAnimation(context, R.anim.loading)
        binding.wireTakeIcon.startAnimation(operatingAnim)
    }

    private fun observeTakeWireResult(resource: Resource<CabinetResultDTO.CabinetResult>?) {
        when (resource) {
            is Resource.DataError -> {
                // Business errors go to the result screen as "fail", with the server's noticeMsg
                // or else the error message; other errors only toast, and polling stops.
                if (resource.errorType == ErrorType.BUSINESS) {
                    val data = resource.data
                    gotoWireResultFragment(data?.noticeMsg ?: resource.message, "fail")
                } else {
                    toast(resource.safeErrorMessage)
                }
            }

            is Resource.Success -> {
                val data = resource.data
                // Each response that asks to continue starts the next request at once, with no
                // delay here; a countdown of 0 ends polling with no navigation.
                if (data?.isContinuePolling == true) {
                    if (data.countdown == 0) return
                    fetchWireResult()
                } else if (data?.isStopPolling == true) {
                    // A stop response counts as success and opens the result screen, which later
                    // reports "success" back through takeWireResult.
                    gotoWireResultFragment(data.noticeMsg ?: resource.message, "success")
                }
            }

            else -> {}
        }
    }

    private fun gotoWireResultFragment(message: String?, result: String) {
        val orderInfo = wireViewModel.wireOrderInfo.value
        // A null message becomes an empty string; the manager phone comes from the current order
        // and may be null.
        findNavController().safeNavigate(WireFragmentDirections.actionWireFragmentToWireResultFragment(message.orEmpty(), orderInfo?.managerPhone, result))
    }

    private fun fetchWireResult() {
        // The order and transaction numbers come from the last take response; if that LiveData no
        // longer holds a Success, polling ends quietly.
        val takeWireValue = wireViewModel.takeWireLiveData.value
        if (takeWireValue is Resource.Success) {
            val result = takeWireValue.data ?: return
            wireViewModel.fetchWireResult(result.orderNo, result.txnNo, true)
        }
    }

    /**
     * 这里检测如果有代付款的订单，就启动向计时
     */
    private fun checkCountDownTimeOrder(list: List<WireOrderListDTO.WireOrderInfo>?) {
        // The timer and the index are cleared first, so an order that was paid or closed in the
        // meantime leaves no old countdown running.
        wireViewModel.cancelCountDownTimer()
        wireViewModel.saveWaitPayIndex(-1)
        if (list.isNullOrEmpty()) return
        list.forEachIndexed { index, it ->
            val closeRemainTime = it.closeRemainTime
            // Only a waiting order with positive remaining time counts; if several match, each one
            // restarts the timer and the last match in the list wins.
            if (it.isWaitPay && (closeRemainTime != null) && (closeRemainTime > 0)) {
                wireViewModel.cancelCountDownTimer()
                wireViewModel.saveWaitPayIndex(index)
                wireViewModel.startCountDown(closeRemainTime)
                // An unpaid order blocks buying another wire until it is paid, closed or times
                // out.
                setChipBuyWireUI(isEnabled = false, isClickableUI = false)
            }
        }
    }

    /**
     * @param isEnabled 是否可用，false 时，灰色
     * @param isClickableUI 蓝色可用
     */
    private fun setChipBuyWireUI(isEnabled: Boolean, isClickableUI: Boolean) {
        // Three looks: disabled is grey whatever isClickableUI is; enabled and clickable is the
        // theme colour with white text; enabled but not clickable is the light theme colour with
        // theme-coloured text.
        binding.chipBuyWire.apply {
            this.isEnabled = isEnabled

            if (!isEnabled) {
                setChipBackgroundColorResource(R.color.bg_common_grey20)
                setTextColor(ContextCompat.getColor(requireContext(), R.color.text_color_grey1))
            } else {
                if (isClickableUI) {
                    setChipBackgroundColorResource(R.color.theme_color)
                    setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                } else {
                    setChipBackgroundColorResource(R.color.theme_color1)
                    setTextColor(ContextCompat.getColor(requireContext(), R.color.theme_color))
                }
            }
        }
    }

    fun createOrder(wirePrice: Number) {
        val activity = requireActivity()

        // The callback either reports a payment flow or passes the error code and message on to
        // showErrorDialog.
        wireViewModel.fetchOrderCreate(activity, wirePrice) { payWay, errCode, errMsg ->
            if (payWay) {
                val handler = Handler(Looper.getMainLooper())
                // The order list is reloaded 2000 ms later on the main thread by calling the view
                // model directly, not through fetchWireOrderList.
                handler.postDelayed({
                    wireViewModel.fetchWireOrderList()
                }, 2000)
            } else {
                showErrorDialog(errCode, errMsg)
            }
        }
    }

    private fun clickMapWithout() {
        // The view model's canRequestOrder gates this; elsewhere canRequestWireOrder is set to
        // true on a marker tap and to false whenever an order list arrives.
        if (!wireViewModel.canRequestOrder) {
            return
        }
        fetchWireOrderList()
    }

    private fun noCodeTakeWire(orderInfo: WireOrderListDTO.WireOrderInfo) {
        // Location permission is needed before the cabinet picker opens; the picker also needs the
        // order's company id.
        PermissionUtil().location(this) { granted ->
            if (!granted) {
                toast("请开启权限")
            } else {
                val companyId = orderInfo.companyId
                if (companyId == null) {
                    toast("暂不可用")
                } else {
                    // Stored so the handler for "noCode_cabinet_id" in getObserveValue can find
                    // this order's number when the picked id comes back.
                    wireViewModel.setCurrentWireOrderInfo(orderInfo)
                    findNavController().safeNavigate(
                        WireFragmentDirections.actionWireFragmentToNoCodeWireCabinetFragment(companyId),
                    )
                }
            }
        }
    }

    fun showErrorDialog(errorType: String?, message: String) {
        // Known error codes open a dialog whose confirm action fits the case; any other code only
        // shows the message as a toast.
        when (errorType) {
            "Jump_Rent", "statusError", "sale_change" -> {
                CommonTipsDialog(
                    requireActivity(),
                    message,
                    confirmText = "我知道了",
                    cancelable = true,
                    tipsConfirm = {
                        wireViewModel.fetchWireInfo()
                        fetchWireOrderList()
                    }
                ).show()
            }

            "wire_peirce_change" -> {
                CommonTipsDialog(
                    requireActivity(),
                    message,
                    confirmText = "我知道了",
                    cancelable = true,
                    tipsConfirm = {
                        wireViewModel.fetchWireInfo()
                    }
                ).show()
            }

            "pay_type_change" -> {
                CommonTipsDialog(
                    requireActivity(),
                    message,
                    confirmText = "我知道了",
                    cancelable = true,
                    tipsConfirm = {}
                ).show()
            }

            "wire_not_support" -> {
                CommonTipsDialog(
                    requireActivity(),
                    message,
                    confirmText = "我知道了",
                    cancelable = true,
                    tipsConfirm = {
                        safePopBackStack()
                    }
                ).show()
            }

            else -> {
                toast(message)
            }
        }
    }

    /**
     * An inner class, so every handler can reach the fragment's view models, binding and
     * navigation.
     */
    inner class EventProxy {

        fun navigation(wireMapListInfo: WireMapListDTO.WireMapListInfo?) {
            val locationDO = locationViewModel.locationLiveData.value
            // A zero latitude or longitude counts as no location; note the field is spelled
            // longitudu.
            if (locationDO == null || locationDO.latitude == 0.0 || locationDO.longitudu == 0.0 || wireMapListInfo == null) {
                toast("未获取到换电柜位置")
            } else {
                val msg = toAppNavigation(
                    requireContext(),
                    Pair(locationDO.latitude, locationDO.longitudu),
                    Pair(wireMapListInfo.latitudeManual, wireMapListInfo.longitudeManual),
                    wireMapListInfo.address
                )
                // Any non-null message returned by toAppNavigation is shown as a toast.
                if (msg != null) {
                    toast(msg)
                }
            }
        }

        fun location() {
            PermissionUtil().location(this@WireFragment) { granted ->
                if (!granted) {
                    toast("请开启权限")
                } else {
                    // Re-centres only on the location captured at view creation, not on a new fix.
                    currentLocation?.let { binding.locationMap.updateLocation(it) }
                }
            }
        }

        fun refresh() {
            val rotateAnimation = AnimationUtils.loadAnimation(requireContext(), R.anim.home_refresh_btn)
            binding.refreshIv.startAnimation(rotateAnimation)
            // refresh = true is passed on; the spin animation is started whatever the outcome.
            fetchWireMapList(true)
        }

        fun callCustomerService() {
            openCustomerService()
        }

        fun buyWire() {
            val wireInfo = wireViewModel.wireInfoInfo.value
            // Buying needs a successful price response that carries a price.
            if (wireInfo is Resource.Success) {
                val wirePrice = wireInfo.data?.wirePrice
                if (wirePrice == null) {
                    toast("请先获取转接线价格")
                    return
                }
                val wireMapList = wireViewModel.wireMapInfoList.value?.data
                // An empty cabinet list or a far cabinet only shows a warning; confirming it still
                // creates the order.
                if (wireMapList.isNullOrEmpty()) {
                    CommonTipsDialog(
                        requireContext(),
                        "您当前所在位置与可购买转接线换电柜距离过远！",
                        tipsConfirm = { createOrder(wirePrice) }
                    ).show()
                } else {
                    val wireMapListInfo = wireMapList[0]
                    // Only the first entry's distance is checked, in the order the server sent the
                    // list.
                    val distance = wireMapListInfo.distance
                    // 大于 10000 米
                    if (distance == null || ceil(distance) > 10000) {
                        CommonTipsDialog(
                            requireContext(),
                            "您当前所在位置与可购买转接线换电柜距离过远！",
                            tipsConfirm = { createOrder(wirePrice) }
                        ).show()
                    } else {
                        createOrder(wirePrice)
                    }
                }
            } else {
                toast("请先获取转接线价格")
            }
        }

        fun takeWireHistory() {
            findNavController().safeNavigate(WireFragmentDirections.actionWireFragmentToTakeWireHistoryFragment())
        }

        fun closeWireOrder(orderInfo: WireOrderListDTO.WireOrderInfo) {
            // A missing order number stops the action before any dialog appears.
            if (orderInfo.orderNo == null) {
                toast("订单异常")
                return
            }
            CommonTipsDialog(
                requireActivity(),
                "您确定取消订单？",
                confirmText = "确定",
                cancelText = "取消",
                tipsConfirm = {
                    wireViewModel.fetchWireOrderClose(orderInfo.orderNo)
                }
            ).show()
        }

        fun payWireOrder(orderInfo: WireOrderListDTO.WireOrderInfo) {
            if (orderInfo.orderNo == null) {
                toast("订单异常")
                return
            }
            // The pay call needs both the order number and the amount; errors from it go to
            // showErrorDialog.
            if (orderInfo.rmb == null) {
                toast("订单金额异常")
                return
            }

            wireViewModel.fetchWireOrderPay(requireActivity(),orderInfo.orderNo, orderInfo.rmb) { errorType, message ->
                showErrorDialog(errorType, message)
            }
        }

        fun callManager(orderInfo: WireOrderListDTO.WireOrderInfo) {
            // Phone numbers that are null or empty send the user to online service instead.
            if (orderInfo.managerPhone.isNullOrEmpty()) {
                toast("暂无联系管理员电话，请选择在线客服")
            } else {
                FaqDialog().showConsumerHotLine(this@WireFragment, "联系管理员", orderInfo.managerPhone)
            }
        }

        fun takingCallManager() {
            // Used from the taking layout, where the list is hidden, so the current order supplies
            // the phone.
            val wireOrderInfo = wireViewModel.wireOrderInfo.value
            wireOrderInfo?.let { callManager(it) }
        }

        fun wireCabinet(dataList: List<BikeCabinet>?) {
            // A tap that brings no cabinets leaves the panel as it is.
            if (dataList.isNullOrEmpty()) {
                return
            }

            // Allows a later tap on empty map to reload the order list and restore it.
            wireViewModel.canRequestWireOrder(true)

            val newList = dataList.map {
                WireMapListDTO.WireMapListInfo(
                    devId = it.devId,
                    name = it.name,
                    address = it.address,
                    latitudeManual = it.latitudeManual,
                    longitudeManual = it.longitudeManual,
                    distance = it.distance,
                    installPosition = it.installPosition,
                )
            }

            // Replaces the order list with the tapped cabinets; only an order list result puts
            // orderAdapter back.
            binding.rcWireOrderList.adapter = cabinetAdapter
            binding.clWireOrderLayout.visibility = View.VISIBLE

            cabinetAdapter.setNavigation(eventProxy::navigation)
            cabinetAdapter.setWireCabinetList(newList)
            cabinetAdapter.notifyDataSetChanged()
        }

        fun scanCodeTakeWire(orderInfo: WireOrderListDTO.WireOrderInfo) {
            startScanner(
                requireContext(),
                "请扫描换电柜二维码",
                showAlbum = true,
            ) { qrDetail ->
                when (qrDetail) {
                    is QrDetail.Cabinet -> {
                        // Stored before the request, because later result handling and the result
                        // screen read the current order.
                        wireViewModel.setCurrentWireOrderInfo(orderInfo)
                        // A null order or scan value is sent as an empty string, not blocked here.
                        val orderNo = orderInfo.orderNo ?: ""
                        val scanData = qrDetail.data ?: ""
                        wireViewModel.fetchWireTake(orderNo, scanData, "0")
                    }

                    is QrDetail.None, is QrDetail.Bike, is QrDetail.Extend, is QrDetail.Battery -> {
                        toast("请扫描正确的换电柜二维码")
                    }
                    else -> Unit
                }
            }
        }

        fun wireOrderRefund(orderInfo: WireOrderListDTO.WireOrderInfo) {
            if (orderInfo.orderNo == null) {
                toast("订单异常")
                return
            }
            CommonTipsDialog(
                requireActivity(),
                "您确定要退款吗？",
                confirmText = "确定",
                cancelText = "取消",
                tipsConfirm = {
                    wireViewModel.fetchWireOrderRefund(orderInfo.orderNo) { message ->
                        showRefundSuccessDialog(message)
                    }
                }
            ).show()
        }

        fun showRefundSuccessDialog(msg: String?) {
            // A null msg uses the fixed default text; confirming only closes the dialog.
            CommonTipsDialog(
                requireActivity(),
                msg
                    ?: "您的退款已发起，退款预计3-5个工作日完成，退款成功后可通过交易明细查看退款详情",
                confirmText = "我知道了",
                cancelable = true,
                tipsConfirm = {},
            ).show()
        }
    }

}
