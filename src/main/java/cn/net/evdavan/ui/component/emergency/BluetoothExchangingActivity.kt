/*
 * Runs one Bluetooth battery swap for the cabinet code passed in the launching intent, showing a
 * loading dialog with a countdown while the view model works and then a tips dialog with the
 * outcome, whose confirm button closes the screen. onCreate binds the layout and connects the view
 * model's loading and countdown LiveData to that dialog. It then starts the swap and registers a
 * screen-state listener, which onDestroy removes. Results and screen events go to
 * BuriedLogViewModel as page and code strings chosen from the response type and error code, and
 * EventProxy lets the layout dial the support number held by FaqViewModel.
 */
package cn.net.evdavan.ui.component.emergency

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.activity.addCallback
import androidx.activity.viewModels
import cn.net.evdavan.BuriedLogConstants
import cn.net.evdavan.databinding.BluetoothExchangingActivityBinding
import cn.net.evdavan.library.utils.observe
import cn.net.evdavan.repository.GlobalRepository
import cn.net.evdavan.ui.component.BuriedLogViewModel
import cn.net.evdavan.ui.component.FaqViewModel
import cn.net.evdavan.ui.dialog.CommonTipsDialog
import cn.net.evdavan.ui.receiver.ScreenBroadcastReceiverListener
import cn.net.evdavan.ui.widget.ExchangingDialog
import cn.net.evdavan.util.CommonUtil
import cn.net.powerlibrary.bluetoothmodule.entity.InteractResponse
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * 蓝牙换电换电中页面
 */
@AndroidEntryPoint
class BluetoothExchangingActivity : Hilt_BluetoothExchangingActivity() {

    lateinit var binding: BluetoothExchangingActivityBinding

    @Inject
    lateinit var globalRepository: GlobalRepository

    /**
     * Keeps a reference to the activity for the lambdas and the inner class, where a bare this
     * would not refer to the activity.
     */
    private val context: BluetoothExchangingActivity = this

    private val faqViewModel: FaqViewModel by viewModels()
    private val bluetoothExchangingViewModel: BluetoothExchangingViewModel by viewModels()
    /**
     * Created lazily on first use, which comes from either the loading observer or the countdown
     * observer.
     */
    private val exchangeLoading: ExchangingDialog by lazy { ExchangingDialog(this) }
    private val buriedLogViewModel: BuriedLogViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BluetoothExchangingActivityBinding.inflate(layoutInflater)
        binding.toolbar.statusBarHolder.visibility = View.GONE
        setContentView(binding.root)
        binding.lifecycleOwner = this
        // Gives the layout's click bindings access to callFaq.
        binding.eventProxy = EventProxy()
        binding.toolbar.rlClose.setOnClickListener { finish() }
        // Back press does the same as the toolbar close button: the screen simply finishes.
        onBackPressedDispatcher.addCallback(this) { finish() }

        observe(bluetoothExchangingViewModel.loading) {
            if (it) {
                exchangeLoading.showDialog()
            } else {
                exchangeLoading.dismiss()
            }
        }
        observe(bluetoothExchangingViewModel.countDownNumLiveData) {
            // Countdown values of -1000 are skipped; any other value, for example 30, is shown in
            // the dialog as the text "30".
            if (it != -1000) {
                exchangeLoading.setCountDownTimer(it.toString())
            }
        }

