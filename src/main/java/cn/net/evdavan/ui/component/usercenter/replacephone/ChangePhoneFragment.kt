/*
 * Runs the screen where the user enters a new phone number and an SMS code, then moves on to
 * personal verification with that number. Two text watchers decide when the "get code" button and
 * the next chip are enabled. A successful SMS send starts a 60-second countdown kept in
 * smsDownTimer, and the watchers only re-enable the button while that field is null. The
 * view-model result for the new number either shows a confirmation dialog or navigates on. clean()
 * and finished() cancel the timer and reset the UI on back, close, hide and destroy.
 */
package cn.net.evdavan.ui.component.usercenter.replacephone

import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import cn.net.evdavan.R
import cn.net.evdavan.databinding.ChangePhoneFragmentBinding
import cn.net.evdavan.library.utils.MatchUtils
import cn.net.evdavan.library.utils.hideKeyboard
import cn.net.evdavan.library.utils.observe
import cn.net.evdavan.repository.remote.Resource
import cn.net.evdavan.ui.dialog.CommonTipsDialog
import cn.net.evdavan.util.safeNavigate
import cn.net.evdavan.util.toast
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChangePhoneFragment : Hilt_ChangePhoneFragment() {

    private val changePhoneViewModel: ChangePhoneViewModel by viewModels()
    lateinit var binding: ChangePhoneFragmentBinding
    /**
     * Null means no countdown is running. The watchers and finished() rely on this to decide
     * whether the get-code button may be enabled.
     */
    private var smsDownTimer: CountDownTimer? = null


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ChangePhoneFragmentBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = this@ChangePhoneFragment
            clickProxy = ClickProxy()
        }
        // The callback is bound to this fragment's lifecycle, so it stops after destruction. It
        // cancels the countdown and hides the keyboard before popping.
        requireActivity().onBackPressedDispatcher.addCallback(this@ChangePhoneFragment) {
            clean()
            findNavController().popBackStack()
        }
        binding.changePhoneToolBar.rlClose.setOnClickListener {
            clean()
            // Returns to identityAuthenticationFragment and keeps it on the stack, since inclusive
            // is false.
            findNavController().popBackStack(R.id.identityAuthenticationFragment, false)
        }
        return binding.root
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Clearing both fields fires the watchers, which hide the clear icon and disable both
        // controls. finished() then restores the label, and it does not re-enable the button
        // because the phone is now empty.
        if (!hidden) {
            binding.newPhone.setText("")
            binding.verifyCode.setText("")
            finished()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
        observe(changePhoneViewModel.smsSendSuccess, ::observeSmsSendSuccess)
        observe(changePhoneViewModel.newPhoneInfo, ::observeNewPhoneInfo)
    }

    private fun observeNewPhoneInfo(data: Resource<Any>? = null) {
        // The status string is checked before the Resource type. The dialog shows the server
        // message when it is non-blank and a fixed default otherwise, and confirming continues to
        // verification.
        if (data?.status == "new_phone_already_promoted") {
            CommonTipsDialog(
                context = requireContext(),
                title = "提示",
                describe = data.message.takeIf { !it.isNullOrBlank() }
                    ?: "您的手机号已绑定推广关系，如您更换手机号需扫推广员码重新绑定推广关系",
                confirmText = "继续更换",
                cancelText = "我再想想",
                tipsConfirm = { toPersonalVerification() },
            ).show()
        } else {
            when (data) {
                is Resource.Success -> {
                    toPersonalVerification()
                }
                is Resource.DataError -> {
                    toast(data.safeErrorMessage)
                }
                else -> {
                }
            }
        }
    }

    private fun toPersonalVerification() {
        // clean() already cancels the timer; finished() is still needed to restore the button
        // label before leaving.
        clean()
        finished()
        // The phone field is not cleared by the preceding calls, so the number passed as the
        // navigation argument is still the one the user entered.
        findNavController()
            .safeNavigate(
                ChangePhoneFragmentDirections.actionChangePhoneFragmentToPersonalVerificationFragment(
                    binding.newPhone.text.toString()
                )
            )
    }

    private fun observeSmsSendSuccess(data: Resource<String>) {
        when (data) {
            is Resource.DataError -> {
                toast(data.safeErrorMessage)
                // Restores the label, and the button too if the number has 11 characters, so the
                // user can retry after a failed send.
                finished()
            }
            is Resource.Success -> {
                startSmsCountDown()
            }
            else -> {}
        }
    }

    private fun startSmsCountDown() {
        val getVerifyCode = binding.getVerifyCode
        // 60000 ms total with 1000 ms ticks. Integer division gives whole seconds: a tick at 59400
        // ms shows "59s".
        smsDownTimer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Re-applied on every tick; meanwhile the phone watcher leaves the button alone
                // because smsDownTimer is non-null.
                getVerifyCodeEnable(false)
                getVerifyCode.apply {
                    text = "${(millisUntilFinished / 1000).toInt()}s重新获取"
                    setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.text_color_grey1
                        )
                    )
                }
            }

            override fun onFinish() {
                // The countdown ran out: drop the timer and re-enable fetching if the number is
                // still 11 characters.
                finished()
            }
        }.apply { start() }
    }


    private fun initUI() {
        binding.newPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (s == null) return
                if (s.isNotEmpty()) {
                    binding.ivClearPhone.visibility = View.VISIBLE
                } else {
                    binding.ivClearPhone.visibility = View.GONE
                }
                // With no countdown, the button is disabled on every edit and turned back on only
                // at exactly 11 characters. Typing the 10th digit keeps it off; the 11th turns it
                // on.
                if (smsDownTimer == null) getVerifyCodeEnable(false)
                if (s.length != 11) {
                    nextEnable(false)
                } else {
                    // Next needs 11 phone characters and a non-blank code. A phone of any other
                    // length always disables it.
                    if (verifyCodeIsVerification()) nextEnable(true)
                    if (smsDownTimer == null) getVerifyCodeEnable(true)
                }
            }
        })
        binding.verifyCode.apply {
            // Sets only the keyboard type, so the numeric keyboard is requested without changing
            // how the text is displayed.
            setRawInputType(InputType.TYPE_CLASS_NUMBER)
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    if (s == null) return
                    // A non-blank code enables next only when the phone has 11 characters.
                    // Otherwise the current state is left as it is.
                    if (s.isBlank()) nextEnable(false)
                    else if (phoneIsVerification()) nextEnable(true)
                }
            })
        }
    }

    private fun nextEnable(enable: Boolean) {
        binding.chipNext.apply {
            isEnabled = enable
            setChipBackgroundColorResource(if (enable) R.color.theme_module_color else R.color.theme_module_color2)
        }
    }

    private fun getVerifyCodeEnable(enable: Boolean) {
        binding.getVerifyCode.apply {
            isEnabled = enable
            setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    if (enable) R.color.theme_module_color else R.color.text_color_grey1
                )
            )
        }
    }

    inner class ClickProxy {
        fun sendSms() {
            // The number is checked with MatchUtils before sending. The countdown does not start
            // here but only when the success result is observed.
            val phone = binding.newPhone.text.toString()
            if (!MatchUtils.isPhoneNum(phone)) {
                toast("请输入正确手机号")
                return
            }
            changePhoneViewModel.sendSms(phone)
        }

        fun changePhone() {
            // Checks run in order: empty phone, phone format, then empty code. Only the first
            // failing check shows a toast.
            val phone = binding.newPhone.text.toString().trim()
            val verifyCode = binding.verifyCode.text.toString().trim()
            if (TextUtils.isEmpty(phone)) {
                toast("请输入手机号")
                return
            }
            if (!MatchUtils.isPhoneNum(phone)) {
                toast("请输入正确手机号")
                return
            }
            if (TextUtils.isEmpty(verifyCode)) {
                toast("请输入验证码")
                return
            }
            changePhoneViewModel.changePhone(phone, verifyCode)
        }

        fun clearPhone() {
            binding.newPhone.setText("")
        }
    }


    private fun clean() {
        // Unlike finished(), this also hides the keyboard and leaves the button label unchanged.
        cleanTimer()
        hideKeyboard(requireActivity())
    }

    private fun cleanTimer() {
        smsDownTimer?.cancel()
        smsDownTimer = null
    }

    private fun finished() {
        cleanTimer()
        // The button is re-enabled only for an 11-character number; otherwise it stays in its
        // current state.
        binding.getVerifyCode.text = resources.getString(R.string.fetch_sms)
        if (phoneIsVerification()) getVerifyCodeEnable(true)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels a running countdown so it no longer fires once the fragment is gone.
        clean()
    }

    // 手机号是否验证通过
    private fun phoneIsVerification(): Boolean {
        // Only the length is checked here. The stricter MatchUtils format check happens when the
        // buttons are pressed.
        return binding.newPhone.text?.let {
            it.length == 11
        } ?: false
    }

    // 验证码是否不为空
    private fun verifyCodeIsVerification(): Boolean {
        return binding.verifyCode.text?.let { !it.isBlank() } ?: false
    }
}
