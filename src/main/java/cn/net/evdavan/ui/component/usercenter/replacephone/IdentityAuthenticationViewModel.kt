/*
 * checkPhoneExpire asks the repository whether the number can be changed yet and publishes the
 * Resource on phoneExpire. phoneRemark exposes the stored user's phone remark for display.
 */
package cn.net.evdavan.ui.component.usercenter.replacephone

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.net.evdavan.repository.DataRepository
import cn.net.evdavan.repository.entity.dto.CheckPhoneExpireDTO
import cn.net.evdavan.repository.remote.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * 更换手机号第一步：查询当前能否更换（距上次更换的期限）
 */
@HiltViewModel
class IdentityAuthenticationViewModel @Inject constructor(
    private val dataRepository: DataRepository,
) : ViewModel() {
    private val phoneExpirePrivate = MutableLiveData<Resource<CheckPhoneExpireDTO.ExpireInfo>>()
    val phoneExpire: LiveData<Resource<CheckPhoneExpireDTO.ExpireInfo>> = phoneExpirePrivate

    /**
     * This is read from the stored user on each access, and it is null when no user is stored.
     */
    val phoneRemark: String? get() = dataRepository.getUserPO()?.phoneRemark

    fun checkPhoneExpire() = viewModelScope.launch {
        phoneExpirePrivate.value = dataRepository.checkPhoneExpire()
    }
}
