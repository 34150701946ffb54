/*
 * Shows the user's orders as cards in a RecyclerView and turns taps on each card into calls to
 * lambda fields that the owner assigns. Order data arrives through setOrderList and
 * updateBatteryElectricity, which replace or change orderList in place and then refresh the
 * adapter; HomeOrderViewHolder renders each item and takes the fold state from cardFoldedState.
 * Only the first order carries live countdowns: initializeOrderCountdowns turns remaining times
 * into SystemClock.elapsedRealtime end times, and a one-second Handler tick recomputes them and
 * rebinds that card with a countdown-only payload. Ticking stops whenever the view is gone, the
 * fragment is paused or hidden, or the parent HomeFragment's bottom sheet is hidden; lifecycle
 * callbacks also start and stop the battery info timer.
 */
package cn.net.evdavan.ui.component.home

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import cn.net.evdavan.R
import cn.net.evdavan.databinding.HomeOrderLayoutBinding
import cn.net.evdavan.databinding.OrderCardItemLayoutBinding
import cn.net.evdavan.library.utils.dp
import cn.net.evdavan.library.view.DividerWithoutLastItemDecoration
import cn.net.evdavan.repository.GlobalRepository
import cn.net.evdavan.repository.entity.OrderState
import cn.net.evdavan.repository.entity.domain.MapNavigationDO
import cn.net.evdavan.repository.entity.dto.BatteryElectricityDTO
import cn.net.evdavan.repository.entity.dto.CardUIDTO
import cn.net.evdavan.repository.entity.dto.OrderListDTO
import cn.net.evdavan.repository.entity.dto.combineStatus
import cn.net.evdavan.ui.component.OrderViewModel
import cn.net.evdavan.ui.dialog.CommonTipsDialog
import cn.net.evdavan.ui.widget.order.cardview.OrderCardFoldedView
import cn.net.evdavan.util.CountDownTimerUtil
import cn.net.evdavan.util.ViewBindingClickAdapter
import cn.net.evdavan.util.safeNavigate
import cn.net.evdavan.util.toast
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint

/**
 * Receives bottom-sheet state changes through IBottomSheetCallback and uses them to pause or
 * resume the countdown tick.
 */
@AndroidEntryPoint
class HomeOrderListFragment : Hilt_HomeOrderListFragment(), IBottomSheetCallback {

    // 卡片状态
    var cardFoldedState = false

    /**
     * Set in onCreateView and cleared in onDestroyView. Every later use goes through a safe call,
     * so work that arrives after the view is destroyed skips the view updates instead of failing.
     */
    var orderRootBinding: HomeOrderLayoutBinding? = null

    /**
     * Only setOrderList replaces this list. The countdown code and updateBatteryElectricity change
     * its items in place, and the adapter reads it directly for both the item count and binding.
     */
    private var orderList: List<OrderListDTO.OrderItem> = emptyList()

    // 是否开启、弹窗提示文案、跳转参数
    var wireOnOffInfo: Triple<Boolean, String, List<Int>>? = null

    // 卡片顶部button
    var topButtonClick: () -> Unit = {}

    // 租借
    var takeBattery: (OrderListDTO.OrderItem) -> Unit = {}

    // 换电
    var exchangeBattery: (OrderListDTO.OrderItem) -> Unit = {}

    // 押金
    var deposit: (OrderListDTO.OrderItem) -> Unit = {}

    // 订单详情
    var orderDetail: (OrderListDTO.OrderItem) -> Unit = {}

    // 关闭订单
    var closeOrder: (OrderListDTO.OrderItem) -> Unit = {}

    // 续租
    var renewOrder: (OrderListDTO.OrderItem) -> Unit = {}

    // 临时加电
    var temporaryPower: (OrderListDTO.OrderItem) -> Unit = {}

    // 退租
    var quitLease: (OrderListDTO.OrderItem) -> Unit = {}

    // 无码换电
    var noCodeExchange: (OrderListDTO.OrderItem) -> Unit = {}

    // 预约换电无码换电
    var bookingBatteryNoCodeExchange: (OrderListDTO.OrderItem) -> Unit = {}

    // 自助换电
    var selfExchange: (OrderListDTO.OrderItem) -> Unit = {}

