/*
 * Makes the new-number step's network calls: sendSms requests a code for the new number, and
 * changePhone submits the number with its code. Each writes the repository's Resource straight
 * into its LiveData on the main thread. Failures are published too, so observers must check the
 * Resource type rather than treat any value as success.
 */
package cn.net.evdavan.ui.component.usercenter.replacephone

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.net.evdavan.repository.DataRepository
import cn.net.evdavan.repository.remote.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * 更换手机号第二步：给新手机号发验证码，校验新手机号与验证码
 */
@HiltViewModel
class ChangePhoneViewModel @Inject constructor(
    private val dataRepository: DataRepository,
) : ViewModel() {
    private val smsSendSuccessPrivate = MutableLiveData<Resource<String>>()
    val smsSendSuccess: LiveData<Resource<String>> = smsSendSuccessPrivate

    private val newPhoneInfoPrivate = MutableLiveData<Resource<Any>>()
    val newPhoneInfo: LiveData<Resource<Any>> = newPhoneInfoPrivate

    fun sendSms(phone: String) = viewModelScope.launch {
        smsSendSuccessPrivate.value = dataRepository.requestSendNewPhoneSms(phone)
    }

    fun changePhone(phone: String, code: String) = viewModelScope.launch {
        newPhoneInfoPrivate.value = dataRepository.requestChangePhone(phone, code)
    }
}
