/*
 * Shows the outcome of the phone change using the result flag, new number and message passed as
 * arguments. Every exit leads back to the user center: the close button, the system back key and
 * the layout's ClickProxy all call back, which pops the stack down to userCenterFragment.
 */
package cn.net.evdavan.ui.component.usercenter.replacephone

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import cn.net.evdavan.R
import cn.net.evdavan.databinding.ChangePhoneOrFaceResultFragmentBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * 更换手机号第四步：展示人脸核验与换号的结果，返回个人中心
 */
@AndroidEntryPoint
class ChangePhoneOrFaceResultFragment : Hilt_ChangePhoneOrFaceResultFragment() {
    /**
     * This is lazy, so the bundle is parsed on first use in onCreateView, and a missing argument
     * throws there.
     */
    private val args by lazy { ChangePhoneOrFaceResultFragmentArgs.fromBundle(requireArguments()) }
    lateinit var binding: ChangePhoneOrFaceResultFragmentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ChangePhoneOrFaceResultFragmentBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        binding.clickProxy = ClickProxy()
        binding.rlClose.setOnClickListener { back() }
        // The callback is tied to this fragment's lifecycle and is removed when the fragment is
        // destroyed. While active, it replaces the default single-step back.
        requireActivity().onBackPressedDispatcher.addCallback(this) { back() }
        val success = args.result
        binding.toolbarTitle.text = if (success) "更换成功" else "更换失败"
        binding.iconStatus.setImageResource(if (success) R.drawable.order_pay_success else R.drawable.warn_icon)
        binding.resultMessage.text = if (success) "更换成功" else "更换失败"
        binding.resultMessage.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                if (success) R.color.change_phone_result_success_tips else R.color.change_phone_result_failed_tips
            )
        )
        // On failure only the passed message is shown; the phone argument is not displayed.
        binding.resultTips.text = if (success) "新手机号：${args.phone}" else args.message
        return binding.root
    }

    private fun back() {
        // Passing false as the inclusive flag keeps the user center itself on the stack. If that
        // destination is not on the stack, nothing is popped.
        findNavController().popBackStack(R.id.userCenterFragment, false)
    }

    inner class ClickProxy {
        fun back() = this@ChangePhoneOrFaceResultFragment.back()
    }
}
