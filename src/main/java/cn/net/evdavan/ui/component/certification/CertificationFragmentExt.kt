package cn.net.evdavan.ui.component.certification

import android.view.View
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import cn.net.evdavan.R
import cn.net.evdavan.library.repository.entity.dto.ShopOutlet
import cn.net.evdavan.repository.DataRepository
import cn.net.evdavan.repository.entity.dto.CertificationOcrDTO
import cn.net.evdavan.repository.entity.dto.CertificationReferer
import cn.net.evdavan.repository.entity.dto.UserCertificationDetailDTO
import cn.net.evdavan.repository.entity.dto.UserCertificationStatusDTO
import cn.net.evdavan.repository.remote.ErrorType
import cn.net.evdavan.repository.remote.Resource
import cn.net.evdavan.util.toast
import cn.vove7.bottomdialog.BottomDialogBuilder
import coil.load

/**
 * Reads name and ID number off the front photo into the two LiveData and keeps the OCR code. Null
 * on a network error, false when nothing was recognised, true otherwise. [answer] is an OCR answer
 * already fetched (the change-phone one); without it the certification OCR is asked.
 */
suspend fun CertificationViewModel.certificationOcr(
    url: String?,
    dataRepository: DataRepository,
    certificationId: MutableLiveData<String>,
    certificationName: MutableLiveData<String>,
    answer: Resource<CertificationOcrDTO.CertificationOcr>? = null
): Boolean? {
    val resource = answer ?: dataRepository.requestCertificationOcr(url.orEmpty())
    if (resource !is Resource.Success) {
        return if (resource.errorType == ErrorType.NET) null else false
    }
    val ocr = resource.data
    if (ocr?.name.isNullOrBlank() && ocr?.idNumber.isNullOrBlank()) return false
    ocr?.name?.let { certificationName.value = it }
    ocr?.idNumber?.let { certificationId.value = it }
    ocrIdCardCode = ocr?.ocrIdCardCode
    return true
}

/** The shop list arrived: a single shop is taken at once, several are left to the picker. */
fun shopListObserver(fragment: CertificationFragment): (List<ShopOutlet>) -> Unit = { list ->
    val vm = fragment.certificationViewModel
    if (vm.selectShopOutlet.value == null && list.size == 1) vm.selectShopOutlet(list[0])
}

/** A repeat certification shows the shop and emergency contact given before. */
fun userCertDetailObserver(fragment: CertificationFragment):
        (Resource<UserCertificationDetailDTO.UserCertificationDetail?>) -> Unit = { resource ->
    val detail = resource.data
    if (resource is Resource.Success && detail != null) {
        val vm = fragment.certificationViewModel
        vm.selectShopOutlet(ShopOutlet(name = detail.shopName))
        detail.emergencyContact?.let { vm.emergencyContactPhoneNumber.value = it }
    }
}

/** Too many failed attempts: no further verification. */
fun userCertificationStatusObserver(fragment: CertificationFragment):
        (Resource<UserCertificationStatusDTO.UserCertificationStatus>) -> Unit = { resource ->
    if (resource.data?.isMoreThanFail == true) {
        fragment.certificationViewModel.warnTips.value = "认证失败次数过多，请稍后再试"
        fragment.binding.verify.isEnabled = false
    }
}

/** The bottom sheet listing the shops to register at; a tap picks one. */
fun shopOutletSelector(list: List<ShopOutlet>, fragment: CertificationFragment): BottomDialogBuilder.() -> Unit = {
    title("请选择注册网点")
    val context = fragment.requireContext()
    content(android.widget.LinearLayout(context).apply {
        orientation = android.widget.LinearLayout.VERTICAL
        list.forEach { shop ->
            addView(TextView(context).apply {
                text = shop.name
                setPadding(48, 32, 48, 32)
                setOnClickListener {
                    fragment.certificationViewModel.selectShopOutlet(shop)
                    dialog.dismiss()
                }
            })
        }
    })
}

internal fun CertificationFragment.fetchShopOutlets() {
    if (certificationViewModel.canChangeShop.value != false) certificationViewModel.fetchShopOutlets()
}

/** Shows the photo of a finished upload and reads the front side's text. */
internal fun CertificationFragment.observeUploadCertification(state: UploadPhotoState, type: CertificationPhotoType) {
    val submit = if (type == CertificationPhotoType.Positive) binding.submitCertificationPositive else binding.submitCertificationBack
    val image = if (type == CertificationPhotoType.Positive) binding.certificationPositive else binding.certificationBack
    when (state) {
        is UploadPhotoState.Success -> {
            submit.visibility = View.GONE
            image.load(state.file)
            if (type == CertificationPhotoType.Positive) certificationViewModel.ocr(state.url)
        }
        is UploadPhotoState.Loading -> {
            submit.visibility = View.VISIBLE
            submit.text = "上传中"
        }
        is UploadPhotoState.Uploading -> {
            submit.visibility = View.VISIBLE
            submit.text = "上传中 ${state.progress}%"
        }
        is UploadPhotoState.Fail -> {
            submit.visibility = View.GONE
            toast("上传失败，请重试")
        }
        is UploadPhotoState.Reset -> submit.visibility = View.GONE
    }
}

/** Certified: the status is fetched again and the result page shows it (or the page that asked is back). */
internal fun CertificationFragment.certificationSuccess() {
    userViewModel.fetchUserCertificationStatus()
    if (args.referer != CertificationReferer.DEFAULT) {
        userViewModel.setCertificationReferer(args.referer)
        findNavController().popBackStack()
        return
    }
    findNavController().navigate(
        R.id.certificationResultFragment, null,
        NavOptions.Builder().setPopUpTo(R.id.certificationFragment, true).build()
    )
}
