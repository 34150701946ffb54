/*
 * Shows a wire take's outcome as text views added to the root in code, reading result, message and
 * managerPhone from the arguments. The return row and the system back key both go through back(),
 * so the previous screen gets the result either way.
 */
package cn.net.evdavan.ui.component.wire

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.addCallback
import androidx.navigation.fragment.findNavController
import cn.net.evdavan.databinding.WireResultFragmentBinding
import cn.net.evdavan.ui.dialog.FaqDialog
import cn.net.evdavan.util.toast
import dagger.hilt.android.AndroidEntryPoint

/**
 * 取线结果: the message of a wire take, success or fail; going back tells the wire page
 * ("takeWireResult") so it refreshes its orders.
 */
@AndroidEntryPoint
class WireResultFragment : Hilt_WireResultFragment() {

    private lateinit var binding: WireResultFragmentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = WireResultFragmentBinding.inflate(inflater, container, false)
        val args = requireArguments()
        val result = args.getString("result")
        val managerPhone = args.getString("managerPhone")
        val root = binding.root as ViewGroup
        fun add(text: String?, onClick: (() -> Unit)? = null) = root.addView(TextView(requireContext()).apply {
            this.text = text
            setPadding(48, 32, 48, 32)
            onClick?.let { click -> setOnClickListener { click() } }
        })
        // Any result but exactly "success", null included, shows failure.
        add(if (result == "success") "取线成功" else "取线失败")
        add(args.getString("message"))
        add("联系管理员") {
            // With no phone number only a toast appears; otherwise the hotline dialog opens with
            // that number.
            if (managerPhone.isNullOrEmpty()) toast("暂无联系管理员电话，请选择在线客服")
            else FaqDialog().showConsumerHotLine(this, "联系管理员", managerPhone)
        }
        add("返回") { back(result) }
        // Registered with this fragment as owner, so it stops intercepting back once the fragment
        // is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this) { back(result) }
        return binding.root
    }

    private fun back(result: String?) {
        // Written before popping, while the previous entry is still the one below; with no
        // previous entry the result is dropped.
        findNavController().previousBackStackEntry?.savedStateHandle?.set("takeWireResult", result)
        findNavController().popBackStack()
    }
}
