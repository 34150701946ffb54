package cn.net.evdavan.ui.component.netdiagnostics

import cn.net.evdavan.repository.entity.body.BasicInfo
import cn.net.evdavan.repository.entity.body.ManualServer
import cn.net.evdavan.repository.entity.domain.PingOutDO
import cn.net.evdavan.util.NetDiagnosticsUtil
import java.net.InetAddress
import java.net.URL

// The view model's route-trace, server-ping and report steps (they write its LiveData).

/** Traces the route to the domain (a URL or a bare host) for the hops in range, one after another. */
internal fun fetchRouterInfo(domain: String, range: IntRange, vm: NetDiagnosticsViewModel) {
    val host = try {
        URL(if (domain.contains("://")) domain else "https://$domain").host
    } catch (e: Exception) {
        domain
    }
    val hostIp = try {
        InetAddress.getByName(host).hostAddress ?: return
    } catch (e: Exception) {
        return
    }
    for (index in range) {
        doPingRoute(hostIp, index, 5, 3, vm)
    }
}

/**
 * Pings the host with a TTL of index to learn which router answers at that hop, then pings that
 * router pingCount times for its reply times; the hop is added to the trace list.
 */
internal fun doPingRoute(hostIp: String, index: Int, pingTimeOut: Int, pingCount: Int, vm: NetDiagnosticsViewModel) {
    val hopIp = parseHopIp(pingWithTtl(hostIp, index, pingTimeOut))
    val times = if (hopIp == null) emptyList() else parsePingTimes(NetDiagnosticsUtil.ping(hopIp, pingTimeOut, pingCount))
    val list = vm.traceRouteLiveDataPrivate.value ?: return
    synchronized(list) {
        list.add(PingOutDO(index, hopIp ?: "*", times, hopIp == hostIp))
    }
    vm.traceRouteLiveDataPrivate.postValue(list)
}

internal fun applyManualServers(vm: NetDiagnosticsViewModel, servers: MutableList<ManualServer>) {
    vm.manualServerLiveDataPrivate.value = servers
    vm.netDiagnosticsLiveDatePrivate.value?.manualServers = servers
    vm.netDiagnosticsLiveDatePrivate.value = vm.netDiagnosticsLiveDatePrivate.value
}

internal fun postBasicInfo(vm: NetDiagnosticsViewModel, basicInfo: BasicInfo) {
    // The DNS step may have finished first: its address is kept in the report.
    if (basicInfo.DNSServerIP == null) basicInfo.DNSServerIP = vm.dnsLiveDatePrivate.value
    vm.basicInfoLiveDatePrivate.value = basicInfo
    vm.netDiagnosticsLiveDatePrivate.value?.basicInfos = basicInfo
    vm.netDiagnosticsLiveDatePrivate.value = vm.netDiagnosticsLiveDatePrivate.value
}

/** first: the exit address ("未知" when none was found), second: the NAT type, which is not probed. */
internal fun postOutNetIp(vm: NetDiagnosticsViewModel, outNetIp: String) {
    vm.outNetIpLiveDatePrivate.value = outNetIp.ifBlank { "未知" } to "未知"
}

/** One echo request with the given time-to-live; the output names the router where it expired. */
internal fun pingWithTtl(hostIp: String, ttl: Int, timeOut: Int): String = try {
    val process = ProcessBuilder("ping", "-c", "1", "-t", ttl.toString(), "-W", timeOut.toString(), hostIp)
        .redirectErrorStream(true)
        .start()
    val output = process.inputStream.bufferedReader().use { it.readText() }
    process.waitFor()
    output
} catch (e: Exception) {
    ""
}

private val ipv4 = Regex("""\d{1,3}(?:\.\d{1,3}){3}""")

/**
 * The address that answered a ping: "From 10.0.0.1 icmp_seq=1 Time to live exceeded" gives the
 * router, "64 bytes from 1.2.3.4: icmp_seq=1 ttl=55 time=9.1 ms" the host; null when none answered.
 */
internal fun parseHopIp(pingOutput: String): String? = pingOutput.lineSequence()
    .map { it.substringAfter("from ", "").ifEmpty { it.substringAfter("From ", "") } }
    .firstNotNullOfOrNull { ipv4.find(it)?.value }

/** The reply times of a ping output, e.g. "time=9.1 ms" gives "9.1ms". */
internal fun parsePingTimes(pingOutput: String): List<String> =
    Regex("""time[=<]([\d.]+) ?ms""").findAll(pingOutput).map { "${it.groupValues[1]}ms" }.toList()
