/*
 * Drives an identity-certification screen: it uploads front and back ID photos, runs OCR on an
 * uploaded image, loads service outlets for the current city, and checks identity for a
 * phone-number change. Each photo side has its own LiveData of UploadPhotoState, which moves from
 * Loading through Uploading with a progress value to Success, Fail or Reset. The OCR calls receive
 * certificationId and certificationName, and fetchVerifyIdentity later reads those two values as
 * strings. The OCR, outlet and identity calls wrap their repository requests in
 * globalRepository.showLoading(true) and showLoading(false).
 */
package cn.net.evdavan.ui.component.certification

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.net.evdavan.library.repository.entity.dto.ShopOutlet
import cn.net.evdavan.repository.DataRepository
import cn.net.evdavan.repository.GlobalRepository
import cn.net.evdavan.repository.LocationRepository
import cn.net.evdavan.repository.remote.Resource
import cn.net.evdavan.util.FileUploadResult
import cn.net.evdavan.util.UploadCategory
import cn.net.evdavan.util.UploadFile
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * Hilt supplies the three repositories and the uploader, and the screen can reach globalRepository
 * and locationRepository directly because they are public.
 */
@HiltViewModel
class CertificationViewModel @Inject constructor(
    private val dataRepository: DataRepository,
    val globalRepository: GlobalRepository,
    val locationRepository: LocationRepository,
    private val uploadFile: UploadFile,
) : ViewModel() {

    private val _certificationPositive = MutableLiveData<UploadPhotoState>()
    val certificationPositive: LiveData<UploadPhotoState> get() = _certificationPositive
    private val _certificationBack = MutableLiveData<UploadPhotoState>()
    val certificationBack: LiveData<UploadPhotoState> get() = _certificationBack
    val certificationId = MutableLiveData<String>()
    val certificationName = MutableLiveData<String>()
    val warnTips = MutableLiveData<String?>(null)


    //是否可以切换网点
    val canChangeShop = MutableLiveData(true)

    //紧急联系人
    val emergencyContactPhoneNumber = MutableLiveData<String>()
    //选中的网点
    private val _selectShopOutlet = MutableLiveData<ShopOutlet>()
    val selectShopOutlet: LiveData<ShopOutlet> get() = _selectShopOutlet
    //拉取的商铺列表
    private val _shopList = MutableLiveData<List<ShopOutlet>>()
    val shopList: LiveData<List<ShopOutlet>> = _shopList

    /**
     * Within this class only removePhoto writes it, and it only sets it back to null.
     */
    var ocrIdCardCode: Int? = null

    //校验身份
    private val _verifyIdentity = MutableLiveData<Resource<Any>>()

    val verifyIdentity: LiveData<Resource<Any>> get() = _verifyIdentity

    private val _changePhoneTimeout = MutableLiveData<Pair<Boolean, String>>()
    val changePhoneTimeout: LiveData<Pair<Boolean, String>> get() = _changePhoneTimeout

    /**
     * Only the front side also clears ocrIdCardCode, while the back side just resets its own
     * state.
     */
    fun removePhoto(updateType: CertificationPhotoType) {
        when (updateType) {
            CertificationPhotoType.Positive -> {
                _certificationPositive.value = UploadPhotoState.Reset()
                ocrIdCardCode = null
            }
            CertificationPhotoType.Back -> _certificationBack.value = UploadPhotoState.Reset()
        }
    }

    fun uploadPhoto(updateType: CertificationPhotoType, file: File) = viewModelScope.launch {
        // Picks the LiveData for the chosen side, so every later state update in this coroutine
        // targets that side only.
        val processButtonState = when (updateType) {
            CertificationPhotoType.Positive -> _certificationPositive
            CertificationPhotoType.Back -> _certificationBack
        }
        processButtonState.value = UploadPhotoState.Loading()

        // 上传进度切回主线程更新; coroutineScope waits for every progress update, so none lands after the result
        val uploadResult = coroutineScope { uploadFile.upload(file, UploadCategory.SENSITIVE) { progress: Int ->
            launch(Dispatchers.Main) {
                processButtonState.value = UploadPhotoState.Uploading(progress)
            }
        } }

        // SignatureFailed shows the server message and resets the slot. Completed without a url
        // counts as Fail rather than Success, so Success always carries a non-null url.
        when (uploadResult) {
            is FileUploadResult.SignatureFailed -> {
                globalRepository.showToast(uploadResult.message)
                processButtonState.value = UploadPhotoState.Reset()
            }
            is FileUploadResult.Completed -> {
                Log.i("----->", "桶地址：${uploadResult.url}")
                val url = uploadResult.url
                processButtonState.value =
                    if (url != null) UploadPhotoState.Success(url, file) else UploadPhotoState.Fail()
            }
            FileUploadResult.UploadFailed -> {
                processButtonState.value = UploadPhotoState.Fail()
            }
        }
    }

    /**
     * The OCR result is read three ways: null shows a network warning, false asks for manual
     * entry, and any other value posts an empty tip. warnTips uses postValue, so the tip reaches
     * observers on the main thread at a later point.
     */
    fun ocr(url: String?) = viewModelScope.launch {
        globalRepository.showLoading(true)
        when (certificationOcr(url, dataRepository, certificationId, certificationName)) {
            null -> warnTips.postValue("网络异常，请稍后重试")
            false -> {

                warnTips.postValue("识别失败，请手动填写")
            }
            else -> warnTips.postValue("")
        }
        globalRepository.showLoading(false)
    }

    /**
     * Unlike ocr, this fetches the phone-change OCR resource first and then passes it to
     * certificationOcr. The loading indicator is hidden before that result is read.
     */
    fun replacePoneOcr(url: String?, newPhone: String) = viewModelScope.launch {
        globalRepository.showLoading(true)
        val resource = dataRepository.fetchReplacePhoneOcr(url.orEmpty(), newPhone)
        globalRepository.showLoading(false)
        // Read as the certification OCR's answer is; a card not recognised says so (a timeout has its dialog).
        if (certificationOcr(url, dataRepository, certificationId, certificationName, resource) == false &&
            resource.status != "operation_timeout") globalRepository.showToast("识别失败，请手动填写")
        // True when the server answers operation_timeout, paired with its message.
        _changePhoneTimeout.value = Pair(resource.status == "operation_timeout", resource.message.orEmpty())
    }

    fun selectShopOutlet(shopOutlet: ShopOutlet) {
        _selectShopOutlet.value = shopOutlet
    }

    //拉取网点
    fun fetchShopOutlets() {
        viewModelScope.launch {
            // Without a city id no request is made, and the user is asked to turn on location.
            val cityId = locationRepository.getCityId()
            if (cityId == null) {
                globalRepository.showToast("请确认定位已开启，然后刷新重试。")
                return@launch
            }
            val location = locationRepository.locationLiveData.value
            // If no location is known, both coordinates fall back to zero and are sent as "0.0".
            // The city id still comes from getCityId().
            val latitude = (location?.latitude ?: 0.0).toString()
            val longitude = (location?.longitudu ?: 0.0).toString()
            globalRepository.showLoading(true)
            val result = dataRepository.fetchShopOutlets(cityId, latitude, longitude)
            globalRepository.showLoading(false)
            // On success, a null or empty list leaves _shopList unchanged, so observers keep the
            // previous list. On error, the error message is shown, followed by the no-outlet toast
            // when no data came back.
            if (result is Resource.Success) {
                if (result.data.isNullOrEmpty()) {
                    globalRepository.showToast("当前城市暂无网点")
                    return@launch
                }
                _shopList.value = result.data
            } else {
                globalRepository.showToast(result.safeErrorMessage)
                if (result.data.isNullOrEmpty()) {
                    globalRepository.showToast("当前城市暂无网点")
                }
            }
        }
    }


    //校验身份
    fun fetchVerifyIdentity(newPhone: String) {
        // Turning the indicator on before launch makes it show at once. The coroutine hides it
        // only after the result has been posted. The id and name are sent through toString().
        globalRepository.showLoading(true)
        viewModelScope.launch {
            _verifyIdentity.value = dataRepository.fetchVerifyIdentity(
                certificationId.value.toString(),
                certificationName.value.toString(),
                newPhone
            )
            globalRepository.showLoading(false)
        }
    }

}
