/*
 * A full-screen DialogFragment whose layout calls ClickProxy through data binding. Copying puts
 * the app's name on the clipboard, has SubscriptionViewModel show the follow-up toast and then
 * dismisses; close only dismisses.
 */
package cn.net.evdavan.ui.component.subscription

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import cn.net.evdavan.R
import cn.net.evdavan.databinding.SubscriptionFragmentBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * 关注公众号提示：关闭，或复制公众号名称去微信搜索
 */
@AndroidEntryPoint
class SubscriptionDialog : Hilt_SubscriptionDialog() {
    private val subscriptionViewModel: SubscriptionViewModel by viewModels()
    lateinit var binding: SubscriptionFragmentBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run in onCreate, before the dialog is created, for the full-screen style
        // to take effect.
        setStyle(STYLE_NO_TITLE, R.style.DialogFullScreen)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SubscriptionFragmentBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        binding.clickProxy = ClickProxy()
        return binding.root
    }

    inner class ClickProxy {
        fun close() {
            dismiss()
        }

        fun copySubscriptionName() {
            val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // The copied text is the app_name string resource, with the clip labelled
            // subscription.
            clipboard.setPrimaryClip(ClipData.newPlainText("subscription", getString(R.string.app_name)))
            subscriptionViewModel.nameCopied()
            dismiss()
        }
    }
}
