/*
 * Runs a renewal screen that either resumes an unpaid renewal order or builds a new one, then pays
 * it through Alipay. After the observers are registered, it asks for an unfinished renewal of the
 * argument's rent number. Returned data switches the screen to a locked wait-to-pay view with a
 * countdown. A non-network error instead loads renewal details, so the user can pick a rent type
 * and term, which recompute the date range, total and agreement link. Paying either pays the
 * pending order directly or creates an order and then pays it, and a successful pay, Alipay result
 * or cancel pops the back stack.
 */
package cn.net.evdavan.ui.component.order.renew

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import cn.net.evdavan.Constants
import cn.net.evdavan.R
import cn.net.evdavan.databinding.RenewOrderFragmentBinding
import cn.net.evdavan.library.utils.observe
import cn.net.evdavan.library.utils.toMoney
import cn.net.evdavan.library.utils.SelectDialog
import cn.net.evdavan.library.view.LinearSpacingItemDecoration
import cn.net.evdavan.library.view.LinkTextView
import cn.net.evdavan.repository.entity.RentModeType
import cn.net.evdavan.repository.entity.RentType
import cn.net.evdavan.repository.entity.dto.RenewDetailDTO
import cn.net.evdavan.repository.entity.dto.RenewOrderCreateDTO
import cn.net.evdavan.repository.entity.dto.RenewUnFinishAgreeDTO
import cn.net.evdavan.repository.remote.ErrorType
import cn.net.evdavan.repository.remote.Resource
import cn.net.evdavan.ui.component.AliPaySdkResult
import cn.net.evdavan.ui.component.FaqViewModel
import cn.net.evdavan.ui.component.OrderViewModel
import cn.net.evdavan.ui.component.order.adapter.CheckData
import cn.net.evdavan.ui.component.order.adapter.RentTypeAdapter
import cn.net.evdavan.ui.component.order.conversion.conversionToGoodsPricesShowList
import cn.net.evdavan.util.hideGlobalLoading
import cn.net.evdavan.util.showGlobalLoading
import cn.net.evdavan.util.showCustomDialog
import cn.net.evdavan.util.safeNavigate
import cn.net.evdavan.util.toGeneralWeb
import cn.net.evdavan.util.toast
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * Screen state is split: RenewViewModel holds the selected type, term, current detail and
 * countdown, while OrderViewModel holds the unfinished order, detail fetch, close and Alipay
 * results.
 */
@AndroidEntryPoint
class RenewOrderFragment : Hilt_RenewOrderFragment() {

    lateinit var binding: RenewOrderFragmentBinding
    /**
     * One instance is bound into the layout and also serves as the rent-type list's click target
     * in create mode.
     */
    lateinit var clickProxy: ClickProxy

    /**
     * Set to true when renewal detail arrives and to false when a pending order is shown; surePay
     * chooses between paying and creating by this flag.
     */
    var isCreateOrder: Boolean = false

    /**
     * Reused on every term change to turn the current end date into milliseconds, so it holds
     * whatever date was parsed last.
     */
    private val calendar = Calendar.getInstance()

    /**
     * Used both to parse the date part of the end time and to print the range, so the end time
     * must begin with a slash-separated year/month/day.
     */
    val showFormat = SimpleDateFormat("yyyy/MM/dd")
    private val renewViewModel: RenewViewModel by viewModels()
    val orderViewModel: OrderViewModel by viewModels()
    /**
     * Scoped to the activity, unlike the two models above, which live with this fragment.
     */
    val faqViewModel: FaqViewModel by activityViewModels()

    /**
     * Read on first use; it throws if the fragment has no arguments, and it supplies the starting
     * rent number.
     */
    private val args: RenewOrderFragmentArgs by lazy {
        RenewOrderFragmentArgs.fromBundle(requireArguments())
    }

    /**
     * One adapter serves both modes: selectable types when creating, and all-checked, read-only
     * types for a pending order.
     */
    private val goodsPricesTypeTypeAdapter = RentTypeAdapter()

    /**
     * Rent number used by the unfinished-order and detail fetches; it starts from the arguments
     * and an error dialog can replace it with another order's number.
     */
    var currentRentNo: String = ""

