/*
 * Loads certification details and runs the two actions the result page offers: withdrawing the
 * application and changing the emergency contact. Each method launches in viewModelScope and
 * collects a repository flow. The details go out as LiveData together with a loading-layout state.
 * The two actions raise and lower the global loading overlay and show toasts. A successful contact
 * change reloads the details.
 */
package cn.net.evdavan.ui.component.certification.result

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.net.evdavan.library.view.loading.LoadingLayoutStateEnum
import cn.net.evdavan.repository.DataRepository
import cn.net.evdavan.repository.entity.dto.UserCertificationDetailDTO
import cn.net.evdavan.repository.remote.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class CertificationResultViewModel @Inject constructor(
    private val dataRepository: DataRepository
) : ViewModel() {

    private val certificationDetailPrivate = MutableLiveData<UserCertificationDetailDTO.UserCertificationDetail?>()
    val certificationDetailLiveData: LiveData<UserCertificationDetailDTO.UserCertificationDetail?> = certificationDetailPrivate
    /**
     * Starts at LOADING, so the layout shows its loading state before the first fetch emits.
     */
    private val detailLoadingStatePrivate = MutableLiveData(LoadingLayoutStateEnum.LOADING)
    val detailLoadingState: LiveData<LoadingLayoutStateEnum> = detailLoadingStatePrivate

    /** 实名详情 */
    fun fetchCertificationDetail() = viewModelScope.launch {
        dataRepository.fetchCertificationDetailFlow().collect {
            // Loading maps to LOADING. Success stores the payload and then yields SUCCESS. Any
            // other state yields RELOAD and keeps the previously loaded detail.
            detailLoadingStatePrivate.value = when (it) {
                is Resource.Loading -> LoadingLayoutStateEnum.LOADING
                is Resource.Success -> LoadingLayoutStateEnum.SUCCESS.also { _ -> certificationDetailPrivate.value = it.data }
                else -> LoadingLayoutStateEnum.RELOAD
            }
        }
    }

    /** 撤销实名申请; done gets whether it went through. */
    fun repeal(done: (Boolean) -> Unit) = viewModelScope.launch {
        dataRepository.postCertificationCancelFlow().collect {
            // A Loading emission only raises the overlay; every later emission lowers it first.
            if (it is Resource.Loading) {
                dataRepository.globalRepository.showLoading(true)
                return@collect
            }
            dataRepository.globalRepository.showLoading(false)
            if (it !is Resource.Success) dataRepository.globalRepository.showToast(it.safeErrorMessage)
            // done runs on every non-Loading emission and is true only for Success.
            done(it is Resource.Success)
        }
    }

    /** 修改紧急联系人 */
    fun updateEmergencyContact(phone: String) = viewModelScope.launch {
        dataRepository.updateEmergencyContactFlow(phone).collect {
            if (it is Resource.Loading) {
                dataRepository.globalRepository.showLoading(true)
                return@collect
            }
            dataRepository.globalRepository.showLoading(false)
            if (it is Resource.Success) {
                // A missing or blank server message falls back to the fixed success text.
                dataRepository.globalRepository.showToast(it.message?.ifBlank { null } ?: "修改成功")
                fetchCertificationDetail()
            } else {
                dataRepository.globalRepository.showToast(it.safeErrorMessage)
            }
        }
    }
}
