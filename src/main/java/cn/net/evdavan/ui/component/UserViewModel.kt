/*
 * Holds the signed-in user's state for the UI as read-only LiveData views over private or internal
 * MutableLiveData, with DataRepository doing storage and network work. init loads the stored user
 * and, only when a token and a user both exist, fetches the masked profile and certification
 * status. save, delete and clearUser move the user value and the exists flag between signed-in and
 * signed-out. Several fetches first check isUserExist and all run in viewModelScope. Some flows
 * are collected by collector functions that are handed this view model rather than written here.
 */
package cn.net.evdavan.ui.component

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.net.evdavan.Constants
import cn.net.evdavan.repository.DataRepository
import cn.net.evdavan.repository.GlobalRepository
import cn.net.evdavan.repository.PushRepository
import cn.net.evdavan.repository.entity.domain.AuthenticationDO
import cn.net.evdavan.repository.entity.dto.BalanceDTO
import cn.net.evdavan.repository.entity.dto.CertificationReferer
import cn.net.evdavan.repository.entity.dto.CouponCountDTO
import cn.net.evdavan.repository.entity.dto.ExtendEntranceDTO
import cn.net.evdavan.repository.entity.dto.ExtendInfoDTO
import cn.net.evdavan.repository.entity.dto.PromotionCacheInfoDTO
import cn.net.evdavan.repository.entity.dto.UserCertificationDetailDTO
import cn.net.evdavan.repository.entity.dto.UserCertificationStatusDTO
import cn.net.evdavan.repository.entity.dto.UserMaskDTO
import cn.net.evdavan.repository.entity.po.UserPO
import cn.net.evdavan.repository.remote.Resource
import cn.net.evdavan.util.uaid.UAIDToken
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * dataRepository and globalRepository are internal, so module code that is handed this view model
 * as userContext can use them.
 */
