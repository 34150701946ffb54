/*
 * Shows one rental order, chosen by the rentNo navigation argument, and lets the user act on it:
 * deposit the battery at a cabinet by scanning its QR code, return it, find it on a map, renew the
 * lease or call support. The binding receives orderDetailViewModel and eventProxy, so layout
 * clicks call EventProxy methods, which start requests on OrderViewModel, OrderDetailViewModel or
 * FaqViewModel. onViewCreated observes the results. Order detail redraws the battery gauge and
 * usage list; return and deposit results clear the loading overlay and then either toast an error
 * or refetch or navigate; a located battery opens MapActivity. A flag set after moving to the
 * cabinet-operate result screen makes the fragment refetch the order once it is shown again.
 */
package cn.net.evdavan.ui.component.order

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.net.evdavan.R
import cn.net.evdavan.databinding.OrderDetailBatteryUsageItemBinding
import cn.net.evdavan.databinding.OrderDetailFragmentBinding
import cn.net.evdavan.library.utils.observe
import cn.net.evdavan.repository.entity.CabinetOperate
import cn.net.evdavan.library.repository.entity.domain.LocationDO
import cn.net.evdavan.repository.entity.dto.OrderDetailDTO
import cn.net.evdavan.repository.entity.dto.QrDetail
import cn.net.evdavan.repository.entity.dto.TakeBatteryDTO
import cn.net.evdavan.repository.entity.dto.isWaitPlatformReview
import cn.net.evdavan.repository.entity.dto.isWaitShopReview
import cn.net.evdavan.repository.remote.Resource
import cn.net.evdavan.ui.component.FaqViewModel
import cn.net.evdavan.ui.component.LocationViewModel
import cn.net.evdavan.ui.component.OrderViewModel
import cn.net.evdavan.ui.component.map.MapActivity
import cn.net.evdavan.ui.component.order.renew.IPreRenewProvider
import cn.net.evdavan.ui.component.order.renew.PreRenewAdapter
import cn.net.evdavan.ui.component.scanner.QrScannerListener
import cn.net.evdavan.ui.component.scanner.startScanner
import cn.net.evdavan.ui.dialog.ConfirmDialog
import cn.net.evdavan.ui.dialog.FaqDialog
import cn.net.evdavan.util.buriedPoint
import cn.net.evdavan.util.hideGlobalLoading
import cn.net.evdavan.util.safeNavigate
import cn.net.evdavan.util.showGlobalLoading
import cn.net.evdavan.util.toast

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OrderDetailFragment: Hilt_OrderDetailFragment() {

    /**
     * Parsed on first use; requireArguments throws if the fragment has no arguments bundle, so
     * this must not be read before arguments are attached.
     */
    private val args by lazy { OrderDetailFragmentArgs.fromBundle(requireArguments()) }

    /**
     * Activity-scoped, so the last known location is shared with other fragments of the same
     * activity; it supplies coordinates for returning a battery and the current position for the
     * map.
     */
    internal val locationViewModel: LocationViewModel by activityViewModels()
    /**
     * Fragment-scoped; its return and deposit LiveData are observed in onViewCreated, and
     * leaseRenewal hands it to the renew adapter.
     */
    internal val orderViewModel by viewModels<OrderViewModel>()
    /**
     * contactCustomerService only triggers the phone fetch on this shared view model; this
     * fragment does not observe the result.
     */
    private val faqViewModel by activityViewModels<FaqViewModel>()
    private val orderDetailViewModel by viewModels<OrderDetailViewModel>()

    /**
     * Set to true right after navigating to the cabinet-operate result screen and cleared in
     * onHiddenChanged, so the refetch there happens once per deposit.
     */
    private var isOpenCabinetOperateResult = false

    /**
     * Assigned in onCreateView; touching it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: OrderDetailFragmentBinding

    /**
     * Handed to the binding in onCreateView so layout click handlers can reach these methods.
     */
    internal val eventProxy = EventProxy()

    /**
     * Inner so the handlers can use the fragment's view models, args and navigation directly.
     */
    inner class EventProxy {
        fun refresh() {
            // Uses the navigation argument, not the rentNo of the loaded order, so it works even
            // before any detail has arrived.
            orderDetailViewModel.fetchOrderDetail(args.rentNo)
        }

        fun depositBattery() {
            val orderDetail = orderDetailViewModel.orderDetail.value
            // Needs a loaded order with a non-empty rentNo; otherwise only a toast is shown and no
            // scanner opens.
            if (orderDetail != null && !orderDetail.rentNo.isNullOrEmpty()) {
                startScanner(requireContext(), "请扫描换电柜二维码", showInputCode = true, listener = object : QrScannerListener {
                    override fun result(detail: QrDetail) {
                        // Only a Cabinet code starts a deposit; NoScanner does nothing and every
                        // other QR type shows a toast.
                        when (detail) {
                            is QrDetail.Cabinet -> {
                                // A null cabinet code is sent as an empty string; the outcome
                                // comes back through depositBatteryLiveData into
                                // observeDepositBattery.
                                orderViewModel.fetchDepositBattery(
                                    orderDetail.rentNo,
                                    detail.data ?: ""
                                )
                                this@OrderDetailFragment.buriedPoint()?.apply {
                                    gotoDepositBattery()
                                }
                            }

                            is QrDetail.NoScanner -> {}

                            else -> {
                                toast("请扫描正确的换电柜二维码")
                            }
                        }
                    }
                })
            } else {
                toast("订单异常")
            }
        }

        fun returnBattery() {
            val value = orderDetailViewModel.orderDetail.value
            // Checked in order: waiting for platform review, then for shop review, each only
            // toasting. A null order fails both checks and falls through to the confirm dialog.
            when {
                value?.isWaitPlatformReview() == true -> {
                    toast("等待还电审核")
                }

                value?.isWaitShopReview() == true -> {
                    toast("等待还电审核")
                }

                else -> {
                    buriedPoint()?.tryReturnBattery()
                    ConfirmDialog().apply {
                        // An unbound order gets a dialog that leads to customer service instead of
                        // a return request; a null isUnBind counts as bound.
                        if (value?.isUnBind == true) {
                            show(this@OrderDetailFragment.requireActivity(), "请联系客服处理", "联系客服", listener = object : ConfirmDialog.OnConfirmClickListener {
                                override fun onConfirmClick() {
                                    contactCustomerService()
                                }
                            })
                        } else {
                            show(
                                this@OrderDetailFragment.requireActivity(),
                                "申请还电后，请立即联系网点审核，否则将继续计算租期并扣费。",
                                "确定还电",
                                listener = object : ConfirmDialog.OnConfirmClickListener {
                                    override fun onConfirmClick() {
                                        // The overlay shown here is hidden by the
                                        // returnBatteryLiveData observer in onViewCreated.
                                        this@OrderDetailFragment.showGlobalLoading()
                                        val latlng = locationViewModel.locationLiveData.value
                                        // Without a known location both coordinates are sent as
                                        // empty strings rather than blocking the request.
                                        orderViewModel.fetchReturnBattery(args.rentNo, latlng?.latitude?.toString() ?: "", latlng?.longitudu?.toString() ?: "")

                                        this@OrderDetailFragment.buriedPoint()?.ensureReturnBattery()
                                    }
                                })
                        }
                    }
                }
            }
        }

        fun batteryLocation() {
            if (orderDetailViewModel.orderDetail.value != null) {
                // Does nothing, with no message, when the order is not loaded or batteryNo is null
                // or empty; the fetched detail is handled by the batteryDetail observer.
                if (orderDetailViewModel.orderDetail.value?.batteryNo?.isNotEmpty() == true) {
                    orderDetailViewModel.orderDetail.value?.apply {
                        batteryNo?.let { orderDetailViewModel.fetchBatteryDetail(it) }
                    }
                }
            }
        }

        fun leaseRenewal() {
            // Unlike refresh, this takes rentNo from the loaded order, so renewal cannot start
            // before the detail has arrived.
            val rentNo = orderDetailViewModel.orderDetail.value?.rentNo
            if (rentNo == null) {
                toast("订单页面异常，请刷新后重试")
                return
            }
            // The provider gives PreRenewAdapter this fragment, the view model and two navigation
            // targets; the lambda refetches the order when the adapter reports true. payMethod may
            // be passed as null.
            orderViewModel.renewVerify(rentNo, PreRenewAdapter(object : IPreRenewProvider {
                override fun getOrderViewModel() = orderViewModel

                override fun getFragment() = this@OrderDetailFragment

                override fun gotoRenewOrderFragment(newRentNo: String) {
                    findNavController().safeNavigate(OrderDetailFragmentDirections.actionOrderDetailFragmentToRenewOrderFragment(newRentNo))
                }

                override fun gotoWaitOrderFragment(newRentNo: String) {
                    findNavController().safeNavigate(OrderDetailFragmentDirections.actionOrderDetailFragmentToOrderWaitFragment(newRentNo))
                }
            }, { requestOrderDetail(it) }), orderDetailViewModel.orderDetail.value?.payMethod)
        }

        private fun requestOrderDetail(result: Boolean) {
            // A false result leaves the screen unchanged.
            if (result) {
                refresh()  // 刷新订单
            }
        }

        fun contactCustomerService() {
            faqViewModel.fetchFaqPhone()
        }

        fun contactCustomerShop(phoneNumber: String) {
            // An empty number shows a toast pointing to online service instead of opening the
            // hotline dialog.
            if (phoneNumber.isEmpty()) {
                toast("该网点暂无客服电话，请选择在线客服")
                return
            }
            FaqDialog().showConsumerHotLine(this@OrderDetailFragment, "客服热线", phoneNumber)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = OrderDetailFragmentBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = this@OrderDetailFragment
            vm = orderDetailViewModel
            eventProxy = this@OrderDetailFragment.eventProxy
            context = requireActivity()

            // Registered with the fragment as lifecycle owner, so the callback goes away with the
            // fragment; back press and the toolbar close button both pop the back stack.
            requireActivity().onBackPressedDispatcher.addCallback(this@OrderDetailFragment) {
                this@OrderDetailFragment.findNavController().popBackStack()
            }
            orderToolbar.rlClose.setOnClickListener { this@OrderDetailFragment.findNavController().popBackStack() }

            batteryUsageList.layoutManager = LinearLayoutManager(requireContext())
            batteryUsageList.isNestedScrollingEnabled = true
            // The adapter is created once here; the orderDetail observer casts it back to
            // OrderDetailViewAdapter, so putting in another adapter type would throw
            // ClassCastException.
            batteryUsageList.adapter = OrderDetailViewAdapter(requireContext())

            buttonCustom.isEnabled = true
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observe(orderDetailViewModel.orderDetail) {
            // Icon choice: abnormal state gives a grey icon with grey stroke, low power a red
            // icon, otherwise a blue icon; both normal branches use the same stroke color.
            if (!it.isAbnormalState) {
                val remainCapacity = it.remainCapacity
                when {
                    it.isLowPower -> {
                        binding.batteryPercentageLayout.setIconRes(R.drawable.lightning_red)
                        binding.batteryPercentageLayout.outerStrokeColor = ContextCompat.getColor(requireContext(), R.color.electricity_bg_color)
                    }
                    else -> {
                        binding.batteryPercentageLayout.setIconRes(R.drawable.lightning_blue)
                        binding.batteryPercentageLayout.outerStrokeColor = ContextCompat.getColor(requireContext(), R.color.electricity_bg_color)
                    }
                }
            } else {
                binding.batteryPercentageLayout.setIconRes(R.drawable.lightning_grey)
                binding.batteryPercentageLayout.outerStrokeColor = ContextCompat.getColor(requireContext(), R.color.text_common_grey)
            }
            binding.batteryPercentageLayout.setIconShowState(false)
            binding.batteryPercentageLayout.setText(it.showRemainCapacity())
            // The gauge progress takes remainCapacity as a float, while the label uses the
            // formatted showRemainCapacity text.
            binding.batteryPercentageLayout.setProgress(it.remainCapacity.toFloat())

            (binding.batteryUsageList.adapter as OrderDetailViewAdapter).apply {
                // The whole list is replaced and fully redrawn on every detail update.
                batteryUsageDetailList = it.batteryUsageList
                notifyDataSetChanged()
            }
        }

        // First fetch; it is repeated after a successful return and after coming back from a
        // cabinet operation.
        orderDetailViewModel.fetchOrderDetail(args.rentNo)

        observe(orderViewModel.returnBatteryLiveData) {
            // Runs on every emission, so the overlay from returnBattery is cleared whatever the
            // state; only Success refetches the order.
            hideGlobalLoading()
            when (it) {
                is Resource.DataError -> toast(it.safeErrorMessage)
                is Resource.Success -> orderDetailViewModel.fetchOrderDetail(args.rentNo)
                else -> {}
            }
        }

        observe(orderViewModel.depositBatteryLiveData, ::observeDepositBattery)

        observe(orderDetailViewModel.batteryDetail) {
            // A zero in either coordinate counts as no location: latitude 30.5 with longitude 0.0
            // shows the no-location toast instead of opening the map.
            if (it.latitude != 0.0 && it.longitude != 0.0) {
                startActivity(Intent(requireContext(), MapActivity::class.java).apply {
                    putExtra("targetLocation", LocationDO(it.latitude, it.longitude))
                    putExtra("currentLocation", locationViewModel.locationLiveData.value)
                })
            } else {
                toast("电池暂无定位")
            }
        }
    }

    /**
     * Loading shows the overlay; DataError and Success hide it. Init is ignored, and every failure
     * path records a failed deposit result.
     */
    private fun observeDepositBattery(resource: Resource<TakeBatteryDTO.TakeBattery>) {
        when (resource) {
            is Resource.Init -> {
            }

            is Resource.Loading -> {
                showGlobalLoading()
            }

            is Resource.DataError -> {
                hideGlobalLoading()
                toast(resource.safeErrorMessage)
                buriedPoint()?.depositBatteryResult(false)
            }

            is Resource.Success -> {
                hideGlobalLoading()
                val data = resource.data
                // A Success without data is treated as a failure.
                if (data == null) {
                    toast(resource.safeErrorMessage)
                    buriedPoint()?.depositBatteryResult(false)
                    return
                }
                // Passes the deposit operation, the returned rentNo, command code and batteryNo,
                // the order's modelType (empty if unknown) and the cabinet id held by
                // orderViewModel.
                findNavController().safeNavigate(
                    OrderDetailFragmentDirections.actionOrderDetailFragmentToCabinetOperateResultFragment(
                        CabinetOperate.Deposit(),
                        data.rentNo,
                        data.sendCommandCode,
                        orderDetailViewModel.orderDetail.value?.modelType ?: "",
                        orderViewModel.takeCabinetId,
                        batteryNo = data.batteryNo
                    )
                )
                isOpenCabinetOperateResult = true
                orderViewModel.resetUserTakeBattery()
            }
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Reacts only to show and hide transactions, and only after a deposit navigation; the flag
        // is cleared first so the refetch runs once.
        if (!hidden && isOpenCabinetOperateResult) {
            isOpenCabinetOperateResult = false
            orderDetailViewModel.fetchOrderDetail(args.rentNo)
        }
    }

    class OrderDetailViewHolder(val binding: OrderDetailBatteryUsageItemBinding): RecyclerView.ViewHolder(binding.root)

    /**
     * The context is used only to resolve badge colors.
     */
    class OrderDetailViewAdapter(val context: Context):  RecyclerView.Adapter<OrderDetailViewHolder>() {

        /**
         * Replaced by the orderDetail observer, which then calls notifyDataSetChanged.
         */
        var batteryUsageDetailList: List<OrderDetailDTO.BatteryUsageDetail> = emptyList()

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int,
        ): OrderDetailViewHolder {
            val holder = OrderDetailViewHolder(
                OrderDetailBatteryUsageItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            return holder
        }

        override fun onBindViewHolder(
            holder: OrderDetailViewHolder,
            position: Int,
        ) {
            val info = batteryUsageDetailList[position]
            // Types 1, 2 and 3 each set their own name, one-character badge and badge color; other
            // types set none of these here.
            when (info.type) {
                1 -> {
                    holder.binding.name.text = "租电"
                    holder.binding.stateTxt.text = "租"
                    holder.binding.state.setCardBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.theme_blue_dark
                        )
                    )
                }
                2 -> {
                    holder.binding.name.text = "续租"
                    holder.binding.stateTxt.text = "续"
                    holder.binding.state.setCardBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.stroke_red
                        )
                    )
                }
                3 -> {
                    holder.binding.name.text = "暂存"
                    holder.binding.stateTxt.text = "存"
                    holder.binding.state.setCardBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.bg_common_green
                        )
                    )
                }
            }
            // Time and amount are filled for every row, whatever its type.
            holder.binding.time.text = info.showTime
            holder.binding.amount.text = info.rentTxt
        }

        override fun getItemCount(): Int {
            // An empty list shows no rows.
            return batteryUsageDetailList.size
        }
    }

}
