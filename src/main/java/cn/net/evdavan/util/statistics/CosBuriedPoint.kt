/*
 * Posts tracking events to the server with the trace id, city and coordinates attached. Ordinary
 * events go into an unbounded channel that one coroutine drains, so they are posted one at a time
 * in order. Immediate events skip the queue and may be posted alongside queued ones. Creating the
 * singleton also publishes it as instance and gives Base its DataRepository.
 */
package cn.net.evdavan.util.statistics

import cn.net.evdavan.Constants
import cn.net.evdavan.repository.DataRepository
import cn.net.evdavan.repository.GlobalRepository
import cn.net.evdavan.repository.LocationRepository
import cn.net.evdavan.util.statistics.page.Base
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import org.json.JSONObject
import javax.inject.Inject
import javax.inject.Singleton

/**
 * 业务埋点：把 Base 的字段连同 traceId、城市与经纬度 POST 到 log/buriedLog/save
 */
@Singleton
class CosBuriedPoint @Inject constructor(
    private val dataRepository: DataRepository,
    private val locationRepository: LocationRepository
) {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** 普通埋点排队依次发送 */
    private val queue = Channel<Base>(Channel.UNLIMITED)

    init {
        Base.dataRepository = dataRepository
        // Set during construction, so instance stays null until this class has been created.
        instance = this
        scope.launch {
            // The only consumer of the queue; it runs for as long as the scope lives.
            for (base in queue) post(base)
        }
    }

    /** immediate 为 true 时不排队，立即发送 */
    fun send(base: Base, immediate: Boolean = false) {
        if (immediate) {
            scope.launch { post(base) }
        } else {
            // trySend on an unlimited channel does not wait and succeeds while the channel is
            // open.
            queue.trySend(base)
        }
    }

    private suspend fun post(base: Base) {
        // Location and city are read when the event is posted, not when send was called. A missing
        // location gives empty strings.
        val location = locationRepository.locationLiveData.value
        dataRepository.sendBuriedLog(
            Constants.traceId,
            base.type.orEmpty(),
            base.event.orEmpty(),
            locationRepository.getCityId().orEmpty(),
            base.result.orEmpty(),
            location?.longitudu?.toString().orEmpty(),
            location?.latitude?.toString().orEmpty(),
            base.resultParam.orEmpty(),
            base.accessParam
        )
    }

    /** 只在由短信活动链接进入 App 时发送 */
    fun sendActivityCheck(base: Base) {
        val info = GlobalRepository.smsLinkEnterAppInfo
        // Sends only when the app was entered from an SMS link and the link carries a non-blank
        // activityId.
        if (info?.first == true && !info.second["activityId"].isNullOrBlank()) {
            send(base)
        }
    }

    companion object {
        /** 应用创建的那一个（注入前为 null），给拿不到注入的旧页面用（util.buriedPoint） */
        @Volatile
        var instance: CosBuriedPoint? = null
            /**
             * Only the constructor assigns it.
             */
            private set

        /** 进入 App 的短信活动链接信息：{"businessType","activityId","activityType"}，没有时为 {} */
        fun activityAccessParam(): String {
            val json = JSONObject()
            // Null values are skipped, so a missing key is left out of the JSON rather than
            // written as null.
            GlobalRepository.smsLinkEnterAppInfo?.second?.forEach { (key, value) ->
                if (value != null) json.put(key, value)
            }
            return json.toString()
        }
    }
}
