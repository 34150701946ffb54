/*
 * Holds the user-center screen's state as LiveData. Each fetch method launches a coroutine in
 * viewModelScope, asks DataRepository for one piece of data and writes the result into a private
 * MutableLiveData. Callers observe that data through the matching public property. viewModelScope
 * runs on the main dispatcher, so assigning value inside these coroutines is allowed.
 * clearNoticeNum instead runs synchronously on a notice record and reports its outcome with a
 * toast.
 */
package cn.net.evdavan.ui.component.usercenter

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.net.evdavan.repository.DataRepository
import cn.net.evdavan.repository.GlobalRepository
import cn.net.evdavan.repository.LocationRepository
import cn.net.evdavan.repository.entity.dto.BannerDTO
import cn.net.evdavan.repository.entity.dto.ChangeBatteryModalSourceTypeEnum
import cn.net.evdavan.repository.entity.dto.UnifiedConfigDTO
import cn.net.evdavan.repository.remote.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class UserCenterViewModel @Inject constructor(
    private val dataRepository: DataRepository,
    val globalRepository: GlobalRepository,
    val locationRepository: LocationRepository
) : ViewModel() {
    /**
     * Starts as an empty string, so observers get a value before any status has been set.
     */
    private val certificationTextMutableLiveData = MutableLiveData<String>("")
    /**
     * Has no initial value, so observers receive nothing until a fetch succeeds with a Boolean.
     */
    private val companyBatteryTypeSwitchLiveData = MutableLiveData<Boolean>()
    /**
     * Starts as null. Null is also posted again whenever a fetch returns no data.
     */
    private val bannerLiveDataPrivate = MutableLiveData<List<BannerDTO.BannerInfo>?>(null)
    private val unifiedConfigPrivate = MutableLiveData<UnifiedConfigDTO.UnifiedConfigInfo>()

    val certificationTextLiveData: MutableLiveData<String> = certificationTextMutableLiveData
    val companyBatteryTypeSwitch: LiveData<Boolean> = companyBatteryTypeSwitchLiveData
    val bannerLiveData: LiveData<List<BannerDTO.BannerInfo>?> = bannerLiveDataPrivate
    val unifiedConfig: LiveData<UnifiedConfigDTO.UnifiedConfigInfo> = unifiedConfigPrivate

    fun fetchBanner() {
        // With no stored token no request is made, and the banner keeps its last value (null at
        // first).
        val token = DataRepository.userToken
        if (TextUtils.isEmpty(token)) return

        viewModelScope.launch {
            // A missing or non-numeric city id falls back to 0, for example "310100" gives 310100
            // and "abc" gives 0.
            val cityId = locationRepository.getCityId()?.toIntOrNull() ?: 0
            val resource = dataRepository.fetchBanner(cityId, "person")
            // Posts resource.data whatever kind of Resource came back, so a result without data
            // replaces an earlier banner list with null.
            bannerLiveDataPrivate.value = resource.data
        }
    }

    fun setCertificationStatusText(status: String) {
        certificationTextMutableLiveData.value = status
    }

    fun fetchBatteryTypeSwitch() {
        viewModelScope.launch {
            val resource = dataRepository.fetchHasShowChangeBatteryTypeBtn()
            val result = resource.data
            // Only a Success whose data is a Boolean updates the switch. Any other outcome leaves
            // the last value in place.
            if (resource is Resource.Success && result is Boolean) {
                companyBatteryTypeSwitchLiveData.value = result
            }
        }
    }

    /**
     * Returns the launched Job, so callers can join or cancel the request.
     */
    fun fetchUnifiedConfig() = viewModelScope.launch {
        // Missing data ends the coroutine early, so the previously posted config stays.
        val value = dataRepository.fetchUnifiedConfig(ChangeBatteryModalSourceTypeEnum.USER_CENTER).data ?: return@launch
        unifiedConfigPrivate.value = value
    }

    // 清除消息角标
    fun clearNoticeNum(code: String) {
        // If no notice record matches code, a toast names the code and nothing is changed.
        val noticeInfo = dataRepository.getNoticeInfo(code)
        if (noticeInfo == null) {
            globalRepository.showToast("未找到对应code：$code")
            return
        }
        // The zeroed record is passed back through updateNoticeInfo before the success toast is
        // shown.
        noticeInfo.count = 0
        dataRepository.updateNoticeInfo(noticeInfo)
        globalRepository.showToast("清除成功")
    }
}
