/*
 * Drives the real-name screen. The user takes photos of both ID card sides through PhotoActivity,
 * picks a service outlet, and enters an emergency contact, a name and an ID number, then starts
 * face verification. Photo results come back through the static PhotoCallback registered in
 * onCreateView and cleared in onDestroyView, and are handed to CertificationViewModel for upload.
 * Upload, outlet-list and status results return through LiveData observers attached in
 * onViewCreated. The prior certification status in UserViewModel decides whether outlets are
 * fetched or the earlier certification detail is loaded, and the face-verification outcome ends in
 * a toast, a tips dialog or certificationSuccess.
 */
package cn.net.evdavan.ui.component.certification

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import cn.net.evdavan.R
import cn.net.evdavan.databinding.CertificationFragmentBinding
import cn.net.evdavan.library.utils.MatchUtils
import cn.net.evdavan.library.utils.observe
import cn.net.evdavan.repository.entity.domain.AuthenticationDO
import cn.net.evdavan.ui.component.UserViewModel
import cn.net.evdavan.ui.component.faceVerification.AuthenticationManager
import cn.net.evdavan.ui.component.faceVerification.FaceBusinessInfo
import cn.net.evdavan.ui.component.photo.PhotoActivity
import cn.net.evdavan.ui.component.photo.PhotoCallback
import cn.net.evdavan.ui.dialog.CommonTipsDialog
import cn.net.evdavan.util.toast
import cn.vove7.bottomdialog.BottomDialog
import coil.load
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject

/**
 * 实名中心
 */
@AndroidEntryPoint
class CertificationFragment : Hilt_CertificationFragment(), PhotoCallback {

    /**
     * Bound into the layout as clickProxy, so its methods are the targets of the view's click
     * bindings.
     */
    inner class ClickProxy {
        fun submitCertificationPositive() {
            val intent = Intent(requireContext(), PhotoActivity::class.java)
            // Extra 100 marks the portrait side, and 200 marks the back side below; usePhoto maps
            // 100 to Positive and any other code to Back, so these values must stay in step with
            // it.
            intent.putExtra("requestCode", 100)
            startActivity(intent)
        }

        fun submitCertificationBack() {
            val intent = Intent(requireContext(), PhotoActivity::class.java)
            intent.putExtra("requestCode", 200)
            startActivity(intent)
        }

        /**
         * The name and ID fields are cleared together with the portrait photo, and the placeholder
         * drawable is loaded back into the image view.
         */
        fun deleteCertificationPositive() {
            certificationViewModel.removePhoto(CertificationPhotoType.Positive)
            binding.certificationPositive.load(R.drawable.card_id_positive_bg)
            binding.cardName.setText("")
            binding.cardId.setText("")
        }

        fun deleteCertificationBack() {
            certificationViewModel.removePhoto(CertificationPhotoType.Back)
            binding.certificationBack.load(R.drawable.card_id_back_bg)
        }

        fun submitVerify() {
            certificationFaceVerify()
        }

        fun showShopOutletsDialog() {
            (certificationViewModel.shopList.value ?: run {
                toast("未获取到网点列表，请重试")
                return
            }).also {
                BottomDialog.builder(requireActivity(), shopOutletSelector(it, this@CertificationFragment))
            }
        }
    }

    /**
     * Scoped to the activity, so certification status and detail fetched elsewhere are visible
     * here, while the fragment-scoped view model below holds this screen's form state.
     */
    val userViewModel: UserViewModel by activityViewModels()
    val certificationViewModel: CertificationViewModel by viewModels()

    @Inject
    lateinit var authenticationManager: AuthenticationManager

    lateinit var binding: CertificationFragmentBinding
    /**
     * Lazy, so requireArguments is only called on first use, after the fragment has its arguments.
     */
    val args: CertificationFragmentArgs by lazy {
        CertificationFragmentArgs.fromBundle(requireArguments())
    }

