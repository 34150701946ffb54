/*
 * Keeps one current location in LiveData, fed by AMap positioning, and looks up the server's city
 * info for it. start() builds a client with this object as listener. onLocationChanged sends good
 * fixes to handleSuccessfulLocation and errors to handleFailedLocation. The success path either
 * reuses cached city fields with the new coordinates or runs a reverse geocode; the failure path
 * uses a city center fetched from the network. Both paths call fetchCurrentCityInfo only when the
 * city code differs from aMapCityCode, and that result backs getCityId. resume() and stop() act on
 * the client made by start(), so they do nothing before it.
 */
package cn.net.evdavan.repository

import android.content.Context
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import cn.net.evdavan.Constants
import cn.net.evdavan.library.repository.entity.domain.LocationDO
import cn.net.evdavan.repository.entity.dto.CityCenterLocationDTO
import cn.net.evdavan.repository.entity.dto.CityInfoDTO
import cn.net.evdavan.repository.local.LocalData
import cn.net.evdavan.repository.location.LocationController
import cn.net.evdavan.repository.remote.RemoteData
import cn.net.evdavan.repository.remote.Resource

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.model.LatLng

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONObject

/**
 * 说明：这是一个有端外数据，通过端内数据进行展示的数据,需要做缓存，缓存在Memory、本地文件；
 *       位置内容包含：[纬度、经度/逆地理编码]、城市ID城市名等
 */