    /**
     * Slides a view from one full own height above its place down to its resting position.
     */
    private val tipShowAction = TranslateAnimation(
        Animation.RELATIVE_TO_SELF,
        0.0f,
        Animation.RELATIVE_TO_SELF,
        0.0f,
        Animation.RELATIVE_TO_SELF,
        -1.0f,
        Animation.RELATIVE_TO_SELF,
        0.0f
    ).apply {
        // In milliseconds.
        duration = 200
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Created before inflation so the same instance reaches both the binding and the list
        // listener.
        clickProxy = ClickProxy()

        binding = RenewOrderFragmentBinding
            .inflate(inflater, container, false)
            .apply {
                clickProxy = this@RenewOrderFragment.clickProxy
            }

        binding.placeOrderToolbar.rlClose.setOnClickListener {
            findNavController().popBackStack()
        }

        // In create mode the pay button's selected look follows this checkbox; the wait page
        // forces it on regardless.
        binding.agreement.setOnCheckedChangeListener { _, b ->
            binding.payButton.isSelected = b
        }

        // 返回
        with(requireActivity()) {
            // Registered with this fragment as lifecycle owner, so it is removed when the fragment
            // is destroyed.
            onBackPressedDispatcher.addCallback(this@RenewOrderFragment) {
                findNavController().popBackStack()
            }
        }

        //region 续租方式
        binding.rentList.apply {
            setHasFixedSize(true)
            // Rent types scroll in one horizontal row.
            layoutManager = LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.HORIZONTAL,
                false
            )
            addItemDecoration(LinearSpacingItemDecoration())
        }
        // Default listener; showWaitPayPage swaps in a no-op and observeCurrentRenewOrderDetail
        // restores this one.
        goodsPricesTypeTypeAdapter.clickListener = clickProxy::switchRentType
        binding.rentList.adapter = goodsPricesTypeTypeAdapter
        //endregion

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 续租详情
        observe(orderViewModel.renewOrderDetailLiveData, ::observeRenewOrderDetail)
        // 当前续租详情
        observe(renewViewModel.currentRenewOrderDetailLiveData, ::observeCurrentRenewOrderDetail)
        // 监控续租类型
        observe(renewViewModel.selectRentType, ::observeSelectRentType)
        // 续租时长
        observe(renewViewModel.rentNumber, ::observeSelectRentNumber)
        // 续租 UnFinishAgree
        observe(orderViewModel.renewRentUnFinishAgree, ::observeUnFinishAgree)
        // 倒计时
        observe(renewViewModel.countDownNumLiveData, ::observeCountDownPay)
        // 取消续租单结果
        observe(orderViewModel.closeRenewOrderLiveData, ::observeCloseRenewOrder)
        // 下单操作
        observe(renewViewModel.renewOrderCreate, ::observeRenewOrderCreate)
        // 支付操作
        observe(renewViewModel.renewOrderPay, ::observeOrderPay)
        // 支付结果监听
        observe(orderViewModel.aliPaySdkResultLiveData, ::observeAliPaySdkResult)