    // 是否是非首次实名
    private var reRealName = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CertificationFragmentBinding.inflate(inflater, container, false)
        binding.clickProxy = ClickProxy()
        binding.vm = certificationViewModel

        // Registered with the fragment as lifecycle owner, so the back handler is removed
        // automatically when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            findNavController().popBackStack()
        }

        binding.toolBar.rlClose.setOnClickListener {
            findNavController().popBackStack()
        }

        // Makes this fragment the receiver of PhotoActivity results until onDestroyView clears it.
        PhotoActivity.setPhotoCallback(this)
        binding.lifecycleOwner = this
        // A missing argument yields false, which is treated as first-time certification.
        reRealName = arguments?.getBoolean("reRealName") ?: false

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        userViewModel.hasNeedEstimateGuideShow = true

        // Both photo observers share observeUploadCertification and differ only in the type
        // passed.
        observe(certificationViewModel.certificationPositive) {
            observeUploadCertification(it, CertificationPhotoType.Positive)
        }

        observe(certificationViewModel.certificationBack) {
            observeUploadCertification(it, CertificationPhotoType.Back)
        }

        observe(certificationViewModel.shopList, shopListObserver(this))
        observe(userViewModel.userCertDetail, userCertDetailObserver(this))
        observe(userViewModel.userCertificationStatusLiveData, userCertificationStatusObserver(this))
        // Runs after the observers are attached, so results from the fetches it starts reach them.
        distributionCertification()
    }

    /**
     * 分发实名状态显示
     */
    private fun distributionCertification() {
        // Reads the cached value once. A null LiveData value or null data counts as no prior
        // certification, so outlets are fetched.
        val certStatus = userViewModel.userCertificationStatusLiveData.value?.data
        if (certStatus == null) {
            // 获取可用服务网点
            fetchShopOutlets()
        } else {
            // Example: "platform-reject" shows the rejection reason, locks the outlet and loads
            // the old detail, while "shop-reject" and "user-cancel" refetch outlets so a new one
            // can be chosen.
            when (certStatus.status) {
                // 平台端拒绝, 显示具体的原因
                "platform-reject" -> {
                    certificationViewModel.warnTips.value = "${certStatus.minRejectReason()}，${getString(R.string.home_verified_platform_reject_less)}"
                    certificationViewModel.canChangeShop.value = false
                    // 拉取用户实名详情
                    userViewModel.fetchUserCertificationDetail()
                }
                // 网点拒绝，需要重新选择
                "shop-reject" -> {
                    certificationViewModel.warnTips.value = getString(R.string.home_verified_shop_reject)
                    // 获取可用服务网点
                    fetchShopOutlets()
                }
                // 用户主动取消, 重新进行实名操作
                "user-cancel" -> {
                    // 获取可用服务网点
                    fetchShopOutlets()
                }
                else -> {
                    // Any other status falls back to the reRealName argument to choose between the
                    // two paths.
                    if (reRealName) {
                        // 二次实名, 显示之前的网点信息
                        certificationViewModel.canChangeShop.value = false
                        userViewModel.fetchUserCertificationDetail()
                    } else {
                        // 首次实名, 获取可用服务网点
                        fetchShopOutlets()
                    }
                }
            }
        }
    }

    /**
     * 校验实名信息并发起活体认证
     */
    private fun certificationFaceVerify() {
        // Checks run top to bottom, and the first one that fails supplies the message. For
        // example, a chosen outlet with an empty emergency number yields the contact prompt before
        // any photo is checked. Each !! is reached only after the branch above it has ruled out
        // null or empty.
        val checkFailed = when {
            certificationViewModel.selectShopOutlet.value == null -> "请选择注册网点"
            certificationViewModel.emergencyContactPhoneNumber.value.isNullOrEmpty() -> "请输入紧急联系人号码"
            !MatchUtils.isPhoneNum(certificationViewModel.emergencyContactPhoneNumber.value!!) -> "请输入正确的手机号"
            certificationViewModel.certificationPositive.value?.url.isNullOrEmpty() -> "请上传身份证人像面"
            certificationViewModel.certificationBack.value?.url.isNullOrEmpty() -> "请上传身份证国徽面"
            certificationViewModel.certificationName.value.isNullOrEmpty() -> "请输入真实姓名"
            !MatchUtils.isCorrectName(certificationViewModel.certificationName.value!!) -> "真实姓名必须在2-20个汉字之间"
            certificationViewModel.certificationId.value.isNullOrEmpty() -> "请输入身份证号码"
            !MatchUtils.isCertificationIDNumber(certificationViewModel.certificationId.value!!) -> "请输入正确身份证号码"
            else -> null
        }

        if (checkFailed == null) {
            // The completion lambda passes the verification outcome to certificationVerifyTackle.
            authenticationManager.startFaceVerification(
                activity = requireActivity(),
                faceBusinessInfo = FaceBusinessInfo.Certification(
                    certName = certificationViewModel.certificationName.value,
                    certNo = certificationViewModel.certificationId.value,
                    positiveImg = certificationViewModel.certificationPositive.value?.url,
                    reverseImg = certificationViewModel.certificationBack.value?.url,
                    ocrIdCardCode = certificationViewModel.ocrIdCardCode,
                    shopId = certificationViewModel.selectShopOutlet.value?.code,
                    emergencyContact = certificationViewModel.emergencyContactPhoneNumber.value,
                    reRealName = reRealName)
            ) {
                certificationVerifyTackle(it)
            }
        } else {
            kotlin.run { toast(checkFailed) }
        }
    }

    /**
     * 活体认证结果
     */
    private fun certificationVerifyTackle(authenticationDO: AuthenticationDO?) {
        // A null result, or userBack set, ends handling silently with no toast.
        authenticationDO ?: return
        if (authenticationDO.userBack) return

        // A missing or blank server message falls back to a generic failure text, which is used
        // only in the failure toast.
        val tips = authenticationDO.resource?.message?.takeIf { it.isNotBlank() } ?: "活体认证失败"

        if (!authenticationDO.result) {
            // Example: result false, a blank message and errorCode "E1" give the toast "活体认证失败
            // E1". A null errorCode leaves only a trailing space after the text.
            toast("$tips ${authenticationDO.errorCode ?: ""}")
            return
        }

        // This data value still counts as success, but certificationSuccess runs only from the
        // dialog's confirm action.
        if (authenticationDO.resource?.data == "success_ExtendUnBind") {
            CommonTipsDialog(requireActivity(), "提示",
                authenticationDO.resource?.message ?: "您已实名认证成功，但您的推广关系已失效，有过注销行为的账号实名后需要重新扫码绑定推广关系",
                "我知道了", null, {
                    certificationSuccess()
                }, null, true).show()
        } else {
            // On plain success, a non-blank server message is toasted before certificationSuccess
            // runs.
            authenticationDO.resource?.message?.takeIf { it.isNotBlank() }?.let {
                toast(it)
            }
            certificationSuccess()

        }
    }

    override fun usePhoto(success: Boolean, file: File?, requestCode: Int) {
        // Any requestCode other than 100, including codes this screen never sends, is treated as
        // the back side.
        val type = if (requestCode == 100) {
            CertificationPhotoType.Positive
        } else {
            CertificationPhotoType.Back
        }
        if (success && file != null) {
            certificationViewModel.uploadPhoto(type, file)
        } else {
            // When the photo failed or no file came back, the matching submit view is hidden and
            // no upload starts.
            when (type) {
                CertificationPhotoType.Positive -> binding.submitCertificationPositive
                CertificationPhotoType.Back -> binding.submitCertificationBack
            }.visibility = View.GONE
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the static callback set in onCreateView, so PhotoActivity no longer calls into
        // this fragment.
        PhotoActivity.setPhotoCallback(null)
    }
}