@Singleton
class LocationRepository @Inject constructor(
    @ApplicationContext val context: Context,
    private val remote: RemoteData,
    private val local: LocalData,
) : AMapLocationListener {

    /**
     * Set only after start() succeeds; stop(), resume() and both reverse geocode calls are no-ops
     * while it is null.
     */
    private var aMapLocationClient: AMapLocationClient? = null
    /**
     * Set by start() and cleared in the reverse geocode callback, so only the first geocode after
     * a forced start bypasses the 100 km cache check.
     */
    private var ignoreCache = false
    private val locationMutableLiveData = MutableLiveData<LocationDO>()
    /**
     * Starting at 0 makes the first resume() always pass the interval check.
     */
    private var lastResumeRequestTime: Long = 0L
    private var lastReGeoRequestTime: Long = 0L
    val locationLiveData = locationMutableLiveData as LiveData<LocationDO>

    /**
     * Merges a fresh fix from LocationController into the current LiveData value; if LiveData is
     * still empty the result is null, and a null fix nulls both coordinates while keeping the city
     * fields. The LiveData write is posted to Main, so the caller may get the value before
     * observers do.
     */
    suspend fun getLocation(): LocationDO? {
        val location = LocationController().getLocation(context)
        val lastLocation = locationLiveData.value
            ?.copy(latitude = location?.latitude, longitudu = location?.longitudu)
        CoroutineScope(Dispatchers.Main).launch {
            locationMutableLiveData.value = lastLocation
        }
        return lastLocation
    }

    /**
     * Each call creates a new client and replaces the field, and any exception while creating or
     * starting it falls back to the network city center.
     */
    fun start(ignoreCache: Boolean = false) {
        try {
            this.ignoreCache = ignoreCache
            val client = AMapLocationClient(context)
            //定位自定义参数
            val option = AMapLocationClientOption().apply {
                // The address is not needed from the fix because city fields come from the
                // separate reverse geocode step.
                isNeedAddress = false
                //设置定位模式为高精度模式
                locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
            }
            client.setLocationOption(option)
            client.setLocationListener(this)
            //开始定位
            client.startLocation()
            aMapLocationClient = client
        } catch (e: Exception) {
            e.printStackTrace()
            handleFailedLocation()
        }
    }

    fun stop() {
        aMapLocationClient?.stopLocation()
    }

    /**
     * A null location is ignored. Stopping after success gives one fix per start or resume; an
     * error fix leaves the client as it was.
     */
    override fun onLocationChanged(amapLocation: AMapLocation?) {
        amapLocation?.let {
            if (it.errorCode == 0) {
                handleSuccessfulLocation(it)
                stop()
            } else {
                handleFailedLocation()
            }
        }
    }

    /**
     * 高德定位成功后的处理
     */
    private fun handleSuccessfulLocation(aMapLoc: AMapLocation) {
        val latitude = aMapLoc.latitude
        val longitude = aMapLoc.longitude
        val userLoc = LatLng(latitude, longitude)
        // A cached entry counts only if both cityCode and adCode are non-blank; otherwise it is
        // treated as no cache.
        val locationDO = local.getLocationDO()
            ?.takeIf { !it.cityCode.isNullOrBlank() && !it.adCode.isNullOrBlank() }
        val cacheLatitude = locationDO?.latitude ?: 0.0
        val cacheLongitude = locationDO?.longitudu ?: 0.0

        // Example: a cache 30 km away gives distance 30000, which is below 100000, so unless
        // ignoreCache is set only the coordinates are updated.
        val distance = locationDO?.let {
            AMapUtils.calculateLineDistance(userLoc, LatLng(cacheLatitude, cacheLongitude))
        } ?: 0f
        if (ignoreCache.not()
            && locationDO != null
            && distance < MAX_DISTANCE
        ) {

            Log.d("----->", "距离上次记录数据${distance}米，小于${MAX_DISTANCE / 1000}km，仅更新经纬度，不更新城市信息")
            //更新经纬度
            locationMutableLiveData.value =
                locationDO.copy(
                    latitude = latitude,
                    longitudu = longitude
                )
            return
        } else if (ignoreCache && locationDO != null) {
            if (System.currentTimeMillis() - lastReGeoRequestTime < REGEO_INTERVAL) {
                Log.d(
                    "----->",
                    "距离最后一次请求逆地理时间间隔小于${REGEO_INTERVAL}ms，仅更新经纬度，不更新城市信息"
                )
                //更新经纬度
                locationMutableLiveData.value =
                    locationDO.copy(
                        latitude = latitude,
                        longitudu = longitude
                    )
                return
            }
        }

        // 缓存不可用或需要刷新时，进行逆地理编码
        aMapLocationClient?.setReGeoLocationCallback {
            //埋点
            reGeoBuriedPoint(ignoreCache, distance, it.errorCode, locationDO == null,
                latitude to longitude,
                cacheLatitude to cacheLongitude)
            // Reset here so later fixes go back to the distance check, and the timestamp feeds the
            // REGEO_INTERVAL throttle.
            ignoreCache = false
            lastReGeoRequestTime = System.currentTimeMillis()
            Log.d("----->", "逆地理解析结果：$it")
            // 检查逆地理解析结果是否包含必要的信息
            val cityCode = it.cityCode
            val adCode = it.adCode
            // A result missing either code is neither saved nor published, so LiveData keeps its
            // previous value.
            if (it.errorCode == 0 && !cityCode.isNullOrBlank() && !adCode.isNullOrBlank()) {
                val reGeoLocationDO = LocationDO(
                    latitude = latitude,
                    longitudu = longitude,
                    city = it.city,
                    cityCode = it.cityCode,
                    errorCode = it.errorCode,
                    adCode = it.adCode,
                    country = it.country,
                    province = it.province,
                    district = it.district,
                )
                local.saveLocationDO(reGeoLocationDO)
                locationMutableLiveData.value = reGeoLocationDO
                // aMapCityCode starts as an empty string, so the first valid result always fetches
                // city info; after that only a changed city does.
                if (aMapCityCode != it.cityCode) {
                    Log.d("----->", "获取城市信息：handleSuccessfulLocation")
                    fetchCurrentCityInfo(
                        cityCode = it.cityCode,
                        adCode = it.adCode,
                        country = it.country,
                        province = it.province,
                        city = it.city,
                        district = it.district
                    )
                    aMapCityCode = it.cityCode
                }
            }
        }
        // The callback is registered before this call so the result reaches it.
        aMapLocationClient?.getReGeoLocation(aMapLoc)
    }

    // 与后端请求的location数据相关缓存
    private var location4Network: CityCenterLocationDTO? = null
    private fun handleFailedLocation() {
        // Runs on the IO scope; the LiveData write is switched to Main because setValue must run
        // on the main thread.
        scope.launch {
            // 定位失败时，使用网络获取的城市中心位置
            val amapCityLocation =
                (location4Network ?: remote.fetchAMapCityLocation("YOUR_AMAP_KEY")
                    .data?.apply { location4Network = this })
                    ?: return@launch
            val cityCenterLocation = amapCityLocation.cityCenterLocation
                ?: return@launch
            // cityCenterLocation is read as first = longitude, second = latitude, and adcode fills
            // both cityCode and adCode.
            val locationDO = LocationDO(
                latitude = cityCenterLocation.second,
                longitudu = cityCenterLocation.first,
                city = amapCityLocation.city,
                cityCode = amapCityLocation.adcode,
                adCode = amapCityLocation.adcode,
                province = amapCityLocation.province
            )
            withContext(Dispatchers.Main) {
                locationMutableLiveData.value = locationDO
            }
            // Same deduplication as the success path, keyed on adcode.
            if (aMapCityCode != amapCityLocation.adcode) {
                Log.d("----->", "获取城市信息：handleFailedLocation")
                fetchCurrentCityInfo(
                    adCode = amapCityLocation.adcode,
                    province = amapCityLocation.province,
                    city = amapCityLocation.city
                )
                aMapCityCode = amapCityLocation.adcode
            }
        }
    }

    private var ownServerCityInfo: CityInfoDTO.CityInfo? = null
    private var aMapCityCode : String? = ""
    /**
     * One IO scope shared by the fallback, the city info fetch and logging, and it is never
     * cancelled.
     */
    private val scope = CoroutineScope(Dispatchers.IO)
    private fun fetchCurrentCityInfo(
        cityCode: String? = null,
        adCode: String? = null,
        country: String? = null,
        province: String? = null,
        city: String? = null,
        district: String? = null
    ) {
        // Only a Success replaces ownServerCityInfo; any other result keeps the old value.
        scope.launch {
            val response = remote.fetchCurrentCityInfo(
                cityCode = cityCode,
                adCode = adCode,
                country = country,
                province = province,
                city = city,
                district = district
            )
            if (response is Resource.Success) {
                ownServerCityInfo = response.data
            }
        }
    }

    //判断是否需要重新请求，防止频繁请求
    private val minInterval = 3 * 60 * 60 * 1000  // 如果回来的间隔低于3小时，不再请求位置信息

    fun resume() {
        val currentTime = System.currentTimeMillis()
        // Restarts the existing client; the timestamp is updated even if start() was never called
        // and nothing is requested.
        if (currentTime - lastResumeRequestTime >= minInterval) {
            // 如果已经过了一定的时间，可以再次请求位置信息
            aMapLocationClient?.startLocation()
            // 更新上次请求时间
            lastResumeRequestTime = currentTime
        } else {
            // Example: 10,000,000 ms elapsed leaves 800,000 ms, logged as 13 minutes 20 seconds.
            val exTime = minInterval - (currentTime - lastResumeRequestTime)
            Log.d(
                "----->",
                "距离下次定位请求还有 ${exTime / 60000} 分钟 ${exTime % 60000 / 1000} 秒"
            )
        }
    }

    /**
     * Returns the cached server code first; otherwise it queries with the LiveData location,
     * returning null if there is none or the request fails. A Success without a code still stores
     * the data but returns null.
     */
    suspend fun getCityId(): String? {
        ownServerCityInfo?.code?.let { return it }
        val currentLocation = locationLiveData.value ?: return null
        return when (val response = remote.fetchCurrentCityInfo(
            cityCode = currentLocation.cityCode,
            adCode = currentLocation.adCode,
            country = currentLocation.country,
            province = currentLocation.province,
            city = currentLocation.city,
            district = currentLocation.district
        )) {
            is Resource.Success -> {
                ownServerCityInfo = response.data
                response.data?.code
            }

            else -> null
        }
    }

    /**
     * Launches logging without waiting; the parameters are passed on in a different order.
     */
    private fun reGeoBuriedPoint(
        ignoreCache: Boolean,
        distance: Float,
        errorCode2: Int,
        noCache: Boolean,
        userLocation: Pair<Double, Double>,
        cacheLocation: Pair<Double, Double>,
    ): Job = scope.launch {
        sendReGeoBuriedPoint(errorCode2, noCache, ignoreCache, distance, userLocation, cacheLocation)
    }

    /** Logs how a reverse geocode went: its error code and why the cache was not used. */
    private suspend fun sendReGeoBuriedPoint(
        errorCode: Int,
        noCache: Boolean,
        ignoreCache: Boolean,
        distance: Float,
        userLocation: Pair<Double, Double>,
        cacheLocation: Pair<Double, Double>,
    ) {
        val resultParam = JSONObject()
            .put("errorCode", errorCode)
            .put("noCache", noCache)
            .put("ignoreCache", ignoreCache)
            .put("distance", distance.toDouble())
            .put("cacheLatitude", cacheLocation.first)
            .put("cacheLongitude", cacheLocation.second)
            .toString()
        // userLocation is latitude to longitude, so second (longitude) is passed before first
        // (latitude).
        remote.buriedLog(
            Constants.traceId, "location", "location_regeo", "",
            if (errorCode == 0) "success" else "fail",
            userLocation.second.toString(), userLocation.first.toString(), resultParam, null
        )
    }

    private companion object {
        //设置显示缓存数据的最大距离，100公里
        private const val MAX_DISTANCE = 100_000
        //两次逆地理请求的最小时间间隔，5000ms
        private const val REGEO_INTERVAL = 5_000
    }
}
