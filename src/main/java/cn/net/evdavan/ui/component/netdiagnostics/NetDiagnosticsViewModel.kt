/*
 * Runs a network check-up and collects the results into LiveData for the screen and into one
 * NetDiagnosticsInfoBody for upload. execNetDiagnostics starts several independent coroutines:
 * device basics, the outbound IP, pings to a third-party domain and the app host, and a DNS lookup
 * of the app host followed by per-hop pings 1 to 15. Slow work runs on Dispatchers.IO and results
 * are handed back on the main thread. The body is a single shared object that is changed in place
 * and then re-posted so observers refresh. setRouteTraceData condenses whatever hop results
 * traceRouteLiveData holds at that moment, and saveNetDiagnosticsData serialises the body as it
 * currently stands.
 */
package cn.net.evdavan.ui.component.netdiagnostics

import android.content.Context
import android.os.Build
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.net.evdavan.Constants
import cn.net.evdavan.library.utils.NetUtil
import cn.net.evdavan.repository.DataRepository
import cn.net.evdavan.repository.GlobalRepository
import cn.net.evdavan.repository.LocationRepository
import cn.net.evdavan.repository.entity.body.BasicInfo
import cn.net.evdavan.repository.entity.body.ManualServer
import cn.net.evdavan.repository.entity.body.NetDiagnosticsInfoBody
import cn.net.evdavan.repository.entity.body.TracerouteDiagnose
import cn.net.evdavan.repository.entity.domain.PingOutDO
import cn.net.evdavan.util.CommonUtil
import cn.net.evdavan.util.DateUtil
import cn.net.evdavan.util.NetDiagnosticsUtil
import com.google.gson.Gson
import dagger.hilt.android.lifecycle.HiltViewModel
import java.net.InetAddress
import java.net.URL
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class NetDiagnosticsViewModel @Inject constructor(
    val globalRepository: GlobalRepository,
    val dataRepository: DataRepository,
    val locationRepository: LocationRepository,
) : ViewModel() {
    // 路由结果
    internal val traceRouteLiveDataPrivate: MutableLiveData<MutableList<PingOutDO>> =
        MutableLiveData<MutableList<PingOutDO>>(ArrayList())
    /**
     * Each result stream pairs an internal MutableLiveData with a read-only public getter. The
     * trace list starts as an empty ArrayList and the body starts as an empty
     * NetDiagnosticsInfoBody, so the in-place `value?.` edits below have an object to work on. The
     * other streams stay unset until their first post.
     */
    val traceRouteLiveData: LiveData<MutableList<PingOutDO>> get() = traceRouteLiveDataPrivate

    // 网络体检数据
    internal val netDiagnosticsLiveDatePrivate: MutableLiveData<NetDiagnosticsInfoBody> =
        MutableLiveData<NetDiagnosticsInfoBody>(NetDiagnosticsInfoBody())
    val netDiagnosticsLiveDate: LiveData<NetDiagnosticsInfoBody> get() = netDiagnosticsLiveDatePrivate

    // 配置服务器信息
    internal val manualServerLiveDataPrivate: MutableLiveData<MutableList<ManualServer>> =
        MutableLiveData()
    val manualServerLiveData: LiveData<MutableList<ManualServer>> get() = manualServerLiveDataPrivate

    // 出网IP和NAT类型
    internal val outNetIpLiveDatePrivate: MutableLiveData<Pair<String, String>> = MutableLiveData()
    val outNetIpLiveDate: LiveData<Pair<String, String>> get() = outNetIpLiveDatePrivate

    // DNS配置
    internal val dnsLiveDatePrivate: MutableLiveData<String> = MutableLiveData()
    val dnsLiveDate: LiveData<String> get() = dnsLiveDatePrivate

    // 基本信息
    internal val basicInfoLiveDatePrivate: MutableLiveData<BasicInfo> = MutableLiveData()
    val basicInfoLiveDate: LiveData<BasicInfo> get() = basicInfoLiveDatePrivate


    // 第三方域名
    private val thirdDomainName = "www.baidu.com"

    // 电动车域名
    private val url = URL(Constants.baseHost)

    // 请求域名返回的Ip
    private var hostIp = ""

    /**
     * The first three calls each launch their own coroutine and return at once. Their results
     * arrive in no fixed order relative to the DNS and route steps below.
     */
    fun execNetDiagnostics(context: Context) {
        // 基本信息部分
        getBasicInfo(context)

        // 出网 IP & NAT类型检测
        getOutNetWorkIp()

        // 轮询服务器
        getManualServer()

        // 电动车域名DNS
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // The app host is resolved once and kept in hostIp so setRouteTraceData can reuse
                // it for hops 16 to 30. If resolution throws, the catch posts "未知" and no hop is
                // pinged.
                hostIp = InetAddress.getByName(url.host).hostAddress

                setDnsDiagnose(hostIp)

                // Each hop index is launched as a separate IO coroutine, so the 15 pings run
                // concurrently. This is why setRouteTraceData sorts entries by index rather than
                // relying on arrival order.
                for (index in 1..15) {
                    pingRouteIp(hostIp, index)
                }
            } catch (e: Exception) {
                dnsLiveDatePrivate.postValue("未知")
                e.printStackTrace()
            }
        }
    }


    // 路由追踪
    fun routerInfo(domain: String, range: IntRange) {
        viewModelScope.launch(Dispatchers.IO) {
            fetchRouterInfo(domain, range, this@NetDiagnosticsViewModel)
        }
    }

    fun pingRouteIp(
        hostIp: String,
        index: Int,
        pingTimeOut: Int = 5,
        pingCount: Int = 3
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            doPingRoute(hostIp, index, pingTimeOut, pingCount, this@NetDiagnosticsViewModel)
        }
    }


    /**
     * Empties the current list in place without posting a new value, so observers are not notified
     * of the change.
     */
    fun clearRouter() {
        traceRouteLiveDataPrivate.value?.clear()
    }

    // DNS解析
    private fun setDnsDiagnose(dns: String) {
        // The edit is made on Main because it mutates the shared body. Re-posting the same object
        // is what makes its observers re-read it. The DNS stream is updated separately with the
        // plain address.
        viewModelScope.launch(Dispatchers.Main) {
            // 设置DNS
            netDiagnosticsLiveDatePrivate.value?.basicInfos?.DNSServerIP = dns

            netDiagnosticsLiveDatePrivate.postValue(netDiagnosticsLiveDatePrivate.value)

            dnsLiveDatePrivate.value = dns
        }
    }

    // 手动配置服务器
    private fun getManualServer() {
        // Both domains are pinged one after the other inside this coroutine. The list order is
        // always the third-party entry (type 2) first, then the app host (type 1).
        viewModelScope.launch(Dispatchers.IO) {
            // 第三方域名连续ping3次
            val baiduSever = getPingDomainData(thirdDomainName, 3, 2)
            // 电动车域名连续ping3次
            val coserverSever = getPingDomainData(url.host, 3, 1)

            val tempList = mutableListOf<ManualServer>()


            tempList.add(baiduSever)
            tempList.add(coserverSever)

            viewModelScope.launch(Dispatchers.Main) {
                applyManualServers(this@NetDiagnosticsViewModel, tempList)
            }
        }
    }


    /**
     * 获取ping 域名的数据信息
     * @param domain 域名
     * @param pingCount Ping的次数
     * @param domainType 域名类型: 2是第三方域名，1是电动车域名
     */
    private fun getPingDomainData(
        domain: String,
        pingCount: Int,
        domainType: Int,
        timeout: Int = 5
    ): ManualServer {
        // The raw ping text drives all three outputs: the IP via parseRouteIp, normal/error via
        // the received-packet check against pingCount, and the per-reply lines.
        val pingOutResult = NetDiagnosticsUtil.ping(
            domain,
            timeOut = timeout,
            pingCount = pingCount
        )

        val ip =
            NetDiagnosticsUtil.parseRouteIp(pingOutResult)
        val state =
            if (NetDiagnosticsUtil.isReceivedDataPacketsState(pingOutResult, pingCount)) "normal" else "error"

        val time = pingOutResult.split("\n")

        // 重新组装time，最多保留pingCount条
        val resetTime = mutableListOf<String>()
        // Only lines containing "64 bytes" are kept, stopping once pingCount are collected. With
        // pingCount 3 and four reply lines, the first three are kept. With one reply, the list
        // holds one line.
        for (item in time) {
            if (resetTime.size == pingCount) {
                break
            }
            if (item.contains("64 bytes")) {
                resetTime.add(item)
            }
        }

        return ManualServer(domain, ip, resetTime, state, domainType)
    }


    /**
     * 整理路由追踪数据：没有与主机IP相同的结果时继续ping第16到30跳，
     * 否则把其它跳的结果和第一条同主机IP的结果写入体检数据
     */
    fun setRouteTraceData() {
        // Hop entries are split by whether they reached the host IP. Each side is sorted by hop
        // index.
        val sameHostIpList =
            traceRouteLiveDataPrivate.value?.filter { it.isSameHostIp }?.sortedBy { it.index }
        val otherHostIpList =
            traceRouteLiveDataPrivate.value?.filter { !it.isSameHostIp }
                ?.sortedBy { it.index }
        val resultList = mutableListOf<PingOutDO>()

        // If no hop has reached the host, hops 16 to 30 are launched against the stored hostIp and
        // the method returns. Nothing is written and the list is not cleared, so a later call sees
        // the old hops plus the new ones.
        if (sameHostIpList.isNullOrEmpty()) {
            for (item in 16..30) {
                pingRouteIp(hostIp, item)
            }
            return
        } else {
            if (sameHostIpList.isNotEmpty()) {
                if (otherHostIpList != null) {
                    resultList.addAll(otherHostIpList)
                }
                // The result is every non-host hop in index order, followed by only the
                // lowest-index hop that hit the host. For example, with hops 1 to 8 where 7 and 8
                // match the host, the result is 1 to 6 and then 7.
                resultList.add(sameHostIpList[0])
            }
        }
        val tempResultList = mutableListOf<TracerouteDiagnose>()

        resultList.forEach { it ->
            val time = it.time ?: emptyList()


            // A hop with no recorded times becomes an empty list rather than null in the upload
            // body.
            val tracerouteDiagnose = TracerouteDiagnose(it.ip, time)
            tempResultList.add(tracerouteDiagnose)
        }

        netDiagnosticsLiveDatePrivate.value?.apply {
            tracerouteDiagnose = tempResultList
        }

        netDiagnosticsLiveDatePrivate.postValue(netDiagnosticsLiveDatePrivate.value)

        // The trace list is emptied in place after the summary is stored, ready for a fresh run.
        traceRouteLiveDataPrivate.value?.clear()
    }

    // 获取基本信息
    private fun getBasicInfo(context: Context) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // 1、是否使用代理
                val isUseProxy: Boolean = !TextUtils.isEmpty(System.getProperty("http.proxyHost"))

                // 2、用户ID
                val userId = if (!TextUtils.isEmpty(DataRepository.userToken)) {
                    // Only an MD5 of the token is sent. Without a token, the user id is an empty
                    // string.
                    CommonUtil.md5(DataRepository.userToken)
                } else {
                    ""
                }

                // 3、wifi名称
                var wifiName = if (NetUtil.isWiFiConnected(context)) {
                    var ssid = NetUtil.getWiFiName(context)
                    // Android returns "<unknown ssid>" when the SSID cannot be read. That case is
                    // reported as "未知", the same as having no Wi-Fi.
                    if (ssid == "<unknown ssid>") {
                        ssid = "未知"
                    }
                    ssid
                } else {
                    "未知"
                }


                // 4、网络信息
                val netWorkType = NetUtil.getNetWorkType(context).let {
                    if (TextUtils.isEmpty(it)) {
                        "无网络"
                    } else {
                        it
                    }
                }

                // 5、网关信息
                val gateWayNetInfo: String = NetUtil.getGateWay(context).let {
                    if (TextUtils.isEmpty(it)) {
                        "未知"
                    } else {
                        it
                    }
                }

                // 6、位置信息
                val location = locationRepository.locationLiveData.value
                val city = location?.city

                // 7、手机品牌
                val deviceBrand = Constants.deviceBrand

                // 8、是否联网
                val isNetworkConnected = NetUtil.isNetWorkConnected(context)

                // 9、设备id
                val deviceId = Constants.deviceId

                // 10、当前时间
                val currentTime = DateUtil().getCurrentDateTime()

                // 11、运营商
                val operator = NetUtil.getMobileOperator(context)

                // 12、手机系统版本号
                val androidVersion = Build.VERSION.RELEASE

                // 13、手机的app版本号
                val appVersionName = Constants.appVersionName

                // 14、手机的型号
                val deviceModel = Constants.deviceModel
                // 15、经纬度
                val latitude = location?.latitude
                val longitude = location?.longitudu

                // The first eleven arguments are positional and must match BasicInfo's parameter
                // order. The numbered notes map each one back to the steps above.
                val basicInfo = BasicInfo(
                    isUseProxy, // 1、是否使用了代理
                    isNetworkConnected, // 8、是否联网状态
                    userId, // 2、当前登录的用户id
                    deviceId, // 9、设备id
                    currentTime, // 10、当前时间
                    netWorkType, // 4、当前网络类型
                    operator, // 11、运营商
                    deviceBrand, // 7、手机的品牌
                    "android", // terminal
                    androidVersion, // 12、手机系统版本号
                    wifiName, // 3、wifi名称
                    appVersionName = appVersionName, // 13、app的版本号
                    deviceModel = deviceModel, // 14、手机的型号
                    gateway = gateWayNetInfo, // 5、网关信息
                    city = city, // 6、城市
                    latitude = latitude,
                    longitude = longitude
                )

                viewModelScope.launch(Dispatchers.Main) {
                    postBasicInfo(this@NetDiagnosticsViewModel, basicInfo)
                }

            } catch (e: Exception) {
                // Any failure while gathering these fields means no BasicInfo is posted at all.
                e.printStackTrace()
            }
        }
    }


    /**
     * This changes only an existing basicInfos. If the body has none yet, the three assignments
     * are skipped, but the body is still re-posted.
     */
    fun setCurrentCity(city: String, latitude: Double?, longitude: Double?) {
        netDiagnosticsLiveDatePrivate.value?.basicInfos?.city = city
        netDiagnosticsLiveDatePrivate.value?.basicInfos?.latitude = latitude
        netDiagnosticsLiveDatePrivate.value?.basicInfos?.longitude = longitude

        netDiagnosticsLiveDatePrivate.postValue(netDiagnosticsLiveDatePrivate.value)
    }


    // 获取出网ip
    private fun getOutNetWorkIp() {
        // The outbound IP lookup runs on IO. Its result is handed to postOutNetIp on the main
        // thread.
        viewModelScope.launch(Dispatchers.IO) {
            val natTypeInfo = NetUtil.getOutNetIp()

            viewModelScope.launch(Dispatchers.Main) {
                postOutNetIp(this@NetDiagnosticsViewModel, natTypeInfo)
            }
        }
    }

    fun saveNetDiagnosticsData() {
        viewModelScope.launch {
            // The body is serialised at the moment this coroutine runs. Sections still in flight,
            // such as route hops, are sent as whatever they hold then.
            val tempList = Gson().toJson(netDiagnosticsLiveDatePrivate.value)

            dataRepository.postNetDiagnosticsInfo(tempList)
        }
    }

    fun setPhoneEncrypt(phoneEncrypt: String) {
        viewModelScope.launch(Dispatchers.Main) {
            // Sets the field on the shared body without posting. The value is picked up by the
            // next post or by saveNetDiagnosticsData.
            netDiagnosticsLiveDatePrivate.value?.phoneEncrypt = phoneEncrypt
        }
    }
}