    // 电池信息计时器
    var startBatteryInfoTimer: (String, Long) -> Unit = { _, _ -> }

    // 取消电池信息计时器
    var clearBatteryInfoTimer: () -> Unit = {}

    // 取消退电
    var cancelReturnBattery: (OrderListDTO.OrderItem, String?) -> Unit = { _, _ -> }

    // 取消预约换电
    var cancelBookingBattery: (OrderListDTO.OrderItem) -> Unit = {}

    // 自助退电
    var selfReturnBattery: (OrderListDTO.OrderItem) -> Unit = {}

    // 刷新订单列表
    var refreshOrderList: () -> Unit = {}

    // 冻结订单
    var freezeOrder: (OrderListDTO.OrderItem) -> Unit = {}

    // 解冻订单
    var unFreezeOrder: (OrderListDTO.OrderItem) -> Unit = {}

    // 手动激活天时卡
    var manualActiveDayPool: () -> Unit = {}

    // 卡片折叠状态切换
    var onClickFolded: (Boolean) -> Unit = {}

    // 地图跳转
    var onClickNavigation: (MapNavigationDO) -> Unit = {}

    /**
     * Scoped to the activity, so this fragment shares its order data with the other fragments of
     * the same activity. The day-pool list and the order and wire-status requests used here all
     * come from this view model.
     */
    val orderViewModel: OrderViewModel by activityViewModels()

    /**
     * The first onResume skips the battery fetch, because setOrderList already starts the battery
     * timer. Each later resume fetches at once with a zero delay.
     */
    var isFirstRequestBatteryElectricity = true

