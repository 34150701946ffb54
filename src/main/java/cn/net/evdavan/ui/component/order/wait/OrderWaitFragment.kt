/*
 * Shows a rental order that is waiting for payment or review, and lets the user pay it or cancel
 * it. onCreateView binds the layout to ClickProxy and OrderWaitViewModel and requests the order
 * details for args.rentNo, and onViewCreated subscribes the handlers below to the view models'
 * streams. A successful detail result fills the summary and fee list through bindData, then either
 * starts a payment countdown or switches to the review layout. Paying goes through fetchRentPay
 * and then either finishes from balance or hands off to aliPay, whose result closes the screen.
 * Cancelling goes through a confirmation sheet and OrderViewModel.newCloseRenewOrder.
 */
package cn.net.evdavan.ui.component.order.wait

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import cn.net.evdavan.R
import cn.net.evdavan.databinding.OrderWaitFragmentBinding
import cn.net.evdavan.library.utils.observe
import cn.net.evdavan.library.utils.toMoney
import cn.net.evdavan.library.view.loading.LoadingLayoutStateEnum
import cn.net.evdavan.repository.entity.DepositShowType
import cn.net.evdavan.repository.entity.RentModeType
import cn.net.evdavan.repository.entity.dto.RentCreateDTO
import cn.net.evdavan.repository.entity.dto.WaitPayInfoDTO
import cn.net.evdavan.repository.remote.Resource
import cn.net.evdavan.ui.component.AliPaySdkResult
import cn.net.evdavan.ui.component.OrderViewModel
import cn.net.evdavan.ui.component.order.adapter.PrePayInfoAdapter
import cn.net.evdavan.ui.component.order.adapter.PrePayShowInfo
import cn.net.evdavan.util.hideGlobalLoading
import cn.net.evdavan.util.safePopBackStack
import cn.net.evdavan.util.showGlobalLoading
import cn.net.evdavan.util.toast
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OrderWaitFragment : Hilt_OrderWaitFragment() {
    /**
     * Source of the order details, countdown, payment, Alipay and rent-status streams; the layout
     * also reads it as vm.
     */
    private val viewModel: OrderWaitViewModel by viewModels()

    /**
     * Created with viewModels(), so this instance is scoped to this fragment; here it is used only
     * to close the order.
     */
    private val orderViewModel: OrderViewModel by viewModels()

    private val prePayInfoAdapter: PrePayInfoAdapter = PrePayInfoAdapter()


    /**
     * Read lazily on first use in onCreateView; requireArguments throws if the fragment was
     * started without arguments.
     */
    private val args: OrderWaitFragmentArgs by lazy {
        OrderWaitFragmentArgs.fromBundle(requireArguments())
    }

    /**
     * Assigned to binding.clickProxy so the layout's binding expressions can call these handlers.
     */
    inner class ClickProxy {
        fun reload() {

        }

        fun pay() {

            // Reads the latest order-detail value, so both fields are null until a Success result
            // with data has arrived.
            val rentNo = viewModel.waitPayInfo.value?.data?.rentNo
            val price = viewModel.waitPayInfo.value?.data?.waitPayRmb
            // Without an order number and amount there is nothing to pay, so the screen shows a
            // toast and leaves.
            if (rentNo == null || price == null) {
                toast("订单信息有误，请重试")
                safePopBackStack()
                return
            }
            // The outcome arrives through rentPayLiveData and is handled by observeRentPay.
            viewModel.fetchRentPay(rentNo, price.toDouble())
        }

        fun close() {
            val rentNo = viewModel.waitPayInfo.value?.data?.rentNo
            if (rentNo == null) {
                toast("订单信息有误，请重试")
                safePopBackStack()
                return
            }
            // Asks for confirmation in a bottom sheet before anything is sent; the negative button
            // only dismisses it.
            MaterialDialog(requireContext(), BottomSheet(LayoutMode.WRAP_CONTENT))
                .title(text = "取消订单")
                .message(text = "确认要取消订单吗？")
                .positiveButton(text = "确定") {
                    // The outcome arrives through closeOrderLiveData and is handled by
                    // observeCloseOrder.
                    orderViewModel.newCloseRenewOrder(rentNo, false)
                }
                .cancelable(true)
                .negativeButton(text = "取消") {
                    it.dismiss()
                }
                .show()
        }
    }

    /**
     * Assigned in onCreateView; the observers and bindData use it, so they must not run before the
     * view exists.
     */
    lateinit var binding: OrderWaitFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = OrderWaitFragmentBinding.inflate(inflater, container, false)
        binding.clickProxy = ClickProxy()
        binding.vm = viewModel
        // Lets LiveData-backed binding expressions in the layout update with this fragment's
        // lifecycle.
        binding.lifecycleOwner = this

        binding.orderWaitToolbar.rlClose.setOnClickListener {
            safePopBackStack()
        }
        // Registered with this fragment as lifecycle owner, so the back handler is active only
        // while the fragment is, and system back behaves like the toolbar close button.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            // Handle the back button event
            safePopBackStack()
        }

        binding.payInfoList.setHasFixedSize(true)
        binding.payInfoList.layoutManager = LinearLayoutManager(requireContext())
        binding.payInfoList.adapter = prePayInfoAdapter

        // Starts loading the order; the result comes back through waitPayInfo to observeWaitInfo.
        viewModel.fetchWaitPayInfo(args.rentNo)


        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each stream is routed to its own handler; a pay or close result drives the global
        // loading overlay and may pop the screen.
        observe(viewModel.waitPayInfo, ::observeWaitInfo)
        observe(viewModel.countDownNumLiveData, ::observeCountDownPay)
        observe(orderViewModel.closeOrderLiveData, ::observeCloseOrder)
        observe(viewModel.rentPayLiveData, ::observeRentPay)
        observe(viewModel.aliPaySdkResultLiveData, ::observeAliPaySdkResult)

        observe(viewModel.rentStatusClose, ::observeRentStatusClose)


    }

    /**
     * Only a true value acts; the sheet cannot be dismissed by tapping outside, so the user must
     * confirm, which leaves the screen.
     */
    private fun observeRentStatusClose(isClose: Boolean) {
        if (!isClose) {
            return
        }
        MaterialDialog(requireContext(), BottomSheet(LayoutMode.WRAP_CONTENT))
            .title(text = "温馨提示")
            .message(text = "租赁单已关闭")
            .cancelable(false)
            .positiveButton(text = "确定") {
                safePopBackStack()
                it.dismiss()
            }

            .show()
    }

    private fun observeRentPay(res: Resource<RentCreateDTO.RentCreate>) {
        when (res) {
            is Resource.DataError -> {
                hideGlobalLoading()
                toast(res.message ?: "支付失败，请重试")
            }

            is Resource.Init -> {

            }

            is Resource.Loading -> {
                showGlobalLoading()

            }

            is Resource.Success -> {

                // A "balance" jump means the rent was settled without an external payment, so the
                // screen finishes here.
                if (res.data?.jump == "balance") {
                    hideGlobalLoading()
                    toast("租赁成功")
                    safePopBackStack()
                } else {
                    // Loading stays visible here; observeAliPaySdkResult hides it when the Alipay
                    // result arrives. Missing payData or rentNo are passed as empty strings.
                    viewModel.aliPay(
                        requireActivity(),
                        res.data?.payData ?: "",
                        res.data?.rentNo ?: ""
                    )
                }


            }

        }
    }

    /**
     * Final step of the Alipay flow: an error keeps the user on the screen, and success shows the
     * success message and leaves.
     */
    fun observeAliPaySdkResult(res: Resource<AliPaySdkResult>) {
        when (res) {
            is Resource.DataError -> {
                hideGlobalLoading()
                toast(res.safeErrorMessage)
            }

            is Resource.Init -> {

            }

            is Resource.Loading -> {
                showGlobalLoading()

            }

            is Resource.Success -> {
                hideGlobalLoading()
                toast(res.safeSuccessMessage)
                safePopBackStack()

            }

        }
    }

    private fun observeCloseOrder(res: Resource<Any?>) {
        when (res) {
            is Resource.DataError -> {
                hideGlobalLoading()
                // This server message is matched exactly and replaced by a toast saying the order
                // status has changed; other errors show their own message or a default.
                if ("order_not_unpay" == res.message) {
                    toast("订单状态已发生变化")
                } else {
                    toast(res.message ?: "取消订单失败")

                }
            }

            is Resource.Init -> {

            }

            is Resource.Loading -> {
                showGlobalLoading()

            }

            is Resource.Success -> {
                hideGlobalLoading()
                toast("取消订单成功")
                safePopBackStack()
            }

        }
    }

    /**
     * Receives the remaining time in milliseconds; 0 means time ran out and the screen closes, and
     * a negative value shows a dash instead of a time.
     */
    private fun observeCountDownPay(time: Long) {
        if (time == 0L) {
            safePopBackStack()
            return
        }

        if (time < 0) {
            binding.remainValue.text = "-"
            return
        }

        // Whole seconds; for 3,725,000 ms this gives 3725, so hour = 1, minute = (3725 - 3600) /
        // 60 = 2 and second = 3725 - 3600 - 120 = 5.
        val totalTime = time.div(1000)

        val hour = totalTime.div(3600)
        val minute = (totalTime - hour * 3600).div(60)
        val second = totalTime - hour * 3600 - minute * 60

        // Pads each part below 10 with a leading zero, so the example shows "01:02:05"; hours of
        // 100 or more print in full.
        binding.remainValue.text = StringBuilder()
            .append(if (hour < 10) "0$hour" else hour.toString())
            .append(":").append(if (minute < 10) "0$minute" else minute.toString())
            .append(":").append(if (second < 10) "0$second" else second.toString())


    }

    /**
     * Drives the loading layout through setLoadingState and fills the screen once the order
     * details arrive.
     */
    private fun observeWaitInfo(waitPayInfo: Resource<WaitPayInfoDTO.WaitPayInfo>) {
        when (waitPayInfo) {
            is Resource.DataError -> {
                toast(waitPayInfo.safeErrorMessage)
                viewModel.setLoadingState(LoadingLayoutStateEnum.RELOAD)
            }

            is Resource.Init -> {

            }

            is Resource.Loading -> {
                viewModel.setLoadingState(LoadingLayoutStateEnum.RELOAD)
            }

            is Resource.Success -> {
                viewModel.setLoadingState(LoadingLayoutStateEnum.SUCCESS)

                val payInfo = waitPayInfo.data
                // An order with no goods entry whose goods is "battery" is treated as broken, just
                // like missing data.
                val batteryInfo = payInfo?.goodsList?.firstOrNull { it.goods == "battery" }
                if (payInfo == null || batteryInfo == null) {
                    toast("订单异常，请重试")
                    viewModel.setLoadingState(LoadingLayoutStateEnum.RELOAD)
                    return
                }
                bindData(payInfo)
                // An order under review has nothing to pay yet, so the countdown and both pay and
                // cancel buttons are hidden and the alternate cancel button is shown.
                if (payInfo.status == "waitReview") {
                    //订单待审核
                    binding.stateTitle.text = "订单待审核"
                    binding.remainValue.visibility = View.GONE
                    // Starts the status query whose result is expected on the rentStatusClose
                    // stream.
                    viewModel.queryOrderStatus(payInfo.rentNo.orEmpty())
                    binding.remainTitle.text = "等待网点工作人员签署租赁协议"
                    binding.paySure.visibility = View.GONE
                    binding.payCancel.visibility = View.GONE
                    binding.payCancelWaitReview.visibility = View.VISIBLE

                } else {
                    // Any other status is shown as awaiting payment; the pay layout is made
                    // visible again and the countdown starts from payInfo.remainTime.
                    binding.stateTitle.text = "订单待支付"
                    binding.remainTitle.visibility = View.VISIBLE
                    binding.remainValue.visibility = View.VISIBLE
                    binding.paySure.isSelected = true
                    binding.remainTitle.text = "剩余时间"
                    binding.payButtonContent.visibility = View.VISIBLE
                    binding.paySure.visibility = View.VISIBLE
                    binding.payCancel.visibility = View.VISIBLE
                    binding.payCancelWaitReview.visibility = View.GONE

                    //订单待支付
                    viewModel.startCountDown(payInfo.remainTime.toLong())
                }
            }

        }
    }

    /**
     * Writes every summary field and builds the fee breakdown, then sets the balance, total and
     * pay-button amounts.
     */
    private fun bindData(payInfo: WaitPayInfoDTO.WaitPayInfo) {
        binding.shopTitle.text = payInfo.shopName

        val batteryInfo = payInfo.goodsList.firstOrNull { it.goods == "battery" }
        binding.batteryValue.text = batteryInfo?.goodsTypeName
        // The deposit method and its name decide which deposit-waiver row, if any, is added to the
        // fee list below.
        val depositShowType = DepositShowType.typeToDepositShowType(
            payInfo.depositMethod,
            payInfo.depositMethodName
        )
        binding.depositTypeValue.text = payInfo.depositMethodName
        binding.depositValue.text = payInfo.depositRmb.toMoney() + "元"
        binding.lossServiceValue.text = payInfo.securityServices.toMoney() + "元/年"
        // Day and month modes get fixed labels; OTHER shows the price name; an unrecognised mode
        // is shown as its raw value.
        binding.rentTypeValue.text = when (payInfo.rentMode) {
            RentModeType.DAY.value -> "日租"
            RentModeType.MONTH.value -> "月租"
            RentModeType.OTHER.value -> payInfo.priceName
            else -> payInfo.rentMode
        }
        // OTHER uses unit rather than unitCount for its month count; an unrecognised mode shows
        // the raw mode again.
        binding.rentTimeValue.text = when (payInfo.rentMode) {
            RentModeType.DAY.value -> "${payInfo.unitCount}天"
            RentModeType.MONTH.value -> "${payInfo.unitCount}个月"
            RentModeType.OTHER.value -> "${payInfo.unit}个月"
            else -> payInfo.rentMode
        }

        // Keeps the first ten characters of each time string, and throws
        // StringIndexOutOfBoundsException if either is shorter.
        val startTime = payInfo.startTime.substring(0, 10)
        val endTime = payInfo.endTime.substring(0, 10)

        binding.rentDateValue.text = "${startTime}-${endTime}"

        binding.rentPayMethodValue.text = payInfo.payMethodName
        binding.orderValue.text = payInfo.rentNo

        binding.rentPersonValue.text = "${payInfo.trueName}  ${payInfo.phone}"
        // Deposit, rent and loss-service fee rows always come first; waivers and promotions follow
        // as rows with isCut set.
        val preList = mutableListOf<PrePayShowInfo>()
        preList.add(PrePayShowInfo(title = "押金", money = payInfo.depositRmb))
        preList.add(PrePayShowInfo(title = "租金", money = payInfo.rentTotalRmb))
        preList.add(PrePayShowInfo(title = "损失服务费", money = payInfo.securityServices))
        var jianMoney = 0.0
        when (depositShowType) {
            is DepositShowType.UnifiedDeposit -> {
                // If the waived amount equals the whole deposit, the row is labelled as a full
                // waiver and shows depositRmb; otherwise it is a partial waiver showing
                // freeDepositRmb.
                if (payInfo.freeDepositRmb == payInfo.depositRmb) {
                    jianMoney = payInfo.depositRmb.toDouble()
                    preList.add(
                        PrePayShowInfo(
                            title = "全部免押金",
                            money = payInfo.depositRmb,
                            isCut = true
                        )
                    )
                } else {
                    jianMoney = payInfo.freeDepositRmb.toDouble()
                    preList.add(
                        PrePayShowInfo(
                            title = "部分免押金",
                            money = payInfo.freeDepositRmb,
                            isCut = true
                        )
                    )
                }

            }

            is DepositShowType.PayScore -> {
                // This method always gets a full-waiver row showing freeDepositRmb, whatever the
                // deposit amount.
                jianMoney = payInfo.freeDepositRmb.toDouble()
                preList.add(
                    PrePayShowInfo(
                        title = "全部免押金",
                        money = payInfo.freeDepositRmb,
                        isCut = true
                    )
                )
            }

            is DepositShowType.Unknown -> {
                // For an unrecognised deposit method a waiver row is added only when
                // freeDepositRmb is above zero.
                if (payInfo.freeDepositRmb.toDouble() > 0) {
                    jianMoney = payInfo.freeDepositRmb.toDouble()
                    preList.add(
                        PrePayShowInfo(
                            title = "全部免押金",
                            money = payInfo.freeDepositRmb,
                            isCut = true
                        )
                    )
                }
            }

            else -> {}
        }


        // Each promotion adds at most one row: first-rent promotions take the first branch and
        // skip the rest.
        payInfo.actionList.forEach {
            // Null when actionType is null, and then only a first-rent promotion still adds a row.
            val giveDay = it.actionType?.contains("give_day")
            // A first-rent promotion keeps its type and messages and is marked as a gifted-day row
            // when actionType contains "give_day".
            if (it.firstRent) {
                //首租
                preList.add(
                    PrePayShowInfo(
                        title = "新人首租优惠",
                        money = it.prize,
                        isCut = true,
                        isFirstRent = true,
                        actionType = it.actionType ?: "",
                        messageList = it.messageList,
                        isGiveDay = giveDay ?: false
                    ).apply {
                        if (giveDay == false) {
                            jianMoney += it.prize
                        }
                    }
                )

                return@forEach
            }

            // Gifted-day promotions and other reductions both show their message and prize.
            if (giveDay == true) {
                //赠送活动
                preList.add(
                    PrePayShowInfo(
                        title = it.message,
                        money = it.prize,
                        isCut = true,
                        isGiveDay = true
                    )
                )

            } else if (giveDay == false) {
                //其他减免活动
                preList.add(
                    PrePayShowInfo(
                        title = it.message,
                        money = it.prize,
                        isCut = true,
                        isGiveDay = false
                    ).apply {
                        jianMoney += it.prize
                    }
                )
            }
        }
        // Adds one fixed extra row when the order has companySelfPay set.
        if (payInfo.companySelfPay) {
            preList.add(
                PrePayShowInfo(
                    "经销商专享租金3折",
                    10,
                    true,
                    false
                )
            )
        }

        // Replaces the whole list, then redraws every row.
        prePayInfoAdapter.setList(preList)
        prePayInfoAdapter.notifyDataSetChanged()

        // When nothing is left to pay, the balance hint and the Alipay group are hidden.
        if (payInfo.waitPayRmb.toDouble() == 0.0) {
            binding.payBalanceTips.visibility = View.GONE
            binding.payAliGroup.visibility = View.GONE
        } else {
            binding.payBalanceTips.visibility = View.VISIBLE
            binding.payAliGroup.visibility = View.VISIBLE
        }
        binding.payBalanceTips.visibility =
            if (payInfo.waitPayRmb.toDouble() == 0.0) View.GONE else View.VISIBLE

        // A zero balance is shown plainly; a non-zero balance is shown as a red deduction with a
        // minus sign.
        if (payInfo.balanceRmb.toDouble() == 0.0) {
            binding.payBalanceMoney.text =
                payInfo.balanceRmb.toMoney() + "元"

            binding.payBalanceMoney.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_common))

        } else {
            binding.payBalanceMoney.text = "-" + payInfo.balanceRmb.toMoney() + "元"

            binding.payBalanceMoney.setTextColor(ContextCompat.getColor(requireContext(), R.color.stroke_red))
        }

        // Total is balance plus the remaining amount, so a balance of 50 and 150 still to pay
        // gives 200 before formatting.
        binding.totalMoney.text =
            (payInfo.balanceRmb.toDouble() + payInfo.waitPayRmb.toDouble()).toMoney() + "元"

        // The button shows only the amount still to pay, the same value pay() sends to
        // fetchRentPay.
        binding.paySure.text = "确认支付 " + payInfo.waitPayRmb.toMoney() + "元"


    }

}
