/*
 * Collects both sides of an ID card plus a name and ID number, checks them with the server, then
 * runs face verification before a phone-number change. Taps in ClickProxy open PhotoActivity,
 * which reports back through usePhoto. usePhoto uploads the image through the view model, and the
 * upload LiveData then drives observeUploadCertification. submitVerify validates the input and
 * requests the identity check, and a successful verifyIdentity starts face verification, whose
 * callback shows a tip, shows a timeout dialog or navigates to the result screen. The fragment is
 * registered in PhotoActivity's static callback and in the companion livingVerify from
 * onCreateView until onDestroyView.
 */
package cn.net.evdavan.ui.component.usercenter.replacephone

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import cn.net.evdavan.R
import cn.net.evdavan.databinding.PersonalVerificationFragmentBinding
import cn.net.evdavan.library.utils.MatchUtils
import cn.net.evdavan.library.utils.observe
import cn.net.evdavan.repository.remote.Resource
import cn.net.evdavan.ui.component.certification.CertificationPhotoType
import cn.net.evdavan.ui.component.certification.CertificationViewModel
import cn.net.evdavan.ui.component.certification.UploadPhotoState
import cn.net.evdavan.ui.component.faceVerification.AuthenticationManager
import cn.net.evdavan.ui.component.faceVerification.FaceBusinessInfo
import cn.net.evdavan.ui.component.photo.PhotoActivity
import cn.net.evdavan.ui.component.photo.PhotoCallback
import cn.net.evdavan.ui.dialog.CommonTipsDialog
import cn.net.evdavan.util.safeNavigate
import cn.net.evdavan.util.toast
import coil.load
import coil.transform.RoundedCornersTransformation
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject

/**
 * 更换手机号：上传身份证并进行人脸核验
 */
