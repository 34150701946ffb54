/*
 * Shows the result of a real-name certification. The status text comes from the activity-wide
 * UserViewModel, and the details come from this page's own CertificationResultViewModel.
 * ClickProxy is handed to the layout binding, so its methods run from taps declared in the layout.
 * onCreateView binds the views and makes both close and system back pop the navigation stack.
 * onViewCreated starts observing the status and then requests both the details and the status.
 */
package cn.net.evdavan.ui.component.certification.result

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.activity.addCallback
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import cn.net.evdavan.R
import cn.net.evdavan.databinding.CertificationResultFragmentBinding
import cn.net.evdavan.library.utils.MatchUtils
import cn.net.evdavan.library.utils.observe
import cn.net.evdavan.ui.component.UserViewModel
import cn.net.evdavan.ui.dialog.CommonTipsDialog
import cn.net.evdavan.util.toast
import dagger.hilt.android.AndroidEntryPoint

/**
 * 实名结果: the certification under review or done, with its details.
 */
@AndroidEntryPoint
class CertificationResultFragment : Hilt_CertificationResultFragment() {

    /**
     * Handlers reached through binding.clickProxy; each one acts on the two view models or on the
     * navigation controller.
     */
    inner class ClickProxy {
        fun reload() {
            certificationResultViewModel.fetchCertificationDetail()
        }

        /**
         * Asks for the new contact in a plain text field. Only a string that MatchUtils accepts as
         * a phone number is sent; anything else gets a toast, and the dialog still closes.
         */
        fun updateEmergencyContact() {
            val input = EditText(requireContext())
            AlertDialog.Builder(requireContext())
                .setTitle("修改紧急联系人")
                .setView(input)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定") { _, _ ->
                    val phone = input.text.toString().trim()
                    if (MatchUtils.isPhoneNum(phone)) {
                        certificationResultViewModel.updateEmergencyContact(phone)
                    } else {
                        toast("请输入正确的手机号码")
                    }
                }
                .show()
        }

        /**
         * After a confirmed withdrawal, the shared status is fetched again before the page pops,
         * so the screen it returns to sees the new state. On failure the page stays, and the view
         * model has already shown the error.
         */
        fun repeal() {
            CommonTipsDialog(
                requireContext(), "提示", "确定撤销实名申请？",
                tipsConfirm = {
                    certificationResultViewModel.repeal { done ->
                        if (done) {
                            userViewModel.fetchUserCertificationStatus()
                            findNavController().popBackStack()
                        }
                    }
                }
            ).show()
        }

        fun goHome() {
            // Pops back to homeFragment; false keeps the home destination itself on the stack.
            findNavController().popBackStack(R.id.homeFragment, false)
        }
    }

    private val userViewModel: UserViewModel by activityViewModels()
    private val certificationResultViewModel: CertificationResultViewModel by viewModels()
    private lateinit var binding: CertificationResultFragmentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CertificationResultFragmentBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.vm = certificationResultViewModel
        binding.clickProxy = ClickProxy()
        binding.toolbar.rlClose.setOnClickListener { findNavController().popBackStack() }
        // The callback is tied to this fragment's lifecycle, so it pops only while this page is
        // active.
        requireActivity().onBackPressedDispatcher.addCallback(this) { findNavController().popBackStack() }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A payload-less emission is ignored. The checks run in order: shop review, then platform
        // review, then success; anything else reads as failed.
        observe(userViewModel.userCertificationStatusLiveData) { resource ->
            val status = resource.data ?: return@observe
            // Under review it can still be withdrawn; once done it leads home.
            val waiting = status.waitShopCertification() || status.waitPlatformCertification()
            binding.stateText.text = when {
                status.waitShopCertification() -> "等待网点审核"
                status.waitPlatformCertification() -> "等待平台审核"
                status.hasCertification() -> "实名认证成功"
                else -> "实名认证未通过"
            }
            // The withdraw button is visible only while either review is pending.
            binding.repeal.visibility = if (waiting) View.VISIBLE else View.GONE
            binding.certificationStateBtn.text = "返回首页"
        }
        // Both fetches start after the observer is attached, so the refreshed status is rendered
        // as it arrives.
        certificationResultViewModel.fetchCertificationDetail()
        userViewModel.fetchUserCertificationStatus()
    }
}
