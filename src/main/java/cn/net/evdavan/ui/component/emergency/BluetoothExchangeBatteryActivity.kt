/*
 * An emergency screen that offers fallback ways to exchange a battery: a Bluetooth exchange
 * started by scanning a cabinet QR code, a scan-code exchange run through
 * BluetoothExchangingViewModel, network diagnostics, or a call to support. The layout sends clicks
 * to EventProxy, and results come back through the view model's LiveData to
 * exchangeBatteryLiveData or the reloadData observer. Those either keep the screen open with a
 * toast or dialog, or finish with RESULT_OK and an optional bundle. Before each finish the screen
 * sets GlobalRepository.isEmergencyBluetooth to 0, and most user actions also send a Bluetooth log
 * event through BuriedLogViewModel.
 */
package cn.net.evdavan.ui.component.emergency

import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.addCallback
import androidx.activity.viewModels
import cn.net.evdavan.BuriedLogConstants
import cn.net.evdavan.Constants
import cn.net.evdavan.R
import cn.net.evdavan.databinding.BluetoothExchangeBatteryActivityBinding
import cn.net.evdavan.library.utils.observe
import cn.net.evdavan.repository.GlobalRepository
import cn.net.evdavan.repository.entity.CabinetOperate
import cn.net.evdavan.repository.entity.dto.QrDetail
import cn.net.evdavan.repository.entity.dto.TakeBatteryDTO
import cn.net.evdavan.repository.remote.ErrorType
import cn.net.evdavan.repository.remote.Resource
import cn.net.evdavan.ui.component.BuriedLogViewModel
import cn.net.evdavan.ui.component.FaqViewModel
import cn.net.evdavan.ui.component.netdiagnostics.NetDiagnosticsActivity
import cn.net.evdavan.ui.component.scanner.startScanner
import cn.net.evdavan.ui.dialog.CommonTipsDialog
import cn.net.evdavan.ui.receiver.ScreenBroadcastReceiverListener
import cn.net.evdavan.ui.widget.LoadingDialog
import cn.net.evdavan.util.CommonUtil
import cn.net.evdavan.util.PermissionUtil
import cn.net.evdavan.util.statistics.CosBuriedPoint
import cn.net.evdavan.util.statistics.page.CrossCityCard
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class BluetoothExchangeBatteryActivity : Hilt_BluetoothExchangeBatteryActivity() {
    /**
     * Inside EventProxy `this` means the proxy rather than the activity, so this alias supplies
     * the activity wherever a Context is needed.
     */
    private val context = this
    lateinit var binding: BluetoothExchangeBatteryActivityBinding

    @Inject
    lateinit var cosBuriedPoint: CosBuriedPoint

    @Inject
    lateinit var globalRepository: GlobalRepository

    private val faqViewModel: FaqViewModel by viewModels()
    private val bluetoothExchangingViewModel: BluetoothExchangingViewModel by viewModels()
    /**
     * Created lazily on first use; the same dialog instance is shown and dismissed by both
     * LiveData observers and by the scan-code callback.
     */
    private val exchangeLoading by lazy { LoadingDialog(this) }

    private val buriedLogViewModel: BuriedLogViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BluetoothExchangeBatteryActivityBinding.inflate(layoutInflater)
        // Must be set before the layout's click bindings fire, because the XML handlers call
        // methods on this proxy.
        binding.eventProxy = EventProxy()
        binding.toolbar.statusBarHolder.visibility = View.GONE
        setContentView(binding.root)

        // Without a lifecycle owner, LiveData used in layout expressions would not update the
        // views.
        binding.lifecycleOwner = this
        binding.toolbar.rlClose.setOnClickListener {
            finishCurrentActivity()
            buriedLogViewModel.sendBluetoothBuriedLog("error_page_function", "error_page_function_previous_page")
        }

        // System back goes through the same exit as the close button, so the emergency flag is
        // also reset when leaving by gesture.
        onBackPressedDispatcher.addCallback(this) {
            finishCurrentActivity()
            buriedLogViewModel.sendBluetoothBuriedLog("error_page_function", "error_page_function_previous_page")
        }


        Constants.initTraceId()
        observe(this, bluetoothExchangingViewModel.exchangeBatteryLiveData) {
            exchangeBatteryLiveData(it)
        }
        // A successful reload closes the screen with a plain RESULT_OK, while an error keeps it
        // open and only shows the message.
        observe(this, bluetoothExchangingViewModel.reloadData) {
            when (it) {
                is Resource.Loading -> exchangeLoading.showLoadingDialog()
                is Resource.Success -> {
                    exchangeLoading.dismiss()
                    finishCurrentActivity()
                }
                is Resource.DataError -> {
                    exchangeLoading.dismiss()
                    Toast.makeText(context, it.safeErrorMessage, Toast.LENGTH_SHORT).show()
                }
                else -> {}
            }
        }
        // The entry event is logged only when an entry type was recorded; a null value skips it.
        GlobalRepository.emergencyBlueEnterType?.let{
            buriedLogViewModel.sendBluetoothBuriedLog("trigger_entry", BuriedLogConstants.getOpenBluetoothEvent(it))
        }
        // Registered with this activity as the key; onDestroy removes it with the same key.
        ScreenBroadcastReceiverListener.addScreenStateListener(this, screenStateListener)
    }

    /**
     * Clears the flag before finishing and returns RESULT_OK with no extras, which lets the caller
     * tell a plain close apart from the cross-city and exchange results that carry a bundle.
     */
    private fun finishCurrentActivity() {
        GlobalRepository.isEmergencyBluetooth.value = 0
        setResult(RESULT_OK)
        this.finish()
    }

    /**
     * Handles each exchange attempt: Loading shows the dialog, errors pick a dialog or toast, and
     * success with a valid order returns the exchange parameters to the caller.
     */
    private fun exchangeBatteryLiveData(resource: Resource<TakeBatteryDTO.TakeBattery?>) {
        when (resource) {
            is Resource.Loading -> {
                exchangeLoading.showLoadingDialog()
            }
            is Resource.DataError -> {
                exchangeLoading.dismiss()
                // This case returns early so the generic error toast further down is not also
                // shown; the activity stays open behind the dialog.
                if(resource.status == "contact_customer_service"){
                    CommonTipsDialog(
                        this,
                        resource.message ?: "提示",
                        confirmText = "联系客服",
                        tipsConfirm = {
                            val faqPhone = faqViewModel.faqPhone
                            if (faqPhone.isNullOrBlank()){
                                // The support phone may not be loaded yet, so a blank number gives
                                // a retry hint instead of dialling.
                                Toast.makeText(this@BluetoothExchangeBatteryActivity, "未获取到电话，请稍后再试", Toast.LENGTH_SHORT).show()
                            }else {
                                CommonUtil.callPhone(this@BluetoothExchangeBatteryActivity, faqPhone)
                            }
                        }
                    ).show()
                    return
                }
                // A cross-city rejection logs that the prompt was shown. Confirming logs the click
                // and finishes with gotoCrossCityCard=true so the caller can open payment.
                // Cancelling only logs and leaves the screen open.
                if (resource.status == "NoCrossCityCardError") {
                    // 跨城换电拦截提示
                    cosBuriedPoint.send(
                        CrossCityCard().exchangeInterceptTipsShow(
                            "emergency_exchange_page",
                            bluetoothExchangingViewModel.getLocalOrderId(),
                            bluetoothExchangingViewModel.getCabinetId()
                        )
                    )
                    CommonTipsDialog(
                        this,
                        title = "跨城换电提示",
                        describe = resource.message.takeIf { !it.isNullOrBlank() } ?: "尊敬的用户，系统检测剧您正在使用跨城换电服务。如需继续，请您支付后进行换电。",
                        confirmText = "立即支付",
                        cancelText = "再想想",
                        tipsConfirm = {
                            cosBuriedPoint.send(
                                CrossCityCard().exchangeInterceptTipsPayClick(
                                    "emergency_exchange_page",
                                    bluetoothExchangingViewModel.getLocalOrderId(),
                                    bluetoothExchangingViewModel.getCabinetId()
                                )
                            )
                            val bundle = Bundle()
                            bundle.putBoolean("gotoCrossCityCard", true)
                            GlobalRepository.isEmergencyBluetooth.value = 0
                            setResult(RESULT_OK, Intent().putExtras(bundle))
                            this@BluetoothExchangeBatteryActivity.finish()
                        },
                        tipsCancel = {
                            cosBuriedPoint.send(
                                CrossCityCard().exchangeInterceptTipsCancelClick(
                                    "emergency_exchange_page",
                                    bluetoothExchangingViewModel.getLocalOrderId(),
                                    bluetoothExchangingViewModel.getCabinetId()
                                )
                            )
                        }
                    ).show()
                } else {
                    // An offline-cabinet message or a network error is replaced by advice to use
                    // the cabinet itself instead of the raw error text.
                    if (resource.safeErrorMessage?.contains("已离线") == true || resource.errorType == ErrorType.NET) {
                        Toast.makeText(context, "请使用柜子换电", Toast.LENGTH_SHORT).show()
                    } else {
                        Toast.makeText(context, resource.safeErrorMessage, Toast.LENGTH_SHORT).show()
                    }
                }
            }
            is Resource.Success -> {
                exchangeLoading.dismiss()
                // Null data shows the error message and leaves the method, because the expression
                // returns the Unit from show().
                resource.data ?: return Toast.makeText(context, resource.safeErrorMessage, Toast.LENGTH_SHORT).show()
                val rentNo = resource.data.rentNo
                val sendCode = resource.data.sendCommandCode
                // Both the rent number and the command code are required; if either is empty the
                // screen stays open with an order-error toast.
                if (rentNo.isEmpty() || sendCode.isEmpty()) {
                    Toast.makeText(context, "订单异常", Toast.LENGTH_SHORT).show()
                } else {
                    // The caller receives a cabinet Exchange operation, and battery model and
                    // number are passed as empty strings.
                    val bundle = Bundle()
                    bundle.putSerializable("type", CabinetOperate.Exchange())
                    bundle.putString("rentNo", rentNo)
                    bundle.putString("sendCommandCode", sendCode)
                    bundle.putString("cabinetId", bluetoothExchangingViewModel.getCabinetId())
                    bundle.putString("batteryModel", "")
                    bundle.putString("batteryNo", "")
                    GlobalRepository.isEmergencyBluetooth.value = 0
                    setResult(RESULT_OK, Intent().putExtras(bundle))
                    this.finish()
                }
            }
            else -> {}
        }
    }

    /**
     * Click handlers bound from the layout; every entry point checks its preconditions before it
     * starts a scanner.
     */
    inner class EventProxy {
        fun bluetoothExchange() {
            val permissions = mutableListOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.BLUETOOTH
            )
            // Devices above Android 11 need BLUETOOTH_SCAN and BLUETOOTH_CONNECT as runtime
            // permissions, in addition to location and the legacy BLUETOOTH permission.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
                permissions.add(Manifest.permission.BLUETOOTH_SCAN)
                permissions.add(Manifest.permission.BLUETOOTH_CONNECT)
            }
            val message = context.resources.getString(R.string.tips_permission_exchange)
            PermissionUtil().request(
                this@BluetoothExchangeBatteryActivity,
                permissions,
                "获取设备的定位信息、蓝牙等功能", message
            ) { granted ->
                if (granted) startScan()
            }
            // This log is sent on every tap, whatever the permission request ends with.
            buriedLogViewModel.sendBluetoothBuriedLog("error_page_function", "error_page_function_cabinet_exchange")
        }

        private fun startScan() {
            // A Bluetooth exchange needs both a local order id and a local BLE token; if either is
            // missing, the scanner never opens.
            if (bluetoothExchangingViewModel.localOrderIdIsNullOrEmpty() || bluetoothExchangingViewModel.localBleTokenIsNullOrEmpty()) {
                Toast.makeText(context, "无法使用柜子换电", Toast.LENGTH_SHORT).show()
                return
            }

            startScanner(
                context,
                "请扫描换电柜二维码"
            ) {
                // Only a BaseQr result is handled; any other scanner result is ignored without a
                // message.
                when (it) {
                    is QrDetail.BaseQr -> {
                        // 二维码内容中 "?" 之后的部分即为柜子编号
                        val cabinetCode = it.data?.let { url ->
                            if (url.contains("?")) {
                                // For data "xyz?C01" the split gives "C01". With more than one
                                // "?", only the text between the first and second is kept. Data
                                // ending in "?" yields an empty code.
                                url.split("?")[1]
                            } else {
                                null
                            }
                        }
                        // Null means the QR had no data or no "?"; both this case and the
                        // empty-code case send the same log event but show different toasts.
                        if (cabinetCode == null) {
                            Toast.makeText(context, "二维码错误", Toast.LENGTH_SHORT).show()
                            buriedLogViewModel.sendBluetoothBuriedLog("bluetooth_exchange_fail_qrcode", "exchange_fail_qrcode_cabinet_code_empty_fail")
                        } else if (cabinetCode.isEmpty()) {
                            Toast.makeText(context, "请扫描正确的换电柜二维码", Toast.LENGTH_SHORT).show()
                            buriedLogViewModel.sendBluetoothBuriedLog("bluetooth_exchange_fail_qrcode", "exchange_fail_qrcode_cabinet_code_empty_fail")
                        } else {
                            // The exchange is recorded before BluetoothExchangingActivity opens
                            // with the code; this screen stays on the back stack beneath it.
                            bluetoothExchangingViewModel.fetchRecordBluetoothExchange(cabinetCode)
                            val intent = Intent(context, BluetoothExchangingActivity::class.java)
                            intent.putExtra("cabinetCode", cabinetCode)
                            startActivity(intent)
                        }
                    }
                    else -> {}
                }
            }
        }

        fun gotoNetDiagnosticsActivity() {
            val intent = Intent(context, NetDiagnosticsActivity::class.java)
            startActivity(intent)
            buriedLogViewModel.sendBluetoothBuriedLog("error_page_function", "error_page_function_network_diagnose")
        }

        /**
         * Does nothing at all when no support number has been loaded.
         */
        fun callFaq() {
            val faqPhone = faqViewModel.faqPhone
            if (faqPhone.isNullOrBlank()) return
            CommonUtil.callPhone(context, faqPhone)
        }

        fun scanExchange() {
            // Unlike the Bluetooth path, the scan-code exchange needs only the local order id.
            if (bluetoothExchangingViewModel.localOrderIdIsNullOrEmpty()) {
                Toast.makeText(context, "无法使用扫码换电", Toast.LENGTH_SHORT).show()
                return
            }

            startScanner(
                context,
                "请扫描换电柜二维码"
            ) {
                when (it) {
                    is QrDetail.Cabinet -> {
                        // The outcome arrives through exchangeBatteryLiveData; this callback
                        // dismisses the loading dialog separately.
                        bluetoothExchangingViewModel.fetchExchangeBattery(it.data) {
                            exchangeLoading.dismiss()
                        }
                    }
                    is QrDetail.None -> {
                        // A None result carries the network error type as its data string when the
                        // lookup failed for lack of connectivity.
                        if (it.data == ErrorType.NET.toString()) {
                            Toast.makeText(context, "请使用柜子换电", Toast.LENGTH_SHORT).show()
                            return@startScanner
                        }
                        Toast.makeText(context, "请扫描正确的换电柜二维码", Toast.LENGTH_SHORT).show()
                    }
                    is QrDetail.NoScanner -> {
                        // No scanner result means nothing to act on, so no toast is shown.
                        return@startScanner
                    }
                    else -> {
                        Toast.makeText(context, "请扫描正确的换电柜二维码", Toast.LENGTH_SHORT).show()
                    }
                }
            }
            // Logged as soon as the scanner is launched, before any result comes back.
            buriedLogViewModel.sendBluetoothBuriedLog("error_page_function", "error_page_function_scan_code_exchange")
        }
    }

    /**
     * Turning the screen on logs an unlock event, going to the background logs an app-close event,
     * and turning the screen off is not logged.
     */
    private val screenStateListener = object : ScreenBroadcastReceiverListener.ScreenStateListener {
        override fun onScreenOn() {
            buriedLogViewModel.sendBluetoothBuriedLog("bluetooth_polling_page", "polling_page_polling_unlock_screen")
        }

        override fun onScreenOff() {}

        override fun onBackground() {
            buriedLogViewModel.sendBluetoothBuriedLog("error_page_function", "error_page_function_app_close")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onCreate so the listener does not outlive this activity.
        ScreenBroadcastReceiverListener.removeScreenStateListener(this)
    }
}