@AndroidEntryPoint
class PersonalVerificationFragment : Hilt_PersonalVerificationFragment(), PhotoCallback,
    LivingVerify {

    /**
     * Injected by Hilt, so it is only usable after injection; it is used only to start face
     * verification.
     */
    @Inject
    lateinit var authenticationManager: AuthenticationManager

    private val certificationViewModel: CertificationViewModel by viewModels()
    /**
     * Lazy, so the arguments are read on first use rather than at construction; newPhone feeds
     * OCR, the identity check, the face data and the success result.
     */
    private val args: PersonalVerificationFragmentArgs by lazy {
        PersonalVerificationFragmentArgs.fromBundle(requireArguments())
    }
    lateinit var binding: PersonalVerificationFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val rootBinding = PersonalVerificationFragmentBinding.inflate(inflater, container, false)
        binding = rootBinding
        // Tied to this fragment's lifecycle, so system back pops the stack like the close button
        // only while the fragment is alive.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            findNavController().popBackStack()
        }
        rootBinding.toolBar.rlClose.setOnClickListener {
            findNavController().popBackStack()
        }

        // Static registrations; onDestroyView clears both so they do not keep pointing at a
        // fragment whose view is gone.
        PhotoActivity.setPhotoCallback(this)
        livingVerify = this

        // Needed so LiveData expressions in the layout update with the view lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.clickProxy = ClickProxy()
        binding.vm = certificationViewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both upload streams share one handler and differ only by the photo type passed along.
        observe(viewLifecycleOwner, certificationViewModel.certificationPositive) {
            observeUploadCertification(it, CertificationPhotoType.Positive)
        }
        observe(viewLifecycleOwner, certificationViewModel.certificationBack) {
            observeUploadCertification(it, CertificationPhotoType.Back)
        }

        observe(viewLifecycleOwner, certificationViewModel.changePhoneTimeout, ::observeChangePhoneTimeout)
        observe(viewLifecycleOwner, certificationViewModel.verifyIdentity, ::observeVerifyIdentity)
    }

    private fun observeUploadCertification( // 先上传返回url再ocr
        uploadPhotoState: UploadPhotoState, type: CertificationPhotoType
    ) {
        // The overlay view for the side being updated.
        val submit = when (type) {
            CertificationPhotoType.Positive -> binding.submitCertificationPositive
            CertificationPhotoType.Back -> binding.submitCertificationBack
        }
        // Success hides the overlay and shows the uploaded file as a thumbnail; only the front
        // side also starts OCR on the returned URL.
        if (uploadPhotoState is UploadPhotoState.Success) {
            submit.visibility = View.GONE
            when (type) {
                CertificationPhotoType.Positive -> {
                    // 然后才是ocr，URL返回了再ocr，本地不用识别
                    certificationViewModel.replacePoneOcr(uploadPhotoState.url, args.newPhone)

                    // Corner radius 10f, the same as the back thumbnail.
                    binding.positiveBg.load(uploadPhotoState.file) {
                        transformations(RoundedCornersTransformation(10f))
                    }
                }

                CertificationPhotoType.Back -> {
                    binding.backBg.load(uploadPhotoState.file) {
                        transformations(RoundedCornersTransformation(10f))
                    }
                }
            }
        } else {
            // Uploading shows the raw progress number and Loading shows fixed text; any other
            // state leaves the overlay as it was.
            if (uploadPhotoState is UploadPhotoState.Uploading) {
                submit.visibility = View.VISIBLE
                submit.text = uploadPhotoState.progress.toString()
            } else if (uploadPhotoState is UploadPhotoState.Loading) {
                submit.visibility = View.VISIBLE
                submit.text = "加载中"
            }
        }
    }


    /**
     * first 为 true 时提示超时并返回用户中心，second 为提示信息
     */
    fun observeChangePhoneTimeout(result: Pair<Boolean, String?>) {
        if (!result.first) return
        timeOutBackToUserCenter(result.second)
    }

    /**
     * A null resource, or one that is neither DataError nor Success, changes nothing. Only the
     * timeout and once-per-30-days cases return early; the daily-limit case ends the branch
     * anyway, and any other status falls back to a toast.
     */
    fun observeVerifyIdentity(resource: Resource<Any>?) {
        val message = resource?.message
        if (resource is Resource.DataError<*>) when (resource.status) {
            "operation_timeout" -> {
                timeOutBackToUserCenter(message)
                return
            }

            "already_change" -> {
                interceptTips(if (message.isNullOrBlank()) "每30天仅可更换一次" else message)
                return
            }

            "living_more_limit" -> interceptTips(
                if (message.isNullOrBlank()) "今日已超过最大核验次数，请明日再试" else message)

            else -> toast(resource.safeErrorMessage)
        } else if (resource is Resource.Success<*>) {
            // Clears any earlier tip before verification starts.
            interceptTips()
            changePhoneFaceVerify()
        }
    }


    private fun changePhoneFaceVerify() {
        // Name, ID, both URLs and the OCR code are read at call time and may be null if never set.
        // In the callback, success navigates at once. Errors at step 1 keep the user on this
        // screen, while later failures go to the failure result unless the user backed out.
        authenticationManager.startFaceVerification(requireActivity(),
            FaceBusinessInfo.ChangePhone(certificationViewModel.certificationName.value,
                certificationViewModel.certificationId.value,
                certificationViewModel.certificationPositive.value?.url,
                certificationViewModel.certificationBack.value?.url,
                certificationViewModel.ocrIdCardCode,
                args.newPhone)) {
                if (it.result) {
                    toResultFragment(true)
                    return@startFaceVerification
                }
                when (val resource = it.resource) {
                    is Resource.DataError<*> -> {
                        // Defaulting to an empty string lets the isBlank checks below pick the
                        // fallback text.
                        val message = resource.message ?: ""
                        when (resource.status) {
                            "operation_timeout" -> {
                                timeOutBackToUserCenter(message)
                                return@startFaceVerification
                            }

                            "already_change" -> {
                                interceptTips(if (message.isBlank()) "每30天仅可更换一次" else message)
                                return@startFaceVerification
                            }

                            "living_more_limit" -> {
                                // At step 1 the limit is shown inline; at a later step it becomes
                                // the failure result's message.
                                if (it.step == 1) interceptTips(
                                    if (message.isBlank()) "今日已超过最大核验次数，请明日再试" else message)
                                else toResultFragment(false, if (message.isBlank()) "今日已超过最大核验次数，请明日再试" else message)
                                return@startFaceVerification
                            }
                        }
                        // Unmatched errors at step 1 are only toasted; at other steps they fall
                        // through to the generic failure below.
                        if (it.step == 1) {
                            toast(resource.safeErrorMessage)
                            return@startFaceVerification
                        }
                    }

                    else -> {}
                }
                // User cancellation ends silently, with no toast and no navigation.
                if (it.userBack) return@startFaceVerification
                // The error code is toasted only when present, and navigation to failure happens
                // either way.
                it.errorCode?.let { it1 -> toast("人脸核验失败 $it1") }
                toResultFragment(false)
            }
    }

    /**
     * The phone is passed only on success; for example, result false with message "x" sends
     * (false, "", "x").
     */
    private fun toResultFragment(result: Boolean, message: String = "") {
        val phone = if (result) args.newPhone else ""
        // Runs after 500 ms on the main looper; the isAdded check skips navigation if the fragment
        // was detached during the delay.
        Handler(Looper.getMainLooper()).postDelayed({
            if (!isAdded) return@postDelayed
            findNavController().safeNavigate(
                PersonalVerificationFragmentDirections.actionPersonalVerificationFragmentToChangePhoneOrFaceResultFragment(
                    result, phone, message))
        }, 500L)
    }

    /**
     * The default empty string clears the tip.
     */
    private fun interceptTips(message: String? = "") {
        binding.tvVerificationTips.text = message
    }

    /**
     * Bound to the layout as clickProxy, so these methods are invoked from XML click bindings.
     */
    inner class ClickProxy {
        /**
         * The request codes 100 (front) and 200 (back) come back in usePhoto to choose the photo
         * type.
         */
        fun submitCardIdPositive() {
            val intent = Intent(requireContext(), PhotoActivity::class.java)
            intent.putExtra("requestCode", 100)
            startActivity(intent)
        }

        fun submitCardIdBack() {
            val intent = Intent(requireContext(), PhotoActivity::class.java)
            intent.putExtra("requestCode", 200)
            startActivity(intent)
        }

        /**
         * Removing the front photo also resets the thumbnail and empties the name and ID fields.
         */
        fun deleteCardIdPositive() {
            certificationViewModel.removePhoto(CertificationPhotoType.Positive)
            binding.positiveBg.load(R.drawable.card_id_positive_bg)
            binding.name.setText("")
            binding.cardId.setText("")
        }

        fun deleteCardIdBack() {
            certificationViewModel.removePhoto(CertificationPhotoType.Back)
            binding.backBg.load(R.drawable.card_id_back_bg)
        }

        /**
         * Checks run in order and the first failure toasts and stops; the verifyIdentity observer
         * handles the outcome of the request.
         */
        fun submitVerify() {
            val globalRepository = certificationViewModel.globalRepository
            if (TextUtils.isEmpty(certificationViewModel.certificationPositive.value?.url)) {
                globalRepository.showToast("请上传身份证人像页")
                return
            }

            if (TextUtils.isEmpty(certificationViewModel.certificationBack.value?.url)) {
                globalRepository.showToast("请上传身份证国徽页")
                return
            }

            if (TextUtils.isEmpty(certificationViewModel.certificationName.value)) {
                globalRepository.showToast("请输入真实姓名")
                return
            }

            if (!MatchUtils.isCorrectName(certificationViewModel.certificationName.value)) {
                globalRepository.showToast("真实姓名必须在2-20个汉字之间")
                return
            }

            if (TextUtils.isEmpty(certificationViewModel.certificationId.value)) {
                globalRepository.showToast("请输入身份证号")
                return
            }

            if (!MatchUtils.isCertificationIDNumber(certificationViewModel.certificationId.value)) {
                globalRepository.showToast("请输入正确身份证号")
                return
            }
            certificationViewModel.fetchVerifyIdentity(args.newPhone)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing here pairs with the registration in onCreateView.
        PhotoActivity.setPhotoCallback(null)
        livingVerify = null
    }

    override fun usePhoto(success: Boolean, file: File?, requestCode: Int) {
        // Any code other than 100 is treated as the back side.
        val type = if (requestCode == 100) CertificationPhotoType.Positive
        else CertificationPhotoType.Back
        // A failed pick or a null file is ignored, so no upload starts.
        if (success && file != null) {
            certificationViewModel.uploadPhoto(type, file)
        }
    }

    /**
     * Lets whoever holds livingVerify restart face verification with the current data.
     */
    override fun verify() {
        changePhoneFaceVerify()
    }

    /**
     * Sets the tip text and enables or disables the verification chip, switching its text colour
     * between the two theme colours to match.
     */
    private fun nextStopClick(enable: Boolean, message: String? = "") {
        interceptTips(message)
        binding.chipVerification.isEnabled = enable
        if (enable) binding.chipVerification.setTextColor(
            ContextCompat.getColor(
                requireContext(), R.color.theme_module_color))
        else binding.chipVerification.setTextColor(
            ContextCompat.getColor(
                requireContext(), R.color.theme_module_color2))
    }

    private fun timeOutBackToUserCenter(message: String? = null) {
        // Blank or null messages fall back to a default; confirming pops back to
        // userCenterFragment and keeps it on the stack.
        CommonTipsDialog(
            requireContext(),
            (if (message.isNullOrBlank()) "操作超时，请重新更换" else message),
            confirmText = "确认",
            tipsConfirm = {
                findNavController().popBackStack(R.id.userCenterFragment, false)
            },
            cancelable = true).show()
    }

    companion object {
        /**
         * Non-null only while this fragment has a view, between onCreateView and onDestroyView.
         */
        var livingVerify: LivingVerify? = null
    }
}
