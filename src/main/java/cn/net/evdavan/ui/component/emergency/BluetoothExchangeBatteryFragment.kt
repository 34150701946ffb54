/*
 * Runs the emergency Bluetooth battery-exchange page. The layout's click handlers live in the
 * inner EventProxy, and each user action is logged through BuriedLogViewModel. The Bluetooth path
 * requests permissions, scans the cabinet QR code and then navigates to
 * bluetoothExchangingFragment with the cabinet code. The scan-exchange path passes the local order
 * to BatteryViewModel instead. Leaving through close or back pops this destination and resets
 * GlobalRepository.isEmergencyBluetooth to 0, and onDestroy repeats that reset when the fragment
 * is removed.
 */
package cn.net.evdavan.ui.component.emergency

import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import cn.net.evdavan.App
import cn.net.evdavan.BuriedLogConstants
import cn.net.evdavan.Constants
import cn.net.evdavan.R
import cn.net.evdavan.databinding.BluetoothExchangeBatteryFragmentBinding
import cn.net.evdavan.repository.GlobalRepository
import cn.net.evdavan.repository.entity.dto.QrDetail
import cn.net.evdavan.ui.component.BuriedLogViewModel
import cn.net.evdavan.ui.component.OrderViewModel
import cn.net.evdavan.ui.component.battery.BatteryViewModel
import cn.net.evdavan.ui.component.battery.ExchangeType
import cn.net.evdavan.ui.component.netdiagnostics.NetDiagnosticsActivity
import cn.net.evdavan.ui.component.scanner.startScanner
import cn.net.evdavan.util.PermissionUtil
import cn.net.evdavan.util.isCurrentDestination
import cn.net.evdavan.util.offline.CustomerServiceScene
import cn.net.evdavan.util.openCustomerService
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BluetoothExchangeBatteryFragment : Hilt_BluetoothExchangeBatteryFragment() {

    private var viewBinding: BluetoothExchangeBatteryFragmentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any access outside that window throws.
     */
    private val binding get() = viewBinding ?: throw IllegalArgumentException("Required value was null.")
    /**
     * Set in onStop when the visible page goes to the background, then read and cleared in onStart
     * so the unlock-screen event is logged once per return.
     */
    private var wasInBackground = false

    /**
     * Scoped to this fragment, while batteryViewModel and orderViewModel are shared with the
     * activity.
     */
    private val bluetoothExchangingViewModel by viewModels<BluetoothExchangingViewModel>()
    private val batteryViewModel by activityViewModels<BatteryViewModel>()
    private val orderViewModel by activityViewModels<OrderViewModel>()
    private val buriedLogViewModel by viewModels<BuriedLogViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = BluetoothExchangeBatteryFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.lifecycleOwner = viewLifecycleOwner
        binding.eventProxy = EventProxy()

        binding.toolbar.rlClose.setOnClickListener {
            finishBluetoothFlow()
            buriedLogViewModel.sendBluetoothBuriedLog(
                "error_page_function",
                "error_page_function_previous_page"
            )
        }

        // Registered against the view lifecycle, so it is dropped with the view. When another
        // destination is on top, the callback disables itself and re-dispatches, letting the next
        // handler take the back press instead of re-entering this one, then re-enables.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            if (!isCurrentDestination()) {
                isEnabled = false
                requireActivity().onBackPressedDispatcher.onBackPressed()
                isEnabled = true
                return@addCallback
            }

            finishBluetoothFlow()
            buriedLogViewModel.sendBluetoothBuriedLog(
                "error_page_function",
                "error_page_function_previous_page"
            )
        }

        // Runs on every view creation, before the entry event is logged; if emergencyBlueEnterType
        // is null, no entry event is sent.
        Constants.initTraceId()
        GlobalRepository.emergencyBlueEnterType?.let { type ->
            buriedLogViewModel.sendBluetoothBuriedLog(
                "trigger_entry",
                BuriedLogConstants.getOpenBluetoothEvent(type)
            )
        }
    }

    override fun onStart() {
        super.onStart()
        if (wasInBackground && !isHidden) {
            buriedLogViewModel.sendBluetoothBuriedLog(
                "bluetooth_polling_page",
                "polling_page_polling_unlock_screen"
            )
        }
        wasInBackground = false
    }

    override fun onStop() {
        super.onStop()
        val activity = requireActivity()
        // A stop counts as backgrounding only if the page is visible, not being removed and not in
        // a configuration change, and App.topActivity is this activity.
        if (!isHidden && !isRemoving && !activity.isChangingConfigurations && App.topActivity == activity) {
            wasInBackground = true
            buriedLogViewModel.sendBluetoothBuriedLog(
                "error_page_function",
                "error_page_function_app_close"
            )
        }
    }

    override fun onDestroyView() {
        // Unbinds before clearing the reference, because binding throws once viewBinding is null.
        binding.unbind()
        viewBinding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        // isRemoving separates a real removal from a recreation, so the flag is kept across
        // configuration changes.
        if (isRemoving) {
            GlobalRepository.isEmergencyBluetooth.value = 0
        }
        super.onDestroy()
    }

    inner class EventProxy {

        /**
         * 蓝牙换电
         */
        fun bluetoothExchange() {
            val permissions =
                mutableListOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
            // BLUETOOTH is requested on every version, in addition to both location permissions.
            permissions.add(Manifest.permission.BLUETOOTH)
            //安卓12 及以上需要蓝牙扫描和连接权限
            if (Build.VERSION.SDK_INT > 30) {
                permissions.add(Manifest.permission.BLUETOOTH_SCAN)
                permissions.add(Manifest.permission.BLUETOOTH_CONNECT)
            }
            val tips = getString(R.string.tips_permission_exchange)
            PermissionUtil().request(
                requireActivity(),
                permissions,
                "获取设备的定位信息、蓝牙等功能",
                tips
            ) { granted ->
                if (granted) {
                    // The grant result can arrive before the page is resumed again, so the scan
                    // waits until the page is resumed and is still the current destination.
                    whenPageResumed { startScan() }
                }
            }
            buriedLogViewModel.sendBluetoothBuriedLog(
                "error_page_function",
                "error_page_function_cabinet_exchange"
            )
        }

        internal fun startScan() {
            // Both a local order id and a BLE token are required; if either is null or empty, the
            // scanner is not opened.
            if (bluetoothExchangingViewModel.localOrderIdIsNullOrEmpty() ||
                bluetoothExchangingViewModel.localBleTokenIsNullOrEmpty()
            ) {
                Toast.makeText(requireContext(), "无法使用柜子换电", Toast.LENGTH_SHORT).show()
                return
            }
            startScanner(requireContext(), "请扫描换电柜二维码", showAlbum = false, raw = true) callback@{
                // The scan result can arrive after the fragment lost its view. Results that are
                // not BaseQr are ignored without a message.
                if (!isAdded || view == null || it !is QrDetail.BaseQr) {
                    return@callback
                }
                // The cabinet code is the segment after the first "?": "x?123" gives "123", and
                // "x?123?y" also gives "123". Null data or data without "?" leads to the QR-error
                // toast.
                val cabinetCode = it.data?.takeIf { qrDetail -> qrDetail.contains("?") }
                    ?.split("?")?.get(1) ?: run {
                    Toast.makeText(requireContext(), "二维码错误", Toast.LENGTH_SHORT).show()
                    buriedLogViewModel.sendBluetoothBuriedLog(
                        "bluetooth_exchange_fail_qrcode",
                        "exchange_fail_qrcode_cabinet_code_empty_fail"
                    )
                    return@callback
                }
                // Reached for data such as "x?", where the segment after "?" is empty.
                if (cabinetCode.isEmpty()) {
                    Toast.makeText(requireContext(), "请扫描正确的换电柜二维码", Toast.LENGTH_SHORT).show()
                    buriedLogViewModel.sendBluetoothBuriedLog(
                        "bluetooth_exchange_fail_qrcode",
                        "exchange_fail_qrcode_cabinet_code_empty_fail"
                    )
                    return@callback
                }
                // The record request starts at once, but navigation waits until the page is
                // resumed.
                bluetoothExchangingViewModel.fetchRecordBluetoothExchange(cabinetCode)
                whenPageResumed {
                    val args = bundleOf("cabinetCode" to cabinetCode)
                    findNavController().navigate(R.id.bluetoothExchangingFragment, args)
                }
            }
        }

        fun gotoNetDiagnosticsActivity() {
            val intent = Intent(requireContext(), NetDiagnosticsActivity::class.java)
            startActivity(intent)
            buriedLogViewModel.sendBluetoothBuriedLog(
                "error_page_function",
                "error_page_function_network_diagnose"
            )
        }

        fun callFaq() {
            openCustomerService(CustomerServiceScene.EMERGENCY)
        }

        fun scanExchange() {
            buriedLogViewModel.sendBluetoothBuriedLog(
                "error_page_function",
                "error_page_function_scan_code_exchange"
            )
            // The click is logged before the order check, so it is recorded even when no order
            // exists.
            val orderId = bluetoothExchangingViewModel.getLocalOrderId()
            if (orderId.isNullOrEmpty()) {
                Toast.makeText(requireContext(), R.string.bluetooth_exchange_no_order, Toast.LENGTH_SHORT).show()
                return
            }
            // The quit-lease and renew callbacks use the rentNo carried by the callback argument,
            // not the local orderId.
            batteryViewModel.exchange(
                fragment = this@BluetoothExchangeBatteryFragment,
                exchangeType = ExchangeType.NORMAL,
                rentNo = orderId,
                onQuitLease = { orderViewModel.offLease(this@BluetoothExchangeBatteryFragment, it.rentNo) },
                onRenew = {
                    orderViewModel.renewContainAbort(this@BluetoothExchangeBatteryFragment, it.rentNo)
                }
            )
        }
    }

    private fun finishBluetoothFlow() {
        val navController = findNavController()
        // Returns early if another destination is already on top, so a second close or back press
        // does not pop again or reset the flag.
        if (navController.currentDestination?.id != R.id.bluetoothExchangeBatteryFragment) return

        GlobalRepository.isEmergencyBluetooth.value = 0
        navController.popBackStack(R.id.bluetoothExchangeBatteryFragment, true)
    }

    private fun whenPageResumed(action: () -> Unit) {
        if (!isAdded || view == null) return
        // launchWhenResumed suspends until the view lifecycle is RESUMED and is cancelled if the
        // view is destroyed first.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            // Re-checked after resuming, because the destination or saved state may have changed
            // while the coroutine waited.
            if (isCurrentDestination() && !parentFragmentManager.isStateSaved) {
                action()
            }
        }
    }
}