        bluetoothExchange()
        ScreenBroadcastReceiverListener.addScreenStateListener(this, screenStateListener)
    }

    private fun bluetoothExchange() {
        val cabinetCode = intent.getStringExtra("cabinetCode")
        // A null or empty code shows a toast and finishes without starting a swap; the screen
        // listener registered in onCreate is still removed by onDestroy.
        if (cabinetCode.isNullOrEmpty()) {
            Toast.makeText(context, "未识别二维码，请重试。", Toast.LENGTH_SHORT).show()
            finish()
            return
        }
        // When checkBluetoothCachedData returns true, only a failure event is logged, and the swap
        // below still starts.
        if (bluetoothExchangingViewModel.checkBluetoothCachedData()) {
            buriedLogViewModel.sendBluetoothBuriedLog(
                page = "bluetooth_exchange_fail_order",
                code = "exchange_fail_order_token_or_order_empty_fail",
                cabCode = cabinetCode
            )
        }
        // The callback receives an InteractResponse, and every result other than Success follows
        // the failure path.
        bluetoothExchangingViewModel.bluetoothExchange(cabinetCode, context
        ) {
            if (it is InteractResponse.Success) {
                //换电成功
                CommonTipsDialog(this, "换电成功",
                    tipsConfirm = { finish() },
                    cancelable = true).show()
                buriedLogViewModel.sendBluetoothBuriedLog(
                    page = "bluetooth_exchange_success",
                    code = "bluetooth_exchange_success",
                    cabCode = cabinetCode
                )
                // Returns from the callback so the failure dialog and failure logging below are
                // not also run.
                return@bluetoothExchange
            }

            // 失败
            val dialog = CommonTipsDialog(
                this,
                it.interactMessage ?: "换电流程异常，请重试",
                tipsConfirm = { finish() },
                cancelable = true,
            )
            // The failure dialog appears for any non-Success response, but the logging below runs
            // only for Fail.
            dialog.show()

            // 埋点处理
            if (it is InteractResponse.Fail) {
                // Codes 1002 and 1003 share one event, and 1005 is the only listed code that also
                // sends stateCode.
                when (it.errorCode) {
                    1003, 1002 -> {
                        buriedLogViewModel.sendBluetoothBuriedLog(
                            page = "bluetooth_exchange_fail_connect",
                            code = "exchange_fail_connect_unable_find_bluetooth_cabinet",
                            cabCode = cabinetCode
                        )
                    }
                    1004 -> {
                        buriedLogViewModel.sendBluetoothBuriedLog(
                            page = "bluetooth_exchange_fail_connect",
                            code = "exchange_fail_connect_bluetooth_cabinet_fail",
                            cabCode = cabinetCode
                        )
                    }
                    2001 -> {
                        buriedLogViewModel.sendBluetoothBuriedLog(
                            page = "bluetooth_exchange_fail_check_power",
                            code = "bluetooth_check_power_cabinet_check_power_fail",
                            cabCode = cabinetCode
                        )
                    }
                    1005 -> {
                        buriedLogViewModel.sendBluetoothBuriedLog(
                            page = "bluetooth_exchange_fail_power",
                            code = "exchange_fail_power_get_bluetooth_power_fail",
                            cabCode = cabinetCode,
                            stateCode = it.errorCode
                        )
                    }
                    else -> {
                        // A null error code is looked up as 0. The one-step table is checked
                        // first, so a code with text in both tables is logged only under the
                        // open-door page, and a code with no text in either table logs nothing.
                        val stateEvent1 = BuriedLogConstants
                            .getBluetoothOneStepStateEvent(it.errorCode ?: 0)
                        val stateEvent2 = BuriedLogConstants
                            .getBluetoothTwoStepStateEvent(it.errorCode ?: 0)
                        if (!TextUtils.isEmpty(stateEvent1)) {
                            buriedLogViewModel.sendBluetoothBuriedLog(
                                page = "bluetooth_exchange_fail_open_door_instruct",
                                code = stateEvent1,
                                cabCode = cabinetCode,
                                stateCode = it.errorCode
                            )
                        } else if (!TextUtils.isEmpty(stateEvent2)) {
                            buriedLogViewModel.sendBluetoothBuriedLog(
                                page = "bluetooth_exchange_fail_close_door_reply",
                                code = stateEvent2,
                                cabCode = cabinetCode,
                                stateCode = it.errorCode
                            )
                        }
                    }
                }
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the listener added in onCreate, which also covers the early finish for a missing
        // code.
        ScreenBroadcastReceiverListener.removeScreenStateListener(this)
    }

    inner class EventProxy {
        fun callFaq() {
            val faqPhone = faqViewModel.faqPhone
            // A null or blank number shows a toast instead of dialing.
            if (!faqPhone.isNullOrBlank()) {
                CommonUtil.callPhone(context, faqPhone)
            } else {
                Toast.makeText(context, "未获取到电话，请稍后再试", Toast.LENGTH_SHORT).show()
            }
        }

    }

    /**
     * This property is initialized during construction, before onCreate, so it is already set when
     * onCreate registers it.
     */
    private val screenStateListener = object : ScreenBroadcastReceiverListener.ScreenStateListener {
        // Screen-on events are logged without a cabinet code, because this listener has no access
        // to it.
        override fun onScreenOn() {
            // 亮屏
            buriedLogViewModel.sendBluetoothBuriedLog(
                page = "bluetooth_polling_page",
                code = "polling_page_polling_unlock_screen"
            )
        }

        override fun onScreenOff() {
            // 不处理
        }

        // Going to the background is logged as an app-close event on the polling page.
        override fun onBackground() {
            // 切换到后台
            buriedLogViewModel.sendBluetoothBuriedLog(
                page = "bluetooth_polling_page",
                code = "error_page_function_app_close"
            )
        }
    }
}
