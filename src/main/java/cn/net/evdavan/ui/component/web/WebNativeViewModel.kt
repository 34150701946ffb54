/*
 * Works out the final address of a web page and reports page-load events. pickUrl starts a
 * coroutine that passes a business name, entry and Bundle to postPathUrl. postPathUrl asks
 * offlineManager for a loadable local address, then assembleParameters appends the fixed query
 * parameters and the Bundle extras, and the result is posted to loadUrl. The city code is cached
 * in savedStateHandle under "cityCode" so it is looked up only while that entry is blank.
 * deepLinkToH5BusinessType and queryToBundle turn a deep-link Uri into the type and Bundle that
 * pickUrl takes.
 */
package cn.net.evdavan.ui.component.web

import android.net.Uri
import android.os.Bundle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import cn.net.evdavan.Constants
import cn.net.evdavan.repository.DataRepository
import cn.net.evdavan.repository.LocationRepository
import cn.net.evdavan.util.combinedUrlParams
import cn.net.evdavan.util.default
import cn.net.evdavan.util.offline.H5BusinessType
import cn.net.evdavan.util.offline.OfflinePackageManager
import cn.net.evdavan.util.statistics.CosBuriedPoint
import cn.net.evdavan.util.statistics.page.WebNative

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

/*
* 公共方法
* */
@HiltViewModel
class WebNativeViewModel @Inject constructor(
    private val cosBuriedPoint: CosBuriedPoint,
    private val location: LocationRepository,
    private val offlineManager: OfflinePackageManager,
    private val savedStateHandle: SavedStateHandle,
) : ViewModel() {

    //最终加载的url
    private val _loadUrl = MutableLiveData<String>()

    /**
     * Observers get each assembled address; because it is set with postValue, the value arrives on
     * the main thread after the coroutine finishes.
     */
    val loadUrl: LiveData<String>
        get() = _loadUrl

    //解析url
    fun pickUrl(path: H5BusinessType? = null, params: Bundle? = null, url: String? = null) =
        viewModelScope.launch {
            when (path) {
                // With no type, the raw url becomes the business name, and a null url ends the
                // coroutine without posting. With a type, a given url replaces the type's default
                // entry.
                null -> postPathUrl(url ?: return@launch, params = params)
                is H5BusinessType -> postPathUrl(
                    path.business, params = params, entry = url ?: path.entry
                )
            }
        }

    //加载页面开始埋点
    fun loadStart(url: String) {
        // The business and build fields are left empty; only the address being loaded is reported.
        cosBuriedPoint.send(
            WebNative().offLineEvent(WebNative.OffLineEventAction.LOAD, "", "", url)
        )

    }

    //加载错误埋点
    fun loadError(path: H5BusinessType? = null) {
        // When path is null or has no offline item, business and build are sent as empty strings.
        // The address is the last posted loadUrl, or empty if nothing has been posted yet.
        cosBuriedPoint.send(
            WebNative().offLineEvent(
                WebNative.OffLineEventAction.LOAD_FAIL,
                path?.business ?: "",
                path?.let { offlineManager.offlineItem(it.business)?.local_build?.toString() }
                    ?: "",
                _loadUrl.value ?: ""
            )
        )
    }

    private suspend fun assembleParameters(url: String, paramsBundle: Bundle? = null) = kotlin.run {
        //加载填充参数，城市未缓存时重新获取并缓存
        val city: String = savedStateHandle.get<String>("cityCode").let {
            when {
                // A null or blank cached code falls back to the location lookup, and a null lookup
                // becomes "".
                it.isNullOrBlank() -> location.getCityId() ?: ""
                else -> it
            }
        }.apply {
            // The code is written back only when the cache was blank. An empty lookup result stays
            // blank, so the next call looks the city up again.
            if (savedStateHandle.get<String>("cityCode").isNullOrBlank())
                savedStateHandle.set("cityCode", this)
        }

        // "r" is the current time in milliseconds, so every assembled address differs. Latitude
        // and longitude become "" when no location is known.
        val fixedParams = mapOf(
            "token" to DataRepository.userToken,
            "r" to System.currentTimeMillis().toString(),
            "cityId" to city,
            "latitude" to (location.locationLiveData.value?.latitude ?: "").toString(),
            "longitude" to (location.locationLiveData.value?.longitudu ?: "").toString(),
            "appType" to "android-app-user",
            "osType" to "android",
            "deviceId" to Constants.deviceId.default(),
            "channel" to "android-official",
            "marketName" to "android-official",
        )

        //处理url可能带的参数
        val remainParams = paramsBundle?.let {
            buildMap {
                // Every Bundle value is turned into text by the template, so a null value becomes
                // "null".
                it.keySet().forEach { key ->
                    put(key, "${it[key]}")
                }
            }
        }.orEmpty()

        // On a duplicate key the Bundle value replaces the fixed one, because the right-hand map
        // wins in a map plus.
        url.combinedUrlParams(fixedParams + remainParams, false)
    }


    //通过url 加载页面
    private suspend fun postPathUrl(
        business: String,
        entry: String = "",
        params: Bundle? = null,
    ) {
        // This is true only when the Bundle holds showLoading = true; a missing Bundle or key
        // gives false.
        val noRedirect = params?.getBoolean("showLoading", false) == true
        //下载zip包返回可以加载的url（绝对路径 + 业务相对路径）
        offlineManager.start(
            business, entry, noRedirect
        )?.takeIf { it.isNotEmpty() }
            ?.apply {
                // A null or empty result from start posts nothing, so loadUrl keeps its previous
                // address.
                _loadUrl.postValue(
                    //加载填充参数
                    assembleParameters(this, params)
                )
            }
    }

    //通过深链接 得到 本地类型 可进一步修改实现映射
    internal fun deepLinkToH5BusinessType(uri: Uri): H5BusinessType? {
        val originalUrl = uri.toString()
        return when {
            originalUrl.contains("app://offLease") -> H5BusinessType.OffLease()
            originalUrl.contains("app://coupon") -> H5BusinessType.Coupon()
            originalUrl.contains("lease/pendingPay") -> H5BusinessType.LeaseWaitPay()
            originalUrl.contains("lease/paySuccess") -> H5BusinessType.PaySuccess()
            originalUrl.contains("app://renewal/pendingPay") -> H5BusinessType.RenewalWaitPay()
            originalUrl.contains("app://cabinetDetail") -> H5BusinessType.CabinetDetail()
            originalUrl.contains("app://account/logoff") -> H5BusinessType.Logoff()
            originalUrl.contains("customerService/customerService") -> H5BusinessType.CustomerService()
            else -> null
        }
    }

    internal fun queryToBundle(uri: Uri) = Bundle().apply {
        // Each pair is split at its first "=" and decoded afterwards, and pairs without "=" are
        // dropped. For example, "a=1&b=x%3Dy&c" gives a="1" and b="x=y". A repeated key keeps its
        // last value.
        uri.encodedQuery?.split("&")?.forEach {
            it.split("=", limit = 2).apply {
                if (this.size == 2) {
                    putString(Uri.decode(this[0]), Uri.decode(this[1]))
                }
            }
        }
    }
}
