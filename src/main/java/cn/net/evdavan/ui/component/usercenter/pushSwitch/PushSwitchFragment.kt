/*
 * Shows two notification toggles: one for the system notification permission and one for the push
 * SDK's own on/off state, and keeps both in step with the real settings. The system switch reads
 * NotificationManagerCompat, and a tap opens this app's system settings page, after a confirm
 * dialog when turning it off. The app switch turns PushManager on or off, but only while the
 * system switch shows on. Both switches are read again in every onResume, so changes made in
 * system settings appear when the user comes back.
 */
package cn.net.evdavan.ui.component.usercenter.pushSwitch

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.addCallback
import androidx.core.app.NotificationManagerCompat
import androidx.navigation.fragment.findNavController

import cn.net.evdavan.databinding.SwitchPushFragmentBinding
import cn.net.evdavan.repository.DataRepository
import cn.net.evdavan.ui.dialog.CommonTipsDialog
import cn.net.evdavan.util.toast
import cn.net.evdavan.util.statistics.CosBuriedPoint
import cn.net.evdavan.util.statistics.page.PushSwitch

import com.igexin.sdk.PushManager

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class PushSwitchFragment : Hilt_PushSwitchFragment() {

    lateinit var binding: SwitchPushFragmentBinding
    val pushManager: PushManager = PushManager.getInstance()

    @Inject
    lateinit var cosBuriedPoint: CosBuriedPoint

    @Inject
    lateinit var dataRepository: DataRepository

    internal val pushSwitchPoint: PushSwitch by lazy {
        PushSwitch(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SwitchPushFragmentBinding.inflate(layoutInflater)

        checkSystemPushSwitch()
        checkAppPushSwitch()
        // When it is false, the tap is taken as turning notifications on. The switch isn't set
        // here; onResume reads the real permission again after the user returns from settings.
        binding.systemPushSwitch.setClick {
            if (!it) {
                cosBuriedPoint.send(pushSwitchPoint.systemPushSwitch(true))
                gotoSetting()
            } else {
                CommonTipsDialog(
                    requireContext(),
                    describe = "关闭通知将无法收到电量过低提醒！",
                    confirmText = "去设置",
                    tipsConfirm = { dialog: Dialog ->
                        dialog.dismiss()
                        cosBuriedPoint.send(pushSwitchPoint.systemPushSwitch(false))
                        gotoSetting()
                    },
                ).show()
            }
        }
        binding.appPushSwitch.setClick {
            // The app switch depends on the system switch's displayed state; if that is off, the
            // tap only shows a toast and push is left untouched.
            if (!binding.systemPushSwitch.isChecked()) {
                toast("请在先开启消息接收")
                return@setClick
            }
            if (!it) {
                cosBuriedPoint.send(pushSwitchPoint.appPushSwitch(true))
                // The switch is not set straight from the tap; checkAppPushSwitch reads the SDK
                // state again after turning push on.
                pushManager.turnOnPush(requireContext())
                checkAppPushSwitch()
            } else {
                CommonTipsDialog(
                    requireContext(),
                    describe = "关闭通知将无法收到电量过低提醒！",
                    confirmText = "确定关闭",
                    tipsConfirm = { dialog: Dialog ->
                        dialog.dismiss()
                        cosBuriedPoint.send(pushSwitchPoint.appPushSwitch(false))
                        pushManager.turnOffPush(requireContext())
                        checkAppPushSwitch()
                    },
                ).show()
            }
        }
        binding.toolbar.rlClose.setOnClickListener {
            findNavController().popBackStack()
        }
        // The callback is bound to this fragment's lifecycle, so system back pops the navigation
        // stack the same way the close button does, and only while this fragment is active.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            findNavController().popBackStack()
        }

        // A browse event is sent each time the view is created.
        cosBuriedPoint.send(pushSwitchPoint.browse())
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        checkSystemPushSwitch()
        checkAppPushSwitch()
    }

    // ---------------------------------- 检查开关 --------------------------------
    private fun checkSystemPushSwitch() {
        // 获取通知管理器
        val notificationManager = NotificationManagerCompat.from(requireContext())

        // 检查系统级别的权限
        val areNotificationsEnabled = notificationManager.areNotificationsEnabled()
        binding.systemPushSwitch.setChecked(areNotificationsEnabled)
    }

    internal fun checkAppPushSwitch() {
        // The read runs 100 ms later on the main thread. The context check skips it if the
        // fragment has been detached by then.
        Handler(Looper.getMainLooper()).postDelayed({
            val ctx = context ?: return@postDelayed
            val isOpen = pushManager.isPushTurnedOn(ctx)
            // The app switch shows on only when both are on. For example, if push is on but system
            // notifications are disabled, it shows off.
            binding.appPushSwitch.setChecked(isOpen && binding.systemPushSwitch.isChecked())
        }, 100)
    }

    // ---------------------------------- 事件 --------------------------------
    /**
     * 跳转到设置页.
     */
    internal fun gotoSetting() {
        // Opens the details page for this package. If starting it throws, the code tries the
        // general app list, and if that also fails it only prints the stack trace.
        try {
            val localIntent = Intent()
            localIntent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
            val uri: Uri = Uri.parse("package:" + requireContext().packageName)
            localIntent.data = uri
            requireContext().startActivity(localIntent)
        } catch (ex: Exception) {
            try {
                val localIntent = Intent()
                localIntent.action = "android.settings.MANAGE_APPLICATIONS_SETTINGS"
                requireContext().startActivity(localIntent)
            } catch (ex2: Exception) {
                ex2.printStackTrace()
            }
        }
    }
}
