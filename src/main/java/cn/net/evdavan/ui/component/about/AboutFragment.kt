/*
 * Shows the about screen. It fills in the version, company and filing text, and it wires up back
 * navigation, the filing link and the agreement links. The back press and the close button both
 * pop the navigation back stack. The agreement links are built from an HTML string into clickable
 * spans, and a tapped link's URL opens GeneralActivity.
 */
package cn.net.evdavan.ui.component.about

import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import cn.net.evdavan.Constants
import cn.net.evdavan.R
import cn.net.evdavan.databinding.AboutFragmentBinding
import cn.net.evdavan.ui.GeneralActivity
import cn.net.evdavan.util.AgreementUtil
import dagger.hilt.android.AndroidEntryPoint

/**
 * 关于我们
 *
 */
@AndroidEntryPoint
class AboutFragment : Hilt_AboutFragment() {
    lateinit var binding: AboutFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AboutFragmentBinding.inflate(inflater, container, false)
        // Passing the fragment as owner keeps this callback active only while the fragment's
        // lifecycle is.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            findNavController().popBackStack()
        }
        // toolbar
        binding.aboutToolbar.rlClose.setOnClickListener {
            findNavController().popBackStack()
        }

        // about
        val agreementUtil = AgreementUtil(context)
        binding.version.text = "V${Constants.appVersionName}"
        binding.companyName.text = agreementUtil.companyName + "  版权所有"
        binding.icp.text = "ICP备案号：桂ICP备2021001183号-2A >"
        binding.icp.setOnClickListener {
            // Tapping the filing text opens the in-app web fragment, passing the page address
            // under the "url" argument.
            findNavController().navigate(
                R.id.web_native_fragment,
                bundleOf("url" to "https://beian.miit.gov.cn/#/home")
            )
        }

        binding.privacyAgreement.movementMethod = LinkMovementMethod.getInstance()
        binding.privacyAgreement.setLinkColor(context?.resources?.getColor(R.color.protocol_text_color)!!)
        // 协议内容
        val htmlText =
            "<a href=\"${agreementUtil.userAgreementPath}\">《用户协议》</a >|<a href=\"${agreementUtil.privacyAgreementPath}\">《隐私政策》</a >"
        //使其支持点击效果
        binding.privacyAgreement.text =
            binding.privacyAgreement.getClickableLinkSpannable(htmlText)
        // 添加协议内容点击事件
        binding.privacyAgreement.setLinkOnClickListener {
            val intent = Intent(context, GeneralActivity::class.java)

            // A URL containing "privacy" gets the string-resource title; any other URL, such as
            // the user agreement path, gets agreementUtil.userAgreementTitle.
            val temTitle = if (it.contains("privacy")) {
                context?.getText(R.string.privacy_agreement_title)
            } else {
                agreementUtil.userAgreementTitle
            }
            // GeneralActivity receives the title and the tapped link under the extras "title" and
            // "url".
            intent.putExtra("title", temTitle)
            intent.putExtra("url", it)
            context?.startActivity(intent)
        }
        return binding.root
    }
}
