/*
 * Runs one Bluetooth battery exchange for the cabinetCode navigation argument and shows its
 * progress and outcome. onViewCreated starts the exchange through BluetoothExchangingViewModel,
 * then observes its loading, countdown and result LiveData to drive a loading dialog and, in the
 * end, a result dialog. Each result and each app-background/foreground transition is logged
 * through BuriedLogViewModel. The dialogs and binding live from view creation until onDestroyView,
 * which clears them. closePage is the single exit, and it is blocked while loading is true.
 */
package cn.net.evdavan.ui.component.emergency

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import cn.net.evdavan.App
import cn.net.evdavan.BuriedLogConstants
import cn.net.evdavan.databinding.BluetoothExchangingFragmentBinding
import cn.net.evdavan.library.utils.observe
import cn.net.evdavan.ui.component.BuriedLogViewModel
import cn.net.evdavan.ui.dialog.CommonTipsDialog
import cn.net.evdavan.ui.widget.ExchangingDialog
import cn.net.evdavan.util.isCurrentDestination
import cn.net.evdavan.util.offline.CustomerServiceScene
import cn.net.evdavan.util.openCustomerService
import dagger.hilt.android.AndroidEntryPoint

/**
 * 蓝牙换电结果轮询页。
 *
 * 以路由参数 cabinetCode 发起蓝牙换电，并展示换电结果。
 */
@AndroidEntryPoint
class BluetoothExchangingFragment : Hilt_BluetoothExchangingFragment() {

    /**
     * Both view models are scoped to this fragment through viewModels(), so they live until the
     * fragment itself is destroyed, not just its view.
     */
    private val bluetoothExchangingViewModel: BluetoothExchangingViewModel by viewModels()
    private val buriedLogViewModel: BuriedLogViewModel by viewModels()
    /**
     * Created in onViewCreated and nulled in onDestroyView; the safe calls turn any late observer
     * callback into a no-op.
     */
    private var exchangeLoading: ExchangingDialog? = null
    /**
     * Kept so that a later result emission does not open a second dialog over one that is still
     * visible.
     */
    private var resultDialog: CommonTipsDialog? = null
    private var viewBinding: BluetoothExchangingFragmentBinding? = null
    /**
     * Set in onStop when the app goes to the background and consumed by the next onStart, which
     * always resets it.
     */
    private var wasInBackground = false
    /**
     * Throws if used before onCreateView or after onDestroyView has cleared viewBinding.
     */
    private val binding get() = requireNotNull(viewBinding)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = BluetoothExchangingFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With the view lifecycle as owner, the layout's bindings stop observing when the view is
        // destroyed; eventProxy exposes callFaq to the layout.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.eventProxy = EventProxy()

