/*
 * Starts the network check on creation, after every observer is registered. Each partial LiveData
 * rebuilds the whole report text from the latest values. Route-trace emissions are acted on only
 * at 15 and 30 hops. The flags uploaded, traceDone and handledHops carry the trace and save state
 * between observer callbacks.
 */
package cn.net.evdavan.ui.component.netdiagnostics

import android.os.Bundle
import android.widget.TextView
import androidx.activity.viewModels
import cn.net.evdavan.R
import cn.net.evdavan.databinding.NetNiagnosticsFragmentBinding
import cn.net.evdavan.library.utils.observe
import dagger.hilt.android.AndroidEntryPoint

/**
 * 网络体检：基本信息、DNS、服务器 ping、出网 IP 与到服务器的路由；报告齐全后上传一次。
 * "路由追踪" 打开 RouterDialog，追踪任意域名。
 */
@AndroidEntryPoint
class NetDiagnosticsActivity : Hilt_NetDiagnosticsActivity() {
    private val netDiagnosticsViewModel by viewModels<NetDiagnosticsViewModel>()
    private lateinit var binding: NetNiagnosticsFragmentBinding
    /**
     * Becomes true on the first save, so later report emissions save nothing more.
     */
    private var uploaded = false
    /**
     * Set when 30 hops are in without reaching the host, or when the report carries
     * tracerouteDiagnose.
     */
    private var traceDone = false
    /**
     * Size of the last trace batch handled: 0, 15 or 30.
     */
    private var handledHops = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = NetNiagnosticsFragmentBinding.inflate(layoutInflater)
        binding.lifecycleOwner = this
        setContentView(binding.root)
        binding.root.findViewById<TextView>(R.id.user_net_route).setOnClickListener {
            RouterDialog().show(supportFragmentManager, "router")
        }
        // Passes getPhoneEncrypt's value to the view model only when it is not null.
        netDiagnosticsViewModel.dataRepository.getPhoneEncrypt()?.let { netDiagnosticsViewModel.setPhoneEncrypt(it) }

        observe(netDiagnosticsViewModel.basicInfoLiveDate) { showReport() }
        observe(netDiagnosticsViewModel.dnsLiveDate) { showReport() }
        observe(netDiagnosticsViewModel.manualServerLiveData) { showReport() }
        observe(netDiagnosticsViewModel.outNetIpLiveDate) { showReport() }
        observe(netDiagnosticsViewModel.traceRouteLiveData) {
            // Hops 1-15 are gathered into the report; without the host among them hops 16-30 are
            // pinged and gathered once they are in. Each batch is handled once.
            if (it.size == handledHops || (it.size != 15 && it.size != 30)) return@observe
            handledHops = it.size
            if (it.size == 30 && it.none { hop -> hop.isSameHostIp }) {
                traceDone = true
                upload()
            } else {
                netDiagnosticsViewModel.setRouteTraceData()
            }
        }
        observe(netDiagnosticsViewModel.netDiagnosticsLiveDate) {
            if (it.tracerouteDiagnose != null) traceDone = true
            showReport()
            upload()
        }
        netDiagnosticsViewModel.execNetDiagnostics(this)
    }

    /** The report goes up once, when basic info, server pings and the route trace are in. */
    private fun upload() {
        val report = netDiagnosticsViewModel.netDiagnosticsLiveDate.value ?: return
        // For example, a finished trace with manualServers still null returns here. The report
        // emission that later brings them calls upload again and saves.
        if (uploaded || !traceDone || report.basicInfos == null || report.manualServers == null) return
        uploaded = true
        netDiagnosticsViewModel.saveNetDiagnosticsData()
    }

    /**
     * Rebuilds the text from scratch, so arrival order does not matter and absent parts are left
     * out. If nothing is present yet, the old text stays.
     */
    private fun showReport() {
        val vm = netDiagnosticsViewModel
        val basic = vm.basicInfoLiveDate.value
        val report = StringBuilder()
        basic?.let {
            report.append("网络类型：${it.netWorkType}\n运营商：${it.operator}\nWiFi：${it.wifiName}\n网关：${it.gateway}\n")
            // A null isUseProxy shows as "否", and a null city as "未知".
            report.append("代理：${if (it.isUseProxy == true) "是" else "否"}\n城市：${it.city ?: "未知"}\n")
        }
        vm.dnsLiveDate.value?.let { report.append("服务器地址：$it\n") }
        vm.outNetIpLiveDate.value?.let { report.append("出网IP：${it.first}  NAT：${it.second}\n") }
        vm.manualServerLiveData.value?.forEach {
            // Any state other than "normal", null included, shows as "异常".
            report.append("\n${it.domain} (${it.ip}) ${if (it.state == "normal") "正常" else "异常"}\n")
            it.times?.forEach { line -> report.append("$line\n") }
        }
        vm.netDiagnosticsLiveDate.value?.tracerouteDiagnose?.let { hops ->
            report.append("\n路由：\n")
            // Hops are numbered by list position from 1, not by their own hop index.
            hops.forEachIndexed { i, hop -> report.append("${i + 1}  ${hop.ip}  ${hop.times?.joinToString(", ")}\n") }
        }
        if (report.isNotEmpty()) binding.root.findViewById<TextView>(R.id.user_net_report).text = report
    }
}
