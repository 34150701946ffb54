/*
 * Backs the splash screen's startup work. It exposes whether the privacy dialog should show
 * through LiveData and records device identifiers into Constants. It also launches viewModelScope
 * coroutines for the start log, notice cleanup, offline packages and embedded H5 domains. The
 * identifier methods split by SDK level: the IMEI path runs only up to Android P and the OAID path
 * only above it, and each reuses a repository-cached value before asking DeviceUtil. Domain setup
 * applies the locally stored domain first and then the server copy, so the hosts are set even
 * before or without a reply.
 */
package cn.net.evdavan.ui.component

import android.content.Context
import android.os.Build
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.net.evdavan.Constants
import cn.net.evdavan.repository.DataRepository
import cn.net.evdavan.repository.entity.dto.EmbeddedH5DomainDTO
import cn.net.evdavan.repository.local.LocalData
import cn.net.evdavan.ui.component.web.SessionStorageBridge
import cn.net.evdavan.util.DeviceUtil
import cn.net.evdavan.util.offline.OfflinePackageManager
import cn.net.evdavan.util.takeIfNotBlank
import com.github.gzuliyujiang.oaid.DeviceIdentifier
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@HiltViewModel
class SplashViewModel @Inject constructor(
    private val dataRepository: DataRepository,
    private val localData: LocalData
) : ViewModel() {

    private val privacyAgreeMutable = MutableLiveData<Boolean>()
    val privacyAgreeLiveData: LiveData<Boolean> = privacyAgreeMutable

    /**
     * 检测是否需要展示隐私协议弹窗
     */
    fun checkNeedPrivacy() {
        // The flag is re-read only while unset or false, so a true value stays until
        // saveAgreePrivacy clears it.
        if (privacyAgreeMutable.value == null || privacyAgreeMutable.value == false)
            privacyAgreeMutable.value = dataRepository.showPrivacyAgreementFlag
    }

    /**
     * 同意隐私协议 保存弹窗数据
     */
    fun saveAgreePrivacy() {
        dataRepository.saveShowPrivacyAgreementFlag()
        // Observers see false right after the agreement is saved; a later checkNeedPrivacy
        // re-reads the repository flag.
        privacyAgreeMutable.value = false
    }

    /**
     * 开机标记
     */
    fun postStartLog(userToken: String) = viewModelScope.launch {
        dataRepository.requestStartLog(userToken)
    }

    /**
     * 存储IMEI码
     */
    fun saveImei(context: Context) {
        // Above Android P this does nothing, and Constants.deviceImei keeps whatever value it
        // already had.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            val imei = dataRepository.imei
            if (!imei.isNullOrEmpty()) {
                Constants.deviceImei = imei
            } else {
                Log.d("----->", "IMEI 获取中")
                val temp = DeviceUtil.getImei(context)
                dataRepository.saveImei(temp)
                Constants.deviceImei = temp
            }
        }
    }

    /**
     * 存储OAID码
     */
    fun saveOaid(context: Context) {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            val oaid = dataRepository.oaid
            if (!oaid.isNullOrEmpty()) {
                // 缓存数据
                Constants.deviceOaid = oaid
            } else {
                // Constants.deviceOaid is set inside the callback, not before saveOaid returns,
                // and the value is cached in the repository for the next launch.
                DeviceUtil.getOaid(context) {
                    dataRepository.saveOaid(it)
                    Constants.deviceOaid = it
                }
            }
        }
        // The Android ID and MAC are refreshed on every call, whatever the SDK level.
        val androidId = DeviceIdentifier.getAndroidID(context)
        Constants.androidId = androidId
        Constants.mac = DeviceUtil.getMacAddress(context)
    }

    fun deleteNoticeData() {
        viewModelScope.launch {
            val timestamp = System.currentTimeMillis().toString()
            dataRepository.deleteNoticeInfo(timestamp)
        }
    }

    fun startOfflineStrategy() = viewModelScope.launch {
        runOfflineStrategy()
    }

    /**
     * Brings every H5 offline package the server lists up to date in the background, so pages open
     * from local files later.
     */
    private suspend fun runOfflineStrategy() {
        // A null data field ends the run quietly; otherwise each listed item is started by one
        // manager with "index.html" as its entry file.
        val items = dataRepository.fetchOfflinePackageInfo().data ?: return
        val manager = OfflinePackageManager(localData.context, dataRepository)
        items.forEach { manager.start(it.business, "index.html") }
    }

    fun initEmbeddedH5Domain() = viewModelScope.launch {
        val localDomain = localData.embeddedH5Domain
        // The local copy is applied before the network call, so the hosts are populated even if
        // the fetch fails or is slow.
        applyEmbeddedH5DomainToConstants(localDomain)

        // With no remote data, the local values stay applied and the stored copy is not
        // overwritten.
        val remoteDomain = dataRepository.fetchEmbeddedH5Domain().data ?: return@launch
        applyEmbeddedH5DomainToConstants(remoteDomain)
        localData.saveEmbeddedH5Domain(remoteDomain)
    }

    private fun applyEmbeddedH5DomainToConstants(domain: EmbeddedH5DomainDTO.EmbeddedH5Domain) {
        // Each host is applied only when it is non-blank, and it is also mirrored into web session
        // storage. For example, a remote reply with a blank business field keeps the business host
        // applied earlier from the local copy.
        domain.kfCenter.takeIfNotBlank()?.let {
            Constants.kfCenterHost = it
            SessionStorageBridge.put("embedded_h5_domain_kf_center", it)
        }
        domain.business.takeIfNotBlank()?.let {
            Constants.businessHost = it
            SessionStorageBridge.put("embedded_h5_domain_business", it)
        }
        domain.activity.takeIfNotBlank()?.let {
            Constants.activityHost = it
            SessionStorageBridge.put("embedded_h5_domain_activity", it)
        }
    }

}