@HiltViewModel
class UserViewModel @Inject constructor(
        internal val dataRepository: DataRepository,
        private val pushRepository: PushRepository,
        internal val globalRepository: GlobalRepository,
        private val uaid: UAIDToken,
) : ViewModel() {


    /**
     * Starts null; set by init, save and updateUser and cleared by delete and clearUser.
     * isUserExist reads it, so it must be set before any guarded fetch.
     */
    private val userPOLiveDataPrivate = MutableLiveData<UserPO>(null)
    val userPOLiveData: LiveData<UserPO> = userPOLiveDataPrivate

    /**
     * Stays null after init when no user exists, because init only ever sets true; false comes
     * from delete or clearUser.
     */
    private val userExistPrivate = MutableLiveData<Boolean>(null)
    val userExist: LiveData<Boolean> = userExistPrivate

    /*用户认证状态记录*/
    internal val userCertificationStatusLiveDataPrivate = MutableLiveData<Resource<UserCertificationStatusDTO.UserCertificationStatus>>(Resource.Init())
    /**
     * Reset to Resource.Init on delete and clearUser so a signed-out state does not keep the
     * previous user's status.
     */
    val userCertificationStatusLiveData: LiveData<Resource<UserCertificationStatusDTO.UserCertificationStatus>> = userCertificationStatusLiveDataPrivate

    /*认证详情*/
    internal val userCertDetailPrivate = MutableLiveData<Resource<UserCertificationDetailDTO.UserCertificationDetail?>?>(null)
    val userCertDetail: LiveData<Resource<UserCertificationDetailDTO.UserCertificationDetail?>?> = userCertDetailPrivate

    /*余额*/
    internal val userBalanceDataPrivate = MutableLiveData<Resource<BalanceDTO.Balance?>>()
    /**
     * Has no initial value, so observers receive nothing until the balance flow emits.
     */
    val userBalanceData: LiveData<Resource<BalanceDTO.Balance?>> = userBalanceDataPrivate


    var hasNeedEstimateGuideShow: Boolean = false

    /**
     * Set only when fetchExtendInfo gets non-null data; cleared by cleanExtendInfo.
     */
    private val extendInfLiveDataPrivate = MutableLiveData<ExtendInfoDTO.ExtendInfo>(null)
    val extendInfLiveData: LiveData<ExtendInfoDTO.ExtendInfo> = extendInfLiveDataPrivate

    /**
     * Set only on Resource.Success, whose data may still be null; cleared by clearExtendEntrance.
     */
    private val extentEntrancePrivate = MutableLiveData<ExtendEntranceDTO.ExtendEntrance>()
    val extentEntrance: LiveData<ExtendEntranceDTO.ExtendEntrance> = extentEntrancePrivate

    private val userMaskLiveDataPrivate = MutableLiveData<UserMaskDTO.UserMask>(null)
    val userMaskLiveData: LiveData<UserMaskDTO.UserMask> = userMaskLiveDataPrivate

    private val userCodeLiveDataPrivate = MutableLiveData<String>(null)
    val userCodeLiveData: LiveData<String> = userCodeLiveDataPrivate



    /*红包数量记录*/
    internal val couponCountLiveDataPrivate = MutableLiveData<Resource<CouponCountDTO.CouponCount?>>(Resource.Init())
    val couponCountLiveData: LiveData<Resource<CouponCountDTO.CouponCount?>> = couponCountLiveDataPrivate


    /*认证入口来源*/
    private val certificationRefererPrivate = MutableLiveData<CertificationReferer>(CertificationReferer.DEFAULT)
    /**
     * setCertificationReferer with no argument puts it back to DEFAULT.
     */
    val certificationReferer: LiveData<CertificationReferer> = certificationRefererPrivate


    private val promotionCacheInfoPrivate = MutableLiveData<PromotionCacheInfoDTO.PromotionCacheInfo?>(null)
    val promotionCacheInfo: LiveData<PromotionCacheInfoDTO.PromotionCacheInfo?> = promotionCacheInfoPrivate




    /**
     * The user is loaded first because isUserExist reads userPOLiveData.value; with no token or no
     * user, only the server time offset is refreshed.
     */
    fun init() = viewModelScope.launch {

        userPOLiveDataPrivate.value = dataRepository.getUserPO()

        if (isUserExist()) {
            userExistPrivate.value = true
            fetchUserMask()
            fetchUserCertificationStatus()
        }
        getSystemTimeMillis()

    }

    /**
     * The user value is published first because fetchUserMask returns early on null and
     * fetchUserCertificationStatus needs isUserExist, which also needs a non-empty token.
     * userExist becomes true even if both fetches were skipped.
     */
    fun save(userPO: UserPO) = viewModelScope.launch {
        userPOLiveDataPrivate.value = userPO
        fetchUserMask()
        fetchUserCertificationStatus()
        userExistPrivate.value = true
        pushClientIdBind()
    }

    fun delete(userPO: UserPO) = viewModelScope.launch {
        // Deletion runs on the IO dispatcher, and the LiveData is reset only after it finishes.
        withContext(Dispatchers.IO) { userPO.deleteUserInIo(userContext = this@UserViewModel) }
        userPOLiveDataPrivate.value = null
        userCertificationStatusLiveDataPrivate.value = Resource.Init()
        userExistPrivate.value = false
        // Only delete resets the scan-cabinet setting; clearUser leaves it.
        dataRepository.saveSupportScanCabinetConfig(false)
    }
    /**
     * Touches only the repository; userPOLiveData and userExist keep their values, but isUserExist
     * depends on the token.
     */
    fun clearToken() {
        dataRepository.clearToken()
    }
    fun clearUser() = viewModelScope.launch {
        dataRepository.deleteAll()
        userPOLiveDataPrivate.value = null

        userCertificationStatusLiveDataPrivate.value = Resource.Init()

        userExistPrivate.value = false

        clearBluetoothConfig()
    }
    /**
     * Stores an empty token, company id -1 and an empty order id.
     */
    fun clearBluetoothConfig() {
        dataRepository.saveBluetoothUserToken("")
        dataRepository.saveOrderCompanyId(-1)
        dataRepository.saveOrderId("")
    }
    /**
     * Persists first, then republishes the same instance that fetchUserMask mutated.
     */
    private fun updateUser(userPO:UserPO) = viewModelScope.launch {
        dataRepository.updateUser(userPO = userPO)

        userPOLiveDataPrivate.value = userPO
    }

    private fun fetchUserMask() {

        // Captures the user now; the fetched mask is written into this object even if the current
        // user changes during the call.
        val userPO = userPOLiveData.value ?: return

        viewModelScope.launch {

            val userMaskResource = dataRepository.fetchUserMask()

            // Published even when null, so a failed fetch clears an earlier mask.
            userMaskLiveDataPrivate.value = userMaskResource.data
            if(userMaskResource.data != null){
                userPO.phoneRemark = userMaskResource.data?.mobilePhone
                if(userMaskResource.data?.userCode != null) {
                    userCodeLiveDataPrivate.value = userMaskResource.data?.userCode
                    saveUserCode(userMaskResource.data?.userCode!!)
                }
                // A missing phoneEncrypt is stored as an empty string, overwriting any earlier
                // value.
                savePhoneEncrypt(userMaskResource.data?.phoneEncrypt ?: "")
                updateUser(userPO = userPO)
            }
        }
    }



    fun fetchUserCouponCount() {
        viewModelScope.launch {
            // Passes the field list "amount,day" as select; there is no existence check here.
            val flow = dataRepository.fetchUserCouponCount(select = "amount,day")
            flow.collect(userCouponCountCollector(userViewModel = this@UserViewModel))
        }
    }


    /**
     * Both parts are needed: a non-empty token with a null user gives false, as does a user with
     * an empty token. userToken is read from DataRepository itself, not the injected instance.
     */
    fun isUserExist(): Boolean =
            !TextUtils.isEmpty(DataRepository.userToken) && userPOLiveData.value != null

    fun fetchUserCertificationStatus() {
        if (!isUserExist()) return

        viewModelScope.launch {
            val userStatusFlow = dataRepository.fetchCertificationStatusFlow()
            userStatusFlow.collect(userCertificationStatusCollector(userViewModel = this@UserViewModel))
        }
    }

    fun fetchCertStatusAndPromotionCacheInfo() {
        if (!isUserExist()) return
        viewModelScope.launch {
            // The promotion data is published (null on failure) before the status fetch starts.
            promotionCacheInfoPrivate.value = dataRepository.fetchPromotionCacheInfo().data

            fetchUserCertificationStatus()
        }
    }


    /**
     * Unlike the status fetch, this runs without an isUserExist check.
     */
    fun fetchUserCertificationDetail() = viewModelScope.launch {
        val flow = dataRepository.fetchCertificationDetailFlow()
        flow.collect(userCertificationDetailCollector(userViewModel = this@UserViewModel))
    }

    fun fetchUserBalance() {
        if (!isUserExist()) return

        viewModelScope.launch {
            val balanceFlow = dataRepository.fetchBalance()
            balanceFlow.collect(userBalanceCollector(userViewModel = this@UserViewModel))
        }
    }

    private fun getSystemTimeMillis() = viewModelScope.launch{

        val systemTimeMillis = dataRepository.getSystemTimeMillis()

        // Any non-String result leaves Constants.timeOffset unchanged.
        if (systemTimeMillis !is String) return@launch

        val localTimeMillis = Date().time

        try {
            // Offset is server minus local: server "1000005000" with local 1000000000 gives 5000.
            // A non-numeric string throws, is caught and leaves the old offset.
            Constants.timeOffset = systemTimeMillis.toLong() - localTimeMillis
        }catch (e: Exception){
            e.printStackTrace()
        }


    }


    fun fetchExtendInfo() {
        viewModelScope.launch {
            val extendInfoResource = dataRepository.fetchExtendInfo()
            val extendInfo = extendInfoResource.data

            // Null data keeps the previous value instead of clearing it.
            if(extendInfo != null){
                extendInfLiveDataPrivate.value = extendInfo
            }
        }
    }

    fun fetchExtendEntrance() {
        if (!isUserExist()) return
        viewModelScope.launch {
            val extendEntranceResource = dataRepository.fetchExtendEntrance()
            val extendEntrance = extendEntranceResource.data

            // Any non-Success result keeps the previous entrance.
            if(extendEntranceResource is Resource.Success){
                extentEntrancePrivate.value = extendEntrance
            }
        }
    }

    fun clearExtendEntrance(){
        // The null check avoids notifying observers when the value is already null.
        if(extentEntrancePrivate.value != null)
            extentEntrancePrivate.value = null
    }

    fun cleanExtendInfo(){
        if(extendInfLiveDataPrivate.value != null)
            extendInfLiveDataPrivate.value = null
    }

    private fun pushClientIdBind() {
        pushRepository.postPushClientIdBind()
    }

    /**
     * Read from the repository on every access; nothing is cached here.
     */
    val userCode: String? get() = dataRepository.getUserCode()

    fun saveUserCode(userCode: String): Boolean = dataRepository.saveUserCode(userCode = userCode)

    val phoneEncrypt: String? get() = dataRepository.getPhoneEncrypt()

    private fun savePhoneEncrypt(phoneEncrypt: String): Boolean = dataRepository.savePhoneEncrypt(phoneEncrypt = phoneEncrypt)

    fun saveCurrentTimeStamp(){
        dataRepository.saveCurrentTimeStamp()
    }

    fun is48HoursWithin():Boolean = dataRepository.is48HoursWithin()

    fun securityVerifyTackle(authenticationDO: AuthenticationDO?) = viewModelScope.launch {
        // A null authenticationDO does nothing.
        authenticationDO?.verifySecurityTackle(userContext = this@UserViewModel)
    }

    fun setCertificationReferer(referer: CertificationReferer = CertificationReferer.DEFAULT) {
        certificationRefererPrivate.value = referer
    }


    /**
     * Defaults to "WAKE_UP" and is skipped without a user; the token returned by getUAIDToken is
     * not used here.
     */
    fun fetchUaidToken(opportunity: String = "WAKE_UP") = viewModelScope.launch {
        if (!isUserExist()) return@launch
        uaid.getUAIDToken(opportunity)
    }
}