    /**
     * Runs on the main looper, so each tick can touch views and the adapter directly.
     */
    val handler = Handler(Looper.getMainLooper())
    /**
     * A single Runnable instance lets removeCallbacks cancel the pending tick. resumeCountDownTime
     * always clears before it posts again, so at most one tick is waiting at any time.
     */
    private val countdownTick = object : Runnable {
        override fun run() {
            resumeCountDownTime()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        orderRootBinding = HomeOrderLayoutBinding.inflate(inflater, container, false)
        // The adapter field is created with the fragment, so it already exists here. It is
        // detached again in onDestroyView.
        orderRootBinding?.homeOrderList?.adapter = adapter
        orderRootBinding?.homeOrderList?.layoutManager = LinearLayoutManager(requireContext())
        // Draws a vertical divider between cards but not after the last one.
        val dividerItemDecoration = DividerWithoutLastItemDecoration(
            requireContext(),
            DividerItemDecoration.VERTICAL
        )
        // The divider drawable is set only if the resource resolves. Otherwise the decoration
        // keeps its default look.
        AppCompatResources.getDrawable(requireContext(), R.drawable.card_split_line)
            ?.let { dividerItemDecoration.setDrawable(it) }
        orderRootBinding?.homeOrderList?.addItemDecoration(dividerItemDecoration)
        orderRootBinding?.homeOrderList?.isNestedScrollingEnabled = true
        // The float line at the top of the list forwards taps to the owner through topButtonClick.
        ViewBindingClickAdapter.setOnClick(orderRootBinding?.floatLine) {
            topButtonClick()
        }
        (orderRootBinding?.homeOrderList?.itemAnimator as? SimpleItemAnimator)?.changeDuration = 0
        // The binding was assigned a few lines above, so the non-null assertion cannot fail here.
        return orderRootBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Applies any wire on/off result that setWireOnOff received before this view existed.
        settingWireOnOff()
    }

    /**
     * 设置订单列表
     */
    fun setOrderList(orderList: List<OrderListDTO.OrderItem>) {
        // Cancels the pending tick first, so no tick runs against the old list while the end times
        // are being rebuilt.
        clearCountDownTime()
        this.orderList = orderList
        initializeOrderCountdowns(orderList)
        this.adapter.notifyDataSetChanged()
        resumeCountDownTime()
        // Starts the battery info timer for the current battery numbers with a 300000 ms (five
        // minute) delay. By contrast, onResume passes a zero delay.
        fetchBatteryInfo(300000L)
    }

    /**
     * The Triple holds whether the feature is on, the dialog text, and the navigation arguments.
     * With isSecond false, only the entry's visibility is updated. With isSecond true, the result
     * is also acted on: non-blank text shows a dialog whose confirm button refetches the order
     * list, blank text navigates with the arguments converted to an IntArray, and a disabled
     * feature shows a toast.
     */
    fun setWireOnOff(
        result: Triple<Boolean, String, List<Int>>,
        isSecond: Boolean = false,
    ) {
        wireOnOffInfo = result
        settingWireOnOff()
        if (!isSecond) return
        wireOnOffInfo?.let {
            if (it.first) {
                if (it.second.isNotBlank()) { //存在弹窗
                    CommonTipsDialog(
                        requireContext(),
                        describe = it.second,
                        confirmText = "我知道了",
                        tipsConfirm = {
                            orderViewModel.fetchOrderList()
                        },
                        hideCancel = true
                    ).show()
                } else {
                    findNavController().safeNavigate(
                        HomeFragmentDirections.actionHomeFragmentToWireFragment(it.third.toIntArray())
                    )
                }
            } else {
                toast("暂时无法购买")
            }
        }
    }

    /**
     * Shows the wire entry only when the first value of wireOnOffInfo is true; a null result hides
     * it. Tapping the entry asks the view model for the second confirmation of the wire status.
     */
    private fun settingWireOnOff() {
        if (wireOnOffInfo?.first == true) {
            orderRootBinding?.apply {
                clWire.visibility = View.VISIBLE
                clWire.setOnClickListener {
                    orderViewModel.fetchSecondConfirmWireOnOff()
                }
            }
        } else {
            orderRootBinding?.apply {
                clWire.visibility = View.GONE
            }
        }
    }

    /**
     * Only the first order is prepared for countdowns. countdownType selects which remaining time
     * to use, and a null type gives no period countdown.
     */
    private fun initializeOrderCountdowns(orderList: List<OrderListDTO.OrderItem>) {
        val order = orderList.firstOrNull() ?: return
        val remainingMillis = when (order.countdownType) {
            OrderCountdownType.PAYMENT -> order.remainTime
            OrderCountdownType.RETURN_BATTERY -> order.returnRemainTime
            OrderCountdownType.DEPOSIT -> order.depositPeriod?.remainingDepositMillis
            OrderCountdownType.SERVICE -> order.servicePeriod?.remainingServicePeriodMillis
            null -> null
        }
        // elapsedRealtime is a monotonic clock, so the computed end times do not move when the
        // user changes the wall-clock time.
        val now = SystemClock.elapsedRealtime()
        // A negative remaining time gives a null end time, which means no countdown. Zero gives
        // 0L, which marks the countdown as already ended; updateCountdowns skips it because it
        // only ticks end times above zero. A positive value becomes an absolute end time. For
        // example, 90000 ms remaining at elapsed time 1,000,000 gives an end time of 1,090,000.
        order.periodCountdownEndTime = remainingMillis?.takeIf { it >= 0L }?.let { millis ->
            if (millis == 0L) 0L else now + millis
        }
        // Fills in the display text before the first tick so the card shows a time on its first
        // bind. Only the statuses waiting for payment and return applied have text fields here.
        if (remainingMillis != null && remainingMillis > 0L) {
            when (order.combineStatus) {
                OrderState.REVIEWED_WAIT_PAY -> order.countDownTime =
                    CountDownTimerUtil.formatTime(remainingMillis)

                OrderState.RETURN_APPLY -> order.showReturnRemainTime =
                    CountDownTimerUtil.getCountDownTime(remainingMillis)

                else -> Unit
            }
        }

        // The temporary power end time is set only when more than zero milliseconds remain.
        // Otherwise it is left null and nothing ticks for it.
        order.temporaryPowerEndTime = order.overTempPowerView
            ?.overTempPowerRemainTime
            ?.takeIf { it > 0L }
            ?.let { now + it }
    }

    /**
     * Each call runs one tick and schedules the next one only if a countdown still has time left.
     * Passing false updates the displayed times without triggering refreshOrderList for expired
     * countdowns.
     */
    fun resumeCountDownTime(refreshExpiredOrders: Boolean = true) {
        clearCountDownTime()
        // Stops here when there is no view, the fragment is not resumed, or this fragment or its
        // parent is hidden. The pending tick is already cleared, so ticking stays stopped until
        // something calls this method again.
        if (orderRootBinding == null || !isResumed || isHidden || parentFragment?.isHidden == true) return
        val homeFragment = parentFragment as? HomeFragment
        // The parent HomeFragment's bottom sheet being hidden also stops ticking; onStateChanged
        // restarts it when the sheet comes back.
        if (homeFragment?.orderListSheetBehavior?.state == BottomSheetBehavior.STATE_HIDDEN) return
        if (updateCountdowns(refreshExpiredOrders)) handler.postDelayed(countdownTick, 1000)
    }

    /**
     * Returns true only while some countdown still has time left; that return value alone decides
     * whether a new tick is scheduled.
     */
    private fun updateCountdowns(refreshExpiredOrders: Boolean): Boolean {
        val order = orderList.firstOrNull() ?: return false
        val now = SystemClock.elapsedRealtime()
        var changed = false
        var expired = false
        var hasActiveCountdown = false
        // An end time of 0L or null is skipped, so a countdown that has ended is handled only
        // once.
        order.periodCountdownEndTime?.takeIf { it > 0L }?.let { endTime ->
            hasActiveCountdown = true
            // Remaining time is clamped at zero. For example, with an end time of 1,090,000 it is
            // 30,000 at now 1,060,000 and 0 at now 1,095,000, not -5,000.
            val remainingMillis = (endTime - now).coerceAtLeast(0L)
            // Only the statuses waiting for payment and return applied write the remaining time
            // back into the order. For other statuses this block only keeps the tick going.
            when (order.combineStatus) {
                OrderState.REVIEWED_WAIT_PAY -> {
                    order.remainTime = remainingMillis
                    order.countDownTime = CountDownTimerUtil.formatTime(remainingMillis)
                }

                OrderState.RETURN_APPLY -> {
                    order.returnRemainTime = remainingMillis
                    order.showReturnRemainTime =
                        CountDownTimerUtil.getCountDownTime(remainingMillis)
                }

                else -> Unit
            }
            // On reaching zero, the end time becomes 0L so later ticks ignore it, and the order is
            // flagged for refresh.
            if (remainingMillis == 0L) {
                order.periodCountdownEndTime = 0L
                expired = true
            } else changed = true
        }
        // Temporary power uses null rather than 0L to mark that it has ended. The remaining time
        // is written back so the power bar and the countdown binding read the current value.
        order.temporaryPowerEndTime?.let { endTime ->
            hasActiveCountdown = true
            val remainingMillis = (endTime - now).coerceAtLeast(0L)
            order.overTempPowerView?.overTempPowerRemainTime = remainingMillis
            if (remainingMillis == 0L) {
                order.temporaryPowerEndTime = null
                expired = true
            } else changed = true
        }

        // Also rebinds on the tick where every countdown reaches zero, so the card shows zero, not
        // the last non-zero value. The payload sends the bind to the lighter bindCountdown path.
        if (changed || hasActiveCountdown) adapter.notifyItemChanged(0, CountdownPayload)
        // Reports expired countdowns to the owner through refreshOrderList only once, because the
        // expired end times were cleared above.
        if (expired && refreshExpiredOrders) refreshOrderList()
        return changed
    }

    /**
     * Removes only the pending tick; the end times stay in place, so resumeCountDownTime can
     * continue from them.
     */
    fun clearCountDownTime() = handler.removeCallbacks(countdownTick)

    /**
     * Also removes both end times from the first order, so the countdown stays stopped until
     * setOrderList rebuilds them.
     */
    fun clearOrderCountdowns() {
        clearCountDownTime()
        orderList.firstOrNull()?.apply {
            temporaryPowerEndTime = null
            periodCountdownEndTime = null
        }
    }

    override fun onSlide(slideOffset: Float) = Unit

    /**
     * A hidden sheet stops the tick. Any other state tries to resume it, subject to the checks in
     * resumeCountDownTime.
     */
    override fun onStateChanged(newState: Int) {
        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
            clearCountDownTime()
        } else resumeCountDownTime()
    }