        // Starts the flow: the unfinished-order result decides between the wait-pay page and the
        // create flow.
        currentRentNo = args.rentNo
        orderViewModel.fetchRenewUnFinishAgree(currentRentNo)
    }

    //region 支付
    private fun observeOrderPay(result: Resource<String>) {
        // Handles the pay request from either mode; Loading shows the global spinner and every
        // other state hides it.
        when (result) {
            is Resource.DataError -> {
                hideGlobalLoading()
                toast(result.safeErrorMessage)
            }
            is Resource.Init -> {}
            is Resource.Loading -> {
                showGlobalLoading()
            }
            is Resource.Success -> {
                hideGlobalLoading()
                // A sign plus a known pending or newly created order goes to Alipay. Otherwise the
                // order is treated as finished and the page closes.
                val sign = result.data
                // The pending order's number is preferred, and the created order's number is used
                // only when no unfinished order is held.
                val rentDetailNo = orderViewModel.renewRentUnFinishAgree.value?.data?.detailInfo?.rentDetailNo
                    ?: renewViewModel.renewOrderCreate.value?.data?.detailInfo?.rentDetailNo
                if (sign != null && rentDetailNo != null) {
                    orderViewModel.aliPay(
                        requireActivity(), sign, rentDetailNo, currentRentNo, true
                    )
                } else {
                    toast(result.message ?: "续租成功")
                    findNavController().popBackStack()
                }
            }
        }
    }
    //endregion

    private fun observeAliPaySdkResult(result: Resource<AliPaySdkResult>) {
        // Last step of paying: success shows the SDK's message and leaves the screen, while an
        // error only toasts and keeps the page for another try.
        when (result) {
            is Resource.DataError -> {
                hideGlobalLoading()
                toast(result.safeErrorMessage)
            }
            is Resource.Init -> {}
            is Resource.Loading -> {
                showGlobalLoading()
            }
            is Resource.Success -> {
                hideGlobalLoading()
                toast(result.safeSuccessMessage)
                findNavController().popBackStack()
            }
        }
    }

    /**
     * Handles creating a new order; success goes straight to paying it, so one tap on the pay
     * button both creates and pays.
     */
    private fun observeRenewOrderCreate(result: Resource<RenewOrderCreateDTO.RenewOrderCreate>) {
        when (result) {
            is Resource.DataError -> {
                hideGlobalLoading()
                // Only business errors lead to a reload; network and other errors just toast.
                if (result.errorType == ErrorType.BUSINESS) {
                    // message 携带待支付的续租单号
                    if (result.status == "Has_WaitPay_RenewOrder" && result.message != null) {
                        showCustomDialog(
                            "您有一笔支付中租赁单，请先处理",
                            Pair("前往订单") {
                                // Switching currentRentNo makes later refreshes and retries follow
                                // the order named in the message.
                                currentRentNo = result.message!!
                                orderViewModel.fetchRenewUnFinishAgree(currentRentNo)
                            },
                            Pair("返回") {}
                        )
                        // Returning skips the toast, so the dialog is the only message shown.
                        return
                    }
                    // Other business errors reload the unfinished order, which can move the screen
                    // to the wait-pay view.
                    orderViewModel.fetchRenewUnFinishAgree(currentRentNo)
                }
                toast(result.safeErrorMessage)
            }
            is Resource.Init -> {}
            is Resource.Loading -> {
                showGlobalLoading()
            }
            is Resource.Success -> {
                val rentDetail = result.data
                if (rentDetail != null) {
                    // Missing amounts fall back to an empty number and zeros instead of aborting,
                    // e.g. a null balanceMoney is sent as 0.0.
                    val rentDetailNo = rentDetail.detailInfo?.rentDetailNo ?: ""
                    val totalMoney = rentDetail.detailInfo?.totalRmb?.toDouble() ?: 0.0
                    val balanceMoney = rentDetail.detailInfo?.balanceMoney?.toDouble() ?: 0.0
                    val giveBalanceMoney = rentDetail.detailInfo?.giveBalanceMoney?.toDouble() ?: 0.0
                    val rechargeMoney = rentDetail.detailInfo?.rechargeMoney?.toDouble() ?: 0.0
                    renewViewModel.fetchRenewOrderPay(
                        rentDetailNo,
                        "aliApp",
                        totalMoney,
                        balanceMoney,
                        giveBalanceMoney,
                        rechargeMoney
                    )
                }
                // Runs even when the data is null; if this reload returns the new order, the
                // screen shows it as pending and observeOrderPay can take its rentDetailNo.
                orderViewModel.fetchRenewUnFinishAgree(currentRentNo)
            }
        }
    }

    private fun observeUnFinishAgree(result: Resource<RenewUnFinishAgreeDTO.RenewUnFinishAgree>) {
        // Every emission, Loading included, stops any running countdown, so a countdown only
        // continues for the most recent successful result.
        renewViewModel.cleanCountDown()

        when (result) {
            is Resource.DataError -> {
                // A network failure offers a retry. Any other error falls back to the create flow.
                if (result.errorType == ErrorType.NET) {
                    hideGlobalLoading()
                    showCustomDialog(
                        result.safeErrorMessage,
                        Pair("重试") {
                            orderViewModel.fetchRenewUnFinishAgree(currentRentNo)
                        },
                        Pair("返回") {
                            findNavController().popBackStack()
                        }
                    )
                    return
                }
                hideGlobalLoading()
                // Any non-network error, including having no pending order, moves on to the create
                // flow by loading renewal detail.
                orderViewModel.fetchRenewDetail(currentRentNo)
            }
            is Resource.Init -> {}
            is Resource.Loading -> {
                showGlobalLoading()
            }
            is Resource.Success -> {
                hideGlobalLoading()
                val newOrderUnFinishAgree = result.data
                if (newOrderUnFinishAgree != null) {
                    // Marks pay mode for surePay before the page and countdown are set up.
                    isCreateOrder = false
                    showWaitPayPage(newOrderUnFinishAgree)
                    // Countdown values reach observeCountDownPay, which reads them as
                    // milliseconds.
                    renewViewModel.startCountDown(newOrderUnFinishAgree.remainTime.toLong())
                }
            }
        }
    }

    /**
     * Result of cancelling the pending order; success confirms and leaves the screen.
     */
    private fun observeCloseRenewOrder(result: Resource<Any>) {
        when (result) {
            is Resource.DataError -> {
                hideGlobalLoading()
                // This message means the order is no longer unpaid on the server, so the screen
                // reloads instead of showing the raw error.
                if (result.message == "order_not_unpay") {
                    toast("续租单状态已发生变化，请刷新后重试")
                    orderViewModel.fetchRenewUnFinishAgree(currentRentNo)
                    return
                }
                toast(result.safeErrorMessage)
            }
            is Resource.Init -> {}
            is Resource.Loading -> showGlobalLoading()
            is Resource.Success -> {
                hideGlobalLoading()
                toast("取消订单成功")
                findNavController().popBackStack()
            }
        }
    }

    /**
     * Fills the view from a pending order and locks every choice, since only paying, cancelling or
     * waiting remain.
     */
    private fun showWaitPayPage(unFinishDetail: RenewUnFinishAgreeDTO.RenewUnFinishAgree) {
        binding.placeOrderToolbar.toolbarTitle.text = "订单详情"

        binding.payButtonContent.visibility = View.VISIBLE

        // The slide starts together with showing the panel, so it appears to drop in from above.
        binding.waitContent.startAnimation(tipShowAction)
        binding.waitContent.visibility = View.VISIBLE

        binding.payButton.isSelected = true

        binding.paySureTotalMoney.text = "${toMoney(unFinishDetail.detailInfo.totalRmb)}元"

        binding.shop.text = unFinishDetail.detailInfo.shopAddress
        binding.batteryType.text = unFinishDetail.detailInfo.modelType
        binding.depositValue.text = "${unFinishDetail.detailInfo.rentDepositRmb?.let {
            toMoney(it)
        }}元"

        // Each type is marked checked, and the no-op listener below keeps taps from changing the
        // selection.
        goodsPricesTypeTypeAdapter.setList(
            unFinishDetail.detailInfo.conversionToGoodsPricesShowList().map {
                CheckData(it, true)
            }
        )

        goodsPricesTypeTypeAdapter.clickListener = { _, _ -> }
        // Redraws the rows with their checked state.
        goodsPricesTypeTypeAdapter.notifyDataSetChanged()

        // Only the part before the first space is shown, keeping the date and dropping any time.
        val rentStart = unFinishDetail.detailInfo.startTime.split(" ")[0]
        val rentEnd = unFinishDetail.detailInfo.endTime.split(" ")[0]
        binding.rentDate.text = "$rentStart - $rentEnd"
        binding.rentNumber.text = "${unFinishDetail.detailInfo.rentMonth}个月"
        // The term is fixed for a pending order, so both the picker and its arrow are disabled.
        binding.rentNumber.isClickable = false
        binding.rentNumberIcon.visibility = View.GONE

        // Hidden here; observeCurrentRenewOrderDetail and showAgreement show it again.
        binding.agreementView.visibility = View.GONE
    }

    /**
     * Zero means time is up, a negative value shows a dash, and a positive value is split into
     * hours, minutes and seconds, e.g. 3725000 ms is 3725 s, giving 1 h, then 125 s left, giving 2
     * min and 5 s, printed "01:02:05". Each part is padded only when below ten, so 100 hours or
     * more prints three digits.
     */
    private fun observeCountDownPay(time: Long) {
        // 结束关闭页面
        if (time == 0L) {
            findNavController().popBackStack()
            return
        }

        if (time < 0L) {
            binding.remainValue.text = "-"
            return
        }

        // Integer division drops the sub-second remainder.
        var seconds = time / 1000
        val hour = seconds / 3600
        seconds -= hour * 3600
        val minute = seconds / 60
        seconds -= minute * 60

        binding.remainValue.text = "${if (hour < 10) "0$hour" else hour}:${
            if (minute < 10) "0$minute" else minute
        }:${
            if (seconds < 10) "0$seconds" else seconds
        }"
    }

    /**
     * Offers 1 to 12 months and preselects row term minus one, defaulting to the first row;
     * choosing row i sets the term to i + 1.
     */
    private fun showSelectDateNumberDialog() {
        SelectDialog().show(
            requireContext(),
            "选择租期",
            (1..12).map { "${it}个月" },
            (renewViewModel.rentNumber.value ?: 1) - 1
        ) { _, index ->
            renewViewModel.setRentNumber(index + 1)
        }
    }

    /**
     * Runs on every term change and rebuilds the range, the total and the agreement link from it.
     */
    private fun observeSelectRentNumber(number: Int) {
        binding.rentNumber.text = "$number 个月"

        // 续租结束时间处理
        val rentRenewEndTime = renewViewModel
            .currentRenewOrderDetailLiveData
            .value?.endTime?.split(" ")

        // With no current detail, as on the wait-pay page, only the label changes.
        if (rentRenewEndTime.isNullOrEmpty()) return

        // A date that does not match showFormat makes parse throw rather than return null.
        calendar.time = showFormat.parse(rentRenewEndTime[0])!!
        // The new period starts one day after the current end date and ends 30 days per month
        // after it, e.g. a 3-month term ends 90 days after the end date, so months are counted as
        // 30 days, not calendar months.
        val startRent = calendar.timeInMillis + 24 * 60 * 60 * 1000L
        val tempEnd = calendar.timeInMillis +
                30 * 24 * 60 * 60 * 1000L * number

        binding.rentDate.text = "${showFormat.format(Date(startRent))} - " +
                showFormat.format(Date(tempEnd))

        // 更新总价格
        renewViewModel.selectRentType.value?.let { rentType ->
            when (rentType.rentModeType) {
                RentModeType.MONTH -> {
                    // Month types multiply the unit total by the term, e.g. 3 months at 100 shows
                    // 300, while other types charge the unit total once.
                    binding.paySureTotalMoney.text = "${toMoney(number * rentType.unitTotalPrice.toFloat())}元"
                }
                RentModeType.OTHER -> {
                    binding.paySureTotalMoney.text = "${toMoney(rentType.unitTotalPrice.toFloat())}元"
                }
                else -> {}
            }
        }

        // The agreement link embeds the new range and total, so it is rebuilt after both are
        // shown.
        showAgreement()
    }

    /**
     * Unchecks every row and checks only the one whose name matches; that row's mode then sets the
     * term and whether the term can be changed.
     */
    private fun observeSelectRentType(rentType: RentType) {
        val list = goodsPricesTypeTypeAdapter.list
        val goodsIterator = list.listIterator()
        while (goodsIterator.hasNext()) {
            val checkData = goodsIterator.next()
            checkData.check = false
            if (checkData.data.name == rentType.name) {
                checkData.check = true
                // 租期处理
                when (checkData.data.rentModeType) {
                    RentModeType.MONTH -> {
                        // Month types restart at one month and unlock the term picker.
                        renewViewModel.setRentNumber(1)
                        binding.rentNumberIcon.visibility = View.VISIBLE
                        binding.rentNumber.isClickable = true
                    }
                    RentModeType.OTHER -> {
                        // Other types take their fixed unit as the term and lock the picker.
                        renewViewModel.setRentNumber(checkData.data.unit)
                        binding.rentNumberIcon.visibility = View.GONE
                        binding.rentNumber.isClickable = false
                    }
                    else -> {}
                }
            }
        }
        // The list was changed in place, and it is set again before the redraw.
        goodsPricesTypeTypeAdapter.setList(list)
        goodsPricesTypeTypeAdapter.notifyDataSetChanged()

        showAgreement()
    }

    /**
     * Enters create mode from renewal detail; it reads the first goods entry and the first price
     * type, so both lists must be non-empty. Selecting the first type then fills the term, range
     * and total.
     */
    private fun observeCurrentRenewOrderDetail(renewDetail: RenewDetailDTO.RenewDetail) {
        binding.placeOrderToolbar.toolbarTitle.text = "续租"

        isCreateOrder = true

        binding.payButtonContent.visibility = View.VISIBLE

        binding.waitContent.visibility = View.GONE

        // Realigns with the checkbox, since the wait page may have forced the button on.
        binding.payButton.isSelected = binding.agreement.isChecked

        binding.agreementView.visibility = View.VISIBLE

        // A dash stays until a type and term set the real total.
        binding.paySureTotalMoney.text = "-"
        binding.shop.text = renewDetail.shopName
        binding.batteryType.text = renewDetail.goodsList[0].modelType
        binding.depositValue.text = "${toMoney(renewDetail.goodsList[0].depositRmb)}元"

        val list = renewDetail.batteryPrice.conversionToGoodsPricesShowList().map { CheckData(it, false) }
        goodsPricesTypeTypeAdapter.setList(list)
        // Restores the listener that the wait page replaced.
        goodsPricesTypeTypeAdapter.clickListener = clickProxy::switchRentType

        renewViewModel.setRentType(list[0].data)

        showAgreement()
    }

    /**
     * Result of loading renewal detail; only success feeds the create flow.
     */
    private fun observeRenewOrderDetail(result: Resource<RenewDetailDTO.RenewDetail>) {
        when (result) {
            is Resource.DataError -> {
                hideGlobalLoading()
                // With this status, the error carries the blocking order; if it has no data or
                // rent number, only the spinner is hidden.
                if (result.status == "Jump_Rent") {
                    result.data?.let { rentDetail ->
                        rentDetail.rentNo?.let {
                            showCustomDialog(
                                "您有一笔支付中租赁单，请先处理",
                                Pair("前往订单") {
                                    currentRentNo = it
                                    // A renewal order stays on this screen under its number, and
                                    // any other order goes to the order wait screen.
                                    if (result.data?.rentType == "renew") {
                                        orderViewModel.fetchRenewUnFinishAgree(currentRentNo)
                                    } else {
                                        findNavController().safeNavigate(
                                            RenewOrderFragmentDirections.actionRenewOrderFragmentToOrderWaitFragment(
                                                currentRentNo
                                            )
                                        )
                                    }
                                },
                                Pair("返回") {
                                    findNavController().popBackStack()
                                }
                            )
                        }
                    }
                } else {
                    // Other errors offer retrying the detail fetch or leaving.
                    showCustomDialog(
                        result.safeErrorMessage,
                        Pair("重试") {
                            orderViewModel.fetchRenewDetail(currentRentNo)
                        },
                        Pair("返回") {
                            findNavController().popBackStack()
                        }
                    )
                }
            }
            is Resource.Init -> {}
            is Resource.Loading -> showGlobalLoading()
            is Resource.Success -> {
                hideGlobalLoading()
                result.data?.let {
                    // Handing the detail to RenewViewModel drives observeCurrentRenewOrderDetail.
                    renewViewModel.setCurrentRenewOrderDetail(it)
                }
            }
        }
    }

    /**
     * Builds the agreement link from the current screen state: the end date with dashes, battery
     * type text, the checked type's mode value, its unit price and name, a fixed payment text, the
     * shown total without its unit, the shown range and the term. Because it reads the displayed
     * total and range, it must run after both are shown.
     */
    fun showAgreement() {
        binding.agreementView.visibility = View.VISIBLE

        var baseUrl =
            Constants.baseHost +
                    resources.getString(R.string.pay_renew_agreement_path) + "?"
        // First checked row; with none checked, its fields enter the link as "null".
        val rentTypeName =
            goodsPricesTypeTypeAdapter.list.firstOrNull { it.check }?.data
        val endTime =
            renewViewModel.currentRenewOrderDetailLiveData.value?.endTime?.split(" ")?.get(
                0
            )?.replace("/", "-")
        baseUrl += "d=$endTime&"
        baseUrl += "b=${binding.batteryType.text}&"
        baseUrl += "l=${rentTypeName?.rentModeType?.value}&"
        baseUrl += "p=${rentTypeName?.unitPrice?.let { toMoney(it) }}&"
        baseUrl += "m=按租期一次性支付&"
        baseUrl += "n=${rentTypeName?.name}&"
        baseUrl += "t=${binding.paySureTotalMoney.text.toString().replace("元", "")}&"
        baseUrl += "s=${binding.rentDate.text.toString().replace(" - ", "至").replace("/", "-")}&"
        baseUrl += "e=${renewViewModel.rentNumber.value}"
        val linkStr =
            "我已阅读并同意" + "<a href=\"$baseUrl\">" + "《${resources.getString(R.string.pay_renew_agreement_title)}》" + "</a >"
        binding.agreementContent.movementMethod = LinkMovementMethod.getInstance()
        binding.agreementContent.setLinkColor(
            ContextCompat.getColor(
                requireContext(), R.color.protocol_text_color
            )
        )
        // Turns the anchor markup into a clickable span.
        binding.agreementContent.text = binding.agreementContent.getClickableLinkSpannable(linkStr)
        binding.agreementContent.setLinkOnClickListener(object :
            LinkTextView.LinkOnClickListener {
            // Ignores the clicked url and opens baseUrl as captured when this link was built.
            override fun onClick(url: String?) {
                Log.i("----->", baseUrl)
                toGeneralWeb(
                    resources.getString(R.string.pay_renew_agreement_title),
                    baseUrl
                )
            }
        })
    }

    /**
     * Actions reached from the layout bindings and the rent-type list.
     */
    inner class ClickProxy {

        /**
         * Position is unused; the view model's type change drives observeSelectRentType.
         */
        fun switchRentType(checkData: CheckData<RentType>, position: Int) {
            renewViewModel.setRentType(checkData.data)
        }

        fun selectDate() {
            showSelectDateNumberDialog()
        }

        /**
         * With a pending order, pays at once with its stored amounts; in create mode, checks for a
         * checked type, the agreement and a monthChangeService before creating the order.
         */
        fun surePay() {
            if (!isCreateOrder) {
                // 待支付
                val newOrderUnFinishAgree = orderViewModel.renewRentUnFinishAgree.value?.data
                // Null while unfinished-order data has not loaded or after it failed.
                if (newOrderUnFinishAgree == null) {
                    toast("支付失败，请重新加载")
                    return
                }

                renewViewModel.fetchRenewOrderPay(
                    newOrderUnFinishAgree.detailInfo.rentDetailNo,
                    "aliApp",
                    newOrderUnFinishAgree.detailInfo.totalRmb.toDouble(),
                    newOrderUnFinishAgree.detailInfo.balanceMoney?.toDouble() ?: 0.0,
                    newOrderUnFinishAgree.detailInfo.givePayMoney?.toDouble() ?: 0.0,
                    newOrderUnFinishAgree.detailInfo.rechargeMoney?.toDouble() ?: 0.0
                )
                return
            }

            val rentDetail = renewViewModel.currentRenewOrderDetailLiveData.value
            // With no current detail, the tap does nothing.
            if (rentDetail != null) {
                val checkData =
                    goodsPricesTypeTypeAdapter.list.firstOrNull { it.check }
                if (checkData == null) {
                    toast("下单失败，请选择正确的续租方式")
                    return
                }
                if (!binding.agreement.isChecked) {
                    // Scrolls to the bottom, where the agreement sits, before prompting.
                    binding.scrollContent.fullScroll(View.FOCUS_DOWN)
                    toast("请勾选阅读并同意《${resources.getString(R.string.pay_renew_agreement_title)}》")
                    return
                }
                // A type without monthChangeService is not ordered; the dialog offers a customer
                // service phone lookup instead.
                if (checkData.data.monthChangeService == null) {
                    showCustomDialog(
                        "获取价格失败，请联系客服",
                        Pair("联系客服") {
                            faqViewModel.fetchFaqPhone()
                        },
                        Pair("返回") {}
                    )
                    return
                }
                // The amount is the shown total with its unit removed, so it must be a plain
                // number by now, and the term falls back to 0 when unset.
                renewViewModel.fetchRenewOrderCreate(
                    rentDetail.rentNo,
                    binding.paySureTotalMoney.text.toString().replace("元", "").toDouble(),
                    renewViewModel.rentNumber.value ?: 0,
                    checkData.data.rentModeType.value
                )
            }
        }

        /**
         * Asks for confirmation in a bottom sheet; the close result arrives in
         * observeCloseRenewOrder.
         */
        fun cancelPay() {
            MaterialDialog(requireContext(), BottomSheet(LayoutMode.WRAP_CONTENT)).show {
                title(text = "取消订单")
                message(text = "确认要取消订单吗？")
                positiveButton(text = "确定") {
                    val rentUnFinish = orderViewModel.renewRentUnFinishAgree.value?.data
                    if (rentUnFinish != null) {
                        // Closing needs the pending order's detail number, so without loaded data
                        // it only toasts.
                        orderViewModel.fetchCloseRenewOrder(rentUnFinish.detailInfo.rentDetailNo)
                    } else {
                        toast("取消订单失败，请重试")
                    }
                }
                cancelable(true)
                negativeButton(text = "取消") {}
            }
        }

    }
}
