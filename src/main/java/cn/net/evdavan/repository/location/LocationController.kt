/*
 * Wraps AMap's callback client in a suspending call. Each request builds its own client, asks for
 * a single fix, and resumes the coroutine from the listener, destroying the client both when a fix
 * arrives and on cancellation.
 */
package cn.net.evdavan.repository.location

import android.content.Context
import cn.net.evdavan.library.repository.entity.domain.LocationDO
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.coroutines.resume

/**
 * One location fix from AMap; null when none comes within 10 s or the fix fails.
 */
class LocationController {

    suspend fun getLocation(context: Context): LocationDO? = withTimeoutOrNull(10_000) {
        suspendCancellableCoroutine { continuation ->
            val client = try {
                AMapLocationClient(context)
            } catch (e: Exception) {
                // Client construction can throw; the coroutine then resumes with null before any
                // listener is set.
                continuation.resume(null)
                return@suspendCancellableCoroutine
            }
            client.setLocationOption(AMapLocationClientOption().apply { isOnceLocation = true })
            client.setLocationListener { location ->
                client.onDestroy()
                // After a timeout the continuation is inactive, so a late fix is dropped instead
                // of resuming twice.
                if (!continuation.isActive) return@setLocationListener
                // Only errorCode 0 counts; a null location or any other code resumes with null.
                continuation.resume(location?.takeIf { it.errorCode == 0 }?.let {
                    LocationDO(
                        latitude = it.latitude, longitudu = it.longitude, city = it.city,
                        cityCode = it.cityCode, adCode = it.adCode, country = it.country,
                        province = it.province, district = it.district, errorCode = it.errorCode
                    )
                })
            }
            continuation.invokeOnCancellation { client.onDestroy() }
            client.startLocation()
        }
    }
}
