/*
 * Shows what a user still owes to end a battery lease and takes the payment. onCreateView requests
 * the pay info for args.rentNo, and onViewCreated attaches the observers. The loaded info fills
 * the detail sections and enables the pay button. surePay asks the view model to create a return
 * order. That order is either settled from the balance or handed to Alipay, whose result sends the
 * user home; most failures reload the pay info through refresh. The FAQ view model is shared with
 * the activity, so the stale-value fields keep values it already holds from being acted on again.
 */
package cn.net.evdavan.ui.component.returnbattery.exitLease

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import cn.net.evdavan.R
import cn.net.evdavan.databinding.ExitLeaseWaitPayFragmentBinding
import cn.net.evdavan.library.utils.observe
import cn.net.evdavan.repository.entity.dto.ExitLeaseWaiPayDTO
import cn.net.evdavan.repository.entity.dto.FaqControlDTO
import cn.net.evdavan.repository.entity.dto.NewReturnCreateDTO
import cn.net.evdavan.repository.remote.Resource
import cn.net.evdavan.ui.component.AliPaySdkResult
import cn.net.evdavan.ui.component.FaqViewModel
import cn.net.evdavan.ui.dialog.BigIconCommonDialog
import cn.net.evdavan.util.hideGlobalLoading
import cn.net.evdavan.util.safeNavigate
import cn.net.evdavan.util.showGlobalLoading
import cn.net.evdavan.util.toast
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ExitLeaseWaitPayFragment : Hilt_ExitLeaseWaitPayFragment() {
    /**
     * Scoped to this fragment, so its LiveData values last across view recreation but not beyond
     * the fragment itself.
     */
    private val exitLeaseWaitPayViewModel: ExitLeaseWaitPayViewModel by viewModels()

    lateinit var binding: ExitLeaseWaitPayFragmentBinding
    lateinit var clickProxy: ClickProxy
    /**
     * Parsed on first use; requireArguments throws if the fragment was created without arguments.
     */
    private val args: ExitLeaseWaitPayFragmentArgs by lazy {
        ExitLeaseWaitPayFragmentArgs.fromBundle(requireArguments())
    }

    /**
     * Scoped to the activity, so its call-center result can still hold a value handled by an
     * earlier screen.
     */
    private val faqViewModel: FaqViewModel by activityViewModels()

    // Values already held by the LiveData when the view's observers attach; they were handled by
    // an earlier view and are not acted on again.
    private var staleNewReturnCreate: Any? = null
    /**
     * Compared by identity, so a newly posted resource is handled even if it equals the stale one.
     */
    private var staleFaqCallCenter: Any? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A fresh proxy per view; the binding and the pay view's listeners both reference it.
        clickProxy = ClickProxy()
        binding = ExitLeaseWaitPayFragmentBinding.inflate(inflater, container, false).apply {
            clickProxy = this@ExitLeaseWaitPayFragment.clickProxy
            lifecycleOwner = this@ExitLeaseWaitPayFragment
            vm = exitLeaseWaitPayViewModel
        }
        // The callback is tied to the fragment's lifecycle, so system back follows the same
        // popBack rule as the toolbar close button.
        requireActivity().onBackPressedDispatcher
            .addCallback(this@ExitLeaseWaitPayFragment) {
                popBack()
            }
        binding.cancelRentWaitPayToolbar.rlClose.setOnClickListener {
            popBack()
        }
        // The request is made on every view creation, so a recreated view reloads the pay info.
        exitLeaseWaitPayViewModel.fetchExitLeaseWaitPayInfo(args.rentNo)
        binding.confirmPayView.setSurePayListener(clickProxy::surePay)
        // Stays unselected until a loaded amount is present.
        binding.confirmPayView.setPayButtonSelected(false)
        binding.confirmPayView.setPayButtonText("确认支付")
        getObserveValue()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both values must be read before the observe calls below, because LiveData delivers its
        // current value as soon as an observer attaches.
        staleNewReturnCreate = exitLeaseWaitPayViewModel.newReturnCreateInfo.value
        staleFaqCallCenter = faqViewModel.faqCallCenter.value
        observe(exitLeaseWaitPayViewModel.exitLeaseWaiPayInfo, ::observerExitLeaseWaiPayInfo)
        observe(exitLeaseWaitPayViewModel.newReturnCreateInfo, ::observerNewReturnCreateInfo)
        observe(exitLeaseWaitPayViewModel.aliPaySdkResult, ::observerAliPaySdkResult)
        observe(faqViewModel.faqCallCenter, ::observeFaqCallCenter)
    }

    /**
     * Handles the call-center lookup started by appeal. The FAQ screen is opened only when hasOpen
     * is true. An error, hasOpen false, or missing data or hasOpen all fall back to fetchFaqPhone.
     */
    private fun observeFaqCallCenter(resource: Resource<FaqControlDTO.FaqControlInfo>?) {
        if (resource === staleFaqCallCenter) return
        when (resource) {
            is Resource.DataError -> {
                hideGlobalLoading()
                   faqViewModel.fetchFaqPhone()
            }
            is Resource.Loading -> {
                showGlobalLoading()
            }
            is Resource.Success -> {
                hideGlobalLoading()
                resource.data?.hasOpen?.let {
                    if (it) {
                        findNavController().safeNavigate(
                            ExitLeaseWaitPayFragmentDirections.actionExitLeaseWaitPayFragmentToFaqFragment()
                        )
                    } else {
                        faqViewModel.fetchFaqPhone()
                    }
                }?: run {
                    faqViewModel.fetchFaqPhone()
                }
            }
            else -> {
                // no op
            }
        }
    }

    /**
     * An error, or a success without data, shows a toast and leaves the screen via popBack.
     * Otherwise every section is rebuilt from the returned info, so a refresh overwrites what the
     * last load showed.
     */
    private fun observerExitLeaseWaiPayInfo(resource: Resource<ExitLeaseWaiPayDTO.ExitLeaseWaiPayInfo>) {
        when (resource) {
            is Resource.DataError -> {
                toast(resource.safeErrorMessage)
                popBack()
            }
            is Resource.Success -> {
                val payInfo = resource.data
                if (payInfo == null) {
                    toast(resource.safeErrorMessage)
                    popBack()
                } else {
                    binding.waitPayTitle.text = payInfo.title
                    binding.waitPayContent.text = payInfo.description
                    binding.goodsTypeName.text = payInfo.voltageCapacity
                    binding.depositTypeValue.text = payInfo.depositType
                    binding.depositMoneyValue.text = payInfo.depositRmb
                    // Shown as "start - end"; a null part appears as the text "null" through
                    // string concatenation.
                    binding.leaseTermValue.text = payInfo.rentStart + " - " + payInfo.rentEnd
                    binding.exitLeaseTimeValue.text = payInfo.returnTime

                    //逾期信息
                    val isShowOverdue = isShowOverdueInfo(payInfo)

                    //列表信息
                    val infoList = payInfo.type.split(",")

                    //是否显示自助还电按钮
                    val isShowSelfReturn = payInfo.isShowSelfReturn
                    if (isShowSelfReturn) {
                        binding.confirmPayView.setFunctionBtnVisibility(View.VISIBLE)
                        binding.confirmPayView.setFunctionButtonText("自助还电")
                        binding.confirmPayView.setFunctionButtonListener(clickProxy::selfReturnBattery)
                    } else {
                        binding.confirmPayView.setFunctionBtnVisibility(View.GONE)
                    }

                    //损坏信息
                    val isShowDamages = payInfo.isShowDamages(infoList)
                    //遗失信息
                    val isBatteryLost = payInfo.isBatteryLost
                    // Records whether a divider-bearing section has been laid out, so the next
                    // section shows its divider. With overdue info, loss, overdue days and deposit
                    // deduction all shown, the loss divider is hidden and the other two dividers
                    // are visible. Without overdue info, the loss divider is visible, the
                    // overdue-days divider is hidden (the flag turns true there), and the deposit
                    // divider is visible.
                    var isShowSplitLine = false
                    if (isShowDamages || isBatteryLost) {
                        if (isShowOverdue) {
                            binding.lossBatterySplitLine.visibility = View.GONE
                            isShowSplitLine = true
                        } else {
                            binding.lossBatterySplitLine.visibility = View.VISIBLE
                        }
                        binding.lossBatteryLayout.visibility = View.VISIBLE
                        if (isShowDamages) {
                            binding.damagesValue.text = payInfo.damages
                            binding.batteryDamages.visibility = View.VISIBLE
                        } else {
                            binding.batteryDamages.visibility = View.GONE
                        }
                        if (isBatteryLost) {
                            binding.batteryLost.visibility = View.VISIBLE
                            binding.batteryLossValue.text = payInfo.batteryNo
                        } else {
                            binding.batteryLost.visibility = View.GONE
                        }
                    } else {
                        binding.lossBatteryLayout.visibility = View.GONE
                        binding.lossBatterySplitLine.visibility = View.GONE
                    }
                    //逾期占用
                    val isOverdueDay = payInfo.isOverdueDay(infoList)
                    if (isOverdueDay) {
                        if (isShowSplitLine) {
                            binding.overdueSplitLine.visibility = View.VISIBLE
                        } else {
                            binding.overdueSplitLine.visibility = View.GONE
                            isShowSplitLine = true
                        }

                        binding.overdueLayout.visibility = View.VISIBLE
                        binding.overdueDayValue.text = payInfo.overdueDay
                        binding.forfeitValue.text = payInfo.overdueFineRmb
                    } else {
                        binding.overdueLayout.visibility = View.GONE
                        binding.overdueSplitLine.visibility = View.GONE
                    }
                    //抵扣押金金额
                    val isDepositDeduction = payInfo.isDepositDeduction(infoList)
                    if (isDepositDeduction) {
                        if (isShowSplitLine) {
                            binding.depositSplitLine.visibility = View.VISIBLE
                        } else {
                            binding.depositSplitLine.visibility = View.GONE
                        }
                        binding.depositLayout.visibility = View.VISIBLE
                        binding.depositDeductionValue.text = payInfo.otherPayRmb
                    } else {
                        binding.depositLayout.visibility = View.GONE
                        binding.depositSplitLine.visibility = View.GONE
                    }
                    //抵扣产生年费
                    if (TextUtils.isEmpty(payInfo.userPayAnnualInterestRmb)) {
                        binding.annualLayout.visibility = View.GONE
                        binding.annualSplitLine.visibility = View.GONE
                    } else {
                        binding.annualLayout.visibility = View.VISIBLE
                        binding.annualSplitLine.visibility = View.VISIBLE
                        binding.annualDeductionValue.text = payInfo.userPayAnnualInterestRmb
                    }
                    //租赁信息
                    binding.rentUserValue.text = payInfo.rentName
                    binding.rentNoValue.text = payInfo.rentNo

                    //确认支付
                    binding.confirmPayView.setConfirmPayInfo("${payInfo.needPayRmb ?: "- -"}元")
                    binding.confirmPayView.setPayButtonSelected(payInfo.needPayRmb?.let { true } ?: false)
                }
            }
            else -> {}
        }
    }

    /**
     * Each of the three texts is shown only when non-empty. The overdueInfo container is visible
     * if any of them is, and that same condition is returned.
     */
    private fun isShowOverdueInfo(payInfo: ExitLeaseWaiPayDTO.ExitLeaseWaiPayInfo): Boolean {
        var isShowOverdueInfo = false
        if (!TextUtils.isEmpty(payInfo.overdueDeductionTitle)) {
            binding.overdueTitle.text = payInfo.overdueDeductionTitle
            binding.overdueTitle.visibility = View.VISIBLE
            isShowOverdueInfo = true
        } else {
            binding.overdueTitle.visibility = View.GONE
        }

        if (!TextUtils.isEmpty(payInfo.overdueDeductionContent)) {
            binding.overdueContent.text = payInfo.overdueDeductionContent
            binding.overdueContent.visibility = View.VISIBLE
            isShowOverdueInfo = true
        } else {
            binding.overdueContent.visibility = View.GONE
        }

        if (!TextUtils.isEmpty(payInfo.overdueDeductionCompute)) {
            binding.overdueRule.text = payInfo.overdueDeductionCompute
            binding.overdueRule.visibility = View.VISIBLE
            isShowOverdueInfo = true
        } else {
            binding.overdueRule.visibility = View.GONE
        }

        if (isShowOverdueInfo) {
            binding.overdueInfo.visibility = View.VISIBLE
        } else {
            binding.overdueInfo.visibility = View.GONE
        }
        return isShowOverdueInfo
    }

    /**
     * Skips the value held from an earlier view, so a leftover order result does not restart
     * payment or navigation.
     */
    private fun observerNewReturnCreateInfo(resource: Resource<NewReturnCreateDTO.NewReturnCreateInfo>) {
        if (resource === staleNewReturnCreate) return
        when (resource) {
            is Resource.DataError -> {
                toast(resource.safeErrorMessage)
                val status = resource.status


                Log.d("----->","resource.status is ${resource.status}")
                // A "paySuccess" status means the order was already paid, so the user goes home
                // instead of seeing a reload.
                if ("paySuccess" == status) {
                    // 已经支付完成的，直接跳回首页
                    backToHome()
                } else {
                    refresh()
                }
            }
            is Resource.Success -> {
                val newReturnCreateInfo = resource.data
                if (newReturnCreateInfo == null) {
                    toast(resource.safeErrorMessage)
                    refresh()
                }else {
                    // A "balance" jump means the amount was taken from the user's balance. No
                    // Alipay step follows; the dialog button returns home.
                    if (newReturnCreateInfo.jump == "balance") {
                        // 余额支付成功返回
                        BigIconCommonDialog(
                            requireContext(),
                            "已从余额中扣除",
                            "我知道了",
                            btnLeftClick = {
                                backToHome()
                            }
                        ).show()
                    } else if (newReturnCreateInfo.payData == null) {
                        toast("支付信息有误，请重试")
                        refresh()
                    } else {
                        // The SDK outcome arrives through aliPaySdkResult, handled in
                        // observerAliPaySdkResult.
                        exitLeaseWaitPayViewModel.exitLeaseWaitPayAliPay(
                            requireActivity(),
                            newReturnCreateInfo.payData,
                            newReturnCreateInfo.rentNo
                        )
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * Ends the Alipay step. A failure reloads the pay info so the shown amount and button state
     * match the server. A success shows the message and pops back to home.
     */
    private fun observerAliPaySdkResult(resource: Resource<AliPaySdkResult>) {
        when (resource) {
            is Resource.DataError -> {
                hideGlobalLoading()
                toast(resource.safeErrorMessage)
                refresh()
            }
            is Resource.Loading -> {
                showGlobalLoading()
            }
            is Resource.Success -> {
                hideGlobalLoading()
                toast(resource.safeSuccessMessage)
                backToHome()
            }
            else -> {}
        }
    }

    /**
     * Re-requests the same rent number. The result reaches observerExitLeaseWaiPayInfo, which
     * redraws the whole screen, or leaves the screen if the load fails.
     */
    fun refresh() {
        exitLeaseWaitPayViewModel.fetchExitLeaseWaitPayInfo(args.rentNo)
    }

    /**
     * Handlers exposed to the layout binding and to the pay view's buttons; each one reads this
     * fragment's state.
     */
    inner class ClickProxy {
        fun onRefresh() {
            refresh()
        }

        fun appeal() {
            // The answer arrives asynchronously in observeFaqCallCenter.
            faqViewModel.fetchCallCenter()
        }

        fun surePay() {
            // Reads the latest resource, so while a reload is loading or has failed there is no
            // data and payment is refused.
            val exitLeaseWaiPayInfo = exitLeaseWaitPayViewModel.exitLeaseWaiPayInfo.value?.data
            if (exitLeaseWaiPayInfo == null) {
                toast("信息有误，请刷新后再试")
                return
            }
            val code = exitLeaseWaiPayInfo.code
            val rentNo = exitLeaseWaiPayInfo.rentNo
            val needPayRmb = exitLeaseWaiPayInfo.needPayRmb
            // Code, rent number and amount must all be present before an order is created; a
            // missing one only shows a toast.
            if (code == null || rentNo == null || needPayRmb == null) {
                toast("信息有误，请刷新后再试")
                return
            }
            // The result is delivered to observerNewReturnCreateInfo.
            exitLeaseWaitPayViewModel.fetchNewReturnCreate(
                code, rentNo, needPayRmb.toDouble()
            )
        }

        fun selfReturnBattery() {
            // Falls back to an empty string when no pay info has loaded. The literal
            // "selfReturnBattery" is passed as the third argument.
            val voltageCapacity = exitLeaseWaitPayViewModel.exitLeaseWaiPayInfo.value?.data?.voltageCapacity ?: ""
            findNavController().safeNavigate(
                ExitLeaseWaitPayFragmentDirections.actionExitLeaseWaitPayFragmentToReturnBatteryFragment(args.rentNo,voltageCapacity,"selfReturnBattery")
            )
        }
    }

    private fun backToHome() {
        // Pops everything above homeFragment but keeps homeFragment itself, because inclusive is
        // false.
        findNavController().popBackStack(R.id.homeFragment, false)
    }
    private fun getObserveValue() {
        // 获取 SavedStateHandle 并观察 LiveData
        val savedStateHandle = findNavController().currentBackStackEntry?.savedStateHandle
        val returnSuccessLiveData: MutableLiveData<Boolean>? =
            savedStateHandle?.getLiveData<Boolean>("return_battery_success")
        // Only a true value triggers a reload; false is ignored. The observer is tied to the view
        // lifecycle, so it is dropped when the view is destroyed.
        returnSuccessLiveData?.observe(viewLifecycleOwner) { success ->
            if (success) {
                refresh()
            }
        }
    }

    private fun popBack() {
        // Decides where back leads: home when the arguments ask for it, otherwise the previous
        // destination.
        if (args.isReturnHome) {
            backToHome()
        } else {
            findNavController().popBackStack()
        }
    }
}