        exchangeLoading = ExchangingDialog(requireContext())
        binding.toolbar.rlClose.setOnClickListener { closePage() }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            // When another destination is on top, this callback disables itself and re-dispatches
            // so the next handler receives the back press, then re-enables; otherwise back goes
            // through closePage.
            if (!this@BluetoothExchangingFragment.isCurrentDestination()) {
                isEnabled = false
                requireActivity().onBackPressedDispatcher.onBackPressed()
                isEnabled = true
                return@addCallback
            }
            closePage()
        }

        // Runs on every view creation, so a recreated view starts a fresh exchange with the same
        // argument.
        bluetoothExchange()
        observe(viewLifecycleOwner, bluetoothExchangingViewModel.loading, ::observeLoading)
        observe(viewLifecycleOwner, bluetoothExchangingViewModel.countDownNumLiveData, ::observeCountDown)
        observe(viewLifecycleOwner, bluetoothExchangingViewModel.bluetoothResult, ::observeBluetoothResult)
    }

    override fun onStart() {
        super.onStart()
        // Logs the return only when the previous stop was flagged as backgrounding and the
        // fragment is visible.
        if (wasInBackground && !isHidden) {
            buriedLogViewModel.sendBluetoothBuriedLog(
                "bluetooth_polling_page",
                "polling_page_polling_unlock_screen",
            )
        }
        wasInBackground = false
    }

    override fun onStop() {
        super.onStop()
        val activity = requireActivity()
        // Treated as backgrounding only when the fragment is visible, not being removed, not
        // changing configuration, and its activity is still recorded as App.topActivity.
        val isAppBackground = !isHidden &&
            !isRemoving &&
            !activity.isChangingConfigurations &&
            App.topActivity == activity
        if (isAppBackground) {
            wasInBackground = true
            buriedLogViewModel.sendBluetoothBuriedLog(
                "bluetooth_polling_page",
                "error_page_function_app_close",
            )
        }
    }

    private fun closePage() {
        // A loading value of true blocks the pop, so close, back and the result dialog's confirm
        // do nothing mid-exchange; null counts as not loading.
        if (isCurrentDestination() && bluetoothExchangingViewModel.loading.value != true) {
            findNavController().popBackStack()
        }
    }

    private fun observeLoading(loading: Boolean) {
        if (loading) {
            // Guards against showing the same dialog twice when loading emits true repeatedly.
            if (exchangeLoading?.isShowing != true) exchangeLoading?.showDialog()
        } else {
            exchangeLoading?.dismiss()
        }
    }

    private fun observeCountDown(countDown: Int) {
        // A value of -1000 is ignored, and other values update the text only while the loading
        // dialog is visible.
        if (countDown == -1000) return
        if (exchangeLoading?.isShowing == true) {
            exchangeLoading?.setCountDownTimer(countDown.toString())
        }
    }

    private fun observeBluetoothResult(result: BluetoothExchangeResult) {
        val cabinetCode = requireArguments().getString("cabinetCode").orEmpty()
        // Reporting runs on every emission, even when a result dialog is already shown and no new
        // one opens.
        reportResult(result, cabinetCode)
        exchangeLoading?.dismiss()
        if (resultDialog?.isShowing == true) return
        resultDialog = CommonTipsDialog(
            requireContext(),
            when (result) {
                BluetoothExchangeResult.Success -> "换电成功"
                is BluetoothExchangeResult.Failure -> {
                    // A Failure with a null message falls back to a generic retry text.
                    result.message ?: "换电流程异常，请重试"
                }
            },
            tipsConfirm = {
                closePage()
            },
            hideCancel = true,
        ).also { it.show() }
    }

    private fun bluetoothExchange() {
        val cabinetCode = arguments?.getString("cabinetCode")
        // A missing or empty code shows a toast and tries to close without starting the exchange.
        if (cabinetCode.isNullOrEmpty()) {
            Toast.makeText(requireContext(), "未识别二维码，请重试。", Toast.LENGTH_SHORT).show()
            closePage()
            return
        }
        // When the cached-data check returns true, only an event is logged; the exchange still
        // proceeds.
        if (bluetoothExchangingViewModel.checkBluetoothCachedData()) {
            buriedLogViewModel.sendBluetoothBuriedLog(
                "bluetooth_exchange_fail_order",
                "exchange_fail_order_token_or_order_empty_fail",
                cabinetCode,
            )
        }
        bluetoothExchangingViewModel.bluetoothExchange(cabinetCode, requireContext())
    }

    /**
     * Maps a result to one event, e.g. errorCode 1002 or 1003 to the cannot-find-cabinet event,
     * 1004 to the connect-fail event, 2001 to check-power and 1005 to power-fail.
     */
    private fun reportResult(result: BluetoothExchangeResult, cabinetCode: String) {
        if (result == BluetoothExchangeResult.Success) {
            buriedLogViewModel.sendBluetoothBuriedLog(
                "bluetooth_exchange_success",
                "bluetooth_exchange_success",
                cabinetCode,
            )
            return
        }
        if (result is BluetoothExchangeResult.Failure) {
            val errorCode = result.errorCode
            if (errorCode == 1003 || errorCode == 1002) {
                buriedLogViewModel.sendBluetoothBuriedLog(
                    "bluetooth_exchange_fail_connect",
                    "exchange_fail_connect_unable_find_bluetooth_cabinet",
                    cabinetCode,
                )
            } else if (errorCode == 1004) {
                buriedLogViewModel.sendBluetoothBuriedLog(
                    "bluetooth_exchange_fail_connect",
                    "exchange_fail_connect_bluetooth_cabinet_fail",
                    cabinetCode,
                )
            } else if (errorCode == 2001) {
                buriedLogViewModel.sendBluetoothBuriedLog(
                    "bluetooth_exchange_fail_check_power",
                    "bluetooth_check_power_cabinet_check_power_fail",
                    cabinetCode,
                )
            } else if (errorCode == 1005) {
                buriedLogViewModel.sendBluetoothBuriedLog(
                    "bluetooth_exchange_fail_power",
                    "exchange_fail_power_get_bluetooth_power_fail",
                    cabinetCode,
                    result.errorCode,
                )
            } else {
                // Other codes are looked up in both step tables, with null treated as 0; the
                // open-door event wins, and when both lookups are empty nothing is logged.
                val openDoorEventId = BuriedLogConstants.getBluetoothOneStepStateEvent(errorCode ?: 0)
                val closeDoorEventId = BuriedLogConstants.getBluetoothTwoStepStateEvent(errorCode ?: 0)
                if (!TextUtils.isEmpty(openDoorEventId)) {
                    buriedLogViewModel.sendBluetoothBuriedLog(
                        "bluetooth_exchange_fail_open_door_instruct",
                        openDoorEventId,
                        cabinetCode,
                        result.errorCode,
                    )
                } else if (!TextUtils.isEmpty(closeDoorEventId)) {
                    buriedLogViewModel.sendBluetoothBuriedLog(
                        "bluetooth_exchange_fail_close_door_reply",
                        closeDoorEventId,
                        cabinetCode,
                        result.errorCode,
                    )
                }
            }
        }
    }

    override fun onDestroyView() {
        // Dialogs are dismissed before their references are dropped, and unbind must precede
        // clearing viewBinding because the binding getter throws afterwards.
        exchangeLoading?.dismiss()
        exchangeLoading = null
        resultDialog?.dismiss()
        resultDialog = null
        binding.unbind()
        viewBinding = null
        super.onDestroyView()
    }

    /**
     * Bound into the layout through eventProxy; callFaq opens customer service in the EMERGENCY
     * scene.
     */
    inner class EventProxy {
        fun callFaq() {
            openCustomerService(
                CustomerServiceScene.EMERGENCY,
            )
        }
    }
}