    /**
     * Builds a comma-separated list of unique, non-empty battery numbers in list order. For
     * example, orders with "A1", "A1", null and "B2" give "A1,B2". No orders give an empty string.
     */
    private fun getBatteryNos(): String {
        var batteryNos = ""
        if (orderList.isNotEmpty()) {
            orderList.forEach {
                val batteryNo = it.batteryNo
                if (!batteryNo.isNullOrEmpty() && !batteryNos.split(",").contains(batteryNo)) {
                    batteryNos += it.batteryNo + ","
                }
            }
            // Removes the trailing comma left by the loop.
            if (batteryNos.isNotEmpty() && batteryNos.endsWith(",")) {
                batteryNos = batteryNos.substring(0, batteryNos.length - 1)
            }
        }
        return batteryNos
    }

    /**
     * Copies the charge level and online status into every order whose battery number matches,
     * then refreshes all cards. A null or empty list, or no orders, changes nothing and triggers
     * no refresh.
     */
    fun updateBatteryElectricity(batteryElectricityList: List<BatteryElectricityDTO.BatteryElectricity>?) {
        if (!batteryElectricityList.isNullOrEmpty() && orderList.isNotEmpty()) {
            batteryElectricityList.forEach { batteryElectricity ->
                orderList.forEach {
                    if (it.batteryNo == batteryElectricity.batteryNo) {
                        it.remainCapacity = batteryElectricity.soc // 剩余蓄电量
                        it.onlineStatus = batteryElectricity.onlineStatus
                    }
                }
            }
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * The tick resumes even while face verification is needed; only the battery fetch waits for
     * it.
     */
    override fun onResume() {
        super.onResume()
        resumeCountDownTime()
        if (GlobalRepository.isNeedFaceVerify().value == true) return
        if (isFirstRequestBatteryElectricity) {
            isFirstRequestBatteryElectricity = false
        } else {
            fetchBatteryInfo()
        }
    }

    /**
     * Clears the tick before super.onPause so nothing is scheduled while the fragment is paused.
     * While face verification is needed, the battery timer is left running.
     */
    override fun onPause() {
        clearCountDownTime()
        super.onPause()
        if (GlobalRepository.isNeedFaceVerify().value == true) return
        clearBatteryInfoTimer()
    }

    /**
     * Detaching the adapter stops the RecyclerView from holding the adapter, which lives as long
     * as the fragment. Nulling the binding makes later view updates skip themselves.
     */
    override fun onDestroyView() {
        clearCountDownTime()
        orderRootBinding?.homeOrderList?.adapter = null
        orderRootBinding = null
        super.onDestroyView()
    }

    /**
     * The battery numbers are worked out at call time, so each fetch uses the current orderList.
     */
    private fun fetchBatteryInfo(delay: Long = 0L) {
        startBatteryInfoTimer(getBatteryNos(), delay)
    }

    /**
     * 记录折叠状态
     */
    fun setOrderFoldedState(isFoldedState: Boolean) {
        // Rebinds every card. handleCard and setCardStatus read cardFoldedState during the bind,
        // so the new fold state takes effect for each card.
        cardFoldedState = isFoldedState
        adapter.notifyDataSetChanged()
    }

    fun notifyDataSetChanged() {
        adapter.notifyDataSetChanged()
    }

    /**
     * Declared as a property, so it is created with the fragment and survives while the view is
     * recreated.
     */
    val adapter = HomeOrderAdapter()

    inner class HomeOrderAdapter :
        RecyclerView.Adapter<HomeOrderViewHolder>() {

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): HomeOrderViewHolder {
            return HomeOrderViewHolder(
                OrderCardItemLayoutBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

        // Full bind. The day-pool flag is true only when the view model's list is non-null and
        // non-empty. The card gets a copy with that flag, so click handlers set during this bind
        // receive the copy, not the list element that the countdown code updates.
        override fun onBindViewHolder(
            holder: HomeOrderViewHolder,
            position: Int
        ) {
            val hasAvailableDayPoolOrder = orderViewModel.dayPoolOrderList.value.let {
                it != null && it.isNotEmpty()
            }
            holder.bind(orderList[position].copy(hasAvailableDayPoolOrder = hasAvailableDayPoolOrder))
        }

        // Takes the countdown-only path only when every payload is the CountdownPayload object
        // itself. An empty payload list or any other payload falls back to a full bind.
        override fun onBindViewHolder(
            holder: HomeOrderViewHolder,
            position: Int,
            payloads: MutableList<Any>,
        ) {
            if (payloads.isEmpty() || payloads.any { it !== CountdownPayload }) {
                onBindViewHolder(holder, position)
                return
            }
            // Binds the list element directly, so the card shows the remaining times that
            // updateCountdowns has just written.
            holder.bindCountdown(orderList[position])
        }

        override fun getItemCount(): Int = orderList.size
    }

    inner class HomeOrderViewHolder(val binding: OrderCardItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Runs the fragment's initUI before the section handlers, then sets the buttons last.
         */
        fun bind(orderItemDTO: OrderListDTO.OrderItem) {
            binding.apply {
                this@HomeOrderListFragment.initUI(binding)
                handlePowerBar(orderItemDTO)
                handleCard(orderItemDTO)
                handleInfo(orderItemDTO)
                handleBookingCabinetBar(orderItemDTO)
                this@HomeOrderListFragment.handleButton(binding, orderItemDTO)
            }
        }

        /**
         * Redraws only the time-dependent parts. Period info is redrawn only when the order has a
         * service period, an overdue duration or a deposit period, and the status decides which
         * payment or return countdown is refreshed.
         */
        fun bindCountdown(orderItemDTO: OrderListDTO.OrderItem) {
            binding.apply {
                if (
                    orderItemDTO.servicePeriod != null
                    || orderItemDTO.overdueDuration != null
                    || orderItemDTO.depositPeriod != null
                ) {
                    handlePeriodInfo(orderItemDTO)
                    binding.cardFoldedView.updateServicePeriod(orderItemDTO)
                }
                when (orderItemDTO.combineStatus) {
                    OrderState.REVIEWED_WAIT_PAY -> handleLeaseWaitPayCountdown(orderItemDTO)
                    OrderState.RETURN_APPLY -> handleShopReturnBatteryCountdown(orderItemDTO)
                    else -> Unit
                }
                handleTemporaryPoweringCountdown(orderItemDTO)
            }
        }

        /**
         * Sets the header, period and wait-pay sections. The freeze button passes this bind's
         * order to freezeOrder.
         */
        fun handleInfo(orderItem: OrderListDTO.OrderItem) {
            binding.apply {
                orderState.text =
                    this@HomeOrderListFragment.getStatusText(orderItem)
                this@HomeOrderListFragment.headerGotoRenewVisible(
                    binding, orderItem,
                    orderItem.isRenewVisible
                )
                this@HomeOrderListFragment.headerWaitActivateVisible(
                    binding,
                    orderItem.showWaitActivate
                )
                handlePeriodInfo(orderItem)
                headerDayPoolWaitAutoRenew(orderItem.dayPoolWaitAutoRenewView)
                handleShopReturnBatteryCountdown(orderItem)
                handleLeaseOrQuitWaitPay(orderItem)
                applyFreezeBox.isVisible = orderItem.isShowFreezeView
                freezeBtn.setOnClickListener { this@HomeOrderListFragment.freezeOrder(orderItem) }
            }
        }

        /**
         * The first matching case wins: booking cabinet time slot, then automatic pause, then
         * freezing (which hides the info), then a manual pause without an overdue duration, and
         * otherwise the service period. For example, a paused order with an overdue duration falls
         * through to the service period. The deposit period is shown in every case.
         */
        private fun handlePeriodInfo(orderItem: OrderListDTO.OrderItem) {
            binding.apply {
                when {
                    orderItem.showBookingCabinetBar() -> headerBookingCabinetTimeSlot(
                        orderItem
                    )
                    orderItem.isAutoPause -> showAutoPause(orderItem)
                    orderItem.isFreezing -> hideOrderInfo()
                    orderItem.isPause && orderItem.overdueDuration == null -> showOrderInfo(
                        "暂停剩余",
                        orderItem.pauseRemainDay.toString(),
                        "天，可随时取电"
                    )
                    else -> showServicePeriod(orderItem)
                }
                showDepositPeriod(orderItem)
            }
        }

        /**
         * Tapping the power bar opens the order detail.
         */
        fun handlePowerBar(orderItem: OrderListDTO.OrderItem) {
            binding.powerBar.apply {
                setModelType(orderItem.modelType)
                setTricycleGroupTag(orderItem.tricycleGroup == true)
                setOnClickListener {
                    this@HomeOrderListFragment.orderDetail(orderItem)
                }
                // Resets the bar style before choosing a new one, because view holders are reused
                // for different orders.
                initPowerBarInfoStyle()
                val remainCapacity = orderItem.remainCapacity
                // A missing or negative temporary power time counts as 0.
                val overTempPowerRemainTime = orderItem.overTempPowerView
                    ?.overTempPowerRemainTime
                    ?.coerceAtLeast(0L)
                    ?: 0L
                // The first matching case wins: no battery, temporary powering, power cutoff,
                // known charge level, and otherwise the no-info style.
                when {
                    orderItem.noBatteryState() -> noPowerBarInfoStyle()

                    // While temporary powering, the content line shows the formatted remaining
                    // time only when more than 0 ms remain; otherwise it is empty.
                    orderItem.overTempPowerView?.overTempPowering == true -> powerBarCutoffWarning(
                        this@HomeOrderListFragment.getString(R.string.home_temporary_powering_title),
                        if (overTempPowerRemainTime > 0L) {
                            context.getString(
                                R.string.home_temporary_powering_content,
                                CountDownTimerUtil.formatTime(overTempPowerRemainTime)
                            )
                        } else {
                            ""
                        },
                    )

                    orderItem.isPowerCutoff -> powerBarCutoffWarning(
                        this@HomeOrderListFragment.getString(R.string.home_power_cutoff_title),
                        this@HomeOrderListFragment.getString(R.string.home_power_cutoff_content),
                    )

                    remainCapacity != null -> setRemainPower(remainCapacity, orderItem.inOnline())
                    else -> noPowerBarInfoStyle()
                }
            }
        }

        /**
         * Acts only when the order has appointment card data: it shows the cabinet bar, and a tap
         * on the bar sends the cabinet's coordinates and address to onClickNavigation.
         */
        fun handleBookingCabinetBar(orderItem: OrderListDTO.OrderItem) {
            orderItem.changeAppointmentCardView?.let { bookingCabinetInfo ->
                binding.bookingCabinetBarVisible(true)
                binding.bookingCabinetBar.apply {
                    val address = bookingCabinetInfo.address
                    setCabinetInfo(
                        bookingCabinetInfo.devName,
                        address
                    )
                    setOnClickListener {
                        onClickNavigation(
                            MapNavigationDO(
                                latitude = bookingCabinetInfo.latitude,
                                longitude = bookingCabinetInfo.longitude,
                                address = address
                            )
                        )
                    }
                }
            }
        }

        /**
         * Renders the card in its current fold state and wires the fold controls. Neither control
         * changes cardFoldedState directly; they report the requested state through onClickFolded,
         * and setOrderFoldedState is what changes it in this class.
         */
        fun handleCard(orderItem: OrderListDTO.OrderItem): OrderCardFoldedView {
            binding.apply {
                refreshCard(orderItem, this@HomeOrderViewHolder, this@HomeOrderListFragment)

                // The label names the action: "展开" (expand) when folded, "收起" (collapse) when
                // expanded.
                tvFoldedText.text = if (cardFoldedState) "展开" else "收起"

                tvFoldedText.setOnClickListener {
                    // Re-renders with the current state and reports the opposite of
                    // cardFoldedState as the requested fold state.
                    refreshCard(
                        orderItem = orderItem,
                        fragment = this@HomeOrderListFragment,
                        holder = this@HomeOrderViewHolder,
                        folded = !cardFoldedState
                    )
                }
                // The expand button inside the folded view always requests the unfolded state.
                cardFoldedView.onClickExpandBtn = {
                    refreshCard(
                        orderItem = orderItem,
                        fragment = this@HomeOrderListFragment,
                        holder = this@HomeOrderViewHolder,
                        folded = false
                    )
                }
                cardFoldedView.onClickOrderDetail = {
                    this@HomeOrderListFragment.orderDetail(orderItem)
                }
                cardFoldedView.onClickManualActiveDayPool = {
                    this@HomeOrderListFragment.manualActiveDayPool()
                }
                return this.cardFoldedView
            }
        }

        /**
         * Applies the config to this item's views, then to the shared list background and bottom
         * gradient on the fragment's root binding. The returned root binding is null once the
         * fragment's view has been destroyed.
         */
        private fun HomeOrderViewHolder.renderCard(
            fragment: HomeOrderListFragment,
            status: CardUIDTO.CardStatus,
        ): HomeOrderLayoutBinding? {
            val cardItemLayoutBinding = binding
            val config = status.toUIConfig()

            cardItemLayoutBinding.apply {
                cardFoldedView.isVisible = config.showFoldedView
                topLayout.isVisible = config.showTopLayout
                powerBarVisible(config.showPowerBar)
                itemRoot.setPadding(
                    itemRoot.paddingLeft,
                    config.paddingTop,
                    itemRoot.paddingRight,
                    itemRoot.paddingBottom
                )
            }

            fragment.orderRootBinding?.apply {
                homeOrderList.setBackgroundResource(config.backgroundRes)
                bottomGradientBg.isVisible = config.showGradient
            }
            return fragment.orderRootBinding
        }

        private fun HomeOrderViewHolder.setCardStatus(
            fragment: HomeOrderListFragment,
            item: OrderListDTO.OrderItem,
        ): HomeOrderLayoutBinding? {
            // Showing the booking cabinet bar takes priority in choosing the status. For example,
            // an order with the bar shown while the cards are folded gets BOOKING_FOLDED, not
            // NORMAL_FOLDED.
            val isFolded = fragment.cardFoldedState
            val isBookingCabinet = item.showBookingCabinetBar()

            val status = when {
                isBookingCabinet && isFolded -> CardUIDTO.CardStatus.BOOKING_FOLDED
                isBookingCabinet -> CardUIDTO.CardStatus.BOOKING_EXPAND
                isFolded -> CardUIDTO.CardStatus.NORMAL_FOLDED
                else -> CardUIDTO.CardStatus.NORMAL_EXPAND
            }

            return renderCard(fragment, status)
        }

        /**
         * Passing folded = null only re-renders the card. Any non-null value is also reported to
         * the owner through onClickFolded.
         */
        private fun HomeOrderViewHolder.refreshCard(
            orderItem: OrderListDTO.OrderItem,
            holder: HomeOrderViewHolder,
            fragment: HomeOrderListFragment,
            folded: Boolean? = null
        ) {
            holder.setCardStatus(fragment, orderItem)
            binding.cardFoldedView.setOrderState(orderItem)
            folded?.let { fragment.onClickFolded(it) }
        }

        /**
         * The expanded configs and BOOKING_FOLDED use a top padding of 16.dp.toInt() and the
         * expanded background; only NORMAL_FOLDED uses 0 padding and the folded background.
         * BOOKING_FOLDED keeps the top layout but hides the power bar and does not show the folded
         * view.
         */
        fun CardUIDTO.CardStatus.toUIConfig(): CardUIDTO.CardUIConfig =
            when (this) {
                CardUIDTO.CardStatus.NORMAL_EXPAND -> CardUIDTO.CardUIConfig(
                    showFoldedView = false,
                    showTopLayout = true,
                    showPowerBar = true,
                    paddingTop = 16.dp.toInt(),
                    backgroundRes = R.drawable.order_card_expand_bg,
                    showGradient = true,
                )
                CardUIDTO.CardStatus.NORMAL_FOLDED -> CardUIDTO.CardUIConfig(
                    showFoldedView = true,
                    showTopLayout = false,
                    showPowerBar = false,
                    paddingTop = 0,
                    backgroundRes = R.drawable.order_card_folded_bg,
                    showGradient = true,
                )
                CardUIDTO.CardStatus.BOOKING_EXPAND -> CardUIDTO.CardUIConfig(
                    showFoldedView = false,
                    showTopLayout = true,
                    showPowerBar = true,
                    paddingTop = 16.dp.toInt(),
                    backgroundRes = R.drawable.order_card_expand_bg,
                    showGradient = true
                )
                CardUIDTO.CardStatus.BOOKING_FOLDED -> CardUIDTO.CardUIConfig(
                    showFoldedView = false,
                    showTopLayout = true,
                    showPowerBar = false,
                    paddingTop = 16.dp.toInt(),
                    backgroundRes = R.drawable.order_card_expand_bg,
                    showGradient = true
                )
            }

    }

    /**
     * Compared by identity (!==), so only this exact object sends a bind to the countdown-only
     * path.
     */
    private object CountdownPayload

}
