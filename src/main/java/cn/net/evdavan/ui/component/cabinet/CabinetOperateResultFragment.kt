/*
 * Shows the result of a cabinet operation for one rental order and routes to a follow-up screen
 * based on the polled result. The navigation args fill the header, and the back, close and FAQ
 * handlers are wired in onCreateView. When a user token exists, onCreateView asks the view model
 * to start the operation and fetch order details; onViewStateRestored does the same later if that
 * first attempt was skipped. onViewCreated subscribes to the view model's LiveData. Each polled
 * result goes through observePollingResults, which sends it to handlers that fetch the result
 * again, start a countdown, or stop polling and navigate according to sceneValue.
 */
package cn.net.evdavan.ui.component.cabinet

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import cn.net.evdavan.databinding.CabinetOperateResultFragmentBinding
import cn.net.evdavan.library.utils.observe
import cn.net.evdavan.repository.DataRepository
import cn.net.evdavan.repository.GlobalRepository
import cn.net.evdavan.repository.entity.CabinetOperate
import cn.net.evdavan.repository.entity.dto.CabinetResultDTO
import cn.net.evdavan.repository.remote.ErrorType
import cn.net.evdavan.repository.remote.Resource
import cn.net.evdavan.ui.component.home.HomeOrderListShowSourceViewModel
import cn.net.evdavan.ui.dialog.BikeQrCodeDialog
import cn.net.evdavan.util.ViewBindingClickAdapter
import cn.net.evdavan.util.statistics.CosBuriedPoint
import cn.net.evdavan.util.statistics.business.OffLeaseBP
import cn.net.evdavan.util.statistics.page.CabinetOperateResult
import cn.net.evdavan.util.toast
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CabinetOperateResultFragment : Hilt_CabinetOperateResultFragment() {

    lateinit var binding: CabinetOperateResultFragmentBinding
    /**
     * Parsed from the arguments bundle on first access; requireArguments throws if the fragment
     * was created without arguments.
     */
    val args: CabinetOperateResultFragmentArgs by lazy {
        CabinetOperateResultFragmentArgs.fromBundle(requireArguments())
    }

    /**
     * Set only when onCreateView ran the init calls, which lets onViewStateRestored skip repeating
     * them.
     */
    private var isInitUser = false

    lateinit var bikeQrCodeDialog: BikeQrCodeDialog

    @Inject
    lateinit var cosBuriedPoint: CosBuriedPoint

    /**
     * Reads buriedNewReturnData once, on first access, so later changes to it are not reflected in
     * this event object.
     */
    val offLeaseBP by lazy {
        OffLeaseBP(
            args.rentNo,
            "renting",
            GlobalRepository.buriedNewReturnData?.first,
            GlobalRepository.buriedNewReturnData?.second,
        )
    }

    val homeCardTypeViewModel: HomeOrderListShowSourceViewModel by activityViewModels()

    val cabinetOperateResultViewModel: CabinetOperateViewModel by viewModels()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CabinetOperateResultFragmentBinding.inflate(inflater, container, false)
        binding.cabinetNo.text = args.cabinetId
        binding.cabinetToolbar.setTitle(args.type.title)
        binding.orderId.text = args.rentNo
        setBatteryChartShowType()
        // Tied to this fragment's view lifecycle, so the back handler goes away with the view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            popBack()
        }
        ViewBindingClickAdapter.setOnClick(binding.cabinetToolbar.rlClose) {
            popBack()
        }
        ViewBindingClickAdapter.setOnClick(binding.faq) {
            // A null newOffLease value fails the `== true` check, so the statistics event is sent
            // only when it is explicitly true.
            if (cabinetOperateResultViewModel.newOffLease.value == true) {
                cosBuriedPoint.send(CabinetOperateResult().offLeaseCallCustomer(offLeaseBP))
            }
            toFaq()
        }

        // With an empty token, neither call runs here and isInitUser stays false, which leaves the
        // work to onViewStateRestored.
        if (DataRepository.userToken.isNotEmpty()) {
            cabinetOperateResultViewModel.cabinetOperateInit(args)
            cabinetOperateResultViewModel.fetchOrderDetail(args.rentNo)
            isInitUser = true
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observe(
            cabinetOperateResultViewModel.resultLiveData,
            ::observePollingResults
        )

        observe(
            cabinetOperateResultViewModel.countDownNumLiveData,
            this::observeResultCountDown
        )

        observe(
            cabinetOperateResultViewModel.successCountDownNum,
            this::observeSuccessCountDown
        )

        observe(
            cabinetOperateResultViewModel.newOffLease,
            this::observeNewOffLease
        )

        observe(
            cabinetOperateResultViewModel.orderDetail,
            this::observeOrderDetail
        )

        observe(
            cabinetOperateResultViewModel.ownOpenDoor,
            this::observeOwnOpenDoor
        )

        observe(
            cabinetOperateResultViewModel.exchangeFailedStatus,
            this::observeExchangeFailedStatus
        )

    }

    override fun onDestroy() {
        super.onDestroy()
        // The dialog is lateinit and may never have been assigned; reading it unassigned would
        // throw UninitializedPropertyAccessException.
        if (::bikeQrCodeDialog.isInitialized) {
            bikeQrCodeDialog.dismiss()
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        // Runs only if onCreateView skipped initialisation and a token has appeared since then;
        // this path does not set isInitUser.
        if (!isInitUser && !TextUtils.isEmpty(DataRepository.userToken)) {
            cabinetOperateResultViewModel.cabinetOperateInit(args)
            cabinetOperateResultViewModel.fetchOrderDetail(args.rentNo)
        }
    }

    private fun observePollingResults(result: Resource<CabinetResultDTO.CabinetResult?>) {
        // Any Resource state other than DataError, Loading and Success is ignored.
        when (result) {
            is Resource.DataError -> {
                handleDataError(result)
            }
            is Resource.Loading -> {
                binding.loading.visibility = View.VISIBLE
            }
            is Resource.Success -> {
                handleDataSuccess(result)
            }
            else -> {}
        }
    }

    private fun handleDataError(result: Resource<CabinetResultDTO.CabinetResult?>) {
        // Only non-business errors are retried. A business error stops the countdown and shows the
        // server's message instead of polling again.
        if (result.errorType != ErrorType.BUSINESS) {
            // A countdown already at 0 ends the flow as a failure tagged "net_error", with no
            // further request.
            if (cabinetOperateResultViewModel.countDownNumLiveData.value != null && cabinetOperateResultViewModel.countDownNumLiveData.value == 0
            ) {
                operationFailed(null, "net_error")
                return
            }
            // If the countdown value is -1000, an 11-step countdown is started before the retry. A
            // null value matches neither branch and goes straight to the refetch.
            if (cabinetOperateResultViewModel.countDownNumLiveData.value != null && cabinetOperateResultViewModel.countDownNumLiveData.value == -1000
            ) {
                cabinetOperateResultViewModel.startCountDown(11)
            }
            cabinetOperateResultViewModel.fetchCabinetResult(
                args.type,
                args.rentNo,
                args.sendCommandCode,
                true,
                args.violateExchange,
            )
        } else {
            cabinetOperateResultViewModel.cleanCountDown()
            toast(result.safeErrorMessage)
        }
    }

    private fun handleDataSuccess(result: Resource.Success<CabinetResultDTO.CabinetResult?>) {
        val data = result.data

        // A missing payload, or one with isTurnBluetooth set, is treated as a failure with no
        // result attached.
        if (data == null || data.isTurnBluetooth) {
            operationFailed()
            return
        }

        // A sceneValue of 6 counts as success whatever flag says. For other scenes, flag picks the
        // path: for example, scene 3 with flag false keeps polling, and scene 9 with flag true
        // stops and navigates.
        if (data.sceneValue != 6) {
            if (data.flag) {
                // The countdown is cleared before navigating so it cannot keep ticking after
                // polling has stopped.
                cabinetOperateResultViewModel.cleanCountDown()
                handleStopPolling(data)
            } else {
                handleContinuePolling(data)
            }
        } else {
            operationSuccessful(data)
            binding.operationDescription.text = ""
        }
    }

    private fun handleContinuePolling(result: CabinetResultDTO.CabinetResult) {
        // A result countdown of 0 ends polling as a failure, even though flag did not ask to stop.
        if (result.countdown == 0) {
            operationFailed(result)
        } else {
            if (result.sceneValue == 1) {
                if (result.noticeMsg != null) {
                    binding.operationDescription.text = result.noticeMsg
                }
            } else if (result.sceneValue == 6) {
                binding.operationDescription.text = ""
            }
            // Any current countdown value other than -1000, including null, leads to a plain
            // refetch. With -1000, a countdown of result.countdown is started first: for example,
            // countdown 30 with isShowCountdown true calls startCountDown(30) and then fetches.
            if (cabinetOperateResultViewModel.countDownNumLiveData.value == null || cabinetOperateResultViewModel.countDownNumLiveData.value != -1000) {
                cabinetOperateResultViewModel.fetchCabinetResult(
                    args.type,
                    args.rentNo,
                    args.sendCommandCode,
                    true,
                    args.violateExchange,
                )
            } else {
                // isShowCountdown is compared with true, so a null value counts as false and no
                // countdown is started.
                if (result.isShowCountdown == true) {
                    cabinetOperateResultViewModel.startCountDown(result.countdown)
                }
                cabinetOperateResultViewModel.fetchCabinetResult(
                    args.type,
                    args.rentNo,
                    args.sendCommandCode,
                    true,
                    args.violateExchange,
                )
            }
        }
    }

    private fun handleStopPolling(result: CabinetResultDTO.CabinetResult) {
        // Scene 8 goes to the wait-pay screen with the rent number. Scenes 9, 10 and 11 open the
        // recommended cabinet list for Exchange, Deposit and Return respectively. Scene 13 opens
        // it for Take and passes the notice message along.
        when (result.sceneValue) {
            // 需要自助换电
            7, 8 -> {
                if (result.sceneValue == 7) {
                    gotoSelfExchangeFragment()
                } else {
                    navigationToOldWaitPay(args.rentNo)
                }
            }
            9 -> {

                gotoRecommendBikeCabinetListFragment(CabinetOperate.Exchange())
            }

            10 -> {

                gotoRecommendBikeCabinetListFragment(CabinetOperate.Deposit())
            }

            11 -> {

                gotoRecommendBikeCabinetListFragment(CabinetOperate.Return())
            }
            13 -> {

                gotoRecommendBikeCabinetListFragment(CabinetOperate.Take(), result.noticeMsg)
            }
            // Scenes 14 to 16 and every unlisted scene end as a failure that carries the result.
            14, 15, 16 -> operationFailed(result)
            else -> {
                operationFailed(result)
            }
        }
    }
}
