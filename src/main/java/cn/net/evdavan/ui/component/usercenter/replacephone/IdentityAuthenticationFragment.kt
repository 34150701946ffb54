/*
 * Shows the stored phone remark, and on tap asks the view model whether the number may be changed
 * now. The answer arrives through phoneExpire. A Success with expire true opens a notice dialog,
 * any other Success navigates to the new-number screen, and a DataError shows a toast.
 * handledPhoneExpire remembers the last Resource acted on, so a value LiveData delivers again does
 * not navigate or show the dialog twice.
 */
package cn.net.evdavan.ui.component.usercenter.replacephone

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import cn.net.evdavan.R
import cn.net.evdavan.databinding.IdentityAuthenticationFragmentBinding
import cn.net.evdavan.library.utils.observe
import cn.net.evdavan.repository.entity.dto.CheckPhoneExpireDTO
import cn.net.evdavan.repository.remote.Resource
import cn.net.evdavan.ui.dialog.CommonTipsDialog
import cn.net.evdavan.util.toast
import dagger.hilt.android.AndroidEntryPoint

/**
 * 更换手机号第一步：说明验证方式（原手机号、证件、人脸），可更换时进入填写新手机号
 */
@AndroidEntryPoint
class IdentityAuthenticationFragment : Hilt_IdentityAuthenticationFragment() {
    private val identityAuthenticationViewModel: IdentityAuthenticationViewModel by viewModels()
    lateinit var binding: IdentityAuthenticationFragmentBinding
    /**
     * This is compared by identity, not equality. Only the exact object already handled is
     * skipped, so a fresh check with an equal result still acts.
     */
    private var handledPhoneExpire: Resource<CheckPhoneExpireDTO.ExpireInfo>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = IdentityAuthenticationFragmentBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        binding.clickProxy = ClickProxy()
        // The remark is read once when the view is built; a later change to the stored user is not
        // shown.
        binding.phoneTxt.text = identityAuthenticationViewModel.phoneRemark
        binding.rlClose.setOnClickListener { findNavController().popBackStack() }
        requireActivity().onBackPressedDispatcher.addCallback(this) { findNavController().popBackStack() }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Recreated with the activity: the view model's result was already handled before.
        if (savedInstanceState != null) handledPhoneExpire = identityAuthenticationViewModel.phoneExpire.value
        // Observers are registered here, after the recreation check above, so the first replayed
        // value already meets the remembered Resource.
        observe(identityAuthenticationViewModel.phoneExpire, ::observePhoneExpire)
    }

    /**
     * expire true: the number was changed too recently and may not be changed again yet.
     */
    private fun observePhoneExpire(resource: Resource<CheckPhoneExpireDTO.ExpireInfo>) {
        // LiveData replays its latest value to each new observer. Without this check, coming back
        // from the new-number screen would deliver the old Success again and navigate forward once
        // more.
        if (resource === handledPhoneExpire) return
        handledPhoneExpire = resource
        when (resource) {
            is Resource.Success -> {
                val info = resource.data
                // A null payload counts as allowed and navigates on.
                if (info?.expire == true) {
                    CommonTipsDialog(
                        requireContext(),
                        "提示",
                        info.message.takeIf { !it.isNullOrBlank() } ?: "每30天仅可更换一次",
                        "我知道了",
                        hideCancel = true,
                    ).show()
                } else {
                    findNavController().navigate(R.id.changePhoneFragment)
                }
            }
            is Resource.DataError -> toast(resource.safeErrorMessage)
            else -> {}
        }
    }

    inner class ClickProxy {
        fun gotoChangePhone() {
            // Each tap starts a new request; navigation is driven by the result, not by the tap.
            identityAuthenticationViewModel.checkPhoneExpire()
        }
    }
}
