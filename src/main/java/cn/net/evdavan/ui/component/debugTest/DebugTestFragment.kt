package cn.net.evdavan.ui.component.debugTest

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import cn.net.evdavan.R
import cn.net.evdavan.databinding.DebugTestFragmentBinding
import cn.net.evdavan.repository.entity.dto.QrDetail
import cn.net.evdavan.ui.component.scanner.startScanner
import cn.net.evdavan.ui.dialog.CommonTipsDialog
import cn.net.evdavan.util.toast
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DebugTestFragment : Hilt_DebugTestFragment() {
    lateinit var binding: DebugTestFragmentBinding
    private val debugTestViewModel: DebugTestViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DebugTestFragmentBinding.inflate(inflater, container, false)
        binding.eventProxy = EventProxy()

        // Registering with the fragment as owner drops the callback when the fragment is
        // destroyed, so back press pops this screen only while it is shown.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            findNavController().popBackStack()
        }
        binding.testToolbar.rlClose.setOnClickListener {
            findNavController().popBackStack()
        }

        // A null or blank saved URL leaves the field empty instead of overwriting it.
        debugTestViewModel.url?.let {
            if (it.isNotBlank()) binding.urlText.setText(it)
        }

        return binding.root
    }

    inner class EventProxy {

        fun openTestPage() {
            val text = binding.urlText.text
            if (text != null && text.isNotBlank()) {
                Log.d("----->", "openTestPage: $text")
                findNavController().navigate(
                    R.id.web_native_fragment,
                    Bundle().apply { putString("url", text.toString()) }
                )
                // The URL is saved only after a non-blank value is sent to navigation; blank input
                // only shows a toast.
                debugTestViewModel.saveTestUrl(text.toString())
            } else toast("请扫描正确的URI二维码")
        }

        fun scanRecognition() {
            requireContext().startScanner(
                title = "请扫描想要打开的url链接",
                qrType = null,
                showInputCode = false,
            ) {
                // A BaseQr with null data keeps the current text, and any other result type shows
                // an error toast.
                when (it) {
                    is QrDetail.BaseQr -> {
                        it.data?.let { content ->
                            binding.urlText.setText(content)
                        }
                    }
                    is QrDetail.NoScanner -> {
                        // 未扫描时保持原有地址不变
                    }
                    else -> {
                        toast("请扫描正确的url二维码")
                    }
                }
            }
        }

        fun showVersion() {
            // Each version entry is read at indices 0, 1 and 2, so ["a", "b", "c"] becomes the
            // line "a：b - c".
            val content = debugTestViewModel.version.joinToString(
                separator = "\n",
            ) {
                "${it[0]}：${it[1]} - ${it[2]}"
            }
            CommonTipsDialog(
                requireContext(),
                "版本信息",
                content,
                "我知道了",
                hideCancel = true,
            ).show()
        }
    }
}
